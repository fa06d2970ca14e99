/*
 * Argument records for screens that take args. ScreenFactory.argsType finds the record class from
 * the factory's declared function type.
 */
package unnamed;

record MainScreenArgs(rz0 features) {}

/**
 * Has no fields, yet its factory is still a Function2, so argsType gives PlaybackArgs.
 */
record PlaybackArgs() {}

record PlaybackControlsArgs() {}

record ConnectDeviceArgs(String address) {}

record ReconnectArgs(String address) {}

record DisconnectArgs(String address) {}

record AddDeviceArgs(String address) {}

record EditConnectionArgs(String address, String replacement) {}

record SecurityArgs(String host, String fingerprint) {}

record SelectionConfigArgs(String device) {}

record UpdateArgs(String version) {}

record AboutArgs(String name, String version) {}
