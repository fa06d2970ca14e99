package unnamed;

record MainLayerService(mi7 layer, i23 config) implements BackgroundService {
	@Override
	public void start() { layer.put("config", config); }
}
