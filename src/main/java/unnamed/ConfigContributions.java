/*
 * Gathers per-device config maps from sets of providers: devices lists every device the descriptor
 * contributions name, contributions collects the maps of descriptors, first and second in that
 * order, and providers collects the maps of the providers set.
 */
package unnamed;

import java.util.*;
import java.util.stream.Stream;

record ConfigContributions(Set descriptors, Set first, Set second, Set providers) {
	List<String> devices() { return ((Set<DeviceDescriptorContribution>) descriptors).stream().flatMap(descriptor -> descriptor.devices().stream()).toList(); }

	List<Map<String, Object>> contributions(String device) { return Stream.of(descriptors, first, second).flatMap(set -> configs(set, device)).toList(); }

	List<Map<String, Object>> providers(String device) { return configs(providers, device).toList(); }

	private static Stream<Map<String, Object>> configs(Set set, String device) { return ((Set<ConfigProvider>) set).stream().map(part -> part.config(device)); }
}
