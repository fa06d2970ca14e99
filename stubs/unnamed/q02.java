// Stand-in for the coroutine library's context.
package unnamed;

import java.util.*;

public class q02 {
	final List<q02> elements;

	protected q02() { elements = List.of(this); }

	private q02(List<q02> elements) { this.elements = elements; }

	/**
	 * Both elements of a key are kept here, while the library's plus replaces the old one.
	 */
	public q02 plus(q02 other) {
		List<q02> all = new ArrayList<>(elements);
		all.addAll(other.elements);
		return new q02(all);
	}

	// The innermost element of a type: the last one added; null when there is none.
	<T> T last(Class<T> type) { return elements.stream().filter(type::isInstance).map(type::cast).reduce((outer, inner) -> inner).orElse(null); }
}
