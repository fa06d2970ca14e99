/*
 * Wires the application's object graph by hand. Each get method fetches one shared instance from
 * the ComponentCache field under a string key, building it on first request with a matching static
 * create factory that takes this component and pulls its own dependencies through further getters.
 * Instance methods named create, and every static view-model factory, build a new object on each
 * call while reusing cached collaborators underneath. createApplicationRunner ties the startup
 * tasks, a deferred ServiceHost and the device cache starter together, and createFeatureRegistry
 * maps screen routes to view-model factories. Five static builders assemble file-backed dd2 stores
 * that differ in file path, default value, serializer provider, reset handler, migrations and
 * scope. Many factories receive lambdas instead of instances, so a collaborator is built only when
 * that lambda is invoked.
 */
package unnamed;

import com.azefsw.audioconnect.audio.devices.internals.RefreshMacosAudioDevicesService;
import com.azefsw.audioconnect.discovery.search.ClientRecordSearch;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Application-wide dependency container; shared instances are cached under their lookup keys.
public final class AppComponent implements ComponentCacheOwner {

    /**
     * The key strings are all that keep entries apart, so each key must stay unique to its type.
     * Three separate dd2 stores (settings, window settings, device selection) share one cast type
     * and are kept apart only by their distinct keys.
     */
    public final ComponentCache cache = new ComponentCache();

    /**
     * The first request runs createMainController, which pulls the playback manager and timer
     * service through their getters. Asking for the controller can therefore build a long chain on
     * first use: playback manager, a request dispatcher, the network client and the connection
     * factory.
     */
    public final ur1 getMainController() {
        return (ur1) cache.getOrCreate("ur1", () -> createMainController(this));
    }

    public final e31 getPlaybackManager() {
        return (e31) cache.getOrCreate("e31", () -> createPlaybackManager(this));
    }

    /**
     * The key spells out a generic type rather than the class name because dd2 backs several
     * stores. The window-settings and device-selection stores use other keys, so editing this
     * string would split this store from its users or merge it with another.
     */
    public final dd2 getSettingsStore() {
        return (dd2) cache.getOrCreate("androidx.datastore.core.DataStore<com.azefsw.audioconnect.settings.JsonSettings>",
                () -> createSettingsStore(this));
    }

    /**
     * Every coroutine-based collaborator in this file gets this one i12. createAppScope ignores
     * the component and calls createRootScope, so the scope depends on nothing else in the graph.
     */
    public final i12 getAppScope() {
        return (i12) cache.getOrCreate("@AppCoroutineScopekotlinx.coroutines.CoroutineScope", () -> createAppScope(this));
    }

    /**
     * createJson returns AppJson.get(). The JsonProvider and JsonParser wrappers created
     * throughout the file are each built around this one cached o26.
     */
    public final o26 getJson() {
        return (o26) cache.getOrCreate("o26", () -> createJson(this));
    }

    /**
     * createTimeSource returns SystemTimeSource.INSTANCE, so this getter and the factory both hand
     * out that same object.
     */
    public final yda getTimeSource() {
        return (yda) cache.getOrCreate("yda", () -> createTimeSource(this));
    }

    /**
     * Not cached. Each call builds a new RequestDispatcher with its own IdGenerator,
     * NetworkRequestRunner, RetryPolicy, SettingsService and ServerAddressProvider. The scope,
     * network client, settings store, config collection and request counter come from the cache
     * and are shared by every dispatcher. Handlers and view models that call this therefore never
     * share a dispatcher instance.
     */
    public final RequestDispatcher createRequestDispatcher() {
        return new RequestDispatcher(new IdGenerator(), new NetworkRequestRunner(getAppScope(), getNetworkClient(), new RetryPolicy()),
                new ServerSettingsResolver(new SettingsService(getSettingsStore()), createServerAddressProvider()), getRequestCounter());
    }

    /**
     * createNetworkClient hands the connection factory to Vk twice, once inside
     * ConnectionMessageSender and once directly. Both arguments are the same cached fae.
     */
    public final Vk getNetworkClient() {
        return (Vk) cache.getOrCreate("Vk", () -> createNetworkClient(this));
    }

    /**
     * createConnectionFactory caches its kae under the separate key "kae" and reads the handshake
     * through getConnectionHandshake. As a result, the fae and its ConnectionRetryHandler share
     * one nj.
     */
    public final fae getConnectionFactory() {
        return (fae) cache.getOrCreate("fae", () -> createConnectionFactory(this));
    }

    public final nj getConnectionHandshake() {
        return (nj) cache.getOrCreate("nj", () -> createConnectionHandshake(this));
    }

    /**
     * Uncached: each call pairs the shared i23 with a new HostResolver. For example,
     * createServerAddressViewModel calls this twice, so its resolver and its validator get two
     * distinct providers over the same config collection.
     */
    public final ServerAddressProvider createServerAddressProvider() {
        return new ServerAddressProvider(getConfigCollection(), new HostResolver());
    }

    /**
     * Every RequestDispatcher, StreamingSessionHandler and the t27 built in
     * createConfigRequestTracker receive this same pnc.
     */
    public final pnc getRequestCounter() {
        return (pnc) cache.getOrCreate("pnc", AppComponent::createRequestCounter);
    }

    /**
     * qs0 depends only on the config collection and on the e86 cached under "e86". The session
     * tracker and timer service are built on top of it, so it sits at the bottom of that chain.
     */
    public final qs0 getSessionStore() {
        return (qs0) cache.getOrCreate("qs0", () -> createSessionStore(this));
    }

    /**
     * Requesting the timer service first builds qs0, then e73 through getSessionTracker, then gs1.
     * The main controller and ab7 both receive this one instance.
     */
    public final gs1 getTimerService() {
        return (gs1) cache.getOrCreate("gs1", () -> createTimerService(this));
    }

    /**
     * The same sh8 reaches CertificateSearch, MessageDisplayService, VolumeMessageService,
     * DiscoveryViewModel (twice), DiscoveryConnector, DiscoveryOfferHandler and TrustHandler.
     */
    public final sh8 getMessageService() {
        return (sh8) cache.getOrCreate("sh8", AppComponent::createMessageService);
    }

    /**
     * createDeviceLister builds jfc from the app scope and config collection.
     * DiscoveryOfferTracker and DiscoveryOfferHandler both receive this cached instance.
     */
    public final jfc getDeviceLister() {
        return (jfc) cache.getOrCreate("jfc", () -> createDeviceLister(this));
    }

    /**
     * bg2 is built with getDeviceQueryCache. The query service and every DeviceQueryReader and
     * DeviceQueryWriter pair created for view models therefore share one cg2.
     */
    public final bg2 getDeviceQueryService() {
        return (bg2) cache.getOrCreate("bg2", () -> createDeviceQueryService(this));
    }

    /**
     * Asking for bg2 first creates this cg2 if it is not cached yet, since
     * createDeviceQueryService calls this getter.
     */
    public final cg2 getDeviceQueryCache() {
        return (cg2) cache.getOrCreate("cg2", () -> createDeviceQueryCache(this));
    }

    /**
     * a35 pulls in the main controller. Building it, for example for the service host's
     * ServerMessageRouter, also builds the whole controller chain if it does not exist yet.
     */
    public final a35 getPlaybackStatus() {
        return (a35) cache.getOrCreate("a35", () -> createPlaybackStatus(this));
    }

    /**
     * The data receiver, the main screen, ro7, and the security and update view models all read
     * this one jp6.
     */
    public final jp6 getPreferencesStore() {
        return (jp6) cache.getOrCreate("jp6", () -> createPreferencesStore(this));
    }

    /**
     * p3 combines its own dd2, stored under the device-selection key, with the shared f13.
     * SelectionSyncService receives this p3 together with the main settings store.
     */
    public final p3 getSelectionStore() {
        return (p3) cache.getOrCreate("p3", () -> createSelectionStore(this));
    }

    public final f13 getFileCache() {
        return (f13) cache.getOrCreate("f13", () -> createFileCache(this));
    }

    /**
     * ED3w receives its z14 and yt3 as suppliers, not instances. Building the watcher as a startup
     * task in createApplicationRunner does not by itself create the device cache service or the
     * event source.
     */
    public final ED3w getDeviceWatcher() {
        return (ED3w) cache.getOrCreate("ED3w", () -> createDeviceWatcher(this));
    }

    /**
     * The z14 stored here is a CompositeDeviceCacheService over nv9 and vic. DeviceCacheStarter
     * and the watcher's supplier both resolve to this same object.
     */
    public final z14 getDeviceCacheService() {
        return (z14) cache.getOrCreate("z14", () -> createDeviceCacheService(this));
    }

