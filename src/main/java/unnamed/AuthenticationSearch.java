package unnamed;

import java.util.List;

record AuthenticationSearch(AuthenticationCodec codec, i23 config) implements DeviceSearchSource {
	@Override
	public List<String> search() { return DeviceSearchSource.read(config.authentication, codec::decode); }
}
