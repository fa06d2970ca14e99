/*
 * Background services that ServiceHost starts. Some act once at start, some loop forever to
 * refresh shared maps, and some subscribe to settings or selection changes and react to each
 * value. The filter, volumes and latency collections are shared, so the offline service clears
 * what the filter and monitor services read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

record AudioDeviceConfigService(ConfigContributions contributions, ConfigMerger merger, f13 fileCache) implements BackgroundService {
	public void start() {
		// Never returns on its own. Each pass drops cache entries for devices no longer listed,
		// rebuilds every listed device, then waits 2000.
		while (true) {
			List<String> devices = contributions.devices();
			// Pruned before refilling, so removed devices leave the cache.
			fileCache.store().keySet().retainAll(devices);
			devices.forEach(device -> fileCache.put(device, merger.merge(contributions.contributions(device), contributions.providers(device))));
			i12.delay(2000);
		}
	}
}

record DeviceConnectionService(ConnectionLoop loop, ConnectionStateHolder state, SettingsService settings, i23 config, VolumeSyncHandler volumes,
		LatencyHandler latency) implements BackgroundService {
	/**
	 * Copies only the saved server into the state holder at start.
	 */
	public void start() { state.state = settings.get().server(); }
}

record DeviceFilterService(lt5 filter, yq5 latency, SettingsService settings) implements BackgroundService {
	public void start() {
		settings.collect(current -> {
			// In offline mode filtering is skipped, and OfflineModeService clears the same
			// collections.
			if (!((JsonSettings) current).offline()) {
				new DeviceFilterMatcher(filter).match(((JsonSettings) current).filter());
				// Drops latency entries for devices no longer in the filter.
				latency.keySet().retainAll(filter);
			}
			return null;
		});
	}
}

record DeviceMonitorService(yq5 latency, oed holder, lt5 filter, kt5 volumes) implements BackgroundService {
	public void start() {
		while (true) {
			holder.keySet().retainAll(filter);
			// A device with no entry gets volume 1.0 and latency 0.
			filter.forEach(device -> holder.put(device, Map.of("volume", volumes.getOrDefault(device, 1.0), "latency", latency.getOrDefault(device, 0))));
			i12.delay(1000);
		}
	}
}

record DeviceRepositoryService(SettingsService settings, dh6 repository) implements BackgroundService {
	public void start() { repository.addAllAbsent(settings.get().filter()); }
}

record DeviceRpcService(gse rpc) implements BackgroundService {
	public void start() { rpc.call("client.started", Map.of()); }
}

final class EmptyBackgroundService implements BackgroundService {
	public void start() {}
}

record MainLayerService(mi7 layer, i23 config) implements BackgroundService {
	public void start() { layer.put("config", config); }
}

record MessageDisplayService(sh8 messages, i23 config) implements BackgroundService {
	public void start() { messages.listen(message -> System.out.println("message: " + message)); }
}

record OfflineModeService(SettingsService settings, lt5 filter, kt5 volumes, yq5 latency, ph3 interceptor) implements BackgroundService {
	public void start() {
		settings.collect(current -> {
			boolean offline = ((JsonSettings) current).offline();
			// The interceptor follows every change, on or off, but the collections are cleared
			// only when offline.
			interceptor.set(offline);
			if (offline) {
				filter.clear();
				volumes.clear();
				latency.clear();
			}
			return null;
		});
	}
}

record PlaybackDeviceService(ur1 controller, yq5 latency, lt5 filter) implements BackgroundService {
	public void start() {}
}

record SelectionSyncService(p3 selection, dd2 settingsStore) implements BackgroundService {
	public void start() {
		// Builds its own SettingsService over the given store.
		PreferencesSettingsAdapter preferences = new PreferencesSettingsAdapter(new SettingsService(settingsStore));
		selection.collect(current -> {
			String device = ((PersistedAudioDeviceSelectionConfigCollection) current).selected();
			// Writes only when a device is selected and differs from the saved one, so a repeated
			// value causes no write.
			if (!device.isEmpty() && !device.equals(preferences.get("device"))) { preferences.put("device", device); }
			return null;
		});
	}
}

record ServerMessageService(ServerMessageRouter router, MessageErrorHandler errors, Vk client) implements BackgroundService {
	public void start() {
		client.listen(message -> {
			try {
				// A failing message goes to the error handler, so the exception never reaches the
				// client's listener.
				router.route(message);
			} catch (RuntimeException e) { errors.handle(e); }
		});
	}
}

record SettingsSyncService(SettingsService settings, i23 config) implements BackgroundService {
	public void start() {
		settings.collect(current -> {
			int port = ((JsonSettings) current).port();
			// A port of 0 or below leaves the configured port as it is; StartupSettingsTask
			// replaces a 0 with the default port.
			if (port > 0) { config.port = port; }
			return null;
		});
	}
}

record VolumeMessageService(sh8 messages, kt5 volumes) implements BackgroundService {
	public void start() {}
}
