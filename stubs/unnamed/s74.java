// Stand-in for the path library's system file system.
package unnamed;

final class s74 {
	static final gc6 c = new gc6();
}
