package unnamed;

import java.util.List;

record CertificateSearch(CertificateReader reader, CertificateStore store, sh8 messages, i23 config) implements DeviceSearchSource {
	@Override
	public List<String> search() { return store.all().entrySet().stream().map(kept -> reader.read(kept.getKey(), kept.getValue())).toList(); }
}