    /**
     * One tic is shared by the vic periodic notify service and by the uic adapter behind the
     * device event source. Its DeviceChangeCallback holds this component.
     */
    public final tic getDeviceChangeListener() {
        return (tic) cache.getOrCreate("tic", () -> createDeviceChangeListener(this));
    }

    public final yt3 getDeviceEventSource() {
        return (yt3) cache.getOrCreate("yt3", () -> createDeviceEventSource(this));
    }

    /**
     * Each call wraps the cached window-settings dd2 in a new WindowSettingsStore. The application
     * runner and every main screen get separate wrappers over the same store.
     */
    public final WindowSettingsStore createWindowSettingsStore() {
        return new WindowSettingsStore((dd2) cache.getOrCreate("androidx.datastore.core.DataStore<com.azefsw.audioconnect.ui.screens.root.windows.settings.JsonWindowSettings>",
                () -> createWindowSettingsDataStore(this)));
    }

    /**
     * DeviceRpcService, the main screen and ro7 all receive this gse. It sends through its own
     * ConnectionMessageSender over the cached connection factory.
     */
    public final gse getDeviceRpc() {
        return (gse) cache.getOrCreate("gse", () -> createDeviceRpc(this));
    }

    /**
     * This getter and the ones that follow, through getDeviceNameResolver, use no-argument
     * factories. Those instances depend on nothing else in the graph.
     */
    public final kyc getAppSettings() {
        return (kyc) cache.getOrCreate("kyc", AppComponent::createAppSettings);
    }

    /**
     * The one ocb feeds DeviceDescriptorContribution, VolumeConfigProvider and the audio-device
     * refresh service in the platform group.
     */
    public final ocb getDeviceDescriptors() {
        return (ocb) cache.getOrCreate("ocb", AppComponent::createDeviceDescriptors);
    }

    public final kt5 getVolumeCache() {
        return (kt5) cache.getOrCreate("kt5", AppComponent::createVolumeCache);
    }

    public final yq5 getLatencyMonitor() {
        return (yq5) cache.getOrCreate("yq5", AppComponent::createLatencyMonitor);
    }

    /**
     * This lt5 is shared by most device services in the service host, by DeviceFilterMatcher in
     * the message bus listeners, and by the offline mode service.
     */
    public final lt5 getDeviceFilter() {
        return (lt5) cache.getOrCreate("lt5", AppComponent::createDeviceFilter);
    }

    public final rqc getDeviceRegistry() {
        return (rqc) cache.getOrCreate("rqc", AppComponent::createDeviceRegistry);
    }

    public final hnc getDeviceNameResolver() {
        return (hnc) cache.getOrCreate("hnc", AppComponent::createDeviceNameResolver);
    }

    /**
     * ab7 is built around the cached timer service. AppConfigHandler and AudioConfigHandler
     * receive the same ab7.
     */
    public final ab7 getDeviceConfigHolder() {
        return (ab7) cache.getOrCreate("ab7", () -> createDeviceConfigHolder(this));
    }

    /**
     * AudioConfigHandler and StreamingSessionHandler share this w21.
     */
    public final w21 getCommandHistory() {
        return (w21) cache.getOrCreate("w21", AppComponent::createCommandHistory);
    }

    /**
     * createDeviceRepository ignores its component argument. DeviceRepositoryService and
     * DeviceCacheStarter share the resulting dh6.
     */
    public final dh6 getDeviceRepository() {
        return (dh6) cache.getOrCreate("dh6", () -> createDeviceRepository(this));
    }

    @Override
    public final ComponentCache getCache() {
        // Satisfies ComponentCacheOwner by returning the same object as the public cache field.
        return cache;
    }

    /**
     * rz0 is built once, and every route factory inside it captures this component. Later screens
     * therefore draw on the same cached collaborators.
     */
    public final rz0 getFeatureRegistry() {
        return (rz0) cache.getOrCreate("rz0", () -> createFeatureRegistry(this));
    }

    /**
     * Returns a new function on each call. The function casts its argument to MainScreenArgs, so
     * any other argument type throws ClassCastException, and each invocation builds a new
     * MainScreenModel.
     */
    public final Function1 getMainScreenFactory() {
        return args -> createMainScreen(this, (MainScreenArgs) args);
    }

    /**
     * Not cached: each call assembles a new runner. Inside it, only the qo6 data receiver is
     * looked up under a key of its own, while the other collaborators come through getters or are
     * created here.
     */
    public final ApplicationRunner createApplicationRunner() {
        // The lambda is not run while the runner is assembled. Keeping createServiceHost behind a
        // Function0 leaves the construction of every background service out of this method.
        Function0 serviceHostSource = () -> serviceHostOf(this);
        rtd serviceHost = new rtd(serviceHostSource);
        qo6 dataReceiver = (qo6) cache.getOrCreate("qo6", () -> createDataReceiver(this));
        ED3w deviceWatcher = getDeviceWatcher();
        // Settings startup works through a new SettingsService over the shared settings store,
        // with StartupDefaults supplying the starting values.
        StartupSettingsTask settingsTask = new StartupSettingsTask(new StartupDefaults(), new SettingsService(getSettingsStore()));
        // The startup tasks are listed as deviceWatcher, then settingsTask. DeviceCacheStarter
        // gets the same repository, cache service and event source that the watcher's suppliers
        // resolve to.
        return new ApplicationRunner(serviceHost, dataReceiver, Fd.g(new StartupTask[]{deviceWatcher, settingsTask}), createWindowSettingsStore(),
                new DeviceCacheStarter(getDeviceRepository(), getDeviceCacheService(), getDeviceEventSource()), getAppScope());
    }

    /**
     * The main screen and every UpdateViewModel share this OCj.
     */
    public final OCj getUpdateChecker() {
        return (OCj) cache.getOrCreate("OCj", AppComponent::createUpdateChecker);
    }

