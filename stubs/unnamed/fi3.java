// Stand-in for a language runtime constant.
package unnamed;

final class fi3 {
	static final int y = 1;
}
