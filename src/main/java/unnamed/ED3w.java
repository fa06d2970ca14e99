package unnamed;

import kotlin.jvm.functions.Function0;

// The device watcher: at start it takes the devices there are, so that only later changes count.
record ED3w(Function0 cacheService, Function0 eventSource, SettingsService settings) implements StartupTask {
    @Override
    public void run() {
        cacheService.invoke();
        ((yt3) eventSource.invoke()).take();
    }
}