    /**
     * Uncached: every call builds a complete new set of background services, each wrapping cached
     * collaborators. Two calls would give two hosts acting on the same shared state.
     */
    public final ServiceHost createServiceHost() {
        i12 scope = getAppScope();
        // ConfigContributions takes three contribution sets by position: the descriptor set first,
        // then two sets that each hold their own EmptyConfigContribution instance.
        Set descriptorContributions = Collections.singleton(new DeviceDescriptorContribution(getDeviceDescriptors()));
        Set firstEmptyContributions = Collections.singleton(new EmptyConfigContribution());
        Set secondEmptyContributions = Collections.singleton(new EmptyConfigContribution());
        // The provider set, in array order, is default, empty, then volume. VolumeConfigProvider
        // reads the shared kt5 and ocb.
        DefaultConfigProvider defaultConfigProvider = new DefaultConfigProvider();
        EmptyConfigContribution emptyConfigProvider = new EmptyConfigContribution();
        VolumeConfigProvider volumeConfigProvider = new VolumeConfigProvider(getVolumeCache(), getDeviceDescriptors());
        AudioDeviceConfigService configService = new AudioDeviceConfigService(new ConfigContributions(descriptorContributions, firstEmptyContributions,
                secondEmptyContributions, Fd.g(new ConfigProvider[]{defaultConfigProvider, emptyConfigProvider, volumeConfigProvider})),
                new ConfigMerger(), getFileCache());
        // mi7 and oed, on the monitor line below, are fetched by key directly because no getter
        // exists for them in this class.
        MainLayerService mainLayerService = new MainLayerService((mi7) this.cache.getOrCreate("mi7", AppComponent::createMainLayer), getConfigCollection());
        DeviceRpcService deviceRpcService = new DeviceRpcService(getDeviceRpc());
        DeviceMonitorService deviceMonitorService = new DeviceMonitorService(getLatencyMonitor(),
                (oed) this.cache.getOrCreate("oed", AppComponent::createDeviceSettingsHolder), getDeviceFilter(), getVolumeCache());
        SettingsSyncService settingsSyncService = new SettingsSyncService(new SettingsService(getSettingsStore()), getConfigCollection());
        // anc is cached under "anc". Its handler set comes from a lambda over
        // createServerMessageHandlers, so building the router here does not create the handlers.
        ServerMessageService serverMessageService = new ServerMessageService(new ServerMessageRouter(
                (anc) this.cache.getOrCreate("anc", () -> createServerMessageReceiver(this)), getDeviceRegistry(), getPlaybackStatus()),
                new MessageErrorHandler(), getNetworkClient());
        DeviceRepositoryService deviceRepositoryService = new DeviceRepositoryService(new SettingsService(getSettingsStore()), getDeviceRepository());
        // The network client is itself one of the core background services, next to the services
        // that wrap it.
        Vk networkClient = getNetworkClient();
        SelectionSyncService selectionSyncService = new SelectionSyncService(getSelectionStore(), getSettingsStore());
        itc versionProcessor = (itc) this.cache.getOrCreate("itc", () -> createVersionProcessor(this));
        // Core group of ten services, including the Vk network client and the itc version
        // processor themselves.
        Set coreServices = Fd.g(new BackgroundService[]{configService, mainLayerService, deviceRpcService, deviceMonitorService, settingsSyncService,
                serverMessageService, deviceRepositoryService, networkClient, selectionSyncService, versionProcessor});
        EmptyBackgroundService emptyMessageService = new EmptyBackgroundService();
        MessageDisplayService messageDisplayService = new MessageDisplayService(getMessageService(), getConfigCollection());
        // Message group: an EmptyBackgroundService and MessageDisplayService, which reads the
        // shared sh8 and config collection.
        Set messageServices = Fd.g(new BackgroundService[]{emptyMessageService, messageDisplayService});
        Set idleServices = Collections.singleton(new EmptyBackgroundService());
        EmptyBackgroundService emptyPlatformService = new EmptyBackgroundService();
        // Platform group: an EmptyBackgroundService plus the audio-device refresh service over the
        // app scope and the shared ocb.
        RefreshMacosAudioDevicesService service = new RefreshMacosAudioDevicesService(getAppScope(), getDeviceDescriptors());
        Set platformServices = Fd.g(new BackgroundService[]{emptyPlatformService, service});
        EmptyBackgroundService emptyDeviceService = new EmptyBackgroundService();
        DeviceFilterService deviceFilterService = new DeviceFilterService(getDeviceFilter(), getLatencyMonitor(), new SettingsService(getSettingsStore()));
        // ConnectionLoop, ConnectionStateHolder and the two handlers below are created only for
        // DeviceConnectionService. It takes them in this constructor order.
        ConnectionLoop connectionLoop = new ConnectionLoop(getConfigCollection());
        ConnectionStateHolder connectionState = new ConnectionStateHolder();
        SettingsService settingsService = new SettingsService(getSettingsStore());
        i23 configCollection = getConfigCollection();
        VolumeSyncHandler volumeSyncHandler = new VolumeSyncHandler(getVolumeCache(), getDeviceFilter(), getConfigCollection());
        LatencyHandler latencyHandler = new LatencyHandler(getLatencyMonitor(), getDeviceFilter(), getVolumeCache());
        DeviceConnectionService deviceConnectionService = new DeviceConnectionService(connectionLoop, connectionState, settingsService, configCollection,
                volumeSyncHandler, latencyHandler);
        PlaybackDeviceService playbackDeviceService = new PlaybackDeviceService(getMainController(), getLatencyMonitor(), getDeviceFilter());
        VolumeMessageService volumeMessageService = new VolumeMessageService(getMessageService(), getVolumeCache());
        // ph3 is fetched by key under "ph3", since it has no getter of its own.
        OfflineModeService offlineModeService = new OfflineModeService(new SettingsService(getSettingsStore()), getDeviceFilter(), getVolumeCache(),
                getLatencyMonitor(), (ph3) this.cache.getOrCreate("ph3", AppComponent::createOfflineInterceptor));
        // ServiceHost takes five groups by position: core, message, idle, platform, then device
        // services. The variables are raw Sets, so swapping two of them would still compile.
        return new ServiceHost(scope, coreServices, messageServices, idleServices, platformServices, Fd.g(new BackgroundService[]{emptyDeviceService,
                deviceFilterService, deviceConnectionService, playbackDeviceService, volumeMessageService, offlineModeService}));
    }

    /**
     * The settings migration, its legacy reader and the window settings migration all receive this
     * one w33.
     */
    public final w33 getJsonCodec() {
        return (w33) cache.getOrCreate("w33", AppComponent::createJsonCodec);
    }

    /**
     * The most widely shared object in the graph. Its dispatcher field is also read by the
     * settings and window settings store builders to pick their store scope.
     */
    public final i23 getConfigCollection() {
        return (i23) cache.getOrCreate("i23", AppComponent::createConfigCollection);
    }

    /**
     * e73 is built on the cached session store. It reaches the timer service, trust services,
     * discovery, and several handlers.
     */
    public final e73 getSessionTracker() {
        return (e73) cache.getOrCreate("e73", () -> createSessionTracker(this));
    }

    /**
     * getPlaybackManager is called twice, and both calls return the same cached e31. The
     * controller and its PlaybackStateObserver therefore work on one manager.
     */
    public static final ur1 createMainController(AppComponent component) {
        return new ur1(component.getPlaybackManager(), component.getTimerService(),
                new PlaybackStateObserver(component.getPlaybackManager(), new SettingsService(component.getSettingsStore())));
    }

    /**
     * The component itself is passed to PlaybackSessionFactory, both session callbacks and
     * PlaybackDependencies, so they can look up other objects later. The dispatcher here is a new
     * one from createRequestDispatcher.
     */
    public static final e31 createPlaybackManager(AppComponent component) {
        return new e31(new SettingsService(component.getSettingsStore()), new PlaybackSessionFactory(component.getTimeSource(),
                component.createRequestDispatcher(), component, component.getSessionStore(),
                new SessionCallbacks(new SessionOpenCallback(component), new SessionCloseCallback(component)), component.getAppScope()),
                new PlaybackDependencies(component));
    }

    /**
     * The single migration reads older data through LegacySettingsReader. SettingsMigration and
     * that reader both get the same cached w33.
     */
    public static final dd2 createSettingsStore(AppComponent component) {
        i12 scope = component.getAppScope();
        List migrations = Collections.singletonList(new SettingsMigration(component.getJsonCodec(),
                new LegacySettingsReader(component.getJsonCodec()), new JsonProvider(component.getJson())));
        i23 configCollection = component.getConfigCollection();
        // The raw app scope is passed here because buildSettingsDataStore combines it with the
        // configured dispatcher itself.
        return buildSettingsDataStore(scope, migrations, configCollection);
    }

    public static final i12 createAppScope(AppComponent component) {
        // Ignores the component. createRootScope makes a new scope, and getAppScope caches the
        // result.
        return createRootScope();
    }

    public static final w33 createJsonCodec() {
        return new w33();
    }

    public static final o26 createJson(AppComponent component) {
        return AppJson.get();
    }

    public static final i23 createConfigCollection() {
        return new i23();
    }

    public static final yda createTimeSource(AppComponent component) {
        return SystemTimeSource.INSTANCE;
    }

    public static final Vk createNetworkClient(AppComponent component) {
        // Builds its own MessageCodec and BufferPool. createConnectionsCache builds a second,
        // separate codec and pool from the same config collection and JSON.
        return new Vk(new ConnectionMessageSender(component.getConnectionFactory(), new JsonParser(component.getJson())), component.getConnectionFactory(),
                new MessageCodec(new FrameDecoder(new BufferPool(component.getConfigCollection())), new JsonProvider(component.getJson())),
                new RequestTracker(), component.getAppScope());
    }

    public static final kae createConnectionsCache(AppComponent component) {
        return new kae(new MessageCodec(new FrameDecoder(new BufferPool(component.getConfigCollection())), new JsonProvider(component.getJson())));
    }

    public static final fae createConnectionFactory(AppComponent component) {
        // The kae is cached under "kae" and has no getter, so this factory is the only place that
        // reaches it.
        return new fae((kae) component.cache.getOrCreate("kae", () -> createConnectionsCache(component)), component.getConnectionHandshake(),
                new JsonProvider(component.getJson()),
                new ConnectionRetryHandler(component.getConnectionHandshake(), new BackoffStrategy(), component.getConfigCollection()));
    }

    public static final nj createConnectionHandshake(AppComponent component) {
        return new nj(new JsonParser(component.getJson()));
    }

    public static final pnc createRequestCounter() {
        return new pnc();
    }

    public static final e86 createRecordStore() {
        return new e86();
    }

    public static final qs0 createSessionStore(AppComponent component) {
        // e86 is looked up only here, under "e86".
        return new qs0(component.getConfigCollection(), (e86) component.cache.getOrCreate("e86", AppComponent::createRecordStore));
    }

    public static final gs1 createTimerService(AppComponent component) {
        // Calling getSessionTracker here means the timer service can be built only after e73, and
        // e73 only after qs0.
        return new gs1(component.getSessionTracker());
    }

