// Stand-in for the coroutine library's scope.
package unnamed;

import java.util.concurrent.*;

public interface i12 {
	q02 f();

	Future<?> launch(Runnable task);

	void cancel();

	// The library's delay: a cancelled task ends here.
	static void delay(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) { throw new CancellationException(); }
	}
}
