package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

class SettingsMigration implements DataMigration {
    private final w33 codec;
    private final LegacySettingsReader reader;
    private final JsonProvider json;

    SettingsMigration(w33 codec, LegacySettingsReader reader, JsonProvider json) {
        this.codec = codec;
        this.reader = reader;
        this.json = json;
    }

    @Override
    public boolean shouldMigrate(Object current) {
        return Files.exists(reader.file());
    }

    @Override
    public Object migrate(Object current) {
        Map fields = codec.parse(json.get().encodeToString(current));
        fields.putAll(reader.read());
        return json.get().decodeFromString(current.getClass(), codec.format(fields));
    }

    @Override
    public void cleanUp() {
        try {
            Files.deleteIfExists(reader.file());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
