// Stand-in for the coroutine library's mutex factory.
package unnamed;

final class l8e {
	static m8e a() { return new m8e(); }
}
