package unnamed;

import java.util.List;

// A client record: a line holding a server's address.
public final class ClientRecordCodec {
    public List<String> records(i23 config) {
        return DeviceSearchSource.read(config.clientRecords, line -> {
            new ConnectionValidator().validate(line);
            return line;
        });
    }
}
