// Stand-in for the coroutine library's dispatcher.
package unnamed;

import java.util.concurrent.Executor;

class t02 extends q02 {
	final Executor executor;

	t02(Executor executor) { this.executor = executor; }
}
