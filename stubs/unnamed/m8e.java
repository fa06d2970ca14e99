// Stand-in for the coroutine library's mutex.
package unnamed;

import kotlin.jvm.functions.Function0;

final class m8e {
	/**
	 * This lock blocks and is reentrant, unlike the library's mutex, which suspends and is not
	 * reentrant.
	 */
	synchronized Object withLock(Function0 action) { return action.invoke(); }
}
