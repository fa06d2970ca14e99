package unnamed;

public final class ClientRecordCodec {
    public String decode(String line) {
        new ConnectionValidator().validate(line.trim());
        return line.trim();
    }
}
