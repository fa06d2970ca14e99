package unnamed;

import java.util.Map;

final class DefaultConfigProvider implements ConfigProvider {
	@Override
	public Map<String, Object> config(String device) { return Map.of("volume", 1.0, "latency", 100, "rate", 48000, "channels", 2); }
}
