package unnamed;

import java.util.Map;

interface ConfigProvider {
	Map<String, Object> config(String device);
}
