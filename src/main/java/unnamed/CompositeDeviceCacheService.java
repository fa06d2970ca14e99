package unnamed;

import java.util.List;
import java.util.Map;

record CompositeDeviceCacheService(List<z14> services) implements z14 {
    @Override
    public void update(Map event) {
        services.forEach(service -> service.update(event));
    }
}
