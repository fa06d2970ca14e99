package unnamed;

import kotlin.jvm.functions.*;


final class PlaybackScreenFactory extends ScreenFactory {
    PlaybackScreenFactory(Function2<PlaybackArgs, ScreenContext, ?> build) { super(PlaybackRoute.class, PlaybackArgs.class, build); }
}

final class GeneralSettingsScreenFactory extends ScreenFactory {
    GeneralSettingsScreenFactory(Function1<ScreenContext, ?> build) { super(GeneralSettingsRoute.class, build); }
}

final class DiscoveryScreenFactory extends ScreenFactory {
    DiscoveryScreenFactory(Function1<ScreenContext, ?> build) { super(DiscoveryRoute.class, build); }
}

final class DisplaySettingsScreenFactory extends ScreenFactory {
    DisplaySettingsScreenFactory(Function1<ScreenContext, ?> build) { super(DisplaySettingsRoute.class, build); }
}

final class PreferencesScreenFactory extends ScreenFactory {
    PreferencesScreenFactory(Function1<ScreenContext, ?> build) { super(PreferencesRoute.class, build); }
}

final class AboutScreenFactory extends ScreenFactory {
    AboutScreenFactory(Function2<AboutArgs, ScreenContext, ?> build) { super(AboutRoute.class, AboutArgs.class, build); }
}

final class DeviceListScreenFactory extends ScreenFactory {
    DeviceListScreenFactory(Function1<ScreenContext, ?> build) { super(DeviceListRoute.class, build); }
}

final class ConnectDeviceScreenFactory extends ScreenFactory {
    ConnectDeviceScreenFactory(Function2<ConnectDeviceArgs, ScreenContext, ?> build) {
        super(ConnectDeviceRoute.class, ConnectDeviceArgs.class, build);
    }
}

final class ReconnectScreenFactory extends ScreenFactory {
    ReconnectScreenFactory(Function2<ScreenContext, ReconnectArgs, ?> build) {
        super(ReconnectRoute.class, ReconnectArgs.class, (args, context) -> build.invoke((ScreenContext) context, (ReconnectArgs) args));
    }
}

final class DeviceSelectionScreenFactory extends ScreenFactory {
    DeviceSelectionScreenFactory(Function1<ScreenContext, ?> build) { super(DeviceSelectionRoute.class, build); }
}

final class NetworkStatusScreenFactory extends ScreenFactory {
    NetworkStatusScreenFactory(Function1<ScreenContext, ?> build) { super(NetworkStatusRoute.class, build); }
}

final class LaunchScreenFactory extends ScreenFactory {
    LaunchScreenFactory(Function1<ScreenContext, ?> build) { super(LaunchRoute.class, build); }
}

final class ServerAddressScreenFactory extends ScreenFactory {
    ServerAddressScreenFactory(Function1<ScreenContext, ?> build) { super(ServerAddressRoute.class, build); }
}

final class AddDeviceScreenFactory extends ScreenFactory {
    AddDeviceScreenFactory(Function2<AddDeviceArgs, ScreenContext, ?> build) { super(AddDeviceRoute.class, AddDeviceArgs.class, build); }
}

final class PlaybackControlsScreenFactory extends ScreenFactory {
    PlaybackControlsScreenFactory(Function2<PlaybackControlsArgs, ScreenContext, ?> build) {
        super(PlaybackControlsRoute.class, PlaybackControlsArgs.class, build);
    }
}

final class SecurityScreenFactory extends ScreenFactory {
    SecurityScreenFactory(Function2<SecurityArgs, ScreenContext, ?> build) { super(SecurityRoute.class, SecurityArgs.class, build); }
}

final class DiagnosticsScreenFactory extends ScreenFactory {
    DiagnosticsScreenFactory(Function1<ScreenContext, ?> build) { super(DiagnosticsRoute.class, build); }
}

final class SelectionConfigScreenFactory extends ScreenFactory {
    SelectionConfigScreenFactory(Function2<ScreenContext, SelectionConfigArgs, ?> build) {
        super(SelectionConfigRoute.class, SelectionConfigArgs.class, (args, context) -> build.invoke((ScreenContext) context, (SelectionConfigArgs) args));
    }
}

final class EditConnectionScreenFactory extends ScreenFactory {
    EditConnectionScreenFactory(Function2<EditConnectionArgs, ScreenContext, ?> build) {
        super(EditConnectionRoute.class, EditConnectionArgs.class, build);
    }
}

final class PlaybackStatusScreenFactory extends ScreenFactory {
    PlaybackStatusScreenFactory(Function1<ScreenContext, ?> build) { super(PlaybackStatusRoute.class, build); }
}

final class DisconnectScreenFactory extends ScreenFactory {
    DisconnectScreenFactory(Function2<DisconnectArgs, ScreenContext, ?> build) { super(DisconnectRoute.class, DisconnectArgs.class, build); }
}

final class UpdateScreenFactory extends ScreenFactory {
    UpdateScreenFactory(Function2<UpdateArgs, ScreenContext, ?> build) { super(UpdateRoute.class, UpdateArgs.class, build); }
}

final class DeviceWatchScreenFactory extends ScreenFactory {
    DeviceWatchScreenFactory(Function1<ScreenContext, ?> build) { super(DeviceWatchRoute.class, build); }
}

final class ConnectionsScreenFactory extends ScreenFactory {
    ConnectionsScreenFactory(Function1<ScreenContext, ?> build) { super(ConnectionsRoute.class, build); }
}