    public static final e73 createSessionTracker(AppComponent component) {
        return new e73(component.getSessionStore());
    }

    public static final sh8 createMessageService() {
        return new sh8();
    }

    public static final jfc createDeviceLister(AppComponent component) {
        i23 configCollection = component.getConfigCollection();
        // jfc is built from the shared scope and config collection and nothing else.
        return new jfc(component.getAppScope(), configCollection);
    }

    public static final bg2 createDeviceQueryService(AppComponent component) {
        // DeviceListParser and DeviceListFormat are new for each bg2. The cache comes from
        // getDeviceQueryCache, so building bg2 first creates cg2 if needed.
        return new bg2(new DeviceListParser(new DeviceListFormat()), component.getConfigCollection(), component.getDeviceQueryCache());
    }

    public static final cg2 createDeviceQueryCache(AppComponent component) {
        return new cg2(component.getConfigCollection());
    }

    public static final a35 createPlaybackStatus(AppComponent component) {
        // a35 holds the main controller and a new SettingsService over the shared store.
        return new a35(component.getMainController(), new SettingsService(component.getSettingsStore()));
    }

    public static final jp6 createPreferencesStore(AppComponent component) {
        // jp6 reads defaults from a new PreferencesDefaults and persists through an adapter over
        // the shared settings store.
        return new jp6(new PreferencesDefaults(), new PreferencesSettingsAdapter(new SettingsService(component.getSettingsStore())));
    }

    public static final dd2 createSelectionDataStore(AppComponent component) {
        i12 scope = component.getAppScope();
        // This builder gets the plain app scope. Unlike the settings and window stores, this
        // store's scope is not combined with the config collection's dispatcher.
        return createSelectionConfigDataStore(scope);
    }

    public static final p3 createSelectionStore(AppComponent component) {
        // This key differs from the main settings key. Reusing that key would hand p3 the settings
        // store instead of the selection store.
        return new p3((dd2) component.cache.getOrCreate("androidx.datastore.core.DataStore<com.azefsw.audioconnect.audio.devices.selection.dtos.PersistedAudioDeviceSelectionConfigCollection>",
                () -> createSelectionDataStore(component)), component.getFileCache());
    }

    public static final z4 createLocalStore() {
        return new z4();
    }

    public static final f13 createFileCache(AppComponent component) {
        // z4 is cached under "z4" and reached only through f13.
        return new f13((z4) component.cache.getOrCreate("z4", AppComponent::createLocalStore));
    }

    /**
     * Called by a supplier in createDeviceWatcher. Each call of that supplier goes back through
     * the getter and the cache instead of holding a captured instance.
     */
    public static final z14 deviceCacheServiceOf(AppComponent component) {
        return component.getDeviceCacheService();
    }

    /**
     * Same deferral as deviceCacheServiceOf, for the event source.
     */
    public static final yt3 deviceEventSourceOf(AppComponent component) {
        return component.getDeviceEventSource();
    }

    public static final ED3w createDeviceWatcher(AppComponent component) {
        // Only the SettingsService is built now. The cache service and event source are resolved
        // each time the watcher calls the suppliers.
        return new ED3w(() -> deviceCacheServiceOf(component), () -> deviceEventSourceOf(component), new SettingsService(component.getSettingsStore()));
    }

    public static final nv9 createNotifyListenerService(AppComponent component) {
        // nv9 gets a callback holding the component, a new SettingsService and its own
        // IdGenerator.
        return new nv9(new NotifyListenerCallback(component), new SettingsService(component.getSettingsStore()), new IdGenerator());
    }

    public static final vic createPeriodicNotifyService(AppComponent component) {
        return new vic(component.getDeviceChangeListener());
    }

    public static final nv9 cachedNotifyListenerService(AppComponent component) {
        // Caches nv9 under "nv9", so repeated composite construction would reuse one notify
        // listener.
        return (nv9) component.cache.getOrCreate("nv9", () -> createNotifyListenerService(component));
    }

    public static final vic cachedPeriodicNotifyService(AppComponent component) {
        // Caches vic under "vic"; it wraps the shared tic.
        return (vic) component.cache.getOrCreate("vic", () -> createPeriodicNotifyService(component));
    }

    public static final z14 createDeviceCacheService(AppComponent component) {
        // The next line invokes both suppliers immediately, so the nv9 and vic exist by the time
        // the composite is built. The notify listener comes first in the list and the periodic
        // service second.
        Function0 notifyListenerSource = () -> cachedNotifyListenerService(component);
        Function0 periodicNotifySource = () -> cachedPeriodicNotifyService(component);
        // The casts require nv9 and vic to be z14 types; otherwise building the cache service
        // throws ClassCastException.
        return new CompositeDeviceCacheService(Arrays.asList(new z14[]{(z14) notifyListenerSource.invoke(), (z14) periodicNotifySource.invoke()}));
    }

    public static final tic createDeviceChangeListener(AppComponent component) {
        // tic gets its own IdGenerator and a DeviceChangeCallback holding the component.
        return new tic(new IdGenerator(), new SettingsService(component.getSettingsStore()), component.getConfigCollection(),
                new DeviceChangeCallback(component));
    }

    public static final uic createChangeEventAdapter(AppComponent component) {
        return new uic(component.getDeviceChangeListener());
    }

    public static final yt3 createDeviceEventSource(AppComponent component) {
        // uic is cached under "uic". It shares the tic from getDeviceChangeListener with the
        // periodic notify service.
        uic changeEvents = (uic) component.cache.getOrCreate("uic", () -> createChangeEventAdapter(component));
        // The value built from 2 and li3.HOURS is handed with the adapter to
        // TimedDeviceEventSource; changing the timing means changing these two arguments.
        return new TimedDeviceEventSource(changeEvents, ji3.a(2, li3.HOURS));
    }

    public static final dd2 createWindowSettingsDataStore(AppComponent component) {
        i12 scope = component.getAppScope();
        // The window migration gets the shared w33 and JSON. The store scope is combined inside
        // buildWindowSettingsDataStore.
        return buildWindowSettingsDataStore(scope, component.getConfigCollection(),
                new WindowSettingsMigration(component.getJsonCodec(), new JsonProvider(component.getJson())));
    }

    public static final gse createDeviceRpc(AppComponent component) {
        // This ConnectionMessageSender is separate from the one inside Vk but works over the same
        // cached connection factory.
        return new gse(new RpcMessageSender(new ConnectionMessageSender(component.getConnectionFactory(), new JsonParser(component.getJson()))),
                new RpcResponseParser());
    }

    public static final kyc createAppSettings() {
        return new kyc();
    }

    public static final ocb createDeviceDescriptors() {
        return new ocb();
    }

    public static final kt5 createVolumeCache() {
        return new kt5();
    }

    public static final yq5 createLatencyMonitor() {
        return new yq5();
    }

    public static final lt5 createDeviceFilter() {
        return new lt5();
    }

    public static final rqc createDeviceRegistry() {
        return new rqc();
    }

    public static final hnc createDeviceNameResolver() {
        return new hnc();
    }

    /**
     * ab7 needs the timer service, so building it first builds qs0, e73 and gs1 if they are
     * missing.
     */
    public static final ab7 createDeviceConfigHolder(AppComponent component) {
        return new ab7(component.getTimerService());
    }

    public static final w21 createCommandHistory() {
        return new w21();
    }

    public static final dh6 createDeviceRepository(AppComponent component) {
        // Ignores the component; dh6 has no constructor dependencies.
        return new dh6();
    }

    public static final DefaultDeviceSearch createDefaultDeviceSearch() {
        return new DefaultDeviceSearch();
    }

    public static final ClientRecordSearch createClientRecordSearch(AppComponent component) {
        return new ClientRecordSearch(new ClientRecordCodec(), component.getConfigCollection());
    }

    public static final CertificateSearch createCertificateSearch(AppComponent component) {
        // CertificateReader and CertificateStore are new on every call, while sh8 and i23 are
        // shared.
        return new CertificateSearch(new CertificateReader(), new CertificateStore(), component.getMessageService(), component.getConfigCollection());
    }

    public static final AuthenticationSearch createAuthenticationSearch(AppComponent component) {
        return new AuthenticationSearch(new AuthenticationCodec(), component.getConfigCollection());
    }

