package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;

class StoreTest extends Support {
    @Test
    void settingsAreReadBackByANewComponent() {
        new SettingsService(new AppComponent().getSettingsStore()).set("theme", "dark");
        assertEquals("dark", new SettingsService(new AppComponent().getSettingsStore()).get().theme());
    }

    @Test
    void legacySettingsAreMigratedAndRemoved() throws Exception {
        var legacy = config("legacy-settings.json", "{\"name\": \"old\", \"launch\": true}");
        JsonSettings settings = new SettingsService(new AppComponent().getSettingsStore()).get();
        assertEquals("old", settings.name());
        assertTrue(settings.launch());
        assertFalse(Files.exists(legacy));
    }

    @Test
    void corruptSettingsAreResetToTheDefaults() throws Exception {
        var file = config("settings.json", "{broken");
        assertEquals(JsonSettings.DEFAULT, new SettingsService(new AppComponent().getSettingsStore()).get());
        assertEquals(JsonSettings.DEFAULT, o26.c.decodeFromString(JsonSettings.class, Files.readString(file)));
    }

    @Test
    void preferenceIsItsDefaultUntilSet() {
        jp6 preferences = new AppComponent().getPreferencesStore();
        assertEquals("1.0", preferences.get("volume"));
        preferences.put("volume", "0.5");
        assertEquals("0.5", new AppComponent().getPreferencesStore().get("volume"));
    }

    @Test
    void connectionSpecsStoresReadBackWhatTheyWrote() {
        i12 scope = new AppComponent().getAppScope();
        AppComponent.createSpecsDataStore(scope).updateData(specs -> new ConnectionSpecs(List.of("localhost:1")));
        AppComponent.createLegacySpecsDataStore(scope).updateData(specs -> new LegacyConnectionSpecs(List.of("localhost:2")));
        assertEquals(List.of("localhost:1"), ((ConnectionSpecs) AppComponent.createSpecsDataStore(scope).getData()).addresses());
        assertEquals(List.of("localhost:2"), ((LegacyConnectionSpecs) AppComponent.createLegacySpecsDataStore(scope).getData()).addresses());
    }
}
