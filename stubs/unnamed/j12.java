// Stand-in for the coroutine library's scope factory.
package unnamed;

final class j12 {
	/**
	 * This adds a supervisor job, while the library's scope factory adds a plain job.
	 */
	static ey1 a(q02 context) { return new ey1(context.last(hqd.class) != null ? context : context.plus(new hqd(null))); }
}
