package unnamed;

import java.util.*;

record CompositeDeviceCacheService(List<z14> services) implements z14 {
	@Override
	public void update(Map event) { services.forEach(service -> service.update(event)); }
}
