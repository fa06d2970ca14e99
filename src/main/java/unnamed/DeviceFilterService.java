package unnamed;

record DeviceFilterService(lt5 filter, yq5 latency, SettingsService settings) implements BackgroundService {
    @Override
    public void start() {
        settings.collect(current -> {
            JsonSettings s = (JsonSettings) current;
            if (!s.offline()) {
                filter.retainAll(s.filter());
                filter.addAll(s.filter());
                latency.keySet().retainAll(filter);
            }
            return null;
        });
    }
}
