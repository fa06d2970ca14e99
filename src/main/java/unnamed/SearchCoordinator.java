package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

record SearchCoordinator(e73 sessions, Function0 providers) {
	List<String> search() { return ((DeviceSearchSource) providers.invoke()).search().stream().distinct().toList(); }
}
