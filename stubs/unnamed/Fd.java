// Stand-in for the language runtime's set builder.
package unnamed;

import java.util.*;

final class Fd {
	static Set g(Object[] items) { return new LinkedHashSet<>(Arrays.asList(items)); }
}
