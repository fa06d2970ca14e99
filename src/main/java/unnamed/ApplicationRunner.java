/*
 * Starts the application in a fixed order: every startup task runs first, then the service host
 * starts, the data receiver and device cache starter are launched in scope, and last the main
 * window opens with the saved window settings.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

record ApplicationRunner(rtd serviceHost, qo6 dataReceiver, Set startupTasks, WindowSettingsStore windowSettings, DeviceCacheStarter deviceCacheStarter, i12 scope) {
	void run(MainScreenArgs args, Function1 mainScreenFactory) throws Exception {
		startupTasks.forEach(task -> ((StartupTask) task).run());
		((ServiceHost) serviceHost.getValue()).start();
		scope.launch(dataReceiver::run);
		scope.launch(deviceCacheStarter::run);
		MainWindow.open((MainScreenModel) mainScreenFactory.invoke(args), windowSettings.load());
	}
}
