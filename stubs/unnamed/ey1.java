// Stand-in for the coroutine library's scope.
package unnamed;

import java.util.Objects;
import java.util.concurrent.*;

record ey1(q02 context) implements i12 {
	public q02 f() { return context; }

	public Future<?> launch(Runnable task) {
		FutureTask<?> future = new FutureTask<>(() -> {
			try {
				task.run();
			} catch (CancellationException e) {
				// cancelled: nothing to report
			} catch (Throwable t) {
				// With no handler the error is lost here, while the coroutine library passes it to
				// the thread's handler.
				context.elements.stream().filter(element -> element instanceof Thread.UncaughtExceptionHandler)
						.forEach(handler -> ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), t));
			}
		}, null);
		hqd job = context.last(hqd.class);
		job.tasks.removeIf(Future::isDone);
		job.tasks.add(future);
		Objects.requireNonNullElse(context.last(t02.class), qb3.a).executor.execute(future);
		return future;
	}

	public void cancel() { context.last(hqd.class).cancel(); }
}
