/*
 * Tests the dependency cache, the screen registry, the service host, version order, settings
 * persistence and migration, preferences and specs stores. Several build a second AppComponent to
 * prove a value written by one is read by another.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.jupiter.api.Test;

class AppTest extends Support {
	@Test
	void cacheBuildsEachKeyOnceAlsoWhileItsFactoryAsksForOthers() {
		AppComponent component = new AppComponent();
		// The same instance proves the playback manager key was built once, even when requested
		// through the main controller.
		assertSame(component.getMainController().manager(), component.getPlaybackManager());
	}

	@Test
	void registryOpensAViewModelForEachRoute() throws Exception {
		AppComponent component = new AppComponent();
		rz0 registry = component.getFeatureRegistry();
		assertEquals(24, registry.routes().size());
		for (Object route : registry.routes()) {
			Class args = registry.factory((ScreenRoute) route).argsType();
			// Every record component receives "a:1", so any args record can be built; routes
			// without an args type get null.
			Object[] words = args == null ? null : Collections.nCopies(args.getRecordComponents().length, "a:1").toArray();
			// open returns null when a failure is reported, so assertNotNull names the failing
			// route.
			assertNotNull(registry.open((ScreenRoute) route, args == null ? null : args.getDeclaredConstructors()[0].newInstance(words),
					new ScreenContext("1", component.getAppScope())), route.toString());
		}
	}

	@Test
	void routeWithoutFactoryOpensNothingOrThrowsWhenStrict() {
		FeatureRegistryBuilder builder = new FeatureRegistryBuilder();
		builder.errorHandler = new DefaultFeatureErrorHandler();
		// No factory is registered, so requireNonNull fails inside open: reported as null first,
		// then rethrown once strict.
		assertNull(new rz0(builder).open(new AboutRoute(), null, null));
		builder.strictMode = true;
		assertThrows(RuntimeException.class, () -> new rz0(builder).open(new AboutRoute(), null, null));
	}

	@Test
	void serviceHostStartsEveryServiceOfItsFiveGroups() throws Exception {
		Set<Integer> started = ConcurrentHashMap.newKeySet();
		Set[] groups = new Set[5];
		for (int i = 0; i < 5; i++) {
			int group = i;
			// Each group's one service records its number; await waits until all five have run.
			groups[i] = Set.of((BackgroundService) () -> started.add(group));
		}
		new ServiceHost(new AppComponent().getAppScope(), groups[0], groups[1], groups[2], groups[3], groups[4]).start();
		await(() -> started.size() == 5);
		assertEquals(Set.of(0, 1, 2, 3, 4), started);
	}

	@Test
	void versionsCompareNumberByNumber() { assertTrue(new VersionComparator().compare("1.9", "1.10") < 0); }

	@Test
	void settingsAreReadBackByANewComponent() {
		new SettingsService(new AppComponent().getSettingsStore()).set("theme", "dark");
		assertEquals("dark", new SettingsService(new AppComponent().getSettingsStore()).get().theme());
	}

	@Test
	void legacySettingsAreMigratedAndRemoved() throws Exception {
		// The legacy file's name must reach the settings, and the file must be gone afterwards.
		var legacy = config("legacy-settings.json", "{name: old}");
		assertEquals("old", new SettingsService(new AppComponent().getSettingsStore()).get().name());
		assertFalse(Files.exists(legacy));
	}

	@Test
	void corruptSettingsAreResetToTheDefaults() throws Exception {
		config("settings.json", "{broken");
		assertEquals(JsonSettings.DEFAULT, new SettingsService(new AppComponent().getSettingsStore()).get());
	}

	@Test
	void preferenceIsItsDefaultUntilSet() {
		jp6 preferences = new AppComponent().getPreferencesStore();
		// Default before any put; a value put through one component is read back by another.
		assertEquals("1.0", preferences.get("volume"));
		preferences.put("volume", "0.5");
		assertEquals("0.5", new AppComponent().getPreferencesStore().get("volume"));
	}

	@Test
	void connectionSpecsStoresReadBackWhatTheyWrote() {
		i12 scope = new AppComponent().getAppScope();
		// Each store writes a list that a freshly created store of the same kind must read back.
		AppComponent.createSpecsDataStore(scope).updateData(specs -> new ConnectionSpecs(List.of("a:1")));
		AppComponent.createLegacySpecsDataStore(scope).updateData(specs -> new LegacyConnectionSpecs(List.of("a:2")));
		assertEquals(new ConnectionSpecs(List.of("a:1")), AppComponent.createSpecsDataStore(scope).getData());
		assertEquals(new LegacyConnectionSpecs(List.of("a:2")), AppComponent.createLegacySpecsDataStore(scope).getData());
	}
}
