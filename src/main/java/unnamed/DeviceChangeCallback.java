package unnamed;

import java.util.List;

record DeviceChangeCallback(AppComponent component) {
	List<String> devices() { return component.getDeviceDescriptors().refresh(); }
}
