package unnamed;

import java.util.List;
import java.util.Map;

final class RpcResponseParser {
    Map parse(List<String> reached) {
        return Map.of("reached", reached);
    }
}
