// Stand-in for the language runtime's lazy value.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

final class rtd implements Lazy {
	private Function0 initializer;
	private Object value;

	rtd(Function0 initializer) { this.initializer = initializer; }

	public synchronized Object getValue() {
		if (initializer != null) {
			value = initializer.invoke();
			initializer = null;
		}
		return value;
	}

	public synchronized boolean isInitialized() { return initializer == null; }
}
