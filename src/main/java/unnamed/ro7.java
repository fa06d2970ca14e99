/*
 * Sends the app version, volume and device preferences as one preferences rpc call.
 */
package unnamed;

import java.util.Map;

record ro7(kyc app, jp6 preferences, gse rpc) {
	Map apply() {
		return rpc.call("preferences", Map.of("version", app.version, "volume", preferences.get("volume"), "device", preferences.get("device")));
	}
}
