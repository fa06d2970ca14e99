package unnamed;

import java.util.List;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function0;

final class DeviceSearchProviders implements DeviceSearchSource {
    private final List<Function0> searches;

    DeviceSearchProviders(Function0 defaults, Function0 clientRecords, Function0 certificates, Function0 authentication) {
        searches = List.of(defaults, clientRecords, certificates, authentication);
    }

    @Override
    public List<String> search() { return searches.stream().flatMap(search -> ((DeviceSearchSource) search.invoke()).search().stream()).toList(); }
}
