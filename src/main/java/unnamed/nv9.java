package unnamed;

import java.util.Map;

record nv9(NotifyListenerCallback callback, SettingsService settings, IdGenerator ids) implements z14 {
	@Override
	public void update(Map event) { callback.notify("audio device " + event.get("change") + ": " + event.get("device")); }
}
