/*
 * Sends a request and retries only on UncheckedIOException; once policy.attempts tries have
 * failed, the last one is rethrown, so with 2 there is one retry after the delay.
 */
package unnamed;

import java.io.UncheckedIOException;
import java.util.Map;

record NetworkRequestRunner(i12 scope, Vk client, RetryPolicy policy) {
	Map run(String address, Map message) {
		for (int attempt = 1; ; attempt++) {
			try {
				return client.request(address, message);
			} catch (UncheckedIOException e) {
				if (attempt >= policy.attempts) { throw e; }
				i12.delay(policy.delay);
			}
		}
	}
}