    public static final DeviceSearchSource createDeviceSearchProviders(AppComponent component) {
        // Passes four suppliers, so none of the search objects is built here. Each call of a
        // supplier creates a new search object.
        return new DeviceSearchProviders(AppComponent::createDefaultDeviceSearch, () -> createClientRecordSearch(component),
                () -> createCertificateSearch(component), () -> createAuthenticationSearch(component));
    }

    public static final wpc createDiscoveryService(AppComponent component) {
        // SearchCoordinator gets a supplier that makes a new DeviceSearchProviders on each call.
        // The session tracker appears twice, and both uses are the same cached e73. The two
        // SettingsService objects are separate wrappers over one store.
        return new wpc(new SearchCoordinator(component.getSessionTracker(), () -> createDeviceSearchProviders(component)),
                new DiscoveryOfferTracker(component.getTimeSource(), component.getConfigCollection(), new SettingsService(component.getSettingsStore()),
                        component.getDeviceLister()),
                component.getSessionTracker(), new SettingsService(component.getSettingsStore()), component.getAppScope());
    }

    /**
     * Each view model gets its own ServerSettingsResolver, ServerAddressProvider and
     * RequestDispatcher, plus the shared main controller.
     */
    public static final PlaybackViewModel createPlaybackViewModel(AppComponent component, PlaybackArgs args, ScreenContext context) {
        ur1 mainController = component.getMainController();
        ServerSettingsResolver settingsResolver = new ServerSettingsResolver(new SettingsService(component.getSettingsStore()),
                component.createServerAddressProvider());
        RequestDispatcher requestDispatcher = component.createRequestDispatcher();
        return new PlaybackViewModel(mainController, settingsResolver, requestDispatcher, args, context);
    }

    public static final GeneralSettingsViewModel createGeneralSettingsViewModel(AppComponent component, ScreenContext context) {
        return new GeneralSettingsViewModel(new SettingsService(component.getSettingsStore()), context);
    }

