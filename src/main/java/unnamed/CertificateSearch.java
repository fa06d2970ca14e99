package unnamed;

import java.util.*;

record CertificateSearch(CertificateReader reader, CertificateStore store, sh8 messages, i23 config) implements DeviceSearchSource {
    @Override
    public List<String> search() {
        List<String> addresses = new ArrayList<>();
        store.all().forEach((fingerprint, address) -> {
            try {
                addresses.add(reader.read(fingerprint, address));
            } catch (IllegalArgumentException e) { messages.post("unreadable kept certificate " + fingerprint + ": " + e.getMessage()); }
        });
        return addresses;
    }
}
