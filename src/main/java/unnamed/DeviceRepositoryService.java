package unnamed;

record DeviceRepositoryService(SettingsService settings, dh6 repository) implements BackgroundService {
	@Override
	public void start() { repository.addAllAbsent(settings.get().filter()); }
}
