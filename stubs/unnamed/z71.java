// Stand-in for the language runtime's addAll.
package unnamed;

import java.util.Collection;

final class z71 {
	/**
	 * This returns nothing, while the runtime's addAll reports whether the collection changed.
	 */
	static void a(Collection target, Iterable items) { items.forEach(target::add); }
}
