package unnamed;

final class EmptyBackgroundService implements BackgroundService {
	@Override
	public void start() {
	}
}
