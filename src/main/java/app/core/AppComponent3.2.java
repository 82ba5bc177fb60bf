/*
 * Builds one object graph of provider wrappers in its constructor and exposes two roots, a
 * settings component and a renderer component, plus factories for render handles. initProviders
 * runs first and fills the non-final request-side fields, which the constructor then reads. The
 * rest of the constructor does three things: it wraps device, config and environment signal
 * sources into one provider set, feeds that set through a signal aggregator into the request
 * builder and request factory, and assembles renderer registries, an ad loader and network
 * listeners into the settings component builder. Most inputs come from the parent AppComponent5,
 * either through its fields or through its static getters. Some pieces are created once and handed
 * to several consumers, so they act as state shared across the graph: the config wrapper, the
 * config module provider, the time source, the app scope set and the pipeline provider.
 */
package app.core;

import components.SourceFactory;
import components.ViewBinder;
import consent.ConsentBindings;
import factories.BindingAdapterFactory;
import factories.CombinedFactory;
import factories.PairFactory;
import factories.SignalWrapperFactory;
import factories.TypedFactory;
import java.util.List;
import rendering.RenderingBindings;
import shared.CoreBindings;
import shared.DefaultBindings;
import shared.ExtraBindings;
import shared.ListBindings;
import shared.RuntimeBindings;

/**
 * Component wiring the signal, renderer and settings providers of one configuration.
 */
public final class AppComponent3 extends AbstractComponent {
    /**
     * The fields from here through requestProviderSet are assigned inside initProviders rather
     * than in the constructor body. Java allows a final field to be set only in a constructor or
     * an initialiser, so these fields cannot be final while that method fills them.
     */
    public ConfigWrapper configWrapper;
    public Provider versionStateProvider;
    public Provider configStateProvider;
    public Provider requestConfigProvider;
    public RequestParameters requestParameters;
    public InstanceInfo instanceInfo;
    public Provider instanceStateProvider;
    public Provider instanceProvider;
    public Provider signalsProvider;
    public Provider rendererProvider;
    public Provider keyedStateProvider;
    public Provider requestWorkerProvider;
    public Provider requestComponentProvider;
    public Provider settingsWorkProvider;
    public SourceFactorySd settingsSource;
    public Provider defaultSourceProvider;
    public RequestOptions requestOptions;
    public Provider requestAdapterProvider;
    public ProviderSet requestProviderSet;
    /**
     * Set to this before the constructor body runs. The two render-handle factories at the end of
     * the class pass it as the owning component.
     */
    public final AppComponent3 self = this;
    /**
     * Parent module. The constructor and initProviders read nearly every shared dependency from
     * its fields or from AppComponent5 static getters that take it as their argument.
     */
    public final AppComponent5 appModule;
    public final AppScope appScope;
    /**
     * Each final field from here down is assigned exactly once in the constructor, which Java
     * enforces. Most hold the wrapper returned by CachedProviders.cache or LazyProviders.lazy, and
     * the constructor hands that same wrapper object to every factory that depends on it.
     */
    public final Provider signalWorkProvider;
    public final Provider configModuleProvider;
    public final Provider urlOptOutProvider;
    public final Provider privacyConsentProvider;
    public final Provider configPairProvider;
    public final Provider pipelineProvider;
    public final Provider executorPairProvider;
    public final Provider appInfoViewProvider;
    public final Provider appInfoFieldProvider;
    public final Provider configInputProvider;
    public final Provider sharedRequestProvider;
    public final Provider sharedHandlerProvider;
    public final Provider combinedProvider;
    public final Provider workPairProvider;
    public final AppScopeSource appScopeSource;
    public final Provider sharedExecutorProvider;
    public final Provider executorViewProvider;
    public final Provider notifyingProvider;
    public final Provider storageHandlerProvider;
    public final Provider sessionStateProvider;
    public final Provider sessionExtraProvider;
    public final Provider sessionSetProvider;
    public final Provider requestFactoryProvider;
    public final Provider requestHandlerProvider;
    public final Provider rendererComponentProvider;
    public final Provider renderingSettingsProvider;
    public final Provider compositeSignalProvider;
    public final Provider contextUnitProvider;
    public final Provider contextDelegateProvider;
    public final Provider bridgeProvider;
    public final Provider firstPartyStateProvider;
    public final Provider rendererStateProvider;
    public final Provider firstPartyConfigProvider;
    public final Provider rendererResolverProvider;
    public final Provider rendererRegistryProvider;
    public final Provider appInfoHandlerProvider;
    public final Provider handlerSetProvider;
    public final Provider appInfoComponentProvider;
    public final Provider fetchProvider;
    public final Provider fetchTypedProvider;
    public final Provider bindingProvider;
    public final Provider sharedExtraProvider;
    public final Provider contextFetchProvider;
    public final Provider moduleProvider;
    public final Provider moduleTypedProvider;
    public final Provider settingsComponentProvider;
    public final HandlerFactory settingsHandlerFactory;
    public final DefaultHandler defaultHandler;
    public final ComponentFactory executorComponentFactory;
    public final FieldFactory settingsFieldFactory;
    public final SourceFactory bindingSourceFactory;
    public final ConfigUserSource configUserSource;
    public final BindingFactory executorBindingFactory;
    public final Provider appInfoTaskProvider;
    public final TypedFactory settingsTypedFactory;
    public final OptionsFactory primaryOptionsFactory;
    public final TypedFactory executorTypedFactory;
    public final Provider appInfoExtraProvider;
    public final SourceFactory settingsSourceFactory;
    public final QueryFactory queryFactory;
    public final NamedBindingFactory secondaryNamedFactory;
    public final MarkerFactory markerFactory;
    public final FlagFactory flagFactory;
    public final PermissionFactory secondaryPermissionFactory;
    public final Provider executorSourceProvider;
    public final Provider sessionFieldProvider;
    public final Provider appInfoBindingProvider;
    public final Provider sharedValueProvider;
    public final WrapperFactory lifecycleWrapperFactory;
    public final GeneralFactory generalFactory;
    /**
     * This last group is assigned at the end of the constructor. Of these fields, the constructor
     * itself reads back only settingsComponentFactory, secondaryOptionsFactory and
     * bindingTaskFactory, to build two small provider sets.
     */
    public ModuleBindingFactory moduleBindingFactory;
    public Provider requestValueProvider;
    public ComponentFactory settingsComponentFactory;
    public OptionsFactory secondaryOptionsFactory;
    public Provider optionsSetProvider;
    public NamedBindingFactory primaryNamedFactory;
    public EmptyBindingFactory emptyBindingFactory;
    public ComponentFactory bindingComponentFactory;
    public BindingAdapter bindingAdapter;
    public InputFactory bindingInputFactory;
    public HandlerFactory combinedHandlerFactory;
    public NodeFactory nodeFactory;
    public TaskFactory bindingTaskFactory;
    public Provider bindingSetProvider;

