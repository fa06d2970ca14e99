package unnamed;

import java.util.List;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function0;

record DeviceSearchProviders(Function0 defaults, Function0 clientRecords, Function0 certificates, Function0 authentication) implements DeviceSearchSource {
	@Override
	public List<String> search() {
		return Stream.of(defaults, clientRecords, certificates, authentication).flatMap(search -> ((DeviceSearchSource) search.invoke()).search().stream()).toList();
	}
}