    public static final DiscoveryViewModel createDiscoveryViewModel(AppComponent component, ScreenContext context) {
        // wpc is cached under "wpc", so every DiscoveryViewModel shares one discovery service. Its
        // launcher, query facade and connector are new for each view model.
        return new DiscoveryViewModel((wpc) component.cache.getOrCreate("wpc", () -> createDiscoveryService(component)), component.getMainController(),
                new PlaybackLauncher(component.getMainController(), component.getAppScope()),
                new DeviceQueryFacade(new DeviceQueryReader(component.getDeviceQueryService(), component.getDeviceQueryCache()),
                        new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache())),
                new DiscoveryConnector(component.createRequestDispatcher(), component.getMessageService(), component.getPlaybackStatus(),
                        component.getSessionTracker()),
                new SettingsService(component.getSettingsStore()), component.getMessageService(), context);
    }

    public static final DisplaySettingsViewModel createDisplaySettingsViewModel(AppComponent component, ScreenContext context) {
        return new DisplaySettingsViewModel(new SettingsService(component.getSettingsStore()), context);
    }

    public static final PreferencesViewModel createPreferencesViewModel(AppComponent component, ScreenContext context) {
        return new PreferencesViewModel(component.getPreferencesStore(), context);
    }

    /**
     * The only view-model factory that needs nothing from the component, which is why
     * AboutScreenFactory takes a method reference.
     */
    public static final AboutViewModel createAboutViewModel(AboutArgs args, ScreenContext context) {
        return new AboutViewModel(args, context);
    }

    public static final DeviceListViewModel createDeviceListViewModel(AppComponent component, ScreenContext context) {
        // The reader and writer both use the same cached bg2 and cg2, so this screen and discovery
        // work on one query cache.
        return new DeviceListViewModel(new DeviceQueryFacade(new DeviceQueryReader(component.getDeviceQueryService(), component.getDeviceQueryCache()),
                new DeviceQueryWriter(component.getDeviceQueryService(), component.getDeviceQueryCache())), context);
    }

    public static final ConnectDeviceViewModel createConnectDeviceViewModel(AppComponent component, ConnectDeviceArgs args, ScreenContext context) {
        // Connect, reconnect, add, edit and disconnect screens each build their own
        // ConnectionActions with a new NetworkRequestRunner and RetryPolicy over the shared scope
        // and network client.
        return new ConnectDeviceViewModel(new ConnectionActions(component.getMainController(),
                new NetworkRequestRunner(component.getAppScope(), component.getNetworkClient(), new RetryPolicy()),
                new ConnectionActionsCallback(component)), new SettingsService(component.getSettingsStore()), new ConnectionValidator(),
                new ConnectDeviceCallback(component), args, context);
    }

    /**
     * Takes context before args, unlike most factories here. ReconnectScreenFactory's lambda
     * follows that order.
     */
    public static final ReconnectViewModel createReconnectViewModel(AppComponent component, ScreenContext context, ReconnectArgs args) {
        return new ReconnectViewModel(new ConnectionActions(component.getMainController(),
                new NetworkRequestRunner(component.getAppScope(), component.getNetworkClient(), new RetryPolicy()),
                new ConnectionActionsCallback(component)), new ReconnectCallback(component), context, args);
    }

    public static final DeviceSelectionViewModel createDeviceSelectionViewModel(AppComponent component, ScreenContext context) {
        return new DeviceSelectionViewModel(component.getSelectionStore(), context);
    }

    public static final NetworkStatusViewModel createNetworkStatusViewModel(AppComponent component, ScreenContext context) {
        // The view model and its NetworkStatusReader wrap the same cached Vk.
        return new NetworkStatusViewModel(component.getNetworkClient(), new NetworkStatusReader(component.getNetworkClient()), context);
    }

    public static final LaunchViewModel createLaunchViewModel(AppComponent component, ScreenContext context) {
        // The loader reads settings through a new SettingsService. The launcher shares the main
        // controller and app scope with DiscoveryViewModel's launcher.
        return new LaunchViewModel(new LaunchSettingsLoader(new LaunchSettingsReader(new SettingsService(component.getSettingsStore())),
                component.getConfigCollection()), new PlaybackLauncher(component.getMainController(), component.getAppScope()));
    }

    public static final ServerAddressViewModel createServerAddressViewModel(AppComponent component, ScreenContext context) {
        // createServerAddressProvider is called twice, giving the resolver and the validator
        // distinct providers. The validator also gets its own HostResolver.
        return new ServerAddressViewModel(new ServerSettingsResolver(new SettingsService(component.getSettingsStore()),
                component.createServerAddressProvider()),
                new ServerAddressValidator(component.createServerAddressProvider(), new HostResolver()), context);
    }

    public static final AddDeviceViewModel createAddDeviceViewModel(AppComponent component, AddDeviceArgs args, ScreenContext context) {
        return new AddDeviceViewModel(new ConnectionActions(component.getMainController(),
                new NetworkRequestRunner(component.getAppScope(), component.getNetworkClient(), new RetryPolicy()),
                new ConnectionActionsCallback(component)), new AddDeviceCallback(component), args, context);
    }

    public static final PlaybackControlsViewModel createPlaybackControlsViewModel(AppComponent component, PlaybackControlsArgs args, ScreenContext context) {
        return new PlaybackControlsViewModel(component.getMainController(), new ServerSettingsResolver(new SettingsService(component.getSettingsStore()),
                component.createServerAddressProvider()), new PlaybackCommandMapper(), component.createRequestDispatcher(), args, context);
    }

    public static final SecurityViewModel createSecurityViewModel(AppComponent component, SecurityArgs args, ScreenContext context) {
        // SecurityPreferences and TrustDecisionStore both sit on the shared jp6. Only the trust
        // store receives a callback holding the component.
        return new SecurityViewModel(component.getMainController(), new SecurityPreferences(component.getPreferencesStore(), new SecurityDefaults()),
                new CertificatePromptHandler(new TrustDecisionStore(component.getPreferencesStore(), new SecurityCallback(component))), args);
    }

    public static final DiagnosticsViewModel createDiagnosticsViewModel(AppComponent component, ScreenContext context) {
        return new DiagnosticsViewModel(new NetworkRequestRunner(component.getAppScope(), component.getNetworkClient(), new RetryPolicy()), context);
    }

    /**
     * Like reconnect, this factory takes context before args.
     */
    public static final SelectionConfigViewModel createSelectionConfigViewModel(AppComponent component, ScreenContext context, SelectionConfigArgs args) {
        return new SelectionConfigViewModel(component.getSelectionStore(), component.getFileCache(), context, args);
    }

    public static final EditConnectionViewModel createEditConnectionViewModel(AppComponent component, EditConnectionArgs args, ScreenContext context) {
        return new EditConnectionViewModel(new ConnectionActions(component.getMainController(),
                new NetworkRequestRunner(component.getAppScope(), component.getNetworkClient(), new RetryPolicy()),
                new ConnectionActionsCallback(component)), new EditConnectionCallback(component), args, context);
    }

    public static final PlaybackStatusViewModel createPlaybackStatusViewModel(AppComponent component, ScreenContext context) {
        return new PlaybackStatusViewModel(new SettingsService(component.getSettingsStore()), component.getPlaybackStatus(), context);
    }

    public static final DisconnectViewModel createDisconnectViewModel(AppComponent component, DisconnectArgs args, ScreenContext context) {
        return new DisconnectViewModel(new ConnectionActions(component.getMainController(),
                new NetworkRequestRunner(component.getAppScope(), component.getNetworkClient(), new RetryPolicy()),
                new ConnectionActionsCallback(component)), args, context);
    }

    public static final UpdateViewModel createUpdateViewModel(AppComponent component, UpdateArgs args, ScreenContext context) {
        // The TrustDecisionStore here is a new instance over the same jp6 that security view
        // models use.
        return new UpdateViewModel(new UpdateDownloader(new DownloadSource()), new TrustDecisionStore(component.getPreferencesStore(),
                new SecurityCallback(component)), component.getConfigCollection(), component.getUpdateChecker(), args);
    }

    public static final DeviceWatchViewModel createDeviceWatchViewModel(AppComponent component, ScreenContext context) {
        IdGenerator idGenerator = new IdGenerator();
        // The panel factory is a lambda over a new DeviceWatchComponent. Panels are created only
        // when the view model calls it with a context.
        return new DeviceWatchViewModel(idGenerator, new RetryPolicy(), new SettingsService(component.getSettingsStore()), component.getDeviceWatcher(),
                new NetworkStatusReader(component.getNetworkClient()), deviceWatchPanelFactory(new DeviceWatchComponent(component)), context);
    }

    public static final ConnectionsViewModel createConnectionsViewModel(AppComponent component, ScreenContext context) {
        return new ConnectionsViewModel(component.getNetworkClient(), context);
    }

    public static final rz0 createFeatureRegistry(AppComponent component) {
        // Twenty-four routes. Each has a same-named screen factory in the set below, so adding a
        // screen means adding to both sets.
        Set routes = Fd.g(new ScreenRoute[]{
                new SelectionConfigRoute(),
                new DisconnectRoute(),
                new ReconnectRoute(),
                new DiagnosticsRoute(),
                new PlaybackStatusRoute(),
                new UpdateRoute(),
                new PlaybackRoute(),
                new ConnectDeviceRoute(),
                new DeviceWatchRoute(),
                new DiscoveryRoute(),
                new ConnectionsRoute(),
                new DeviceListRoute(),
                new PreferencesRoute(),
                new PlaybackControlsRoute(),
                new AboutRoute(),
                new SecurityRoute(),
                new AddDeviceRoute(),
                new LaunchRoute(),
                new DisplaySettingsRoute(),
                new DeviceSelectionRoute(),
                new NetworkStatusRoute(),
                new GeneralSettingsRoute(),
                new ServerAddressRoute(),
                new EditConnectionRoute()});
        // Twenty-four factories, one per route above. Most lambdas take (args, context), but
        // Reconnect and SelectionConfig take (context, args), matching their view-model factories.
        Set factories = Fd.g(new ScreenFactory[]{
                new PlaybackScreenFactory((args, context) -> createPlaybackViewModel(component, args, context)),
                new GeneralSettingsScreenFactory(context -> createGeneralSettingsViewModel(component, context)),
                new DiscoveryScreenFactory(context -> createDiscoveryViewModel(component, context)),
                new DisplaySettingsScreenFactory(context -> createDisplaySettingsViewModel(component, context)),
                new PreferencesScreenFactory(context -> createPreferencesViewModel(component, context)),
                new AboutScreenFactory(AppComponent::createAboutViewModel),
                new DeviceListScreenFactory(context -> createDeviceListViewModel(component, context)),
                new ConnectDeviceScreenFactory((args, context) -> createConnectDeviceViewModel(component, args, context)),
                new ReconnectScreenFactory((context, args) -> createReconnectViewModel(component, context, args)),
                new DeviceSelectionScreenFactory(context -> createDeviceSelectionViewModel(component, context)),
                new NetworkStatusScreenFactory(context -> createNetworkStatusViewModel(component, context)),
                new LaunchScreenFactory(context -> createLaunchViewModel(component, context)),
                new ServerAddressScreenFactory(context -> createServerAddressViewModel(component, context)),
                new AddDeviceScreenFactory((args, context) -> createAddDeviceViewModel(component, args, context)),
                new PlaybackControlsScreenFactory((args, context) -> createPlaybackControlsViewModel(component, args, context)),
                new SecurityScreenFactory((args, context) -> createSecurityViewModel(component, args, context)),
                new DiagnosticsScreenFactory(context -> createDiagnosticsViewModel(component, context)),
                new SelectionConfigScreenFactory((context, args) -> createSelectionConfigViewModel(component, context, args)),
                new EditConnectionScreenFactory((args, context) -> createEditConnectionViewModel(component, args, context)),
                new PlaybackStatusScreenFactory(context -> createPlaybackStatusViewModel(component, context)),
                new DisconnectScreenFactory((args, context) -> createDisconnectViewModel(component, args, context)),
                new UpdateScreenFactory((args, context) -> createUpdateViewModel(component, args, context)),
                new DeviceWatchScreenFactory(context -> createDeviceWatchViewModel(component, context)),
                new ConnectionsScreenFactory(context -> createConnectionsViewModel(component, context))});
        DefaultFeatureErrorHandler errorHandler = new DefaultFeatureErrorHandler();
        FeatureRegistryBuilder builder = new FeatureRegistryBuilder();
        // z71.a receives the builder's routes and factories collections together with the new
        // sets. The error handler and strictMode are assigned afterwards, before rz0 reads the
        // builder.
        z71.a(builder.routes, routes);
        z71.a(builder.factories, factories);
        builder.errorHandler = errorHandler;
        builder.strictMode = false;
        // rz0 is constructed from the builder after every field is set. Any new builder setting
        // must be assigned above this line to take effect.
        return new rz0(builder);
    }

    public static final ro7 createApplicationPreferenceService(AppComponent component) {
        // Built on demand through the main screen's lambda. It combines the shared kyc, jp6 and
        // gse.
        return new ro7(component.getAppSettings(), component.getPreferencesStore(), component.getDeviceRpc());
    }

    public static final MainScreenModel createMainScreen(AppComponent component, MainScreenArgs args) {
        // Each main screen gets a new IdGenerator, SettingsService, window settings wrapper and
        // error handler. The remaining collaborators come from the cache.
        IdGenerator idGenerator = new IdGenerator();
        SettingsService settingsService = new SettingsService(component.getSettingsStore());
        WindowSettingsStore windowSettingsStore = component.createWindowSettingsStore();
        gse deviceRpc = component.getDeviceRpc();
        jp6 preferencesStore = component.getPreferencesStore();
        MessageErrorHandler errorHandler = new MessageErrorHandler();
        kyc appSettings = component.getAppSettings();
        OCj updateChecker = component.getUpdateChecker();
        // ro7 is supplied through a lambda, so a new ro7 is created each time the main screen
        // invokes it.
        return new MainScreenModel(idGenerator, settingsService, windowSettingsStore, deviceRpc, preferencesStore, errorHandler, appSettings, updateChecker,
                new ScreenScopeProvider(component.getAppScope(), component.getConfigCollection()), () -> createApplicationPreferenceService(component), args);
    }

    public static final ServiceHost serviceHostOf(AppComponent component) {
        // Target of the runner's Function0. Each invocation builds a whole new ServiceHost.
        return component.createServiceHost();
    }

    public static final qo6 createDataReceiver(AppComponent component) {
        // The receiver uses a new PreferencesDefaults and new buffer and decoder factories around
        // the shared jp6.
        return new qo6(new PreferencesDefaults(), component.getPreferencesStore(), new ReceiveBufferFactory(), new ReceiveDecoderFactory());
    }

    public static final OCj createUpdateChecker() {
        return new OCj();
    }

    public static final unc createAcknowledgeTracker() {
        return new unc();
    }

    public static final t27 createConfigRequestTracker(AppComponent component) {
        // t27 shares the request counter with every RequestDispatcher.
        return new t27(component.getRequestCounter(), component.getConfigCollection(), new SettingsService(component.getSettingsStore()));
    }

    public static final e41 createAudioFormat(AppComponent component) {
        // Ignores the component and uses AudioFormats.DEFAULT; the result is cached under "e41" by
        // createServerMessageHandlers.
        return new e41(AudioFormats.DEFAULT);
    }

    public static final ServerMessageReceiverBus createServerMessageReceiverBus() {
        return new ServerMessageReceiverBus();
    }

    public static final Set createMessageBusListeners(AppComponent component) {
        // Six listeners. Only AcknowledgeListener depends on a cached object, the unc under "unc";
        // the filter and name listeners use the shared getters.
        PingListener pingListener = new PingListener();
        DeviceFilterListener deviceFilterListener = new DeviceFilterListener(new DeviceFilterMatcher(component.getDeviceFilter()));
        DeviceNameListener deviceNameListener = new DeviceNameListener(component.getDeviceNameResolver());
        PlaybackListener playbackListener = new PlaybackListener();
        StatusListener statusListener = new StatusListener();
        AcknowledgeListener acknowledgeListener = new AcknowledgeListener((unc) component.cache.getOrCreate("unc", AppComponent::createAcknowledgeTracker));
        return Fd.g(new MessageBusListener[]{pingListener, deviceFilterListener, deviceNameListener, playbackListener, statusListener, acknowledgeListener});
    }

    public static final TrustedCertsSettingsService createTrustedCertsSettingsService(AppComponent component) {
        // Builds every part fresh and ignores the component.
        return new TrustedCertsSettingsService(new HostResolver(), new CertificateStore(), new CertificateValidator());
    }

    public static final TrustedClientsService createTrustedClientsService(AppComponent component) {
        return new TrustedClientsService(new ClientRecordCodec(), new HostResolver(), component.getConfigCollection());
    }

    public static final TrustedClientsAuthenticationService createTrustedClientsAuthenticationService(AppComponent component) {
        return new TrustedClientsAuthenticationService(new AuthenticationCodec(), component.getConfigCollection());
    }

    public static final TrustedCertsService createTrustedCertsService(AppComponent component) {
        return new TrustedCertsService(component.getConfigCollection(), component.getSessionTracker());
    }

    public static final Set createServerMessageHandlers(AppComponent component) {
        // Called through anc's supplier, so each call builds a new set of handlers. The objects
        // cached by key inside it (t27, e41, the receiver bus) stay shared between calls.
        DiscoveryOfferHandler discoveryOfferHandler = new DiscoveryOfferHandler(component.getTimeSource(), component.getMessageService(),
                component.createRequestDispatcher(), component.getSessionTracker(), component.getConfigCollection(), component.getDeviceLister(),
                new SettingsService(component.getSettingsStore()));
        DeviceNameHandler deviceNameHandler = new DeviceNameHandler(component.getDeviceNameResolver(), component.createRequestDispatcher());
        AppConfigHandler appConfigHandler = new AppConfigHandler(component.getDeviceConfigHolder(), component.getDeviceNameResolver(),
                component.getConfigCollection());
        // AudioConfigHandler gets its own RequestDispatcher. Each handler in this method calls
        // createRequestDispatcher separately, so none of them share one.
        AudioConfigHandler audioConfigHandler = new AudioConfigHandler((t27) component.cache.getOrCreate("t27", () -> createConfigRequestTracker(component)),
                new AudioConfigScheduler(new ConfigDefaults(), component.getTimeSource(), component.getConfigCollection()),
                new ApplicationConfigCallback(component), component.getDeviceConfigHolder(), component.getCommandHistory(),
                (e41) component.cache.getOrCreate("e41", () -> createAudioFormat(component)), component.createRequestDispatcher(),
                new SettingsService(component.getSettingsStore()));
        // The component itself is passed to StreamingSessionHandler, next to the timer service,
        // request counter and session store it also receives directly.
        StreamingSessionHandler streamingSessionHandler = new StreamingSessionHandler(component.getTimeSource(),
                new SettingsService(component.getSettingsStore()), component.getCommandHistory(), component, component.getTimerService(),
                component.getRequestCounter(), component.getSessionStore(),
                new SessionCallbacks(new SessionOpenCallback(component), new SessionCloseCallback(component)));
        // The key contains backticks around receiver. Any other lookup of this bus must reproduce
        // the exact string, backticks included.
        ServerMessageReceiverBus receiverBus = (ServerMessageReceiverBus) component.cache.getOrCreate(
                "com.azefsw.audioconnect.server.network.messages.`receiver`.ServerMessageReceiverBus",
                AppComponent::createServerMessageReceiverBus);
        Function0 listenersSource = () -> createMessageBusListeners(component);
        // Listeners come from a Function0 wrapped in rtd, so createMessageBusListeners does not
        // run while this handler is built.
        MessageBusHandler messageBusHandler = new MessageBusHandler(receiverBus, new rtd(listenersSource));
        // The four trust services are passed as suppliers, so none of them is built here.
        TrustHandler trustHandler = new TrustHandler(component.getMessageService(), component.createRequestDispatcher(), component.getSessionTracker(),
                new TrustServices(() -> createTrustedCertsSettingsService(component), () -> createTrustedClientsService(component),
                        () -> createTrustedClientsAuthenticationService(component), () -> createTrustedCertsService(component)),
                new SettingsService(component.getSettingsStore()));
        // Seven handlers, in the order discovery offer, device name, app config, audio config,
        // streaming session, message bus, trust.
        return Fd.g(new ServerMessageHandler[]{discoveryOfferHandler, deviceNameHandler, appConfigHandler, audioConfigHandler, streamingSessionHandler,
                messageBusHandler, trustHandler});
    }

    public static final mi7 createMainLayer() {
        return new mi7();
    }

    public static final oed createDeviceSettingsHolder() {
        return new oed();
    }

    public static final anc createServerMessageReceiver(AppComponent component) {
        // Only the device registry is resolved now. The handlers come later through the supplier.
        return new anc(component.getDeviceRegistry(), () -> createServerMessageHandlers(component));
    }

    public static final itc createVersionProcessor(AppComponent component) {
        // Ignores the component and pairs itc with a new VersionComparator.
        return new itc(new VersionComparator());
    }

    public static final ph3 createOfflineInterceptor() {
        return new ph3();
    }

    public static ey1 createRootScope() {
        // Makes a new scope on every call. getAppScope is the cached path, so calling this
        // directly gives a scope unrelated to the one the rest of the app shares.
        return j12.a(n02.a(new hqd(null), qb3.a).plus(new CoroutineErrorHandler()));
    }

    public static dd2 createSelectionConfigDataStore(i12 scope) {
        AppDirectories directories = AppDirectories.INSTANCE;
        // The same pathSource feeds both the path producer and the reset handler, so storage and
        // corruption recovery target one file.
        Function0 pathSource = () -> selectionConfigPath(directories);
        PersistedAudioDeviceSelectionConfigCollection defaultValue = PersistedAudioDeviceSelectionConfigCollection.DEFAULT;
        rp3 emptyMigrations = rp3.c;
        n26 defaultJson = o26.c;
        g36 builder = new g36(defaultJson);
        // builder.b and builder.c must be set before the next line, because i36 copies the
        // builder's fields when it is constructed.
        builder.b = false;
        builder.c = true;
        // The builder fields go to i36 in the order a, c, d, h, e, b, g, f, not in field order.
        // Keep this positional order when editing.
        i36 configuration = new i36(builder.a, builder.c, builder.d, builder.h, builder.e, builder.b, builder.g, builder.f);
        j46 json = new j46(configuration);
        // Each store builder makes its own l8e.a() value, which only its reset handler receives.
        m8e sharedState = l8e.a();
        gc6 fileSystem = s74.c;
        SelectionConfigPathProducer pathProducer = new SelectionConfigPathProducer(pathSource);
        SelectionConfigSerializerProvider serializerProvider = SelectionConfigSerializerProvider.INSTANCE;
        JsonDataSerializer serializer = new JsonDataSerializer(json, new rtd(serializerProvider), defaultValue);
        dq8 storage = new dq8(fileSystem, serializer, pathProducer);
        dfb corruptionHandler = new dfb(new SelectionConfigReset(pathSource, fileSystem, sharedState, defaultValue));
        // rp3.c is wrapped in a single nb2 init task. The window and settings builders pass a list
        // built from their migration argument in the same slot.
        List initTasks = Collections.singletonList(new nb2(emptyMigrations, null));
        // Uses the caller's scope directly, with no extra dispatcher.
        return new dd2(storage, initTasks, corruptionHandler, scope);
    }

    public static o79 selectionConfigPath(DirectoriesProvider directories) {
        // The cast means any DirectoriesProvider other than AppDirectories throws
        // ClassCastException. Every caller shown passes AppDirectories.INSTANCE.
        return ((AppDirectories) directories).getConfigDirectory().a("configs/audio-devices.json");
    }

    public static dd2 buildWindowSettingsDataStore(i12 scope, i23 configCollection, WindowSettingsMigration migration) {
        AppDirectories directories = AppDirectories.INSTANCE;
        // Runs the store on the app scope's context combined with the configured dispatcher.
        ey1 storeScope = j12.a(scope.f().plus((t02) configCollection.dispatcher.getValue()));
        Function0 pathSource = () -> windowSettingsPath(directories);
        JsonWindowSettings defaultValue = JsonWindowSettings.DEFAULT;
        // The window store's only migration is the one passed in by createWindowSettingsDataStore.
        List migrations = Collections.singletonList(migration);
        n26 defaultJson = o26.c;
        g36 builder = new g36(defaultJson);
        builder.b = false;
        builder.c = true;
        i36 configuration = new i36(builder.a, builder.c, builder.d, builder.h, builder.e, builder.b, builder.g, builder.f);
        j46 json = new j46(configuration);
        m8e sharedState = l8e.a();
        gc6 fileSystem = s74.c;
        WindowSettingsPathProducer pathProducer = new WindowSettingsPathProducer(pathSource);
        WindowSettingsSerializerProvider serializerProvider = WindowSettingsSerializerProvider.INSTANCE;
        JsonDataSerializer serializer = new JsonDataSerializer(json, new rtd(serializerProvider), defaultValue);
        dq8 storage = new dq8(fileSystem, serializer, pathProducer);
        dfb corruptionHandler = new dfb(new WindowSettingsReset(pathSource, fileSystem, sharedState, defaultValue));
        List initTasks = Collections.singletonList(new nb2(migrations, null));
        // storeScope, not the incoming scope, is handed to dd2.
        return new dd2(storage, initTasks, corruptionHandler, storeScope);
    }

    public static o79 windowSettingsPath(DirectoriesProvider directories) {
        // The window settings file sits directly in the config directory, not in a subfolder.
        return ((AppDirectories) directories).getConfigDirectory().a("main_window_settings.json");
    }

    public static DeviceWatchPanel createDeviceWatchPanel(DeviceWatchComponent watchComponent, ScreenContext context) {
        // Delegates panel creation to the DeviceWatchComponent built in
        // createDeviceWatchViewModel.
        return watchComponent.create(context);
    }

    public static DeviceWatchPanelFactory deviceWatchPanelFactory(DeviceWatchComponent watchComponent) {
        // Returns a lambda, so no panel exists until the factory is called with a context.
        return context -> createDeviceWatchPanel(watchComponent, context);
    }

    public static dd2 buildSettingsDataStore(i12 scope, List migrations, i23 configCollection) {
        AppDirectories directories = AppDirectories.INSTANCE;
        // Runs the store on the app scope's context combined with the configured dispatcher.
        ey1 storeScope = j12.a(scope.f().plus((t02) configCollection.dispatcher.getValue()));
        Function0 pathSource = () -> settingsPath(directories);
        JsonSettings defaultValue = JsonSettings.DEFAULT;
        n26 defaultJson = o26.c;
        g36 builder = new g36(defaultJson);
        builder.b = false;
        builder.c = true;
        i36 configuration = new i36(builder.a, builder.c, builder.d, builder.h, builder.e, builder.b, builder.g, builder.f);
        j46 json = new j46(configuration);
        m8e sharedState = l8e.a();
        gc6 fileSystem = s74.c;
        SettingsPathProducer pathProducer = new SettingsPathProducer(pathSource);
        SettingsSerializerProvider serializerProvider = SettingsSerializerProvider.INSTANCE;
        JsonDataSerializer serializer = new JsonDataSerializer(json, new rtd(serializerProvider), defaultValue);
        dq8 storage = new dq8(fileSystem, serializer, pathProducer);
        dfb corruptionHandler = new dfb(new SettingsReset(pathSource, fileSystem, sharedState, defaultValue));
        // migrations holds the single SettingsMigration from createSettingsStore; it is wrapped in
        // one nb2 init task.
        List initTasks = Collections.singletonList(new nb2(migrations, null));
        // As with the window store, dd2 runs on storeScope, which combines the app scope with the
        // configured dispatcher.
        return new dd2(storage, initTasks, corruptionHandler, storeScope);
    }

    public static o79 settingsPath(DirectoriesProvider directories) {
        // Resolved lazily through pathSource, so both the path producer and SettingsReset ask for
        // it when they need it.
        return ((AppDirectories) directories).getConfigDirectory().a("settings.json");
    }

    public static o79 connectionSpecsPath(DirectoriesProvider directories) {
        // Lives in the connections subfolder next to the legacy specs file.
        return ((AppDirectories) directories).getConfigDirectory().a("connections/specs.json");
    }

    /**
     * Same structure as the specs builder, but it reads the legacy path and
     * LegacyConnectionSpecs.DEFAULT, with its own serializer provider and reset handler.
     */
    public static dd2 createLegacySpecsDataStore(i12 scope) {
        AppDirectories directories = AppDirectories.INSTANCE;
        Function0 pathSource = () -> legacyConnectionSpecsPath(directories);
        LegacyConnectionSpecs defaultValue = LegacyConnectionSpecs.DEFAULT;
        rp3 emptyMigrations = rp3.c;
        n26 defaultJson = o26.c;
        g36 builder = new g36(defaultJson);
        builder.b = false;
        builder.c = true;
        i36 configuration = new i36(builder.a, builder.c, builder.d, builder.h, builder.e, builder.b, builder.g, builder.f);
        j46 json = new j46(configuration);
        m8e sharedState = l8e.a();
        gc6 fileSystem = s74.c;
        LegacySpecsPathProducer pathProducer = new LegacySpecsPathProducer(pathSource);
        LegacySpecsSerializerProvider serializerProvider = LegacySpecsSerializerProvider.INSTANCE;
        JsonDataSerializer serializer = new JsonDataSerializer(json, new rtd(serializerProvider), defaultValue);
        dq8 storage = new dq8(fileSystem, serializer, pathProducer);
        dfb corruptionHandler = new dfb(new LegacySpecsReset(pathSource, fileSystem, sharedState, defaultValue));
        List initTasks = Collections.singletonList(new nb2(emptyMigrations, null));
        // Uses the caller's scope directly, like the selection and specs stores.
        return new dd2(storage, initTasks, corruptionHandler, scope);
    }

    /**
     * Same construction as the legacy builder, but for connections/specs.json and
     * ConnectionSpecs.DEFAULT.
     */
    public static dd2 createSpecsDataStore(i12 scope) {
        AppDirectories directories = AppDirectories.INSTANCE;
        Function0 pathSource = () -> connectionSpecsPath(directories);
        ConnectionSpecs defaultValue = ConnectionSpecs.DEFAULT;
        rp3 emptyMigrations = rp3.c;
        n26 defaultJson = o26.c;
        g36 builder = new g36(defaultJson);
        builder.b = false;
        builder.c = true;
        i36 configuration = new i36(builder.a, builder.c, builder.d, builder.h, builder.e, builder.b, builder.g, builder.f);
        j46 json = new j46(configuration);
        m8e sharedState = l8e.a();
        gc6 fileSystem = s74.c;
        SpecsPathProducer pathProducer = new SpecsPathProducer(pathSource);
        SpecsSerializerProvider serializerProvider = SpecsSerializerProvider.INSTANCE;
        JsonDataSerializer serializer = new JsonDataSerializer(json, new rtd(serializerProvider), defaultValue);
        dq8 storage = new dq8(fileSystem, serializer, pathProducer);
        dfb corruptionHandler = new dfb(new SpecsReset(pathSource, fileSystem, sharedState, defaultValue));
        List initTasks = Collections.singletonList(new nb2(emptyMigrations, null));
        // rp3.c again fills the migrations slot, and the caller's scope is used unchanged.
        return new dd2(storage, initTasks, corruptionHandler, scope);
    }

    public static o79 legacyConnectionSpecsPath(DirectoriesProvider directories) {
        // Same connections folder as connectionSpecsPath. Keeping the two file names distinct
        // keeps the legacy and current stores in separate files.
        return ((AppDirectories) directories).getConfigDirectory().a("connections/legacy-specs.json");
    }
}
