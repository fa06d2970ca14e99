package unnamed;

import java.util.Map;

final class EmptyConfigContribution implements ConfigProvider {
	@Override
	public Map<String, Object> config(String device) { return Map.of(); }
}
