/*
 * Builds a graph of ad-loading and rendering objects in a single constructor and stores the
 * results in public fields. It draws on the parent AppComponent's bindings and on the surface,
 * config, context, UI config, callback and listener passed in. Most pieces are wrapped with
 * Bindings.cached and handed to later factories, so statement order matters: a binding must be
 * assigned before any factory that takes it. Signal modules go into one set for a SignalCollector,
 * which feeds the request pipeline. That pipeline meets the session manager, setting handlers,
 * app-open manager, network pipeline and dialog router in rendererRoot, which the overridden
 * getters read along with rendererMap, rendererFactory, the context's settings and the config's
 * clock.
 */
package app.core;

/**
 * Wires the per-component ad service graph from the parent component's bindings.
 */
public final class ServiceContainer extends ServiceComponent {
    /**
     * Set to this as the first step of the constructor and never changed, since it is final;
     * createSession passes it to each new Session next to parent.
     */
    public final ServiceContainer self;
    /**
     * The component passed in. Nearly every dependency below comes from it, either as a field such
     * as rendererSource or appInstance, or through a static accessor such as
     * AppComponent.contextOf or signalExecutorOf.
     */
    public final AppComponent parent;
    /**
     * getSettings reads its settings field. The same object is also handed to contextHolder,
     * ContextAccessor, ContextReader, ContextMetadata, webViewProvider, clickProvider,
     * appOpenProvider and loggerHelper.
     */
    public final AdContext context;
    /**
     * getClock returns its clock field. Config is also passed directly to rendererMap, the
     * UriModule and DialogModule instances and most helper modules at the end of the constructor,
     * such as PrefsModule, KeyModule and the path modules.
     */
    public final AdConfig config;
    /**
     * The fields from here through topicsBinder are not final, so they can be reassigned after
     * construction. The final fields that follow must be assigned exactly once on every path
     * through the constructor, or the class does not compile.
     */
    public ContextHolder contextHolder;
    /**
     * Built first, from the parent's rendererSource. getNetworkState casts its value to
     * NetworkState, and the same binding goes to the session manager, signal collector, media
     * factory, network renderer and app-open manager.
     */
    public Binding rendererFactory;
    public Binding settingsProvider;
    /**
     * Combines the parent's app context, scheduler, executor and signal source with contextHolder,
     * settingsProvider and the shared options. The session manager, measurement, overlay, event
     * module, first-party renderer and app-open manager all reuse it.
     */
    public Binding rendererBinder;
    /**
     * Held unwrapped rather than behind a Binding, and passed as the first argument of
     * RendererRootFactory.
     */
    public SessionManager sessionManager;
    public RequestBuilder requestBuilder;
    public Binding clockProvider;
    public Binding tokenProvider;
    public Binding signalsProvider;
    public Binding rendererProvider;
    public Binding signalsRegistry;
    public Binding measurementProvider;
    public Binding consentProvider;
    public Binding adConfigProvider;
    public RegistryModule consentStore;
    public Binding topicsProvider;
    public TopicsStore topicsStore;
    public Binding topicsBinder;
    public final Binding interstitialProvider;
    public final Binding webViewProvider;
    public final Binding optOutProvider;
    public final Binding testModeProvider;
    public final Binding appOpenProvider;
    public final Binding fullScreenProvider;
    public final Binding bannerProvider;
    public final Binding nativeProvider;
    public final Binding nativeAdProvider;
    public final Binding clickProvider;
    public final Binding overlayProvider;
    public final Binding overlayBinder;
    public final Binding assetProvider;
    public final Binding viewProvider;
    public final Binding uiProvider;
    public final Binding eventProvider;
    public final Binding uiStore;
    public final Binding signalsHolder;
    public final Binding signalsBinder;
    public final Binding signalsCache;
    public final Binding rendererHolder;
    public final Binding loaderBinder;
    public final Binding formatProvider;
    /**
     * Read by getSecondaryRenderer. Its chain runs from the request executor through loaderBinder
     * and formatProvider into rendererSet.
     */
    public final Binding rendererMap;
    public final Binding formatStore;
    public final Binding rendererRegistry;
    public final Binding mediaProvider;
    public final Binding mediaRegistry;
    public final Binding eventStore;
    public final Binding listenerProvider;
    public final Binding sessionProvider;
    public final Binding networkProvider;
    public final Binding networkClient;
    public final Binding networkCache;
    public final Binding networkBinder;
    public final Binding dialogProvider;
    public final Binding dialogBinder;
    public final Binding dialogHolder;
    public final Binding dialogStore;
    /**
     * Read by getDisplayRenderer. It is the last binding of the main graph, built from the parts
     * assembled before it.
     */
    public final Binding rendererRoot;
    /**
     * The fields from here to the end mostly hold module instances directly rather than bindings.
     * The exceptions are reporterProvider, idProvider, urlProvider, urlBinder, urlStore,
     * pathProvider, pathBinder, pathStore2 and pathList. All of them are assigned after
     * rendererRoot, so none of them reaches rendererRoot or any getter.
     */
    public final GestureModule mainThreadHelper;
    public final ThreadPoolHelper threadPoolHelper;
    public final ConsentFactory lifecycleHelper;
    public final RendererModule timerHelper;
    public final internal.CacheModule cacheHelper;
    public final LoggerHelper loggerHelper;
    public final util.InspectorModule reporterHelper;
    public final Binding reporterProvider;
    public final internal.CacheModule reportStore;
    public final PrefsModule prefsHelper;
    public final StorageHelperModule storageHelper;
    public final BinderModule idHelper;
    public final Binding idProvider;
    public final util.InspectorModule flagHelper;
    public final KeyModule keyHelper;
    public final SizeModule sizeHelper;
    public final DensityModule densityHelper;
    public final UriModule uriHelper;
    public final Binding urlProvider;
    public final Binding urlBinder;
    public final Binding urlStore;
    public final Binding pathProvider;
    public final ContextModule pathHelper;
    public final PathStoreModule pathStore;
    public final PathCacheModule pathCache;
    public final Binding pathBinder;
    public final Binding pathStore2;
    public final StorageHelperModule pathCache2;
    public final PathHolder pathHolder;
    public final ConsentFactory pathSetter;
    public final Binding pathList;
    public final PathModule pathFactory;
    public final OptionsFactory pathOptions;

