// Stand-in for the coroutine library's scope factory: adds a job when the context has none.
package unnamed;

final class j12 {
    static ey1 a(q02 context) {
        boolean hasJob = context.elements.stream().anyMatch(element -> element instanceof hqd);
        return new ey1(hasJob ? context : context.plus(new hqd(null)));
    }
}
