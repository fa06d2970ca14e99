/*
 * Pairs each screen with the function that builds its view model. ScreenFactory reads each
 * record's first component type to learn whether the function takes only the context, args then
 * context, or context then args. Each record must be named after its route, with "Route" replaced
 * by "ScreenFactory", and must declare the function as its first component with explicit type
 * arguments, or opens and types() fail.
 */
package unnamed;

import kotlin.jvm.functions.*;

/**
 * PlaybackArgs has no fields, but this Function2 still makes the screen one that takes args.
 */
record PlaybackScreenFactory(Function2<PlaybackArgs, ScreenContext, ?> build) implements ScreenFactory {}

/**
 * A Function1 screen gets only the context; argsType is null and any args given to create are
 * ignored.
 */
record GeneralSettingsScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record DiscoveryScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record DisplaySettingsScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record PreferencesScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record AboutScreenFactory(Function2<AboutArgs, ScreenContext, ?> build) implements ScreenFactory {}

record DeviceListScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record ConnectDeviceScreenFactory(Function2<ConnectDeviceArgs, ScreenContext, ?> build) implements ScreenFactory {}

/**
 * Context comes first here, so types()[0] is ScreenContext and create swaps the call order to
 * match.
 */
record ReconnectScreenFactory(Function2<ScreenContext, ReconnectArgs, ?> build) implements ScreenFactory {}

record DeviceSelectionScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record NetworkStatusScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record LaunchScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record ServerAddressScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record AddDeviceScreenFactory(Function2<AddDeviceArgs, ScreenContext, ?> build) implements ScreenFactory {}

record PlaybackControlsScreenFactory(Function2<PlaybackControlsArgs, ScreenContext, ?> build) implements ScreenFactory {}

record SecurityScreenFactory(Function2<SecurityArgs, ScreenContext, ?> build) implements ScreenFactory {}

record DiagnosticsScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

/**
 * Like Reconnect, context comes first and the args class is read from the second type argument.
 */
record SelectionConfigScreenFactory(Function2<ScreenContext, SelectionConfigArgs, ?> build) implements ScreenFactory {}

record EditConnectionScreenFactory(Function2<EditConnectionArgs, ScreenContext, ?> build) implements ScreenFactory {}

record PlaybackStatusScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record DisconnectScreenFactory(Function2<DisconnectArgs, ScreenContext, ?> build) implements ScreenFactory {}

record UpdateScreenFactory(Function2<UpdateArgs, ScreenContext, ?> build) implements ScreenFactory {}

record DeviceWatchScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}

record ConnectionsScreenFactory(Function1<ScreenContext, ?> build) implements ScreenFactory {}