    /**
     * Builds the whole graph in dependency order: each field must be assigned above the first
     * factory that takes it, because a field read earlier is still null. appInfo and contextInfo
     * may be null, so they are wrapped with InstanceProvider.ofNullable before any factory
     * receives them.
     */
    public AppComponent3(AppComponent5 appModule, Environment environment, AppScope appScope, AppLifecycle lifecycle,
            ModuleBinding binding, AppConfig config, ResourceUtil resourceUtil, AppInfo appInfo, ContextInfo contextInfo) {
        // appModule and appScope are stored before initProviders is called, because that method
        // dereferences this.appModule on its second line. Reversing the order would make it read
        // null.
        this.appModule = appModule;
        this.appScope = appScope;
        // Fills configWrapper, configStateProvider, requestConfigProvider, instanceProvider,
        // settingsWorkProvider, requestProviderSet and the other non-final request fields that the
        // lines below read. Moving this call lower would pass null to every consumer above it.
        initProviders(config);
        ProviderSet requestSet = this.requestProviderSet;
        // Wraps the request provider set built by initProviders as a source. The signal work
        // provider can then combine it with the application provider.
        ProviderSetSource requestSetSource = new ProviderSetSource(requestSet);
        // A single time source from RuntimeBindings is reused by the timed config signal, the
        // timed request signal, the package factory, both request signal sources and the context
        // delegate, so they all read the same clock object.
        TimeSource timeSource = RuntimeBindings.timeSource;
        Provider applicationProvider = appModule.applicationProvider;
        this.signalWorkProvider = CachedProviders.cache(new WorkFactory(applicationProvider, requestSetSource));
        MeasurementSettings measurementSettings = appModule.measurementSettings;
        // The measurement map starts with an NPA setting taken from the measurement settings. Its
        // builder is sized 2, matching the two puts that follow.
        ValueFactory measurementNpaFactory = new ValueFactory(measurementSettings, 1, 0);
        Provider inspectorProvider = appModule.inspectorProvider;
        // The inspector provider backs three setting entries: this TypedFactory, a HandlerFactory
        // for the gesture and a second TypedFactory for test mode. The two TypedFactory entries
        // differ only in their integer argument.
        TypedFactory inspectorServerDataFactory = new TypedFactory(inspectorProvider, 2);
        ProviderMapBuilder measurementMapBuilder = ProviderMap.builder(2);
        measurementMapBuilder.put("setAppMeasurementNPA", measurementNpaFactory);
        measurementMapBuilder.put("setInspectorServerData", inspectorServerDataFactory);
        ProviderMap measurementMap = measurementMapBuilder.build();
        ContextSource baseContext = appModule.baseContext;
        Provider configModule;
        // The chained assignment stores one cached module provider in both the field and the local
        // configModule. configModuleAlias, configModuleRef and configModuleForBridge all alias
        // this same object. The cookie binding, work pair, environment signal, timed request
        // signal, network state source, bridge, rtb result and first-party factories therefore
        // share one module provider.
        this.configModuleProvider = configModule = CachedProviders.cache(new ModuleFactory(config, baseContext));
        // Reads the field assigned on the previous line. Building the cookie binding any earlier
        // would capture null.
        BindingFactory cookieFactory = new BindingFactory(this.configModuleProvider, 2, 0);
        Provider browserSettings = appModule.browserSettingsProvider;
        ExtraFactory renderInBrowserFactory = new ExtraFactory(browserSettings, 1, 0);
        SettingsSource optOutSettings = appModule.optOutSettings;
        // The URL opt-out setting is cached and kept as a field, so it can appear in the settings
        // map and be read back later. The vertical opt-out entry below reads the same
        // appModule.optOutSettings object, but through an uncached FieldFactory.
        this.urlOptOutProvider = CachedProviders.cache(new DefaultFactory(optOutSettings, 0));
        SettingsSource verticalOptOutSettings = appModule.optOutSettings;
        FieldFactory verticalOptOutFactory = new FieldFactory(verticalOptOutSettings, 0, 0);
        ContextSource consentContext = appModule.baseContext;
        TaskFactory measurementConsentFactory = new TaskFactory(2, consentContext);
        Provider inspectorProvider2 = appModule.inspectorProvider;
        HandlerFactory inspectorGestureFactory = new HandlerFactory(inspectorProvider2, 0);
        TypedFactory testModeFactory = new TypedFactory(inspectorProvider2, 3);
        // The privacy consent provider comes from ConsentBindings and is wrapped with
        // LazyProviders.lazy rather than CachedProviders.cache. The wrapped provider goes into the
        // settings map under its consent key.
        this.privacyConsentProvider = LazyProviders.lazy(ConsentBindings.privacyConsentSource);
        ContextSource topicsContext = appModule.baseContext;
        Provider signalWork = this.signalWorkProvider;
        // A single topics client is created here. The topics setting entry and the request signal
        // source built further down both use this same client.
        TopicsClient topicsClient = new TopicsClient(topicsContext);
        Provider configModuleAlias = this.configModuleProvider;
        BindingFactory topicsFactory = new BindingFactory(topicsClient, 1, 0);
        // The builder is sized for nine entries, matching the nine puts below. Each key maps one
        // setting name to the provider that supplies it, and the cached opt-out and lazy consent
        // providers go in directly without another wrapper.
        ProviderMapBuilder settingMapBuilder = ProviderMap.builder(9);
        settingMapBuilder.put("setCookie", cookieFactory);
        settingMapBuilder.put("setRenderInBrowser", renderInBrowserFactory);
        settingMapBuilder.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
        settingMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutFactory);
        settingMapBuilder.put("setAppMeasurementConsentConfig", measurementConsentFactory);
        settingMapBuilder.put("setInspectorGesture", inspectorGestureFactory);
        settingMapBuilder.put("setTestMode", testModeFactory);
        settingMapBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        settingMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
        ProviderMap settingMap = settingMapBuilder.build();
        // Both maps are combined into SettingHandlers. Only the settings component builder at the
        // end of the constructor consumes this object.
        SettingHandlers settingHandlers = new SettingHandlers(measurementMap, settingMap);
        Provider measurementState = appModule.measurementStateProvider;
        Provider packageState = appModule.packageStateProvider;
        Provider consentSource = AppComponent5.getConsentSource(appModule);
        // Bundles measurement state, package state and the module's consent source. The bundle is
        // passed to the pipeline factory below.
        ConsentInputs consentInputs = new ConsentInputs(measurementState, packageState, consentSource);
        Provider configState = this.configStateProvider;
        // configState is the cached provider that initProviders stored. The resulting config pair
        // later reaches the pipeline, the native renderer, the ad loader and the settings
        // component builder.
        configPairProvider = CachedProviders.cache(new PairFactory(config, configState));
        Provider requestExecutor = AppComponent5.getRequestExecutor(appModule);
        Provider timing = AppComponent5.getTimingProvider(appModule);
        // The pipeline combines resource util, request executor, consent inputs, config pair and
        // timing. Through the locals pipeline and pipelineRef, this one cached provider feeds the
        // composite signal provider, the native renderer, the renderer resolver, the selector and
        // the ad loader.
        pipelineProvider = CachedProviders.cache(new PipelineFactory(resourceUtil, requestExecutor, consentInputs, configPairProvider, timing));
        ContextSource executorContext = AppComponent5.getContextSource(appModule);
        ExecutorSource executorSource = AppComponent5.getExecutorSource(appModule);
        // The executor pair is used in two places: wrapped in a TypedFactory as a renderer-set
        // entry, and passed directly to the first composite signal factory.
        executorPairProvider = CachedProviders.cache(new PairFactory(executorContext, executorSource, 6));
        TypedFactory executorPairFactory = new TypedFactory(executorPairProvider, 18, null);
        // Wrapping appInfo with ofNullable means a null appInfo still yields a provider object.
        // Both the app info view and the app info component signal entry receive this wrapper
        // rather than the raw reference.
        InstanceProvider appInfoInstance = InstanceProvider.ofNullable(appInfo);
        Provider instance = this.instanceProvider;
        // The app info view builds on the instance provider from initProviders. It is the base for
        // the app info field, handler, component, task, extra and binding providers created later.
        appInfoViewProvider = CachedProviders.cache(new ViewFactory(instance, appInfoInstance, 2));
        appInfoFieldProvider = CachedProviders.cache(new FieldFactory(appInfoViewProvider, 0));
        // configInput feeds the shared request provider, the timed request signal, the config
        // input link and the request builder. Each of these consumers receives this same cached
        // instance.
        configInputProvider = CachedProviders.cache(new InputFactory(1, config));
        Provider requestConfig = this.requestConfigProvider;
        Provider requestQueue = AppComponent5.getRequestQueue(appModule);
        Provider appInfoField = appInfoFieldProvider;
        // The shared request provider combines request config, request queue and config input. The
        // shared handler wraps it for the renderer set, and the same provider later yields
        // sharedExtraProvider and sharedValueProvider.
        sharedRequestProvider = CachedProviders.cache(new SharedFactory(requestConfig, requestQueue, configInputProvider, 3));
        sharedHandlerProvider = CachedProviders.cache(new HandlerFactory(sharedRequestProvider, 6, null));
        Provider settingsWork = this.settingsWorkProvider;
        // settingsExtraFactory and permissionFactory become the two individual entries of the
        // renderer set. Every other renderer-set entry is added as a collection entry.
        ExtraFactory settingsExtraFactory = new ExtraFactory(settingsWork);
        PermissionFactory permissionFactory = new PermissionFactory(0, binding);
        Provider storage = AppComponent5.getStorageProvider(appModule);
        ConfigWrapper configWrapperRef = this.configWrapper;
        Provider configInput = configInputProvider;
        Provider sharedHandler = sharedHandlerProvider;
        // The combined provider draws on storage, the config wrapper and config state. Through the
        // local combined it also backs combinedValueFactory in the component set and the public
        // combinedHandlerFactory.
        combinedProvider = CachedProviders.cache(new CombinedFactory(storage, configWrapperRef, configState, 2));
        BindingFactory combinedBindingFactory = new BindingFactory(combinedProvider, 16, null);
        Provider pipeline = pipelineProvider;
        Provider configModuleRef;
        // The work pair joins the signal work provider with the shared config module provider. It
        // is consumed only by the request builder factory.
        workPairProvider = CachedProviders.cache(new WorkFactory(signalWork, configModuleRef = configModuleAlias, 3));
        Provider deviceProvider = AppComponent5.getDeviceProvider(appModule);
        Provider workPair = workPairProvider;
        ContextSource deviceContext = AppComponent5.getContextSource(appModule);
        Provider packageProvider = AppComponent5.getPackageProvider(appModule);
        Provider appInfoView = appInfoViewProvider;
        // The device signal source and the background executor form the first collection entry of
        // the signal set.
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(deviceProvider, configWrapperRef, deviceContext, packageProvider);
        Provider backgroundExecutor = AppComponent5.getBackgroundExecutor(appModule);
        SignalWrapperFactory deviceSignalFactory = new SignalWrapperFactory(deviceSignalSource, backgroundExecutor, 4);
        // Kept as a field and also passed, as appScopeSourceRef, to the renderer registry. Its
        // binding is the single individual entry of the app scope set.
        appScopeSource = new AppScopeSource(appScope);
        BindingFactory appScopeBindingFactory = new BindingFactory(appScopeSource, 11, 0);
        // The app scope set holds one individual entry and one collection entry, matching
        // builder(1, 1). The signal collector, the environment signal and appScopeSetFactory all
        // receive this one set.
        ProviderSetBuilder appScopeSetBuilder = ProviderSet.builder(1, 1);
        appScopeSetBuilder.addProvider(appScopeBindingFactory);
        MarkerFactory defaultMarker = CoreBindings.defaultMarker;
        appScopeSetBuilder.addCollectionProvider(defaultMarker);
        ProviderSet appScopeSet = appScopeSetBuilder.build();
        ContextSource collectorContext = AppComponent5.getContextSource(appModule);
        SignalCollector signalCollector = new SignalCollector(collectorContext, appScopeSet);
        Provider collectorExecutor = AppComponent5.getBackgroundExecutor(appModule);
        AppScopeSource appScopeSourceRef = appScopeSource;
        QueueFactory collectorFactory = new QueueFactory(signalCollector, collectorExecutor, 7, 0);
        Provider settingsStore = AppComponent5.getSettingsStore(appModule);
        Provider appSetProvider = AppComponent5.getAppSetProvider(appModule);
        Provider identifierProvider = AppComponent5.getIdentifierProvider(appModule);
        // Most signal entries below follow one pattern. A source is built from module getters,
        // wrapped together with an executor from its own getBackgroundExecutor call, and added to
        // the signal set in the same order it was built.
        StorageSignalSource storageSignalSource = new StorageSignalSource(settingsStore, appSetProvider, identifierProvider);
        Provider storageExecutor = AppComponent5.getBackgroundExecutor(appModule);
        DelegateFactory storageSignalFactory = new DelegateFactory(storageSignalSource, storageExecutor, 6);
        ContextSource contextSignalContext = AppComponent5.getContextSource(appModule);
        ContextSignalSource contextSignalSource = new ContextSignalSource(contextSignalContext);
        Provider contextSignalExecutor = AppComponent5.getBackgroundExecutor(appModule);
        SignalFactory contextSignalFactory = new SignalFactory(contextSignalSource, contextSignalExecutor, 4);
        ProcessInfo processInfo = AppComponent5.getProcessInfo(appModule);
        Provider processState = AppComponent5.getProcessStateProvider(appModule);
        Provider processClock = AppComponent5.getClockProvider(appModule);
        // The process signal is wrapped with the module clock and no executor argument. The device
        // info signal further down is built the same way.
        ResultFactory processSignalFactory = new ResultFactory((Provider) processInfo, processState, processClock, 4);
        BatteryInfo batteryInfo = AppComponent5.getBatteryInfo(appModule);
        Provider batteryState = AppComponent5.getBatteryStateProvider(appModule);
        Provider batteryClock = AppComponent5.getClockProvider(appModule);
        Provider batteryExecutor = AppComponent5.getBackgroundExecutor(appModule);
        TimedSignalFactory batterySignalFactory = new TimedSignalFactory(batteryInfo, batteryState, batteryClock, batteryExecutor, 1);
        NetworkInfo networkInfo = AppComponent5.getNetworkInfo(appModule);
        Provider networkInfoState = AppComponent5.getNetworkInfoStateProvider(appModule);
        Provider networkClock = AppComponent5.getClockProvider(appModule);
        Provider networkExecutor = AppComponent5.getBackgroundExecutor(appModule);
        BoundSignalFactory networkSignalFactory = new BoundSignalFactory(networkInfo, networkInfoState, networkClock, networkExecutor, 2);
        Provider deviceProvider2 = AppComponent5.getDeviceProvider(appModule);
        Provider deviceExecutor = AppComponent5.getBackgroundExecutor(appModule);
        PairFactory deviceSignalPair = new PairFactory(deviceProvider2, deviceExecutor, 5);
        DisplayInfo displayInfo = AppComponent5.getDisplayInfo(appModule);
        Provider displayState = AppComponent5.getDisplayStateProvider(appModule);
        Provider displayClock = AppComponent5.getClockProvider(appModule);
        Provider displayExecutor = AppComponent5.getBackgroundExecutor(appModule);
        NotifyingFactory displaySignalFactory = new NotifyingFactory(displayInfo, displayState, displayClock, displayExecutor, 5);
        Provider deviceState = AppComponent5.getDeviceStateProvider(appModule);
        Provider deviceStateExecutor = AppComponent5.getBackgroundExecutor(appModule);
        LinkFactory deviceStateSignalFactory = new LinkFactory(deviceState, deviceStateExecutor, 5);
        VolumeInfo volumeInfo = AppComponent5.getVolumeInfo(appModule);
        Provider volumeState = AppComponent5.getVolumeStateProvider(appModule);
        Provider volumeClock = AppComponent5.getClockProvider(appModule);
        Provider volumeExecutor = AppComponent5.getBackgroundExecutor(appModule);
        SharedFactory volumeSignalFactory = new SharedFactory(volumeInfo, volumeState, volumeClock, volumeExecutor, 7);
        Provider screenProvider = AppComponent5.getScreenProvider(appModule);
        ContextSource screenContext = AppComponent5.getContextSource(appModule);
        ScreenSignalSource screenSignalSource = new ScreenSignalSource(screenProvider, screenContext);
        Provider screenExecutor = AppComponent5.getBackgroundExecutor(appModule);
        SignalFactory screenSignalFactory = new SignalFactory(screenSignalSource, screenExecutor, 5);
        new UnitFactory(3, 0);
        Provider unitExecutor = AppComponent5.getBackgroundExecutor(appModule);
        ComponentFactory executorComponent = new ComponentFactory(unitExecutor, 13);
        Provider audioProvider = AppComponent5.getAudioProvider(appModule);
        AudioSignalSource audioSignalSource = new AudioSignalSource(audioProvider);
        Provider audioExecutor = AppComponent5.getBackgroundExecutor(appModule);
        LinkFactory audioSignalFactory = new LinkFactory(audioSignalSource, audioExecutor, 6);
        MemoryInfo memoryInfo = AppComponent5.getMemoryInfo(appModule);
        Provider memoryState = AppComponent5.getMemoryStateProvider(appModule);
        Provider memoryClock = AppComponent5.getClockProvider(appModule);
        Provider memoryExecutor = AppComponent5.getBackgroundExecutor(appModule);
        NotifyingFactory memorySignalFactory = new NotifyingFactory(memoryInfo, memoryState, memoryClock, memoryExecutor, 3);
        ContextSource localeContext = AppComponent5.getContextSource(appModule);
        LocaleSignalSource localeSignalSource = new LocaleSignalSource(localeContext);
        Provider localeExecutor = AppComponent5.getBackgroundExecutor(appModule);
        DelegateFactory localeSignalFactory = new DelegateFactory(localeSignalSource, localeExecutor, 8);
        InstanceProvider contextInfoInstance = InstanceProvider.ofNullable(contextInfo);
        ContextInfoSignalSource contextInfoSignalSource = new ContextInfoSignalSource(contextInfoInstance);
        Provider contextInfoExecutor = AppComponent5.getBackgroundExecutor(appModule);
        QueueFactory contextInfoSignalFactory = new QueueFactory(contextInfoSignalSource, contextInfoExecutor, 6, 0);
        Provider configProvider = AppComponent5.getConfigProvider(appModule);
        ConfigWrapper configWrapperForSignals = this.configWrapper;
        // configWrapperForSignals is the wrapper created by initProviders. It is shared by every
        // config-dependent signal source here and by the composite signal factory.
        ConfigSignalSource configSignalSource = new ConfigSignalSource(configProvider, configWrapperForSignals, defaultMarker);
        Provider configExecutor = AppComponent5.getBackgroundExecutor(appModule);
        WrapperFactory configSignalFactory = new WrapperFactory(configSignalSource, configExecutor, 5);
        new NodeFactory(8, 0);
        Provider handlerExecutor = AppComponent5.getBackgroundExecutor(appModule);
        // executorHandlerFactory is one of only two entries added to the signal set with
        // addProvider. The other is contextStateSignalFactory.
        HandlerFactory executorHandlerFactory = new HandlerFactory(handlerExecutor, 12, (Object) null);
        Provider packageStorage = AppComponent5.getStorageProvider(appModule);
        PackageSignalSource packageSignalSource = new PackageSignalSource(packageStorage);
        Provider packageExecutor = AppComponent5.getBackgroundExecutor(appModule);
        WorkFactory packageSignalFactory = new WorkFactory(packageSignalSource, packageExecutor, 5);
        ConfigWrapperSignal configWrapperSignal = new ConfigWrapperSignal(configWrapperForSignals);
        Provider configWrapperExecutor = AppComponent5.getBackgroundExecutor(appModule);
        PairFactory configWrapperSignalFactory = new PairFactory(configWrapperSignal, configWrapperExecutor, 4);
        Provider configValueProvider = AppComponent5.getConfigValueProvider(appModule);
        ConfigValueSignal configValueSignal = new ConfigValueSignal(configWrapperForSignals, configValueProvider);
        Provider configValueExecutor = AppComponent5.getBackgroundExecutor(appModule);
        SignalFactory configValueSignalFactory = new SignalFactory(configValueSignal, configValueExecutor, 3);
        DeviceInfo deviceInfo = AppComponent5.getDeviceInfo(appModule);
        Provider deviceInfoState = AppComponent5.getDeviceInfoStateProvider(appModule);
        Provider deviceInfoClock = AppComponent5.getClockProvider(appModule);
        WorkerFactory deviceInfoSignalFactory = new WorkerFactory(deviceInfo, deviceInfoState, deviceInfoClock, 4);
        ContextSource storageConfigContext = AppComponent5.getContextSource(appModule);
        StorageSource storageSource = AppComponent5.getStorageSource(appModule);
        StorageConfigSignal storageConfigSignal = new StorageConfigSignal(storageConfigContext, configWrapperForSignals, storageSource);
        Provider storageConfigExecutor = AppComponent5.getBackgroundExecutor(appModule);
        WrapperFactory storageConfigSignalFactory = new WrapperFactory(storageConfigSignal, storageConfigExecutor, 6);
        RuntimeInfo runtimeInfo = AppComponent5.getRuntimeInfo(appModule);
        Provider runtimeState = AppComponent5.getRuntimeStateProvider(appModule);
        Provider runtimeClock = AppComponent5.getClockProvider(appModule);
        Provider runtimeExecutor = AppComponent5.getBackgroundExecutor(appModule);
        Provider combined = combinedProvider;
        // The runtime signal source already receives its own executor. It goes into the set
        // directly, with no wrapper factory around it.
        RuntimeSignalSource runtimeSignalSource = new RuntimeSignalSource(runtimeInfo, runtimeState, runtimeClock, runtimeExecutor);
        ContextSource contextStateContext = AppComponent5.getContextSource(appModule);
        ContextStateSignal contextStateSignal = new ContextStateSignal(contextStateContext);
        ContextSource contextStateContext2 = AppComponent5.getContextSource(appModule);
        // Unlike its neighbours, this wrapper pairs the signal with a second context source rather
        // than an executor. It is the other individual entry of the signal set.
        DelegateFactory contextStateSignalFactory = new DelegateFactory(contextStateSignal, contextStateContext2, 7);
        FeatureInfo featureInfo = AppComponent5.getFeatureInfo(appModule);
        Provider featureState = AppComponent5.getFeatureStateProvider(appModule);
        Provider featureClock = AppComponent5.getClockProvider(appModule);
        Provider featureExecutor = AppComponent5.getBackgroundExecutor(appModule);
        NotifyingFactory featureSignalFactory = new NotifyingFactory(featureInfo, featureState, featureClock, featureExecutor, 4);
        ContextSource deviceStateContext = AppComponent5.getContextSource(appModule);
        DeviceStateSignal deviceStateSignal = new DeviceStateSignal(deviceStateContext);
        Provider deviceStateSignalExecutor = AppComponent5.getBackgroundExecutor(appModule);
        Provider sharedRequest = sharedRequestProvider;
        PairFactory deviceStatePairFactory = new PairFactory(deviceStateSignal, deviceStateSignalExecutor, 3);
        Provider environmentProvider = AppComponent5.getEnvironmentProvider(appModule);
        SettingsSource settingsSource = AppComponent5.getSettingsSource(appModule);
        Provider configPair = configPairProvider;
        TimedConfigSignal timedConfigSignal;
        TimedConfigSignal timedConfigSignalRef = timedConfigSignal = new TimedConfigSignal(timeSource, configWrapperForSignals, environmentProvider, settingsSource, 1);
        EnvironmentSource environmentSource = new EnvironmentSource(environment);
        // The environment signal wraps the Environment passed to this constructor, together with
        // the shared config module and the app scope set.
        EnvironmentSignal environmentSignal = new EnvironmentSignal(environmentSource, configModuleRef, appScopeSet);
        Provider sharedExecutorRequest = AppComponent5.getRequestExecutor(appModule);
        ExecutorSource sharedExecutorSource = AppComponent5.getExecutorSource(appModule);
        // Builds a chain from the shared executor provider to the executor view and then to the
        // renderer state accessor. The executor view also feeds the composite signal factory, the
        // handler set, the component set and several public fields.
        sharedExecutorProvider = CachedProviders.cache(new SharedFactory(sharedExecutorRequest, sharedExecutorSource, configWrapperForSignals, 1));
        Provider executorViewRequest = AppComponent5.getRequestExecutor(appModule);
        executorViewProvider = CachedProviders.cache(new ViewFactory(executorViewRequest, sharedExecutorProvider, 0));
        // One accessor is shared by the composite signal factory in the signal set and by the
        // cached composite signal provider built for rendering.
        RendererStateAccessor rendererStateAccessor = new RendererStateAccessor(executorViewProvider);
        ContextSource compositeContext = AppComponent5.getContextSource(appModule);
        Provider compositeRendererState = AppComponent5.getRendererStateProvider(appModule);
        Provider requestConfig1 = this.requestConfigProvider;
        Provider sessionProvider = AppComponent5.getSessionProvider(appModule);
        Provider signalTimeout = AppComponent5.getSignalTimeoutProvider(appModule);
        // This first composite signal factory, with final argument 1, is a signal-set entry. The
        // second one, with final argument 2, is cached separately for the renderer selector and
        // the ad loader.
        CompositeSignalFactory compositeSignalFactory = new CompositeSignalFactory(compositeContext, rendererStateAccessor, compositeRendererState, executorViewProvider, executorPairProvider, configWrapperForSignals, requestConfig1, sessionProvider, signalTimeout, 1);
        Provider executorConfigRequest = AppComponent5.getRequestExecutor(appModule);
        DelegateFactory executorConfigFactory = new DelegateFactory(executorConfigRequest, configWrapperForSignals, 5);
        SourceFactory appScopeSetFactory = new SourceFactory(14, appScopeSet);
        ConfigFlagSource configFlagSource = new ConfigFlagSource(config);
        TypedFactory configFlagFactory = new TypedFactory(configFlagSource, 17);
        ComponentFactory appInfoComponentFactory = new ComponentFactory(14, appInfoInstance);
        ExecutorSource wrapperExecutorSource = AppComponent5.getExecutorSource(appModule);
        WrapperFactory configExecutorWrapper = new WrapperFactory(configWrapperForSignals, wrapperExecutorSource);
        Provider notificationSource = AppComponent5.getNotificationProvider(appModule);
        ContextSource notifyingContext = AppComponent5.getContextSource(appModule);
        Provider notifyingTimeout = AppComponent5.getSignalTimeoutProvider(appModule);
        // The notifying provider is cached on its own, then wrapped with a background executor in
        // a QueueFactory so it can enter the signal set.
        notifyingProvider = CachedProviders.cache(new NotifyingFactory(notificationSource, notifyingContext, configWrapperForSignals, notifyingTimeout));
        Provider notifyingExecutor = AppComponent5.getBackgroundExecutor(appModule);
        QueueFactory notifyingQueueFactory = new QueueFactory(notifyingProvider, notifyingExecutor, 5);
        Provider handlerSettingsStore = AppComponent5.getSettingsStore(appModule);
        // The storage handler is shared by the timed request signal and the rtb signal source.
        storageHandlerProvider = CachedProviders.cache(new HandlerFactory(handlerSettingsStore, 11));
        Provider timedRequestExecutor = AppComponent5.getBackgroundExecutor(appModule);
        Provider requestTimeout = AppComponent5.getRequestTimeoutProvider(appModule);
        Provider timedSettingsStore = AppComponent5.getSettingsStore(appModule);
        Provider requestState = AppComponent5.getRequestStateProvider(appModule);
        Provider executorView = executorViewProvider;
        TimedRequestSignal timedRequestSignal;
        TimedRequestSignal timedRequestSignalRef = timedRequestSignal = new TimedRequestSignal(timeSource, timedRequestExecutor, defaultMarker, requestTimeout, configModuleRef, configWrapperForSignals, storageHandlerProvider, timedSettingsStore, requestState, configInput, 1);
        Provider configState2 = this.configStateProvider;
        Provider configInputRef;
        LinkFactory configInputLinkFactory = new LinkFactory(configState2, configInputRef = configInput, 7);
        ContextSource packageContext = AppComponent5.getContextSource(appModule);
        Provider packageProvider2 = AppComponent5.getPackageProvider(appModule);
        Provider packageSharedExecutor = AppComponent5.getBackgroundExecutor(appModule);
        SharedFactory packageSharedFactory = new SharedFactory(packageContext, packageProvider2, packageSharedExecutor, timeSource, 5);
        SettingsSource requestSignalSettings = AppComponent5.getSettingsSource(appModule);
        ContextSource requestSignalContext = AppComponent5.getContextSource(appModule);
        Provider requestSignalExecutor = AppComponent5.getBackgroundExecutor(appModule);
        StorageSource requestSignalStorage = AppComponent5.getStorageSource(appModule);
        Provider storageHandler = storageHandlerProvider;
        RequestSignalSource requestSignalSource;
        // This request signal source is the last entry of the signal set. A second
        // RequestSignalSource, built with different arguments, later backs the "Network" factory
        // map.
        RequestSignalSource requestSignalSourceRef = requestSignalSource = new RequestSignalSource(requestSignalSettings, requestSignalContext, timeSource, requestSignalExecutor, topicsClient, configWrapperForSignals, requestSignalStorage, 1);
        // The sizes 40 and 2 equal the number of addCollectionProvider and addProvider calls that
        // follow. Every ProviderSet.builder call in this constructor pairs its two counts the same
        // way: collection entries first, individual entries second.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(40, 2);
        signalSetBuilder.addCollectionProvider(deviceSignalFactory);
        signalSetBuilder.addCollectionProvider(collectorFactory);
        signalSetBuilder.addCollectionProvider(storageSignalFactory);
        signalSetBuilder.addCollectionProvider(contextSignalFactory);
        signalSetBuilder.addCollectionProvider(processSignalFactory);
        signalSetBuilder.addCollectionProvider(batterySignalFactory);
        signalSetBuilder.addCollectionProvider(networkSignalFactory);
        signalSetBuilder.addCollectionProvider(deviceSignalPair);
        signalSetBuilder.addCollectionProvider(displaySignalFactory);
        signalSetBuilder.addCollectionProvider(deviceStateSignalFactory);
        signalSetBuilder.addCollectionProvider(volumeSignalFactory);
        signalSetBuilder.addCollectionProvider(screenSignalFactory);
        signalSetBuilder.addCollectionProvider(executorComponent);
        signalSetBuilder.addCollectionProvider(audioSignalFactory);
        signalSetBuilder.addCollectionProvider(memorySignalFactory);
        signalSetBuilder.addCollectionProvider(localeSignalFactory);
        signalSetBuilder.addCollectionProvider(contextInfoSignalFactory);
        signalSetBuilder.addCollectionProvider(configSignalFactory);
        signalSetBuilder.addProvider(executorHandlerFactory);
        signalSetBuilder.addCollectionProvider(packageSignalFactory);
        signalSetBuilder.addCollectionProvider(configWrapperSignalFactory);
        signalSetBuilder.addCollectionProvider(configValueSignalFactory);
        signalSetBuilder.addCollectionProvider(deviceInfoSignalFactory);
        signalSetBuilder.addCollectionProvider(storageConfigSignalFactory);
        signalSetBuilder.addCollectionProvider(runtimeSignalSource);
        signalSetBuilder.addProvider(contextStateSignalFactory);
        signalSetBuilder.addCollectionProvider(featureSignalFactory);
        signalSetBuilder.addCollectionProvider(deviceStatePairFactory);
        signalSetBuilder.addCollectionProvider(timedConfigSignalRef);
        signalSetBuilder.addCollectionProvider(environmentSignal);
        signalSetBuilder.addCollectionProvider(compositeSignalFactory);
        signalSetBuilder.addCollectionProvider(executorConfigFactory);
        signalSetBuilder.addCollectionProvider(appScopeSetFactory);
        signalSetBuilder.addCollectionProvider(configFlagFactory);
        signalSetBuilder.addCollectionProvider(appInfoComponentFactory);
        signalSetBuilder.addCollectionProvider(configExecutorWrapper);
        signalSetBuilder.addCollectionProvider(notifyingQueueFactory);
        // The only signal entry taken straight from the module rather than built in this
        // constructor.
        signalSetBuilder.addCollectionProvider(AppComponent5.getAdditionalSignalProvider(appModule));
        signalSetBuilder.addCollectionProvider(timedRequestSignalRef);
        signalSetBuilder.addCollectionProvider(configInputLinkFactory);
        signalSetBuilder.addCollectionProvider(packageSharedFactory);
        signalSetBuilder.addCollectionProvider(requestSignalSourceRef);
        ProviderSet signalSet = signalSetBuilder.build();
        ContextSource aggregatorContext = AppComponent5.getContextSource(appModule);
        Provider versionState = this.versionStateProvider;
        Provider aggregatorConsent = AppComponent5.getConsentSource(appModule);
        // The aggregator takes the finished signal set with context, version state and consent.
        // Its only consumer is the request builder factory.
        SignalAggregator signalAggregator = new SignalAggregator(aggregatorContext, signalSet, versionState, aggregatorConsent);
        Provider sessionRequest = AppComponent5.getRequestExecutor(appModule);
        Provider sessionProvider2 = AppComponent5.getSessionProvider(appModule);
        ConfigWrapper configWrapperForSession = this.configWrapper;
        Provider sessionConfigState = this.configStateProvider;
        // Session state flows through four steps: SessionStateFactory, then a cached ExtraFactory,
        // then a one-entry set, then a cached ComponentFactory. The request builder receives the
        // result, and the session state provider separately backs sessionFieldProvider.
        sessionStateProvider = CachedProviders.cache(new SessionStateFactory(sessionRequest, sessionProvider2, configWrapperForSession, sessionConfigState, 0));
        sessionExtraProvider = CachedProviders.cache(new ExtraFactory(sessionStateProvider, 2, 0));
        ProviderSetBuilder sessionSetBuilder = ProviderSet.builder(0, 1);
        sessionSetBuilder.addProvider(sessionExtraProvider);
        ProviderSet sessionSet = sessionSetBuilder.build();
        sessionSetProvider = CachedProviders.cache(new ComponentFactory(8, sessionSet));
        StorageSource builderStorage = AppComponent5.getStorageSource(appModule);
        Provider requestId = AppComponent5.getRequestIdProvider(appModule);
        InstanceInfo instanceInfoRef = this.instanceInfo;
        Provider builderEnvironment = AppComponent5.getEnvironmentProvider(appModule);
        SettingsSource builderSettings = AppComponent5.getSettingsSource(appModule);
        Provider instanceState = this.instanceStateProvider;
        ConfigWrapper configWrapperForBuilder = this.configWrapper;
        // The request builder is not cached. The same instance is given both to RequestFactory and
        // to the settings component builder, so the request path and the settings path share it.
        RequestBuilderFactory requestBuilderFactory = new RequestBuilderFactory(signalWork, builderStorage, requestId, instanceInfoRef, builderEnvironment, workPair, builderSettings, instanceState, signalAggregator, configWrapperForBuilder, sessionSetProvider, configInputRef);
        ContextSource requestContext = AppComponent5.getContextSource(appModule);
        Provider defaultSource = this.defaultSourceProvider;
        RequestOptions options = this.requestOptions;
        SettingsSource requestSettings = AppComponent5.getSettingsSource(appModule);
        RequestFactory requestFactory = new RequestFactory(requestContext, requestBuilderFactory, defaultSource, options, requestSettings);
        SettingsSource requestFactorySettings = AppComponent5.getSettingsSource(appModule);
        // requestFactoryProvider is reused in three places: the request handler below, and
        // requestValueProvider at the end through requestFactoryRef.
        requestFactoryProvider = CachedProviders.cache(new DelegateFactory(requestFactory, requestFactorySettings, 4));
        requestHandlerProvider = CachedProviders.cache(new HandlerFactory(requestFactoryProvider, 9, null));
        // The renderer set holds five collection entries and two individual ones. With the binding
        // it forms the renderer component that getRendererComponent returns.
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(5, 2);
        rendererSetBuilder.addCollectionProvider(executorPairFactory);
        rendererSetBuilder.addCollectionProvider(appInfoField);
        rendererSetBuilder.addCollectionProvider(sharedHandler);
        rendererSetBuilder.addProvider(settingsExtraFactory);
        rendererSetBuilder.addProvider(permissionFactory);
        rendererSetBuilder.addCollectionProvider(combinedBindingFactory);
        rendererSetBuilder.addCollectionProvider(requestHandlerProvider);
        ProviderSet rendererSet = rendererSetBuilder.build();
        rendererComponentProvider = CachedProviders.cache(new OptionFactory(binding, rendererSet, 1));
        ConfigReaderSource configReaderSource = new ConfigReaderSource(config);
        // The rendering settings provider is a cached wrapper around a static source from
        // RenderingBindings. The second composite signal provider receives it.
        renderingSettingsProvider = CachedProviders.cache(RenderingBindings.settingsSource);
        StorageSource compositeStorage = AppComponent5.getStorageSource(appModule);
        Provider compositeRendererState2 = AppComponent5.getRendererStateProvider(appModule);
        Provider compositeRequest = AppComponent5.getRequestExecutor(appModule);
        Provider compositeNotification = AppComponent5.getNotificationProvider(appModule);
        compositeSignalProvider = CachedProviders.cache(new CompositeSignalFactory(pipeline, compositeStorage, rendererStateAccessor, compositeRendererState2, configModuleRef, configReaderSource, renderingSettingsProvider, compositeRequest, compositeNotification, 2));
        AppScopeInfo appScopeInfo = new AppScopeInfo(appScope);
        ConfigViewSource configViewSource = new ConfigViewSource(config);
        BindingSource bindingSource = new BindingSource(binding);
        InstanceProvider moduleInstance = AppComponent5.getModuleInstance(appModule);
        // The native renderer draws on the module instance, app scope info, config view, binding,
        // pipeline and config pair. It is the sole entry of the recursive renderer map.
        NativeRendererFactory nativeRendererFactory = new NativeRendererFactory(moduleInstance, appScopeInfo, configViewSource, bindingSource, pipeline, configPair, 0);
        ProviderMapBuilder recursiveMapBuilder = ProviderMap.builder(1);
        recursiveMapBuilder.putProvider("RecursiveRendererNative", nativeRendererFactory);
        ProviderMap recursiveRenderers = recursiveMapBuilder.build();
        // Passes this component itself, wrapped as a provider, to the component bridge, the rtb
        // result factory and the first-party pipeline.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        Provider bridgeSource = AppComponent5.getBridgeProvider(appModule);
        Provider configModuleForBridge;
        // This bridge factory is consumed only by the third-party renderer factory on the next
        // lines.
        ComponentBridgeFactory componentBridgeFactory = new ComponentBridgeFactory(configModuleForBridge = configModuleRef, selfInstance, bridgeSource, 3);
        Provider rtbProvider = AppComponent5.getRtbProvider(appModule);
        Provider thirdPartyProvider = AppComponent5.getThirdPartyProvider(appModule);
        Provider requestFactoryRef = requestFactoryProvider;
        Provider signalWorkRef;
        // The third-party and rtb renderer factories share the signal work provider. They differ
        // in their partner source and their final factory.
        PartnerRendererFactory thirdPartyRendererFactory = new PartnerRendererFactory(signalWorkRef = signalWork, rtbProvider, thirdPartyProvider, componentBridgeFactory);
        Provider rtbSettingsStore = AppComponent5.getSettingsStore(appModule);
        RtbSignalSource rtbSignalSource = new RtbSignalSource(storageHandler, rtbSettingsStore);
        StorageSource rtbStorage = AppComponent5.getStorageSource(appModule);
        Provider sessionStateRef = sessionStateProvider;
        ResultFactory rtbResultFactory = new ResultFactory(configModuleForBridge, selfInstance, rtbStorage, 1);
        Provider rtbProvider2 = AppComponent5.getRtbProvider(appModule);
        PartnerRendererFactory rtbRendererFactory = new PartnerRendererFactory(signalWorkRef, rtbProvider2, rtbSignalSource, rtbResultFactory);
        // The partner map holds two string-keyed renderer factories. The renderer registry
        // receives it together with the recursive and first-party maps.
        ProviderMapBuilder partnerMapBuilder = ProviderMap.builder(2);
        partnerMapBuilder.putProvider("ThirdPartyRenderer", thirdPartyRendererFactory);
        partnerMapBuilder.putProvider("RtbRendererNative", rtbRendererFactory);
        ProviderMap partnerRenderers = partnerMapBuilder.build();
        ContextSource unitContext = AppComponent5.getContextSource(appModule);
        // The context unit provider and the context delegate built on it are both lazy. The
        // delegate reaches only the first-party renderer factory.
        contextUnitProvider = LazyProviders.lazy(new SourceFactory(1, unitContext));
        Provider delegateRequest = AppComponent5.getRequestExecutor(appModule);
        Provider contextDelegate;
        contextDelegateProvider = contextDelegate = LazyProviders.lazy(new DelegateFactory(contextUnitProvider, delegateRequest, timeSource, 3));
        ContextSource bridgeContext = AppComponent5.getContextSource(appModule);
        Provider bridgeExecutor = AppComponent5.getBackgroundExecutor(appModule);
        AppComponent5.prepareRequest(appModule);
        Provider versionState2 = this.versionStateProvider;
        // The bridge provider is built from context, executor and version state. Its consumer is
        // firstPartyStateProvider, so it must exist before that line.
        bridgeProvider = CachedProviders.cache(new ComponentBridgeFactory(bridgeContext, bridgeExecutor, versionState2, 0));
        GlobalSettings globalSettings = AppComponent5.getGlobalSettings(appModule);
        ValueFactory globalSettingsFactory = new ValueFactory(globalSettings, 6, 0);
        Provider notificationProvider = AppComponent5.getNotificationProvider(appModule);
        StorageSource firstPartyStorage = AppComponent5.getStorageSource(appModule);
        LoadSettings loadSettings = AppComponent5.getLoadSettings(appModule);
        Provider instanceForFirstParty;
        Provider instanceAlias = instanceForFirstParty = this.instanceProvider;
        Provider firstPartyOptions = AppComponent5.getFirstPartyOptionsProvider(appModule);
        Provider firstPartyFlags = AppComponent5.getFirstPartyFlagsProvider(appModule);
        Provider firstPartyState;
        // The first-party state is created before the first-party config, and both before the
        // first-party renderer factory. That order is required because each later factory takes
        // the earlier providers, through the fields and through the aliases firstPartyState,
        // rendererState and firstPartyConfig.
        firstPartyStateProvider = firstPartyState = CachedProviders.cache(new FirstPartyStateFactory(configModuleForBridge, notificationProvider, bridgeProvider, firstPartyStorage, loadSettings, instanceAlias, globalSettingsFactory, firstPartyOptions, firstPartyFlags));
        Provider rendererState;
        rendererStateProvider = rendererState = CachedProviders.cache(DefaultBindings.rendererStateSource);
        ConfigWrapper configWrapperForFirstParty;
        ConfigWrapper configWrapperAlias = configWrapperForFirstParty = this.configWrapper;
        Provider bridgeSource2 = AppComponent5.getBridgeProvider(appModule);
        Provider consentSource2 = AppComponent5.getConsentSource(appModule);
        Provider timing2 = AppComponent5.getTimingProvider(appModule);
        Provider firstPartyLimit = AppComponent5.getFirstPartyLimitProvider(appModule);
        Provider firstPartyConfig;
        firstPartyConfigProvider = firstPartyConfig = CachedProviders.cache(new FirstPartyConfigFactory(configWrapperAlias, bridgeSource2, firstPartyStateProvider, configModuleRef, consentSource2, timing2, firstPartyLimit, rendererStateProvider));
        Provider notificationProvider2 = AppComponent5.getNotificationProvider(appModule);
        StorageSource firstPartyStorage2 = AppComponent5.getStorageSource(appModule);
        LoadSettings loadSettings2 = AppComponent5.getLoadSettings(appModule);
        Provider firstPartyExecutor = AppComponent5.getBackgroundExecutor(appModule);
        Provider consentSource3 = AppComponent5.getConsentSource(appModule);
        Provider timing3 = AppComponent5.getTimingProvider(appModule);
        Provider firstPartyLimit2 = AppComponent5.getFirstPartyLimitProvider(appModule);
        Provider firstPartyOptions2 = AppComponent5.getFirstPartyOptionsProvider(appModule);
        Provider firstPartyFlags2 = AppComponent5.getFirstPartyFlagsProvider(appModule);
        // The renderer factory gathers the shared config module, the lazy context delegate, the
        // first-party state and config, and the static renderer state. The module supplies the
        // rest.
        FirstPartyRendererFactory firstPartyRendererFactory = new FirstPartyRendererFactory(configModule, contextDelegate, notificationProvider2, firstPartyStorage2, loadSettings2, instanceForFirstParty, configWrapperForFirstParty, firstPartyConfig, firstPartyState, firstPartyExecutor, consentSource3, timing3, firstPartyLimit2, rendererState, firstPartyOptions2,
                firstPartyFlags2);
        FirstPartyRendererWrapper firstPartyRendererWrapper = new FirstPartyRendererWrapper(firstPartyRendererFactory);
        // The combiner receives both the raw first-party factory and the wrapper around that same
        // factory.
        FirstPartyRendererCombiner firstPartyRendererCombiner = new FirstPartyRendererCombiner(firstPartyRendererFactory, firstPartyRendererWrapper);
        Provider firstPartyRendererProvider = AppComponent5.getFirstPartyRendererProvider(appModule);
        Provider requestConfig2 = this.requestConfigProvider;
        Provider rendererComponent = rendererComponentProvider;
        PipelineFactory firstPartyPipeline;
        // The first-party pipeline is the single entry of the first-party renderer map. It carries
        // this component through selfInstance.
        PipelineFactory firstPartyPipelineRef = firstPartyPipeline = new PipelineFactory(selfInstance, firstPartyRendererCombiner, firstPartyRendererProvider, rendererStateProvider, requestConfig2, 0);
        ProviderMapBuilder firstPartyMapBuilder = ProviderMap.builder(1);
        firstPartyMapBuilder.putProvider("FirstPartyRenderer", firstPartyPipelineRef);
        ProviderMap firstPartyRenderers = firstPartyMapBuilder.build();
        InstanceProvider moduleInstance2 = AppComponent5.getModuleInstance(appModule);
        GlobalSettings globalSettings2 = AppComponent5.getGlobalSettings(appModule);
        rendererResolverProvider = CachedProviders.cache(new RendererResolverFactory(moduleInstance2, configViewSource, bindingSource, appScopeInfo, globalSettings2, pipeline));
        // The registry merges the recursive, partner and first-party renderer maps with the
        // resolver and the app scope source. The selector and the ad loader both receive this
        // cached registry.
        rendererRegistryProvider = CachedProviders.cache(new RendererRegistryFactory(recursiveRenderers, partnerRenderers, firstPartyRenderers, rendererResolverProvider, appScopeSourceRef));
        Provider selectorExecutor = AppComponent5.getBackgroundExecutor(appModule);
        Provider pipelineRef;
        RendererSelectorFactory rendererSelectorFactory = new RendererSelectorFactory(selectorExecutor, rendererRegistryProvider, pipelineRef = pipeline, compositeSignalProvider);
        ContextSource loaderContext = AppComponent5.getContextSource(appModule);
        Provider timing4 = AppComponent5.getTimingProvider(appModule);
        Provider loaderExecutor = AppComponent5.getBackgroundExecutor(appModule);
        Provider versionState3 = this.versionStateProvider;
        Provider requestConfig3 = this.requestConfigProvider;
        // The ad loader joins the pipeline, renderer component, composite signals, registry,
        // selector and config pair. It is not cached, and the settings component builder is its
        // only consumer.
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(loaderContext, signalWorkRef, pipelineRef, rendererComponent, compositeSignalProvider, timing4, rendererRegistryProvider, loaderExecutor, configPair, versionState3, rendererSelectorFactory, requestConfig3);
        Provider executorViewRef;
        DefaultFactory executorViewDefaultFactory = new DefaultFactory(executorViewRef = executorView, 1, 0);
        Provider appInfoViewRef;
        appInfoHandlerProvider = CachedProviders.cache(new HandlerFactory(appInfoViewRef = appInfoView, 5, null));
        // The handler set holds two collection entries: a default factory over the executor view
        // and the cached app info handler. The cached ValueFactory over the set is what the
        // settings builder receives.
        ProviderSetBuilder handlerSetBuilder = ProviderSet.builder(2, 0);
        handlerSetBuilder.addCollectionProvider(executorViewDefaultFactory);
        handlerSetBuilder.addCollectionProvider(appInfoHandlerProvider);
        ProviderSet handlerProviderSet = handlerSetBuilder.build();
        this.handlerSetProvider = CachedProviders.cache(new ValueFactory(handlerProviderSet, 9, 0));
        // An instance provider built from null. The settings component builder receives it
        // directly.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ContextSource networkContext = AppComponent5.getContextSource(appModule);
        NetworkContextSource networkContextSource = new NetworkContextSource(networkContext);
        NetworkSettings networkSettings = AppComponent5.getNetworkSettings(appModule);
        NetworkSettingsSource networkSettingsSource = new NetworkSettingsSource(networkSettings);
        ContextSource networkRequestContext = AppComponent5.getContextSource(appModule);
        NetworkEnvironment networkEnvironment = AppComponent5.getNetworkEnvironment(appModule);
        Provider networkState = AppComponent5.getNetworkStateProvider(appModule);
        Provider networkTimeout = AppComponent5.getNetworkTimeoutProvider(appModule);
        // A single network request factory is shared by the network adapter pair and the network
        // fetcher. The fetcher also reads network state from the shared config module provider.
        NetworkRequestFactory networkRequestFactory = new NetworkRequestFactory(networkRequestContext, networkEnvironment, networkSettingsSource, networkState, networkTimeout);
        NetworkAdapterPair networkAdapterPair = new NetworkAdapterPair(networkContextSource, networkRequestFactory);
        NetworkStateSource networkStateSource = new NetworkStateSource(configModuleRef);
        NetworkFetcher networkFetcher = new NetworkFetcher(networkStateSource, networkRequestFactory);
        ContextSource networkSignalContext = AppComponent5.getContextSource(appModule);
        ConfigWrapper configWrapperForNetwork = this.configWrapper;
        Provider networkExecutor2 = AppComponent5.getBackgroundExecutor(appModule);
        Provider defaultSource2 = this.defaultSourceProvider;
        Provider versionState4 = this.versionStateProvider;
        // The second request signal source uses the network fetcher instead of the topics client.
        // It is registered under "Network" in a factory map.
        RequestSignalSource networkSignalSource = new RequestSignalSource(networkSignalContext, configWrapperForNetwork, networkFetcher, timeSource, networkExecutor2, defaultSource2, versionState4, 0);
        FactoryMapBuilder networkMapBuilder = FactoryMap.builder();
        networkMapBuilder.put("Network", networkSignalSource);
        FactoryMap networkFactories = networkMapBuilder.build();
        SourceFactorySd executorViewSourceFactory = new SourceFactorySd(executorViewRef, 2, 0);
        this.appInfoComponentProvider = CachedProviders.cache(new ComponentFactory(appInfoViewRef, 10, 0));
        ContextSource fetchContext = AppComponent5.getContextSource(appModule);
        ConfigWrapper configWrapperForFetch = this.configWrapper;
        StorageSource fetchStorage = AppComponent5.getStorageSource(appModule);
        SettingsSource fetchSettings = AppComponent5.getSettingsSource(appModule);
        Provider appSetProvider2 = AppComponent5.getAppSetProvider(appModule);
        Provider networkTimeout2 = AppComponent5.getNetworkTimeoutProvider(appModule);
        fetchProvider = CachedProviders.cache(new FetchFactory(fetchContext, configWrapperForFetch, fetchStorage, fetchSettings, appSetProvider2, networkTimeout2, 0));
        fetchTypedProvider = CachedProviders.cache(new TypedFactory(fetchProvider, 9, null));
        Provider bindingState = AppComponent5.getBindingStateProvider(appModule);
        bindingProvider = CachedProviders.cache(new BindingFactory(bindingState, 6));
        sharedExtraProvider = CachedProviders.cache(new ExtraFactory(sharedRequest, 9, null));
        Provider settingsWork2 = this.settingsWorkProvider;
        BindingFactory settingsWorkBindingFactory = new BindingFactory(settingsWork2);
        BindingAdapterFactory bindingAdapterFactory = new BindingAdapterFactory(2, binding);
        ValueFactory combinedValueFactory = new ValueFactory(combined, 14);
        ContextSource contextFetchContext = AppComponent5.getContextSource(appModule);
        Provider screenProvider2 = AppComponent5.getScreenProvider(appModule);
        ContextFetchSource contextFetchSource = new ContextFetchSource(contextFetchContext, screenProvider2);
        contextFetchProvider = CachedProviders.cache(new TaskFactory(contextFetchSource, 8));
        ContextSource moduleContext = AppComponent5.getContextSource(appModule);
        Provider consentSource4 = AppComponent5.getConsentSource(appModule);
        Provider handlerSetRef = this.handlerSetProvider;
        moduleProvider = CachedProviders.cache(new ModuleFactory(moduleContext, consentSource4, 7));
        moduleTypedProvider = CachedProviders.cache(new TypedFactory(moduleProvider, 16));
        // The component set holds eight collection entries and two individual ones, matching
        // builder(8, 2). A listener set wraps it, and the listener set is bundled with the network
        // factory map.
        ProviderSetBuilder componentSetBuilder = ProviderSet.builder(8, 2);
        componentSetBuilder.addCollectionProvider(executorViewSourceFactory);
        componentSetBuilder.addCollectionProvider(this.appInfoComponentProvider);
        componentSetBuilder.addCollectionProvider(fetchTypedProvider);
        componentSetBuilder.addCollectionProvider(bindingProvider);
        componentSetBuilder.addCollectionProvider(sharedExtraProvider);
        componentSetBuilder.addProvider(settingsWorkBindingFactory);
        componentSetBuilder.addProvider(bindingAdapterFactory);
        componentSetBuilder.addCollectionProvider(combinedValueFactory);
        componentSetBuilder.addCollectionProvider(contextFetchProvider);
        componentSetBuilder.addCollectionProvider(moduleTypedProvider);
        ProviderSet componentSet = componentSetBuilder.build();
        ListenerSet listenerSet = new ListenerSet(componentSet);
        NetworkListenerBundle networkListenerBundle = new NetworkListenerBundle(networkFactories, listenerSet);
        RequestParameters requestParametersRef = this.requestParameters;
        ConfigWrapper configWrapperForSettings = this.configWrapper;
        // The final assembly point. The settings component builder receives the request
        // parameters, config wrapper, signal work, setting handlers, ad loader, handler set, empty
        // instance, network adapter pair, request builder, network listener bundle and config
        // pair. getSettingsComponent returns the result.
        settingsComponentProvider = CachedProviders.cache(new SettingsComponentBuilder(requestParametersRef, configWrapperForSettings, signalWorkRef, settingHandlers, adLoaderFactory, handlerSetRef, emptyInstance, networkAdapterPair, requestBuilderFactory, networkListenerBundle, configPair));
        Provider settingsWork3 = this.settingsWorkProvider;
        // Each remaining field is a thin factory over a provider already built: settings work,
        // executor view, app info view, binding, combined, shared request, session state or
        // request factory. Nothing above depends on these fields.
        settingsHandlerFactory = new HandlerFactory(settingsWork3, 7, 0);
        defaultHandler = new DefaultHandler();
        Provider executorViewAlias;
        executorComponentFactory = new ComponentFactory(executorViewAlias = executorView, 4);
        settingsFieldFactory = new FieldFactory(settingsWork3);
        bindingSourceFactory = new SourceFactory(17, binding);
        configUserSource = new ConfigUserSource(config);
        executorBindingFactory = new BindingFactory(executorViewAlias, 3);
        Provider appInfoViewAlias;
        appInfoTaskProvider = CachedProviders.cache(new TaskFactory(appInfoViewAlias = appInfoViewRef, 7));
        this.settingsTypedFactory = new TypedFactory(settingsWork3, 15, 0);
        primaryOptionsFactory = new OptionsFactory(binding, 0);
        executorTypedFactory = new TypedFactory(executorViewAlias, 6, null);
        appInfoExtraProvider = CachedProviders.cache(new ExtraFactory(appInfoViewAlias, 8, null));
        settingsSourceFactory = new SourceFactory(settingsWork3);
        queryFactory = new QueryFactory(0, binding);
        secondaryNamedFactory = new NamedBindingFactory(1, binding);
        markerFactory = new MarkerFactory(2, 0);
        flagFactory = new FlagFactory(3, 0);
        secondaryPermissionFactory = new PermissionFactory(1, binding);
        executorSourceProvider = CachedProviders.cache(new SourceFactory(executorViewAlias, 4));
        sessionFieldProvider = CachedProviders.cache(new FieldFactory(sessionStateRef, 2, 0));
        appInfoBindingProvider = CachedProviders.cache(new BindingFactory(appInfoViewAlias, 13, null));
        sharedValueProvider = CachedProviders.cache(new ValueFactory(sharedRequest, 13));
        lifecycleWrapperFactory = new WrapperFactory(lifecycle, settingsWork3);
        generalFactory = new GeneralFactory(1, binding);
        moduleBindingFactory = new ModuleBindingFactory(0, binding);
        requestValueProvider = CachedProviders.cache(new ValueFactory(requestFactoryRef, 15));
        settingsComponentFactory = new ComponentFactory(settingsWork3);
        secondaryOptionsFactory = new OptionsFactory(binding, 1);
        // The options set holds exactly two individual entries, the settings component factory and
        // the secondary options factory, matching builder(0, 2).
        ProviderSetBuilder optionsSetBuilder = ProviderSet.builder(0, 2);
        optionsSetBuilder.addProvider(settingsComponentFactory);
        optionsSetBuilder.addProvider(secondaryOptionsFactory);
        ProviderSet optionsSet = optionsSetBuilder.build();
        optionsSetProvider = CachedProviders.cache(new TypedFactory(optionsSet, 11));
        primaryNamedFactory = new NamedBindingFactory(0, binding);
        emptyBindingFactory = new EmptyBindingFactory();
        bindingComponentFactory = new ComponentFactory(16, binding);
        bindingAdapter = new BindingAdapter(binding);
        bindingInputFactory = new InputFactory(2, binding);
        combinedHandlerFactory = new HandlerFactory(combined, 8, null);
        nodeFactory = new NodeFactory(2, 0);
        this.bindingTaskFactory = new TaskFactory(11, binding);
        // The binding set holds one individual entry, the binding task factory. The cached
        // SourceFactorySd over it becomes bindingSetProvider.
        ProviderSetBuilder bindingSetBuilder = ProviderSet.builder(0, 1);
        bindingSetBuilder.addProvider(this.bindingTaskFactory);
        ProviderSet bindingTaskSet = bindingSetBuilder.build();
        bindingSetProvider = CachedProviders.cache(new SourceFactorySd(bindingTaskSet, 6));
    }

    /**
     * Assigns the non-final request-side fields in dependency order and reads this.appModule, so
     * it must run after that field is set. Calling it again rebuilds and replaces these fields,
     * while final fields built from the earlier values keep the earlier providers.
     */
    public final void initProviders(AppConfig config) {
        // The config wrapper is created first because configStateProvider, requestConfigProvider
        // and RequestParameters all take it. The constructor later reads it back for many signals
        // and factories.
        this.configWrapper = new ConfigWrapper(config);
        AppComponent5 module = this.appModule;
        Provider versionProvider = module.versionProvider;
        this.versionStateProvider = CachedProviders.cache(new FieldFactory(versionProvider, 11, 0));
        ConfigWrapper configWrapperRef = this.configWrapper;
        // The chained assignment keeps the cached config state in both the field and a local. That
        // local then feeds the request config factory.
        Provider configState = this.configStateProvider = CachedProviders.cache(new FieldFactory(configWrapperRef, 10, 0));
        ContextSource baseContext = module.baseContext;
        Provider requestProvider = module.requestProvider;
        ExecutorSource executorSource = module.executorSource;
        MarkerFactory defaultMarker = CoreBindings.defaultMarker;
        Provider networkProvider = module.networkProvider;
        ConfigWrapper wrapperForRequest;
        // The request config combines context, request provider, executor source, config wrapper,
        // config state, the default marker and the network provider. RequestParameters and the
        // request worker both read this one cached provider.
        Provider requestConfig = this.requestConfigProvider = CachedProviders.cache(new RequestConfigFactory(baseContext, requestProvider, executorSource, wrapperForRequest = configWrapperRef, configState, defaultMarker, networkProvider));
        InstanceProvider configInstance = module.configInstance;
        ContextSource parameterContext = module.baseContext;
        StorageSource storageSource = module.storageSource;
        Provider versionState = this.versionStateProvider;
        Provider applicationProvider = module.applicationProvider;
        RequestParameters parameters;
        parameters = new RequestParameters(configInstance, parameterContext, storageSource, wrapperForRequest, defaultMarker, versionState, requestConfig, applicationProvider);
        this.requestParameters = parameters;
        // InstanceInfo is built from the same base context as the request parameters. The instance
        // state factory receives it next, and the constructor later passes it to the request
        // builder.
        this.instanceInfo = new InstanceInfo(parameterContext);
        Provider instanceState = instanceStateProvider = CachedProviders.cache(DefaultBindings.instanceStateSource);
        ContextSource instanceContext = module.baseContext;
        InstanceInfo instanceInfoRef = this.instanceInfo;
        StorageSource instanceStorage = module.storageSource;
        ReportingOptions reportingOptions = ListBindings.reportingOptions;
        // The instance provider depends on instanceInfo and the cached instance state, so both are
        // assigned above it. The constructor builds the app info view and the first-party
        // providers from it.
        this.instanceProvider = CachedProviders.cache(new InstanceStateFactory(instanceContext, instanceInfoRef, instanceStorage, reportingOptions, instanceState));
        this.signalsProvider = CachedProviders.cache(ConsentBindings.signalsSource);
        rendererProvider = CachedProviders.cache(RuntimeBindings.rendererSource);
        int mapMarker = ProviderMap.marker;
        // The component map keys the cached signals provider and renderer provider by
        // ComponentKind. With the instance provider, the keyed state factory combines them.
        ProviderMapBuilder componentMapBuilder = new ProviderMapBuilder(2);
        componentMapBuilder.put(ComponentKind.SIGNALS, this.signalsProvider);
        componentMapBuilder.put(ComponentKind.RENDERER, rendererProvider);
        ProviderMap componentMap = componentMapBuilder.build();
        Provider instance = this.instanceProvider;
        KeyedStateFactory keyedStateFactory = new KeyedStateFactory(instance, componentMap);
        keyedStateProvider = CachedProviders.cache(new SourceFactorySd(keyedStateFactory, 9, 0));
        int setMarker = ProviderSet.marker;
        // The entry set has two individual entries and an empty collection list, matching the
        // newList sizes of 2 and 0. The request worker receives this set.
        List individualProviders = ListBindings.newList(2);
        List collectionProviders = ListBindings.newList(0);
        individualProviders.add(CoreBindings.primaryEntry);
        individualProviders.add(ExtraBindings.secondaryEntry);
        ProviderSet entrySet = new ProviderSet(individualProviders, collectionProviders);
        AppComponent5 moduleRef = this.appModule;
        Provider requestConfigRef = this.requestConfigProvider;
        Provider historyProvider = moduleRef.historyProvider;
        // The request worker draws on request config, the entry set and the module history
        // provider. The request component provider wraps it.
        Provider requestWorker = requestWorkerProvider = CachedProviders.cache(new WorkerFactory(requestConfigRef, entrySet, historyProvider, 0));
        requestComponentProvider = CachedProviders.cache(new ComponentFactory(requestWorker, 11, 0));
        Provider settingsProvider = moduleRef.settingsProvider;
        InstanceProvider configInstance2 = moduleRef.configInstance;
        // The settings work provider is built from the module settings provider and config
        // instance. The SourceFactorySd wrapper becomes this.settingsSource, and the constructor
        // reuses settingsWorkProvider for many fields.
        Provider settingsWork = settingsWorkProvider = CachedProviders.cache(new WorkFactory(settingsProvider, configInstance2, 2));
        this.settingsSource = new SourceFactorySd(settingsWork);
        Provider defaultSource = defaultSourceProvider = CachedProviders.cache(DefaultSources.defaultSource);
        ContextSource requestContext = moduleRef.baseContext;
        ContextRequestSource contextRequestSource = new ContextRequestSource(requestContext);
        Provider globalProvider = moduleRef.globalProvider;
        RequestOptions options = requestOptions = new RequestOptions(contextRequestSource, globalProvider);
        SettingsSource optOutSettings = moduleRef.optOutSettings;
        RequestSettingsFactory requestSettingsFactory = new RequestSettingsFactory(options, optOutSettings);
        // The request adapter pairs the cached default source with request settings. Those
        // settings are derived from the new RequestOptions and the module opt-out settings.
        RequestAdapterFactory requestAdapterFactory = new RequestAdapterFactory(defaultSource, requestSettingsFactory);
        requestAdapterProvider = CachedProviders.cache(new BindingFactory(requestAdapterFactory, 18, null));
        // The adds are interleaved, but each list keeps its own order. The collection list holds
        // keyedStateProvider and then settingsSource; the individual list holds
        // requestComponentProvider and then requestAdapterProvider. The constructor wraps the
        // resulting set in a ProviderSetSource for the signal work provider.
        List requestProviders = ListBindings.newList(2);
        List requestCollectionProviders = ListBindings.newList(2);
        requestCollectionProviders.add(keyedStateProvider);
        requestProviders.add(requestComponentProvider);
        requestCollectionProviders.add(this.settingsSource);
        requestProviders.add(requestAdapterProvider);
        this.requestProviderSet = new ProviderSet(requestProviders, requestCollectionProviders);
    }

    @Override
    public final SettingsComponent getSettingsComponent() {
        // Reads the provider built by SettingsComponentBuilder at the end of the constructor. The
        // cast throws ClassCastException if that builder yields something other than a
        // SettingsComponent.
        return (SettingsComponent) settingsComponentProvider.get();
    }

    @Override
    public final RendererComponent getRendererComponent() {
        // Reads the cached OptionFactory built over the binding and the renderer provider set. The
        // cast expects a RendererComponent.
        return (RendererComponent) rendererComponentProvider.get();
    }

    @Override
    public final ConsentRenderHandle createRendererHandle(ViewBinder viewBinder, androidx.lifecycle.n_2 owner, RenderEnvironment renderEnvironment) {
        // Creates a new handle on every call. Each handle shares this component's module and the
        // component itself through the self field.
        return new ConsentRenderHandle(this.appModule, self, viewBinder, owner, renderEnvironment);
    }

    @Override
    public final RenderHandle createRenderHandle(ViewBinder viewBinder, androidx.lifecycle.n_2 owner, ViewState viewState) {
        // Like createRendererHandle, but takes a ViewState in place of the render environment. It
        // also creates a new handle on every call.
        return new RenderHandle(this.appModule, self, viewBinder, owner, viewState);
    }
}
