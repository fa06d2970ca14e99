// Stand-in for the coroutine library's scope implementation: runs tasks on the context's dispatcher under its job.
package unnamed;

import java.util.concurrent.*;

record ey1(q02 context) implements i12 {
    @Override
    public q02 f() { return context; }

    @Override
    public Future<?> launch(Runnable task) {
        t02 dispatcher = qb3.a;
        for (q02 element : context.elements) {
            if (element instanceof t02) { dispatcher = (t02) element; }
        }
        hqd job = job();
        FutureTask<?> future = new FutureTask<>(() -> {
            try {
                task.run();
            } catch (CancellationException e) {
                // cancelled: nothing to report
            } catch (Throwable t) {
                for (q02 element : context.elements) {
                    if (element instanceof Thread.UncaughtExceptionHandler) {
                        ((Thread.UncaughtExceptionHandler) element).uncaughtException(Thread.currentThread(), t);
                    }
                }
            }
        }, null) {
            @Override
            protected void done() { job.tasks.remove(this); }
        };
        job.tasks.add(future);
        dispatcher.executor.execute(future);
        return future;
    }

    @Override
    public void cancel() { job().cancel(); }

    hqd job() {
        // The innermost job: the last one added to the context.
        return (hqd) context.elements.stream().filter(element -> element instanceof hqd).reduce((outer, inner) -> inner).orElseThrow();
    }
}
