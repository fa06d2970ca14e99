/*
 * Makes the filter hold exactly the given devices: absent ones go, new ones are added.
 */
package unnamed;

import java.util.List;

record DeviceFilterMatcher(lt5 filter) {
	void match(List<String> devices) {
		filter.retainAll(devices);
		filter.addAll(devices);
	}
}
