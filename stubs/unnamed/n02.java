// Stand-in for the coroutine library's context combination.
package unnamed;

final class n02 {
	static q02 a(q02 a, q02 b) { return a.plus(b); }
}
