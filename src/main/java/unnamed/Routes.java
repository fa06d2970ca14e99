/*
 * Declares one empty ScreenRoute subclass per screen. Each is matched only by its simple name, so
 * DeviceListRoute opens DeviceListScreenFactory and prints as DeviceList. Renaming a route means
 * renaming its factory to the same stem, or opens finds no match.
 */
package unnamed;

/**
 * Its factory's function takes the context before the args, so create passes them in that order.
 */
final class SelectionConfigRoute extends ScreenRoute {}

final class DisconnectRoute extends ScreenRoute {}

final class ReconnectRoute extends ScreenRoute {}

final class DiagnosticsRoute extends ScreenRoute {}

final class PlaybackStatusRoute extends ScreenRoute {}

final class UpdateRoute extends ScreenRoute {}

final class PlaybackRoute extends ScreenRoute {}

final class ConnectDeviceRoute extends ScreenRoute {}

final class DeviceWatchRoute extends ScreenRoute {}

final class DiscoveryRoute extends ScreenRoute {}

final class ConnectionsRoute extends ScreenRoute {}

final class DeviceListRoute extends ScreenRoute {}

final class PreferencesRoute extends ScreenRoute {}

final class PlaybackControlsRoute extends ScreenRoute {}

final class AboutRoute extends ScreenRoute {}

final class SecurityRoute extends ScreenRoute {}

final class AddDeviceRoute extends ScreenRoute {}

final class LaunchRoute extends ScreenRoute {}

final class DisplaySettingsRoute extends ScreenRoute {}

final class DeviceSelectionRoute extends ScreenRoute {}

final class NetworkStatusRoute extends ScreenRoute {}

final class GeneralSettingsRoute extends ScreenRoute {}

final class ServerAddressRoute extends ScreenRoute {}

final class EditConnectionRoute extends ScreenRoute {}