    /**
     * Builds everything eagerly in this order: context and renderer bindings, session and token
     * pieces, signal registry and setting handlers, renderer modules, the signal module set and
     * collector, the request pipeline, app-open renderers, network and dialog pieces,
     * rendererRoot, then the helper fields. The callback and the listener are wrapped with
     * InstanceBinding.ofNullable, while the container itself goes through InstanceBinding.of.
     */
    public ServiceContainer(AppComponent appComponent, AdSurface surface, AdConfig config, AdContext context, UiConfig uiConfig, AdCallback callback, AdListener listener) {
        this.self = this;
        this.parent = appComponent;
        this.context = context;
        this.config = config;
        // Created before any binding that reads it. The same holder is passed to settingsProvider,
        // rendererBinder, the session manager, many signal sources, the network renderer and the
        // first-party renderer.
        this.contextHolder = new ContextHolder(context);
        this.rendererFactory = Bindings.cached(new RendererModule(appComponent.rendererSource, 11, 0));
        // This local, like the later locals rendererBinder, rendererFactory and sessionManager,
        // names the same object as the field of the same name. If one is changed and the other is
        // not, later factories in this constructor would see a different object from the field.
        ContextHolder contextHolder = this.contextHolder;
        Binding settingsBinding = Bindings.cached(new RendererModule(contextHolder, 10, 0));
        this.settingsProvider = settingsBinding;
        AppContextBinding appContext = appComponent.appContext;
        Binding scheduler = appComponent.scheduler;
        ExecutorBinding executor = appComponent.executor;
        // One options object is shared by rendererBinder, the session manager, optionSet,
        // ContextSignalSource and the first-party signal module.
        OptionsFactory options = shared.OptionDefaults.options;
        Binding signalSource = appComponent.signalSource;
        Binding rendererBinder = Bindings.cached(new RendererBinderFactory(appContext, scheduler, executor, contextHolder, settingsBinding, options, signalSource));
        this.rendererBinder = rendererBinder;
        InstanceBinding appInstance = appComponent.appInstance;
        AppContextBinding appContext2 = appComponent.appContext;
        ConfigBinding appConfig = appComponent.appConfig;
        TimeSource timeSource = shared.RendererDefaults.timeSource;
        Binding rendererFactory = this.rendererFactory;
        Binding backgroundExecutor = appComponent.backgroundExecutor;
        // Needs rendererFactory and rendererBinder, which are assigned above.
        SessionManager sessionManager = new SessionManager(appInstance, appContext2, appConfig, contextHolder, options, rendererFactory, rendererBinder, backgroundExecutor);
        this.sessionManager = sessionManager;
        // Must exist before tokenProvider and requestPipeline, which both take it.
        this.requestBuilder = new RequestBuilder(appContext2);
        Binding clockBinding = Bindings.cached(shared.ClockDefaults.clock);
        this.clockProvider = clockBinding;
        // Combines the app context, requestBuilder, app config, the TokenDefaults source and the
        // clock binding. signalsRegistry, nativeProvider and mediaRegistry all take this token
        // binding.
        this.tokenProvider = Bindings.cached(new TokenFactory(appComponent.appContext, this.requestBuilder, appComponent.appConfig, base.TokenDefaults.source, clockBinding));
        this.signalsProvider = Bindings.cached(support.SignalDefaults.signals);
        this.rendererProvider = Bindings.cached(shared.RendererDefaults.renderer);
        // The builder size matches the two putKeyed calls. Every BindingMap builder in this
        // constructor is sized to its entry count: two here and for measurementHandlers, nine for
        // settingHandlers, four for appOpenRenderers.
        BindingMap signalsMap = BindingMap.builder(2).putKeyed(ComponentKind.SIGNALS, this.signalsProvider).putKeyed(ComponentKind.RENDERER, this.rendererProvider).build();
        this.signalsRegistry = Bindings.cached(new RegistryModule(new SignalsRegistryFactory(this.tokenProvider, signalsMap), 9, 0));
        // The two builder arguments match the chain that follows: the first equals the number of
        // add calls, the second the number of addAll calls, here 2 and 0. The same holds for every
        // BindingSet built here, for example 2 and 2 for signalSet and 38 and 2 for signalModules.
        BindingSet measurementSet = BindingSet.builder(2, 0).add(shared.MeasurementDefaults.measurement).add(shared.CoreSupport.consentFactory).build();
        Binding measurementBinding = Bindings.cached(new MeasurementFactory(this.rendererBinder, measurementSet, appComponent.measurementSource, 0));
        this.measurementProvider = measurementBinding;
        // Built on measurementBinding, so measurementProvider must be assigned before this line.
        this.consentProvider = Bindings.cached(new ConsentFactory(measurementBinding, 11, 0));
        Binding adConfigBinding = Bindings.cached(new AdConfigFactory(appComponent.adConfigSource, appComponent.appInstance, 2));
        this.adConfigProvider = adConfigBinding;
        // Wraps adConfigBinding without Bindings.cached. signalSet then takes it with addAll, not
        // add.
        this.consentStore = new RegistryModule(adConfigBinding);
        Binding topicsBinding = Bindings.cached(TopicsDefaults.topics);
        this.topicsProvider = topicsBinding;
        TopicsStore topicsStore = new TopicsStore(new TopicsClient(appComponent.appContext), appComponent.topicsSource);
        this.topicsStore = topicsStore;
        // Pairs topicsProvider with a TopicsObserver over the parent's topicsStorage. The observer
        // reads the same topicsStore that requestExecutor is given later.
        this.topicsBinder = Bindings.cached(new BinderModule(new TopicsBinderFactory(topicsBinding, new TopicsObserver(topicsStore, appComponent.topicsStorage)), 18, null));
        // Two entries are added with add and two with addAll. SignalSetFactory wraps the set, and
        // interstitialProvider pairs it with the parent's background executor.
        BindingSet signalSet = BindingSet.builder(2, 2).addAll(this.signalsRegistry).add(this.consentProvider).addAll(this.consentStore).add(this.topicsBinder).build();
        SignalSetFactory signalSetFactory = new SignalSetFactory(signalSet);
        // The local interstitialBinding refers to this binding. It goes to viewProvider,
        // requestPipeline, the RTB and third-party renderers, appOpenManager and rendererRoot.
        this.interstitialProvider = Bindings.cached(new AdConfigFactory(appComponent.backgroundExecutor, signalSetFactory));
        MeasurementBinding measurement = AppComponent.measurementOf(appComponent);
        MeasurementModule npaSetter = new MeasurementModule(measurement, 1, 0);
        Binding inspector = AppComponent.inspectorOf(appComponent);
        util.InspectorModule inspectorDataSetter = new util.InspectorModule(inspector, 2);
        // String-keyed handlers for the two measurement settings. Together with the nine-entry
        // settingHandlers map they become the SettingHandlers passed to rendererRoot.
        BindingMap measurementHandlers = BindingMap.builder(2).put("setAppMeasurementNPA", npaSetter).put("setInspectorServerData", inspectorDataSetter).build();
        // Built from the local context and the parent's context. cookieSetter wraps it, and
        // through the webViewBinding alias it also reaches viewProvider, the first-party module,
        // the RTB and third-party adapters, mediaRegistry and the network adapter factory.
        this.webViewProvider = Bindings.cached(new WebViewFactory(context, AppComponent.contextOf(appComponent)));
        BinderModule cookieSetter = new BinderModule(this.webViewProvider, 2, 0);
        RenderModule renderInBrowserSetter = new RenderModule(AppComponent.renderSettingOf(appComponent), 1, 0);
        this.optOutProvider = Bindings.cached(new OptOutFactory(AppComponent.storageOf(appComponent), 0));
        RendererModule verticalOptOutSetting = new RendererModule(AppComponent.storageOf(appComponent), 0, 0);
        ConsentConfigModule consentConfigSetter = new ConsentConfigModule(2, AppComponent.contextOf(appComponent));
        GestureModule gestureSetter = new GestureModule(AppComponent.inspectorOf(appComponent), 0);
        util.InspectorModule testModeSetter = new util.InspectorModule(AppComponent.inspectorOf(appComponent), 3);
        // The only binding built with SingleBindings.cached. It is registered under the
        // setPrivacyPreservingApiConsent key in settingHandlers.
        this.testModeProvider = SingleBindings.cached(support.SignalDefaults.privacyConsent);
        // One client is shared by topicsApiInvoker, stored under
        // invokeGetTopicsApiWithRecordObservation, and by topicsSignalModule.
        TopicsApiClient topicsApiClient = new TopicsApiClient(AppComponent.contextOf(appComponent));
        Binding interstitialBinding = this.interstitialProvider;
        Binding webViewBinding = this.webViewProvider;
        BinderModule topicsApiInvoker = new BinderModule(topicsApiClient, 1, 0);
        // Two of the nine values are fields: optOutProvider under contentUrlOptedOutSetting and
        // testModeProvider under setPrivacyPreservingApiConsent. The other seven are locals built
        // just above.
        BindingMap settingHandlers = BindingMap.builder(9).put("setCookie", cookieSetter).put("setRenderInBrowser", renderInBrowserSetter).put("contentUrlOptedOutSetting", this.optOutProvider).put("contentVerticalOptedOutSetting", verticalOptOutSetting).put("setAppMeasurementConsentConfig", consentConfigSetter).put("setInspectorGesture", gestureSetter).put("setTestMode", testModeSetter).put("setPrivacyPreservingApiConsent", this.testModeProvider).put("invokeGetTopicsApiWithRecordObservation", topicsApiInvoker).build();
        SettingHandlers handlers = new SettingHandlers(measurementHandlers, settingHandlers);
        FullScreenDependencies fullScreenDependencies = new FullScreenDependencies(AppComponent.fullScreenSourceOf(appComponent), AppComponent.fullScreenConfigOf(appComponent), AppComponent.clockSourceOf(appComponent));
        Binding settingsBinding2 = this.settingsProvider;
        // Must be assigned before fullScreenProvider, which takes it together with uiConfig and
        // fullScreenDependencies. recursiveRenderer, appOpenManager and rendererRoot use it too.
        this.appOpenProvider = Bindings.cached(new util.AppOpenModule(context, settingsBinding2));
        this.fullScreenProvider = Bindings.cached(new FullScreenFactory(uiConfig, AppComponent.uiSourceOf(appComponent), fullScreenDependencies, this.appOpenProvider, AppComponent.fullScreenExecutorOf(appComponent)));
        this.bannerProvider = Bindings.cached(new util.AppOpenModule(AppComponent.contextOf(appComponent), AppComponent.executorOf(appComponent), 6));
        util.InspectorModule bannerModule = new util.InspectorModule(this.bannerProvider, 18, null);
        // Also reused by callbackModule inside signalModules.
        InstanceBinding callbackBinding = InstanceBinding.ofNullable(callback);
        // Built from tokenProvider and the callback binding. nativeAdProvider, listenerProvider,
        // networkProvider, reporterProvider, idProvider and urlStore all build on it.
        this.nativeProvider = Bindings.cached(new NativeFactory(this.tokenProvider, callbackBinding, 2));
        this.nativeAdProvider = Bindings.cached(new RendererModule(this.nativeProvider, 0));
        this.clickProvider = Bindings.cached(new ClickFactory(1, context));
        // Needs rendererBinder and clickProvider, which are assigned above. overlayBinder,
        // dialogProvider and pathProvider build on it.
        this.overlayProvider = Bindings.cached(new OverlayModule(this.rendererBinder, AppComponent.overlaySourceOf(appComponent), this.clickProvider, 3));
        this.overlayBinder = Bindings.cached(new GestureModule(this.overlayProvider, 6, null));
        RenderModule adConfigRenderer = new RenderModule(this.adConfigProvider);
        UriModule uriModule = new UriModule(0, config);
        this.assetProvider = Bindings.cached(new util.AssetModule(AppComponent.inspectorOf(appComponent), contextHolder, settingsBinding2, 2));
        BinderModule assetModule = new BinderModule(this.assetProvider, 16, null);
        this.viewProvider = Bindings.cached(new AdConfigFactory(interstitialBinding, webViewBinding, 3));
        // Each signal module from here to topicsSignalModule wraps one source and then goes into
        // signalModules. Most take AppComponent.signalExecutorOf. Several, such as battery,
        // locale, memory, display, security and input, also take signalClockOf together with their
        // config accessor.
        AppSignalSource appSignalSource = new AppSignalSource(AppComponent.appSignalsOf(appComponent), contextHolder, AppComponent.contextOf(appComponent), AppComponent.appSignalConfigOf(appComponent));
        util.SignalModule appSignalModule = new util.SignalModule(appSignalSource, AppComponent.signalExecutorOf(appComponent), 4);
        // Holds only the shared options. screenSignalSource and optionSetModule both use it.
        BindingSet optionSet = BindingSet.builder(1, 0).add(options).build();
        ScreenSignalSource screenSignalSource = new ScreenSignalSource(AppComponent.contextOf(appComponent), optionSet);
        SignalSourceModule screenSignalModule = new SignalSourceModule(screenSignalSource, AppComponent.signalExecutorOf(appComponent), 7, 0);
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(AppComponent.adConfigOf(appComponent), AppComponent.deviceInfoOf(appComponent), AppComponent.deviceStateOf(appComponent));
        DeviceModule deviceSignalModule = new DeviceModule(deviceSignalSource, AppComponent.signalExecutorOf(appComponent), 6);
        AudioModule audioSignalModule = new AudioModule(new AudioSignalSource(AppComponent.contextOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 4);
        NetworkSignalSource networkSignalSource = AppComponent.networkSignalOf(appComponent);
        NetworkModule networkSignalModule = new NetworkModule((Binding) networkSignalSource, AppComponent.networkSignalConfigOf(appComponent), AppComponent.signalClockOf(appComponent), 4);
        BatteryModule batterySignalModule = new BatteryModule(AppComponent.batterySignalOf(appComponent), AppComponent.batteryConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent), 1);
        LocaleModule localeSignalModule = new LocaleModule(AppComponent.localeSignalOf(appComponent), AppComponent.localeConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent), 2);
        util.AppOpenModule appSignalsModule = new util.AppOpenModule(AppComponent.appSignalsOf(appComponent), AppComponent.signalExecutorOf(appComponent), 5);
        MemoryModule memorySignalModule = new MemoryModule(AppComponent.memorySignalOf(appComponent), AppComponent.memoryConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent), 5);
        StorageModule storageSignalModule = new StorageModule(AppComponent.storageSignalOf(appComponent), AppComponent.signalExecutorOf(appComponent), 5);
        OverlayModule displaySignalModule = new OverlayModule(AppComponent.displaySignalOf(appComponent), AppComponent.displayConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent), 7);
        AudioModule packageSignalModule = new AudioModule(new PackageSignalSource(AppComponent.packageInfoOf(appComponent), AppComponent.contextOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 5);
        new EmptySignalModule(3, 0);
        ConsentFactory executorModule = new ConsentFactory(AppComponent.signalExecutorOf(appComponent), 13);
        StorageModule webSignalModule = new StorageModule(new WebSignalSource(AppComponent.renderSettingOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 6);
        MemoryModule securitySignalModule = new MemoryModule(AppComponent.securitySignalOf(appComponent), AppComponent.securityConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent), 3);
        DeviceModule telephonySignalModule = new DeviceModule(new TelephonySignalSource(AppComponent.contextOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 8);
        InstanceBinding listenerBinding = InstanceBinding.ofNullable(listener);
        SignalSourceModule listenerSignalModule = new SignalSourceModule(new ListenerSignalSource(listenerBinding), AppComponent.signalExecutorOf(appComponent), 6, 0);
        ContextModule contextSignalModule = new ContextModule(new ContextSignalSource(AppComponent.contextSignalOf(appComponent), contextHolder, options), AppComponent.signalExecutorOf(appComponent), 5);
        new PathModule(8, 0);
        GestureModule executorSetModule = new GestureModule(AppComponent.signalExecutorOf(appComponent), 12, (Object) null);
        AdConfigFactory inspectorSignalModule = new AdConfigFactory(new InspectorSignalSource(AppComponent.inspectorOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 5);
        util.AppOpenModule orientationSignalModule = new util.AppOpenModule(new OrientationSignalSource(contextHolder), AppComponent.signalExecutorOf(appComponent), 4);
        AudioModule activitySignalModule = new AudioModule(new ActivitySignalSource(contextHolder, AppComponent.activityInfoOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 3);
        MeasurementFactory activityStateModule = new MeasurementFactory(AppComponent.activityStateOf(appComponent), AppComponent.activityConfigOf(appComponent), AppComponent.signalClockOf(appComponent), 4);
        ContextModule connectivitySignalModule = new ContextModule(new ConnectivitySignalSource(AppComponent.contextOf(appComponent), contextHolder, AppComponent.configOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 6);
        AccessibilityModule accessibilitySignalModule = new AccessibilityModule(AppComponent.accessibilitySignalOf(appComponent), AppComponent.accessibilityConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent));
        DeviceModule volumeSignalModule = new DeviceModule(new VolumeSignalSource(AppComponent.contextOf(appComponent)), AppComponent.contextOf(appComponent), 7);
        MemoryModule inputSignalModule = new MemoryModule(AppComponent.inputSignalOf(appComponent), AppComponent.inputConfigOf(appComponent), AppComponent.signalClockOf(appComponent), AppComponent.signalExecutorOf(appComponent), 4);
        util.AppOpenModule deviceStateSignalModule = new util.AppOpenModule(new DeviceStateSignalSource(AppComponent.contextOf(appComponent)), AppComponent.signalExecutorOf(appComponent), 3);
        this.uiProvider = Bindings.cached(new OverlayModule(AppComponent.uiSourceOf(appComponent), AppComponent.executorOf(appComponent), contextHolder, 1));
        // Requires uiProvider. eventSource, eventModule, eventRegistryModule and several helper
        // fields wrap this binding.
        this.eventProvider = Bindings.cached(new NativeFactory(AppComponent.uiSourceOf(appComponent), this.uiProvider, 0));
        // Reused later by rendererRegistry, so the signal-side event module and the app-open
        // registry share one EventSource.
        EventSource eventSource = new EventSource(this.eventProvider);
        EventModule eventModule = new EventModule(AppComponent.contextOf(appComponent), eventSource, AppComponent.eventSourceOf(appComponent), this.eventProvider, this.bannerProvider, contextHolder, this.rendererBinder, AppComponent.rendererSourceOf(appComponent), AppComponent.eventConfigOf(appComponent), 1);
        DeviceModule uiSourceModule = new DeviceModule(AppComponent.uiSourceOf(appComponent), contextHolder, 5);
        internal.CacheModule optionSetModule = new internal.CacheModule(14, optionSet);
        util.InspectorModule contextReaderModule = new util.InspectorModule(new ContextReader(context), 17);
        ConsentFactory callbackModule = new ConsentFactory(14, callbackBinding);
        ContextModule executorContextModule = new ContextModule(contextHolder, AppComponent.executorOf(appComponent));
        this.uiStore = Bindings.cached(new MemoryModule(AppComponent.uiStoreSourceOf(appComponent), AppComponent.contextOf(appComponent), contextHolder, AppComponent.eventConfigOf(appComponent)));
        SignalSourceModule uiStoreModule = new SignalSourceModule(this.uiStore, AppComponent.signalExecutorOf(appComponent), 5);
        // Built from the parent's ad config. firstPartySignalModule and rtbSignals both use it.
        this.signalsHolder = Bindings.cached(new GestureModule(AppComponent.adConfigOf(appComponent), 11));
        FirstPartyModule firstPartySignalModule = new FirstPartyModule(timeSource, AppComponent.signalExecutorOf(appComponent), options, AppComponent.firstPartyConfigOf(appComponent), webViewBinding, contextHolder, this.signalsHolder, AppComponent.adConfigOf(appComponent), AppComponent.firstPartySourceOf(appComponent), this.clickProvider, 1);
        StorageModule settingsClickModule = new StorageModule(this.settingsProvider, this.clickProvider, 7);
        OverlayModule appSignalConfigModule = new OverlayModule(AppComponent.contextOf(appComponent), AppComponent.appSignalConfigOf(appComponent), AppComponent.signalExecutorOf(appComponent), timeSource, 5);
        NetworkRendererModule topicsSignalModule = new NetworkRendererModule(AppComponent.storageOf(appComponent), AppComponent.contextOf(appComponent), timeSource, AppComponent.signalExecutorOf(appComponent), topicsApiClient, contextHolder, AppComponent.configOf(appComponent), 1);
        // Holds 38 add calls and 2 addAll calls, the latter for executorSetModule and
        // volumeSignalModule. It also includes AppComponent.extraSignalOf directly, without
        // wrapping it.
        BindingSet signalModules = BindingSet.builder(38, 2).add(appSignalModule).add(screenSignalModule).add(deviceSignalModule).add(audioSignalModule).add(networkSignalModule).add(batterySignalModule).add(localeSignalModule).add(appSignalsModule).add(memorySignalModule).add(storageSignalModule).add(displaySignalModule).add(packageSignalModule).add(executorModule).add(webSignalModule).add(securitySignalModule).add(telephonySignalModule).add(listenerSignalModule).add(contextSignalModule).addAll(executorSetModule).add(inspectorSignalModule).add(orientationSignalModule).add(activitySignalModule).add(activityStateModule).add(connectivitySignalModule).add(accessibilitySignalModule).addAll(volumeSignalModule).add(inputSignalModule).add(deviceStateSignalModule).add(eventModule).add(uiSourceModule).add(optionSetModule).add(contextReaderModule).add(callbackModule).add(executorContextModule).add(uiStoreModule).add(AppComponent.extraSignalOf(appComponent)).add(firstPartySignalModule).add(settingsClickModule).add(appSignalConfigModule).add(topicsSignalModule).build();
        // Used only by requestPipeline. It takes the signal set, rendererFactory and the parent's
        // clock source.
        SignalCollector signalCollector = new SignalCollector(AppComponent.contextOf(appComponent), signalModules, this.rendererFactory, AppComponent.clockSourceOf(appComponent));
        // Starts a chain: signalsCache wraps this binding, signalsCacheSet holds signalsCache
        // through addAll, and rendererHolder wraps that set before it reaches requestPipeline.
        // urlBinder also wraps this binding.
        this.signalsBinder = Bindings.cached(new SignalsCacheFactory(AppComponent.uiSourceOf(appComponent), AppComponent.rendererSourceOf(appComponent), contextHolder, this.settingsProvider, 0));
        this.signalsCache = Bindings.cached(new RenderModule(this.signalsBinder, 2, 0));
        BindingSet signalsCacheSet = BindingSet.builder(0, 1).addAll(this.signalsCache).build();
        this.rendererHolder = Bindings.cached(new ConsentFactory(8, signalsCacheSet));
        // Takes twelve collaborators, including signalCollector, viewProvider, rendererHolder and
        // clickProvider. requestExecutor uses it here, and rendererRoot takes it again directly.
        RequestPipelineFactory requestPipeline = new RequestPipelineFactory(interstitialBinding, AppComponent.configOf(appComponent), AppComponent.requestConfigOf(appComponent), this.requestBuilder, AppComponent.requestSourceOf(appComponent), this.viewProvider, AppComponent.storageOf(appComponent), this.clockProvider, signalCollector, contextHolder, this.rendererHolder, this.clickProvider);
        RequestExecutorFactory requestExecutor = new RequestExecutorFactory(AppComponent.contextOf(appComponent), requestPipeline, this.topicsProvider, this.topicsStore, AppComponent.storageOf(appComponent));
        // Wraps requestExecutor with the parent's storage. formatProvider and pathBinder build on
        // it.
        this.loaderBinder = Bindings.cached(new DeviceModule(requestExecutor, AppComponent.storageOf(appComponent), 4));
        this.formatProvider = Bindings.cached(new GestureModule(this.loaderBinder, 9, null));
        // Five entries are added with add and two with addAll, adConfigRenderer and uriModule.
        // RendererMapFactory combines the set with config.
        BindingSet rendererSet = BindingSet.builder(5, 2).add(bannerModule).add(this.nativeAdProvider).add(this.overlayBinder).addAll(adConfigRenderer).addAll(uriModule).add(assetModule).add(this.formatProvider).build();
        this.rendererMap = Bindings.cached(new RendererMapFactory(config, rendererSet, 1));
        ContextAccessor contextAccessor = new ContextAccessor(context);
        this.formatStore = Bindings.cached(extras.MediaDefaults.media);
        // Used by appOpenLoader and appOpenManager. It shares eventSource and webViewBinding with
        // the parts built earlier.
        this.rendererRegistry = Bindings.cached(new EventModule(this.fullScreenProvider, AppComponent.configOf(appComponent), eventSource, AppComponent.eventSourceOf(appComponent), webViewBinding, contextAccessor, this.formatStore, AppComponent.uiSourceOf(appComponent), AppComponent.uiStoreSourceOf(appComponent), 2));
        // Wraps the container itself. rtbAdapter, firstPartyRenderer and thirdPartyAdapter each
        // receive it.
        InstanceBinding selfBinding = InstanceBinding.of(this);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(webViewBinding, selfBinding);
        RtbSignalsFactory rtbSignals = new RtbSignalsFactory(this.signalsHolder, AppComponent.adConfigOf(appComponent));
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(interstitialBinding, AppComponent.rtbSourceOf(appComponent), rtbAdapter, rtbSignals, 0);
        AppContextBinding mediaContext = AppComponent.contextOf(appComponent);
        Binding mediaExecutor = AppComponent.signalExecutorOf(appComponent);
        AppComponent.mediaInitOf(appComponent);
        this.mediaProvider = Bindings.cached(new MediaFactory(mediaContext, mediaExecutor, this.rendererFactory, 0));
        MeasurementModule mediaModule = new MeasurementModule(AppComponent.mediaBindingOf(appComponent), 6, 0);
        this.mediaRegistry = Bindings.cached(new MediaRegistryFactory(webViewBinding, AppComponent.uiStoreSourceOf(appComponent), this.mediaProvider, AppComponent.configOf(appComponent), AppComponent.loaderOf(appComponent), this.tokenProvider, mediaModule, AppComponent.mediaConfigOf(appComponent), AppComponent.mediaClockOf(appComponent)));
        FirstPartyModule firstPartyRenderer = new FirstPartyModule(selfBinding, webViewBinding, AppComponent.mediaSourceOf(appComponent), this.mediaRegistry, contextHolder, AppComponent.configOf(appComponent), shared.OptionDefaults.timeSource, AppComponent.mediaConfigOf(appComponent), this.rendererBinder, AppComponent.clockSourceOf(appComponent), 0);
        ContextMetadata contextMetadata = new ContextMetadata(context);
        ConfigMetadata configMetadata = new ConfigMetadata(config);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(AppComponent.appInstanceOf(appComponent), contextMetadata, configMetadata, this.fullScreenProvider, this.appOpenProvider, 1);
        StorageModule thirdPartyAdapter = new StorageModule(webViewBinding, selfBinding, 4, 0);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(interstitialBinding, AppComponent.rtbSourceOf(appComponent), AppComponent.thirdPartySourceOf(appComponent), thirdPartyAdapter);
        // Four renderers under string keys. eventStore wraps the map, and appOpenLoader and
        // appOpenManager both take eventStore.
        BindingMap appOpenRenderers = BindingMap.builder(4).put("RtbRendererAppOpenInterstitial", rtbRenderer).put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer).put("RecursiveRendererAppOpenInterstitial", recursiveRenderer).put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer).build();
        this.eventStore = Bindings.cached(new ConsentFactory(2, appOpenRenderers));
        AppOpenLoaderFactory appOpenLoader = new AppOpenLoaderFactory(AppComponent.signalExecutorOf(appComponent), this.eventStore, this.fullScreenProvider, this.rendererRegistry);
        // Takes twelve collaborators, including appOpenLoader and rendererMap, and is passed to
        // rendererRoot.
        AppOpenManagerFactory appOpenManager = new AppOpenManagerFactory(AppComponent.contextOf(appComponent), interstitialBinding, this.fullScreenProvider, this.rendererMap, this.rendererRegistry, AppComponent.fullScreenExecutorOf(appComponent), this.eventStore, AppComponent.signalExecutorOf(appComponent), this.appOpenProvider, this.rendererFactory, appOpenLoader, this.rendererBinder);
        OptOutFactory eventProviderModule = new OptOutFactory(this.eventProvider, 1, 0);
        this.listenerProvider = Bindings.cached(new GestureModule(this.nativeProvider, 5, null));
        // One add for eventProviderModule and one for listenerProvider. sessionProvider wraps the
        // set for rendererRoot.
        BindingSet sessionSet = BindingSet.builder(2, 0).add(eventProviderModule).add(this.listenerProvider).build();
        this.sessionProvider = Bindings.cached(new MeasurementModule(sessionSet, 9, 0));
        // Wraps null and is passed to RendererRootFactory as its seventh argument.
        InstanceBinding emptyBinding = InstanceBinding.ofNullable(null);
        NetworkContextFactory networkContext = new NetworkContextFactory(AppComponent.contextOf(appComponent));
        NetworkHeaderFactory networkHeaders = new NetworkHeaderFactory(AppComponent.networkBindingOf(appComponent));
        // One networkRequests instance feeds both networkPipeline and networkAdapterPipeline.
        // networkPipeline goes to rendererRoot, while the adapter pipeline reaches it only through
        // networkRenderer.
        NetworkRequestFactory networkRequests = new NetworkRequestFactory(AppComponent.contextOf(appComponent), AppComponent.httpOf(appComponent), networkHeaders, AppComponent.networkConfigOf(appComponent), AppComponent.networkClockOf(appComponent));
        NetworkPipelineFactory networkPipeline = new NetworkPipelineFactory(networkContext, networkRequests);
        NetworkAdapterPipeline networkAdapterPipeline = new NetworkAdapterPipeline(new NetworkAdapterFactory(webViewBinding), networkRequests);
        NetworkRendererModule networkRenderer = new NetworkRendererModule(AppComponent.contextOf(appComponent), contextHolder, networkAdapterPipeline, timeSource, AppComponent.signalExecutorOf(appComponent), this.topicsProvider, this.rendererFactory, 0);
        // networkRenderer is registered under the single key Network. dialogRouter pairs this map
        // with the dialog set.
        LazyBindingMap networkRenderers = LazyBindingMap.builder().put("Network", networkRenderer).build();
        RegistryModule eventRegistryModule = new RegistryModule(this.eventProvider, 2, 0);
        this.networkProvider = Bindings.cached(new ConsentFactory(this.nativeProvider, 10, 0));
        this.networkClient = Bindings.cached(new NetworkClientFactory(AppComponent.contextOf(appComponent), contextHolder, AppComponent.configOf(appComponent), AppComponent.storageOf(appComponent), AppComponent.deviceInfoOf(appComponent), AppComponent.networkClockOf(appComponent), 0));
        this.networkCache = Bindings.cached(new util.InspectorModule(this.networkClient, 9, null));
        this.networkBinder = Bindings.cached(new BinderModule(AppComponent.dialogSourceOf(appComponent), 6));
        this.dialogProvider = Bindings.cached(new RenderModule(this.overlayProvider, 9, null));
        BinderModule adConfigBinder = new BinderModule(this.adConfigProvider);
        util.DialogModule dialogModule = new util.DialogModule(2, config);
        MeasurementModule assetDialogModule = new MeasurementModule(this.assetProvider, 14);
        this.dialogBinder = Bindings.cached(new ConsentConfigModule(new DialogFactory(AppComponent.contextOf(appComponent), AppComponent.packageInfoOf(appComponent)), 8));
        this.dialogHolder = Bindings.cached(new WebViewFactory(AppComponent.contextOf(appComponent), AppComponent.clockSourceOf(appComponent), 7));
        this.dialogStore = Bindings.cached(new util.InspectorModule(this.dialogHolder, 16));
        // Eight entries are added with add and two with addAll, adConfigBinder and dialogModule.
        // DialogSetFactory wraps the set for dialogRouter.
        BindingSet dialogSet = BindingSet.builder(8, 2).add(eventRegistryModule).add(this.networkProvider).add(this.networkCache).add(this.networkBinder).add(this.dialogProvider).addAll(adConfigBinder).addAll(dialogModule).add(assetDialogModule).add(this.dialogBinder).add(this.dialogStore).build();
        DialogRouterFactory dialogRouter = new DialogRouterFactory(networkRenderers, new DialogSetFactory(dialogSet));
        // Gathers sessionManager, contextHolder, interstitialBinding, handlers, appOpenManager,
        // sessionProvider, emptyBinding, networkPipeline, requestPipeline, dialogRouter and
        // appOpenProvider. It has to come after every one of them is built.
        this.rendererRoot = Bindings.cached(new RendererRootFactory(this.sessionManager, contextHolder, interstitialBinding, handlers, appOpenManager, this.sessionProvider, emptyBinding, networkPipeline, requestPipeline, dialogRouter, this.appOpenProvider));
        // The helper fields below read this alias of adConfigProvider, config and the
        // eventProvider, nativeProvider, overlayProvider, signalsBinder and loaderBinder bindings.
        Binding adConfig = this.adConfigProvider;
        this.mainThreadHelper = new GestureModule(adConfig, 7, 0);
        this.threadPoolHelper = new ThreadPoolHelper();
        this.lifecycleHelper = new ConsentFactory(this.eventProvider, 4);
        this.timerHelper = new RendererModule(adConfig);
        this.cacheHelper = new internal.CacheModule(17, config);
        this.loggerHelper = new LoggerHelper(context);
        this.reporterHelper = new util.InspectorModule(this.eventProvider, 6, null);
        this.reporterProvider = Bindings.cached(new RenderModule(this.nativeProvider, 8, null));
        this.reportStore = new internal.CacheModule(adConfig);
        this.prefsHelper = new PrefsModule(0, config);
        this.storageHelper = new StorageHelperModule(1, config);
        this.idHelper = new BinderModule(this.eventProvider, 3);
        this.idProvider = Bindings.cached(new ConsentConfigModule(this.nativeProvider, 7));
        this.flagHelper = new util.InspectorModule(adConfig, 15, 0);
        this.keyHelper = new KeyModule(config, 0);
        this.sizeHelper = new SizeModule(2, 0);
        this.densityHelper = new DensityModule(3, 0);
        this.uriHelper = new UriModule(1, config);
        this.urlProvider = Bindings.cached(new internal.CacheModule(this.eventProvider, 4));
        this.urlBinder = Bindings.cached(new RendererModule(this.signalsBinder, 2, 0));
        this.urlStore = Bindings.cached(new BinderModule(this.nativeProvider, 13, null));
        this.pathProvider = Bindings.cached(new MeasurementModule(this.overlayProvider, 13));
        this.pathHelper = new ContextModule(surface, adConfig);
        this.pathStore = new PathStoreModule(1, config);
        this.pathCache = new PathCacheModule(0, config);
        this.pathBinder = Bindings.cached(new MeasurementModule(this.loaderBinder, 15));
        ConsentFactory adConfigConsent = new ConsentFactory(adConfig);
        KeyModule keyModule = new KeyModule(config, 1);
        // Two addAll entries, adConfigConsent and keyModule, and no add entries. pathStore2 wraps
        // the set.
        BindingSet pathSet = BindingSet.builder(0, 2).addAll(adConfigConsent).addAll(keyModule).build();
        this.pathStore2 = Bindings.cached(new util.InspectorModule(pathSet, 11));
        this.pathCache2 = new StorageHelperModule(0, config);
        this.pathHolder = new PathHolder();
        this.pathSetter = new ConsentFactory(16, config);
        ConsentConfigModule pathListModule = new ConsentConfigModule(11, config);
        // One addAll entry for pathListModule. pathList wraps the set.
        BindingSet pathListSet = BindingSet.builder(0, 1).addAll(pathListModule).build();
        this.pathList = Bindings.cached(new RegistryModule(pathListSet, 6));
        this.pathFactory = new PathModule(2, 0);
        this.pathOptions = new OptionsFactory(6, 0);
    }

    @Override
    public final AdSettings getSettings() {
        // Read on every call, not stored at construction. The value passes through
        // CoreSupport.checkProvided before it is returned.
        AdSettings local = this.context.settings;
        shared.CoreSupport.checkProvided(local);
        return local;
    }

    @Override
    public final Session createSession(internal.SessionRequest input, AdRenderer renderer, SessionListener listener) {
        // Builds a fresh Session on each call from the parent, this container and the caller's
        // request, renderer and listener.
        return new Session(this.parent, this.self, input, renderer, listener);
    }

    @Override
    public final DisplayRenderer getDisplayRenderer() {
        // Value comes from rendererRoot. The cast throws ClassCastException if the binding yields
        // anything other than a DisplayRenderer.
        DisplayRenderer local = (DisplayRenderer) this.rendererRoot.get();
        return local;
    }

    @Override
    public final SecondaryRenderer getSecondaryRenderer() {
        // Value comes from rendererMap, which is built from config and rendererSet. The cast fails
        // with ClassCastException on any other type.
        Object local = this.rendererMap.get();
        return (SecondaryRenderer) local;
    }

    @Override
    public final NetworkState getNetworkState() {
        // Reads rendererFactory, which is built from the parent's rendererSource, and casts the
        // value to NetworkState.
        NetworkState local = (NetworkState) this.rendererFactory.get();
        return local;
    }

    @Override
    public final Clock getClock() {
        // Reads the config's clock field directly, not clockProvider, which holds
        // ClockDefaults.clock.
        Clock local = this.config.clock;
        return local;
    }
}
