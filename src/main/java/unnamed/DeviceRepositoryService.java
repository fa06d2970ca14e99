package unnamed;

record DeviceRepositoryService(SettingsService settings, dh6 repository) implements BackgroundService {
    @Override
    public void start() {
        settings.collect(current -> {
            ((JsonSettings) current).filter().forEach(repository::addIfAbsent);
            return null;
        });
    }
}
