// Stand-in for the language runtime's set builder.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

final class Fd {
    static Set g(Object[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
