/*
 * Assembles an ad-serving object graph of providers for settings, consent and device signals,
 * request pipelines, renderers and native ads, and hands out the finished ad loader, banner
 * provider, signals, config and platform info. The constructor first records its three inputs,
 * then calls initServices to fill the mutable shared fields: store, store handle, scheduler,
 * cookie, signal, session and network providers, and request router. It then wires those fields
 * and the component's accessors into chains of wrapped factories, building each provider before
 * any consumer that takes it. The getters only read the fields these steps leave behind:
 * getAdLoader reads lazyW, getBannerProvider reads lazyM0, and getSignals reads cookieProvider.
 */
package app.core;

import java.util.List;

public final class AdServiceContainer extends AdServiceBase {
    /**
     * Holds this container so createRenderer can hand it to each new RendererComponent as a plain
     * field reference.
     */
    public final AdServiceContainer self = this;
    /**
     * These twenty non-final fields are assigned only inside initServices. Providers built later
     * in the constructor capture their values at that point, so calling initServices again
     * replaces the fields but not what those providers already hold.
     */
    public MainStore mainStore;
    public data.StoreHandle storeHandle;
    public DependencyProvider cookieProvider;
    public DependencyProvider rendererSource;
    public DependencyProvider signalProvider;
    public ClockHolder clockHolder;
    public TaskScheduler scheduler;
    public TaskQueue taskQueue;
    public DependencyProvider configProvider;
    public DependencyProvider adLoaderProvider;
    public DependencyProvider rendererFactory;
    public DependencyProvider bannerFactory;
    public DependencyProvider consentProvider;
    public DependencyProvider measurementProvider;
    public DependencyProvider topicsProvider;
    public DependencyProvider sessionProvider;
    public CookieManagerFactory cookieManager;
    public DependencyProvider networkProvider;
    public TokenStore tokenStore;
    public RequestRouter requestRouter;

    /**
     * Assigned before initServices runs, because initServices reads appContext to reach the
     * component's providers and modules.
     */
    public final AppLifecycle appLifecycle;
    public final AppConfig appConfig;
    public final AppComponent5 appContext;

    /**
     * Wrapped providers built by the constructor from the shared fields and from each other. lazyW
     * is the one returned by getAdLoader, and lazyM0 is the one returned by getBannerProvider.
     */
    public final DependencyProvider lazyY;
    public final DependencyProvider lazyZ;
    public final DependencyProvider lazyA;
    public final DependencyProvider lazyB;
    public final DependencyProvider lazyC;
    public final DependencyProvider lazyD;
    public final DependencyProvider lazyE;
    public final DependencyProvider lazyF;
    public final DependencyProvider lazyG;
    public final DependencyProvider lazyH;
    public final DependencyProvider lazyI;
    public final DependencyProvider lazyJ;
    public final DependencyProvider lazyK;
    public final DependencyProvider lazyL;
    public final DependencyProvider lazyM;
    public final DependencyProvider lazyN;
    public final DependencyProvider lazyO;
    public final DependencyProvider lazyP;
    public final DependencyProvider lazyQ;
    public final DependencyProvider lazyR;
    public final DependencyProvider lazyS;
    public final DependencyProvider lazyT;
    public final DependencyProvider lazyU;
    public final DependencyProvider lazyV;
    public final DependencyProvider lazyW;
    public final DependencyProvider lazyX;
    public final DependencyProvider lazyY2;
    public final DependencyProvider lazyZ2;
    public final DependencyProvider lazyA0;
    public final DependencyProvider lazyB0;
    public final DependencyProvider lazyC0;
    public final DependencyProvider lazyD0;
    public final DependencyProvider lazyE0;
    public final DependencyProvider lazyF0;
    public final DependencyProvider lazyG0;
    public final DependencyProvider lazyH0;
    public final DependencyProvider lazyI0;
    public final DependencyProvider lazyJ0;
    public final DependencyProvider lazyK0;
    public final DependencyProvider lazyL0;
    public final DependencyProvider lazyM0;
    /**
     * Fields assigned in the constructor's last block, after lazyW and lazyM0 already exist, so
     * none of them is an input to the ad loader or banner provider chains.
     */
    public final BannerStoreFactory bannerStore;
    public final ClockSource clockSource;
    public final SessionFactory sessionFactory;
    public final SessionStoreFactory sessionStore;
    public final data.StoreHandle cacheHandle;
    public final DependencyProvider lazyS0;
    public final kit.IndexedFactory lazyT0;
    public final ConfigHolder lazyU0Holder;
    public final kit.IndexedFactory lazyV0Holder;
    public final DependencyProvider lazyW0;
    public final data.StoreHandle cacheStore;
    public final QueryProvider queryProvider;
    public final LifecycleHookFactory lazyZ0;
    public final SettingFactory lazyA1;
    public final DependencyProvider lazyB1;
    public final kit.IndexedFactory lazyC1;
    public final LifecycleOptionFactory lazyD1;
    public final StaticOptionFactory lazyE1;
    public final DefaultOptionFactory lazyF1;
    public final LifecyclePolicyFactory lazyG1;
    public final DependencyProvider lazyH1;
    public final DependencyProvider lazyI1;
    public final DependencyProvider lazyJ1;
    public final DependencyProvider lazyK1;
    public final ViewBindingFactory lazyL1;
    public final LifecycleGuardFactory lazyM1;
    public final LifecycleMonitorFactory lazyN1;
    public final DependencyProvider lazyO1;
    public final DependencyProvider lazyP1;
    public final LifecycleHookFactory lazyQ1;
    public final TrackerFactory lazyR1;
    public final SessionFactory lazyS1;
    public final DependencyProvider lazyT1;
    public final FixedValueFactory lazyU1;
    public final ConstantFactory lazyV1;

    /**
     * Builds the graph in dependency order: the three inputs, then initServices, then settings,
     * signal tasks, pipeline, renderers, native ads and the banner provider. A provider must be
     * created before any factory that takes it, so moving a line above the one that builds its
     * input breaks the wiring.
     */
    public AdServiceContainer(AppComponent5 component, ViewContext viewContext, AppLifecycle lifecycle, AppConfig config, RendererConfig rendererConfig, AdFormatInfo formatInfo, HostEnvironment hostEnvironment) {
        this.appContext = component;
        this.appConfig = config;
        this.appLifecycle = lifecycle;
        // Must run before anything below, which reads requestRouter, consentProvider,
        // topicsProvider, cookieManager, mainStore, storeHandle and the other fields this call
        // sets.
        initServices(config);

        RequestRouter router = this.requestRouter;
        // One background runner shared by servingTask, stateTask, networkRequestTask and the
        // native networkRequest, so those four factories receive the same runner instance.
        BackgroundRunner runner = ads.RunnerDefaults.BACKGROUND;
        this.lazyY = CachedProvider.wrap(new SettingFactory(router, 18, null));

        // In every SetProvider builder in this class, the first count equals the number of
        // addProvider calls and the second equals the number of addCollectionProvider calls. Here
        // that is topicsProvider and lazyY as single providers, and consentProvider and
        // cookieManager as collections, giving 2 and 2. Keep both counts in step when changing
        // entries.
        SetProviderBuilder consentSet = SetProvider.builder(2, 2);
        consentSet.addCollectionProvider(this.consentProvider);
        consentSet.addProvider(this.topicsProvider);
        consentSet.addCollectionProvider(cookieManager);
        consentSet.addProvider(this.lazyY);
        SetProvider consentSignals = consentSet.build();
        SignalSetProvider signalSet = new SignalSetProvider(consentSignals);
        DependencyProvider executor = component.scheduledExecutor;
        // lazyZ pairs the scheduled executor with the consent signal set. It feeds lazyM, the
        // request pipeline, both renderer chains, the RTB renderer, the ad loader factory and the
        // banner provider.
        this.lazyZ = CachedProvider.wrap(new PairedFactory(executor, signalSet));

        MeasurementSettings measurementSettings = component.measurementSettings;
        ConsentSettingFactory measurementNpa = new ConsentSettingFactory(measurementSettings, 1, 0);
        DependencyProvider inspector = component.inspectorProvider;
        kit.IndexedFactory inspectorServerData = new kit.IndexedFactory(inspector, 2);
        // The builder size matches the two entries put below. The map is later merged with the
        // nine-entry map into one SettingsRegistry.
        MapProviderBuilder firstSettings = MapProvider.builder(2);
        firstSettings.put("setAppMeasurementNPA", measurementNpa);
        firstSettings.put("setInspectorServerData", inspectorServerData);
        MapProvider firstSettingsMap = firstSettings.build();

        ContextModule context = component.contextModule;
        // lazyA binds the config to the context module. It is read by the cookie setting, lazyM,
        // the serving task, lazyY2, the renderer factories, the first-party request and renderer,
        // and the native request factory.
        lazyA = CachedProvider.wrap(new ContextBoundFactory(config, context));
        SettingFactory cookieSetting = new SettingFactory(lazyA, 2, 0);
        DependencyProvider preferences = component.preferenceProvider;
        RenderSettingFactory renderInBrowser = new RenderSettingFactory(preferences, 1, 0);
        DatabaseProvider database = component.dbProvider;
        lazyB = CachedProvider.wrap(new OptOutSettingFactory(database, 0));
        SessionStoreFactory verticalOptOut = new SessionStoreFactory(database, 0, 0);
        ConsentConfigFactory consentConfig = new ConsentConfigFactory(2, context);
        BannerStoreFactory inspectorGesture = new BannerStoreFactory(inspector, 0);
        kit.IndexedFactory testMode = new kit.IndexedFactory(inspector, 3);
        lazyC = SingleCachedProvider.wrap(flags.FlagDefaults.PRIVACY_CONSENT);
        // One topics client is shared by the topics setting registered below and the network
        // request task in the signal set.
        TopicsApiClient topicsClient = new TopicsApiClient(context);
        SettingFactory topicsSetting = new SettingFactory(topicsClient, 1, 0);
        // Nine entries follow, matching the builder size. The keys are string literals, so a
        // consumer of this map finds an entry only by its exact spelling.
        MapProviderBuilder settings = MapProvider.builder(9);
        settings.put("setCookie", cookieSetting);
        settings.put("setRenderInBrowser", renderInBrowser);
        settings.put("contentUrlOptedOutSetting", lazyB);
        settings.put("contentVerticalOptedOutSetting", verticalOptOut);
        settings.put("setAppMeasurementConsentConfig", consentConfig);
        settings.put("setInspectorGesture", inspectorGesture);
        settings.put("setTestMode", testMode);
        settings.put("setPrivacyPreservingApiConsent", lazyC);
        settings.put("invokeGetTopicsApiWithRecordObservation", topicsSetting);
        MapProvider settingsMap = settings.build();
        // Combines the two setting maps into a single registry. The registry reaches callers only
        // through the banner provider built at the end of the constructor.
        SettingsRegistry settingsRegistry = new SettingsRegistry(firstSettingsMap, settingsMap);

        // Render parameters come straight from three component providers and are consumed by
        // lazyE. lazyE in turn feeds lazyY2, the recursive renderer, the renderer resolver and the
        // ad loader factory.
        RenderParamsFactory renderParams = new RenderParamsFactory(component.renderParamProvider, component.paramsProvider, component.renderHostProvider);
        lazyD = CachedProvider.wrap(new kit.DualInputFactory(config, this.rendererSource));
        lazyE = CachedProvider.wrap(new RendererConfigFactory(rendererConfig, component.hostProvider, renderParams, lazyD, component.timeoutProvider));
        // lazyF is shared by the loader state entry of the lifecycle set and by the composite
        // loader task in the signal set.
        lazyF = CachedProvider.wrap(new kit.DualInputFactory(context, component.timeSource, 6));
        kit.IndexedFactory loaderState = new kit.IndexedFactory(lazyF, 18, null);
        // formatInfo goes through ofNullable, the same factory the constructor later calls with a
        // literal null. The container itself, by contrast, goes through of.
        InstanceProvider formatInstance = InstanceProvider.ofNullable(formatInfo);
        // lazyG combines the ad loader provider from initServices with the format. lazyH, lazyC0,
        // lazyE0, lazyW0, lazyB1 and lazyJ1 are all built from it.
        lazyG = CachedProvider.wrap(new LoaderFactory(this.adLoaderProvider, formatInstance, 2));
        lazyH = CachedProvider.wrap(new SessionStoreFactory(lazyG, 0));
        lazyI = CachedProvider.wrap(new ConfigValueFactory(1, config));
        // lazyJ depends on lazyI, which must be built first. lazyK, lazyI0 and lazyK1 are derived
        // from lazyJ.
        lazyJ = CachedProvider.wrap(new SignalBindingFactory(this.signalProvider, component.requestProvider, lazyI, 3));
        lazyK = CachedProvider.wrap(new BannerStoreFactory(lazyJ, 6, null));
        RenderSettingFactory sessionSetting = new RenderSettingFactory(this.sessionProvider);
        LifecyclePolicyFactory lifecyclePolicy = new LifecyclePolicyFactory(0, lifecycle);
        MainStore store = this.mainStore;
        // lazyL combines the inspector, the store and rendererSource. It backs the loader setting
        // in the lifecycle set and the loader listener in the listener set.
        lazyL = CachedProvider.wrap(new kit.TripleInputFactory(inspector, store, this.rendererSource, 2));
        SettingFactory loaderSetting = new SettingFactory(lazyL, 16, null);
        lazyM = CachedProvider.wrap(new PairedFactory(lazyZ, lazyA, 3));

        // Each signal source from here to the task set is paired with an executor in a task
        // factory. The tasks are then gathered into one set for the SignalCollector.
        CookieSignalSource cookieSignals = new CookieSignalSource(component.cookieStoreProvider, store, context, component.eventProvider);
        kit.SignalTaskAdapter cookieTask = new kit.SignalTaskAdapter(cookieSignals, executor, 4);
        // The set holds only storeHandle. It is shared by the store signal source and by
        // handleSetTask further down.
        SetProviderBuilder handleSet = SetProvider.builder(1, 0);
        handleSet.addProvider(this.storeHandle);
        SetProvider handles = handleSet.build();
        StoreSignalSource storeSignals = new StoreSignalSource(context, handles);
        SignalTaskFactory storeTask = new SignalTaskFactory(storeSignals, executor, 7, 0);
        RepositorySignalSource repositorySignals = new RepositorySignalSource(component.repositoryProvider, component.storageProvider, component.cacheProvider);
        SignalJobFactory repositoryTask = new SignalJobFactory(repositorySignals, executor, 6);
        ContextSignalSource contextSignals = new ContextSignalSource(context);
        SignalWorkerFactory contextTask = new SignalWorkerFactory(contextSignals, executor, 4);
        // The cast to DependencyProvider is required for this constructor call. The task uses the
        // component's signal executor rather than the scheduled executor local.
        DeviceSignalFactory deviceTask = new DeviceSignalFactory((DependencyProvider) component.deviceSignals, component.deviceProvider, component.signalExecutor, 4);
        NetworkSignalFactory networkTask = new NetworkSignalFactory(component.networkSignals, component.networkProvider, component.signalExecutor, executor, 1);
        StorageSignalFactory storageTask = new StorageSignalFactory(component.storageSignals, component.storageStateProvider, component.signalExecutor, executor, 2);
        kit.DualInputFactory cookieStoreTask = new kit.DualInputFactory(component.cookieStoreProvider, executor, 5);
        MultiSignalFactory extraTask = new MultiSignalFactory(component.extraSignals, component.extraProvider, component.signalExecutor, executor, 5);
        SignalReaderFactory readerTask = new SignalReaderFactory(component.readerProvider, executor, 5);
        SignalBindingFactory secondaryTask = new SignalBindingFactory(component.secondarySignals, component.secondaryProvider, component.signalExecutor, executor, 7);
        CompositeSignalSource compositeSignals = new CompositeSignalSource(component.compositeProvider, context);
        SignalWorkerFactory compositeTask = new SignalWorkerFactory(compositeSignals, executor, 5);
        new PlaceholderSignal(3, 0);
        SessionFactory executorTask = new SessionFactory(executor, 13);
        PreferenceSignalSource preferenceSignals = new PreferenceSignalSource(component.preferenceProvider);
        SignalReaderFactory preferenceTask = new SignalReaderFactory(preferenceSignals, executor, 6);
        MultiSignalFactory tertiaryTask = new MultiSignalFactory(component.tertiarySignals, component.tertiaryProvider, component.signalExecutor, executor, 3);
        ContextInfoSignalSource contextInfoSignals = new ContextInfoSignalSource(context);
        SignalJobFactory contextInfoTask = new SignalJobFactory(contextInfoSignals, executor, 8);
        InstanceProvider hostInstance = InstanceProvider.ofNullable(hostEnvironment);
        HostSignalSource hostSignals = new HostSignalSource(hostInstance);
        SignalTaskFactory hostTask = new SignalTaskFactory(hostSignals, executor, 6, 0);
        StoreHandleSignalSource handleSignals = new StoreHandleSignalSource(component.storeSignalProvider, store, this.storeHandle);
        ViewBindingFactory handleTask = new ViewBindingFactory(handleSignals, executor, 5);
        new FixedValueFactory(8, 0);
        BannerStoreFactory executorSet = new BannerStoreFactory(executor, 12, (Object) null);
        FlagSignalSource flagSignals = new FlagSignalSource(component.inspectorProvider);
        PairedFactory flagTask = new PairedFactory(flagSignals, executor, 5);
        RequestSignalSource requestSignals = new RequestSignalSource(store);
        kit.DualInputFactory requestTask = new kit.DualInputFactory(requestSignals, executor, 4);
        SessionSignalSource sessionSignals = new SessionSignalSource(store, component.sessionProvider);
        SignalWorkerFactory sessionTask = new SignalWorkerFactory(sessionSignals, executor, 3);
        SignalCollectorFactory cachedTask = new SignalCollectorFactory(component.cachedSignals, component.cachedProvider, component.signalExecutor, 4);
        ConfigSignalSource configSignals = new ConfigSignalSource(context, store, component.configModule);
        ViewBindingFactory configTask = new ViewBindingFactory(configSignals, executor, 6);
        // Unlike most tasks here, this source receives the component's signal executor and
        // executor through AppComponent5 accessors instead of the local executor variable.
        ParameterSignalSource parameterTask = new ParameterSignalSource(component.parameterSignals, component.parameterProvider, AppComponent5.accessSignalExecutor(component), AppComponent5.accessExecutor(component));
        DefaultsSignalSource defaultsSignals = new DefaultsSignalSource(AppComponent5.accessContext(component));
        SignalJobFactory defaultsTask = new SignalJobFactory(defaultsSignals, AppComponent5.accessContext(component), 7);
        MultiSignalFactory formatTask = new MultiSignalFactory(AppComponent5.accessFormatSignals(component), AppComponent5.accessFormatProvider(component), AppComponent5.accessSignalExecutor(component), AppComponent5.accessExecutor(component), 4);
        DeviceInfoSignalSource deviceInfoSignals = new DeviceInfoSignalSource(AppComponent5.accessContext(component));
        kit.DualInputFactory deviceInfoTask = new kit.DualInputFactory(deviceInfoSignals, AppComponent5.accessExecutor(component), 3);
        // lazyN must exist before lazyO. lazyO is then used by the loader state provider, the
        // composite loader task, the loader opt-out and cookie factories, sessionFactory,
        // lazyV0Holder, lazyA1 and lazyH1.
        lazyN = CachedProvider.wrap(new SignalBindingFactory(AppComponent5.accessLoaderSource(component), AppComponent5.accessTimeSource(component), store, 1));
        lazyO = CachedProvider.wrap(new LoaderFactory(AppComponent5.accessLoaderSource(component), lazyN, 0));
        // A single loader state provider is shared by the composite loader task and by lazyY2, so
        // both read loader state through the same object.
        LoaderStateProvider loaderStateProvider = new LoaderStateProvider(lazyO);
        CompositeFactory loaderTask = new CompositeFactory(AppComponent5.accessContext(component), loaderStateProvider, AppComponent5.accessSessionSource(component), lazyO, lazyF, store, this.signalProvider, AppComponent5.accessRequestSource(component), AppComponent5.accessResponseSource(component), 1);
        SignalJobFactory loaderJob = new SignalJobFactory(AppComponent5.accessLoaderSource(component), store, 5);
        data.StoreHandle handleSetTask = new data.StoreHandle(14, handles);
        ConfigSignalProvider configSignalProvider = new ConfigSignalProvider(config);
        kit.IndexedFactory configProviderTask = new kit.IndexedFactory(configSignalProvider, 17);
        SessionFactory formatInstanceTask = new SessionFactory(14, formatInstance);
        ViewBindingFactory timeTask = new ViewBindingFactory(store, AppComponent5.accessTimeSource(component));
        lazyP = CachedProvider.wrap(new MultiSignalFactory(AppComponent5.accessRendererSource(component), AppComponent5.accessContext(component), store, AppComponent5.accessResponseSource(component)));
        SignalTaskFactory pipelineTask = new SignalTaskFactory(lazyP, AppComponent5.accessExecutor(component), 5);
        // lazyQ wraps the serving source. It is used both by the serving config task and by the
        // renderer listener of the RTB renderer.
        lazyQ = CachedProvider.wrap(new BannerStoreFactory(AppComponent5.accessServingSource(component), 11));
        ServingConfigFactory servingTask = new ServingConfigFactory(runner, AppComponent5.accessExecutor(component), this.storeHandle,
                AppComponent5.accessServingConfig(component), lazyA, store, lazyQ, AppComponent5.accessServingSource(component),
                AppComponent5.accessServingOptions(component), lazyI, 1);
        SignalReaderFactory rendererTask = new SignalReaderFactory(this.rendererSource, lazyI, 7);
        SignalBindingFactory stateTask = new SignalBindingFactory(AppComponent5.accessContext(component), AppComponent5.accessStateSource(component), AppComponent5.accessExecutor(component), runner, 5);
        NetworkRequestFactory networkRequestTask = new NetworkRequestFactory(AppComponent5.accessDatabase(component), AppComponent5.accessContext(component), runner, AppComponent5.accessExecutor(component), topicsClient, store, AppComponent5.accessConfigModule(component), 1);

        // 38 single providers and 2 collection providers, executorSet and defaultsTask, matching
        // the 40 add calls below.
        SetProviderBuilder signalTaskSet = SetProvider.builder(38, 2);
        signalTaskSet.addProvider(cookieTask);
        signalTaskSet.addProvider(storeTask);
        signalTaskSet.addProvider(repositoryTask);
        signalTaskSet.addProvider(contextTask);
        signalTaskSet.addProvider(deviceTask);
        signalTaskSet.addProvider(networkTask);
        signalTaskSet.addProvider(storageTask);
        signalTaskSet.addProvider(cookieStoreTask);
        signalTaskSet.addProvider(extraTask);
        signalTaskSet.addProvider(readerTask);
        signalTaskSet.addProvider(secondaryTask);
        signalTaskSet.addProvider(compositeTask);
        signalTaskSet.addProvider(executorTask);
        signalTaskSet.addProvider(preferenceTask);
        signalTaskSet.addProvider(tertiaryTask);
        signalTaskSet.addProvider(contextInfoTask);
        signalTaskSet.addProvider(hostTask);
        signalTaskSet.addProvider(handleTask);
        signalTaskSet.addCollectionProvider(executorSet);
        signalTaskSet.addProvider(flagTask);
        signalTaskSet.addProvider(requestTask);
        signalTaskSet.addProvider(sessionTask);
        signalTaskSet.addProvider(cachedTask);
        signalTaskSet.addProvider(configTask);
        signalTaskSet.addProvider(parameterTask);
        signalTaskSet.addCollectionProvider(defaultsTask);
        signalTaskSet.addProvider(formatTask);
        signalTaskSet.addProvider(deviceInfoTask);
        signalTaskSet.addProvider(loaderTask);
        signalTaskSet.addProvider(loaderJob);
        signalTaskSet.addProvider(handleSetTask);
        signalTaskSet.addProvider(configProviderTask);
        signalTaskSet.addProvider(formatInstanceTask);
        signalTaskSet.addProvider(timeTask);
        signalTaskSet.addProvider(pipelineTask);
        signalTaskSet.addProvider(AppComponent5.accessExtraSignal(component));
        signalTaskSet.addProvider(servingTask);
        signalTaskSet.addProvider(rendererTask);
        signalTaskSet.addProvider(stateTask);
        signalTaskSet.addProvider(networkRequestTask);
        SetProvider signalTasks = signalTaskSet.build();

        // The collector merges every signal task with cookieProvider. It then becomes an input of
        // the request pipeline, so a task missing from the set is absent from the pipeline's
        // signals.
        SignalCollector collector = new SignalCollector(AppComponent5.accessContext(component), signalTasks, this.cookieProvider, AppComponent5.accessCollectorSource(component));
        // lazyR feeds lazyS here and lazyI1 at the end of the constructor.
        lazyR = CachedProvider.wrap(new RequestInfoFactory(AppComponent5.accessLoaderSource(component), AppComponent5.accessRequestSource(component), store, this.rendererSource, 0));
        lazyS = CachedProvider.wrap(new RenderSettingFactory(lazyR, 2, 0));

        // A single collection entry, lazyS, matching the counts 0 and 1. The resulting set is
        // wrapped into lazyT for the pipeline.
        SetProviderBuilder requestInfoSet = SetProvider.builder(0, 1);
        requestInfoSet.addCollectionProvider(lazyS);
        SetProvider requestInfos = requestInfoSet.build();
        lazyT = CachedProvider.wrap(new SessionFactory(8, requestInfos));

        // One pipeline instance is shared by the response handler and the banner provider. It
        // takes the collector, lazyZ, lazyM, lazyT, lazyI, the scheduler and configProvider.
        AdRequestPipeline pipeline = new AdRequestPipeline(lazyZ, AppComponent5.accessConfigModule(component), AppComponent5.accessPipelineSource(component), this.scheduler,
                AppComponent5.accessPipelineOptions(component), lazyM, AppComponent5.accessDatabase(component), this.configProvider, collector, store,
                lazyT, lazyI);
        ResponseHandler responseHandler = new ResponseHandler(AppComponent5.accessContext(component), pipeline, this.networkProvider, this.tokenStore, AppComponent5.accessDatabase(component));
        // lazyU wraps the response handler. lazyV, which joins the lifecycle set, and lazyO1 are
        // both built from it.
        lazyU = CachedProvider.wrap(new SignalJobFactory(responseHandler, AppComponent5.accessDatabase(component), 4));
        lazyV = CachedProvider.wrap(new BannerStoreFactory(lazyU, 9, null));

        // Five single providers and two collections, sessionSetting and lifecyclePolicy, matching
        // the counts.
        SetProviderBuilder lifecycleSet = SetProvider.builder(5, 2);
        lifecycleSet.addProvider(loaderState);
        lifecycleSet.addProvider(lazyH);
        lifecycleSet.addProvider(lazyK);
        lifecycleSet.addCollectionProvider(sessionSetting);
        lifecycleSet.addCollectionProvider(lifecyclePolicy);
        lifecycleSet.addProvider(loaderSetting);
        lifecycleSet.addProvider(lazyV);
        SetProvider lifecycleCallbacks = lifecycleSet.build();
        // lazyW is the provider whose result getAdLoader casts to AdLoader. Everything in the
        // lifecycle set has to be complete before this line.
        lazyW = CachedProvider.wrap(new LifecycleCallbacksFactory(lifecycle, lifecycleCallbacks, 1));

        ConfigReader configReader = new ConfigReader(config);
        lazyX = CachedProvider.wrap(gateway.GatewayDefaults.DEFAULT);
        // lazyY2 needs lazyE, lazyA, lazyX and the shared loader state provider. It is passed on
        // to the renderer resolver and the ad loader factory.
        lazyY2 = CachedProvider.wrap(new CompositeFactory(lazyE, AppComponent5.accessConfigModule(component), loaderStateProvider, AppComponent5.accessSessionSource(component),
                lazyA, configReader, lazyX, AppComponent5.accessLoaderSource(component), AppComponent5.accessRendererSource(component), 2));

        // Hands the container itself to the renderer factories below so they can reach it.
        InstanceProvider containerInstance = InstanceProvider.of(this);
        SignalCollectorFactory thirdPartySource = new SignalCollectorFactory(lazyA, AppComponent5.accessRendererFactory(component), containerInstance, 2);
        RendererChainFactory thirdPartyChain = new RendererChainFactory(lazyZ, AppComponent5.accessRendererOptions(component),
                AppComponent5.accessThirdPartyOptions(component), thirdPartySource);
        SignalBindingFactory rewardedSource = new SignalBindingFactory(lazyA, AppComponent5.accessRendererFactory(component), containerInstance, 4);
        RendererChainFactory rewardedChain = new RendererChainFactory(lazyZ, AppComponent5.accessRendererOptions(component),
                AppComponent5.accessRewardedOptions(component), rewardedSource);
        // Combines the third-party and rewarded chains with the store. The result is registered
        // under the ThirdPartyRenderer key.
        kit.TripleInputFactory thirdPartyRenderer = new kit.TripleInputFactory(thirdPartyChain, rewardedChain, store, 1);

        RendererSelector rendererSelector = new RendererSelector(lazyA, containerInstance);
        RendererListenerFactory rendererListener = new RendererListenerFactory(lazyQ, AppComponent5.accessServingSource(component));
        MultiSignalFactory rtbRenderer = new MultiSignalFactory(lazyZ, AppComponent5.accessRendererOptions(component), rendererSelector, rendererListener, 1);

        // These two locals are read into variables before the scheduled task factory is built.
        ContextModule scheduledContext = AppComponent5.accessContext(component);
        DependencyProvider scheduledExecutor = AppComponent5.accessExecutor(component);
        AppComponent5.accessWarmup(component);
        lazyZ2 = CachedProvider.wrap(new ScheduledTaskFactory(scheduledContext, scheduledExecutor, this.cookieProvider, 0));

        ConsentSettingFactory trackingSetting = new ConsentSettingFactory(AppComponent5.accessTracking(component), 6, 0);
        lazyA0 = CachedProvider.wrap(new FirstPartyRequestFactory(lazyA, AppComponent5.accessRendererSource(component), lazyZ2, AppComponent5.accessConfigModule(component), AppComponent5.accessListeners(component),
                this.adLoaderProvider, trackingSetting, AppComponent5.accessRequestOptions(component), AppComponent5.accessRequestHost(component)));

        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(lazyA, AppComponent5.accessConfigModule(component), store, AppComponent5.accessRendererFactory(component),
                containerInstance, lazyA0, AppComponent5.accessRequestOptions(component), this.signalProvider, AppComponent5.accessCollectorSource(component));
        ConfigValueReader configValueReader = new ConfigValueReader(config);
        LifecycleReader lifecycleReader = new LifecycleReader(lifecycle);
        RendererModuleFactory recursiveRenderer = new RendererModuleFactory(AppComponent5.accessRecursiveSource(component), configValueReader, lifecycleReader, configReader, lazyE, lazyD, 1);

        // Renderers looked up by name
        MapProviderBuilder renderers = MapProvider.builder(4);
        renderers.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        renderers.putProvider("RtbRendererRewarded", rtbRenderer);
        renderers.putProvider("FirstPartyRenderer", firstPartyRenderer);
        renderers.putProvider("RecursiveRenderer", recursiveRenderer);
        MapProvider rendererMap = renderers.build();
        // lazyB0 holds the four-entry renderer map. It is shared by the renderer resolver and the
        // ad loader factory.
        lazyB0 = CachedProvider.wrap(new SessionFactory(2, rendererMap));

        RendererResolver rendererResolver = new RendererResolver(AppComponent5.accessExecutor(component), lazyB0, lazyE, lazyY2);

        // The ad loader factory is not stored in a field. It is reached only through the banner
        // provider built from it.
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(AppComponent5.accessContext(component), lazyZ, lazyE, lazyW, lazyY2,
                AppComponent5.accessLoaderOptions(component), lazyB0, AppComponent5.accessExecutor(component), lazyD,
                this.cookieProvider, rendererResolver, this.signalProvider);

        OptOutSettingFactory loaderOptOut = new OptOutSettingFactory(lazyO, 1, 0);
        this.lazyC0 = CachedProvider.wrap(new BannerStoreFactory(lazyG, 5, null));
        // Two single providers, the loader opt-out setting and lazyC0. Their set becomes lazyD0.
        SetProviderBuilder loaderSet = SetProvider.builder(2, 0);
        loaderSet.addProvider(loaderOptOut);
        loaderSet.addProvider(this.lazyC0);
        SetProvider loaderSignals = loaderSet.build();
        this.lazyD0 = CachedProvider.wrap(new ConsentSettingFactory(loaderSignals, 9, 0));

        // An explicitly null instance, passed to the banner provider in the same argument order as
        // the other inputs.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);

        NativeContextFactory nativeContext = new NativeContextFactory(AppComponent5.accessContext(component));
        ContentLoader contentLoader = new ContentLoader(AppComponent5.accessContentModule(component));
        // One asset loader is shared by the native ad factory and the native response parser, so
        // both use the same loader.
        NativeAssetLoader assetLoader = new NativeAssetLoader(AppComponent5.accessContext(component), AppComponent5.accessEventModule(component), contentLoader,
                AppComponent5.accessAssetSource(component), AppComponent5.accessAssetOptions(component));
        NativeAdFactory nativeAdFactory = new NativeAdFactory(nativeContext, assetLoader);

        NativeRequestFactory nativeRequest = new NativeRequestFactory(lazyA);
        NativeResponseParser responseParser = new NativeResponseParser(nativeRequest, assetLoader);
        // A second NetworkRequestFactory with a different argument list from networkRequestTask.
        // This one sits behind the Network adapter key.
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(AppComponent5.accessContext(component), store, responseParser, runner,
                AppComponent5.accessExecutor(component), this.networkProvider, this.cookieProvider, 0);

        // The adapter map has one entry, Network. Together with the listener set, it forms the
        // adapter registry given to the banner provider.
        NamedProviderMapBuilder adapters = NamedProviderMap.builder();
        adapters.put("Network", networkRequest);
        NamedProviderMap adapterMap = adapters.build();

        CookieManagerFactory loaderCookies = new CookieManagerFactory(lazyO, 2, 0);
        this.lazyE0 = CachedProvider.wrap(new SessionFactory(lazyG, 10, 0));
        this.lazyF0 = CachedProvider.wrap(new RendererModuleFactory(AppComponent5.accessContext(component), store, AppComponent5.accessConfigModule(component),
                AppComponent5.accessDatabase(component), AppComponent5.accessModuleSource(component), AppComponent5.accessAssetOptions(component), 0));
        lazyG0 = CachedProvider.wrap(new kit.IndexedFactory(this.lazyF0, 9, null));
        this.lazyH0 = CachedProvider.wrap(new SettingFactory(AppComponent5.accessHostSource(component), 6));
        lazyI0 = CachedProvider.wrap(new RenderSettingFactory(lazyJ, 9, null));

        SettingFactory sessionListener = new SettingFactory(this.sessionProvider);
        kit.LifecycleAdapter lifecycleAdapter = new kit.LifecycleAdapter(2, lifecycle);
        ConsentSettingFactory loaderListener = new ConsentSettingFactory(lazyL, 14);
        NativeSettingsSource nativeSettings = new NativeSettingsSource(AppComponent5.accessContext(component), AppComponent5.accessNativeSource(component));
        lazyJ0 = CachedProvider.wrap(new ConsentConfigFactory(nativeSettings, 8));

        ContextModule collectorContext = AppComponent5.accessContext(component);
        DependencyProvider collectorSource = AppComponent5.accessCollectorSource(component);
        // Captures lazyD0, already assigned above, so the banner provider receives the same
        // provider as the loader signal setting.
        DependencyProvider loaderSignalSetting = this.lazyD0;
        this.lazyK0 = CachedProvider.wrap(new ContextBoundFactory(collectorContext, collectorSource, 7));
        this.lazyL0 = CachedProvider.wrap(new kit.IndexedFactory(this.lazyK0, 16));

        // Eight single providers and two collections, sessionListener and lifecycleAdapter,
        // matching the counts.
        SetProviderBuilder listenerSet = SetProvider.builder(8, 2);
        listenerSet.addProvider(loaderCookies);
        listenerSet.addProvider(this.lazyE0);
        listenerSet.addProvider(lazyG0);
        listenerSet.addProvider(this.lazyH0);
        listenerSet.addProvider(lazyI0);
        listenerSet.addCollectionProvider(sessionListener);
        listenerSet.addCollectionProvider(lifecycleAdapter);
        listenerSet.addProvider(loaderListener);
        listenerSet.addProvider(lazyJ0);
        listenerSet.addProvider(this.lazyL0);
        SetProvider listeners = listenerSet.build();

        ListenerSetProvider listenerProvider = new ListenerSetProvider(listeners);
        NetworkAdapterRegistry adapterRegistry = new NetworkAdapterRegistry(adapterMap, listenerProvider);
        // The final banner provider gathers the clock holder, store, lazyZ, the settings registry,
        // ad loader factory, lazyD0, the null instance, native ad factory, pipeline, adapter
        // registry and lazyD. getBannerProvider returns whatever lazyM0 yields.
        this.lazyM0 = CachedProvider.wrap(new BannerProviderFactory(this.clockHolder, store, lazyZ, settingsRegistry,
                adLoaderFactory, loaderSignalSetting, emptyInstance, nativeAdFactory, pipeline, adapterRegistry, lazyD));

        // The remaining fields are built from the session provider, lifecycle, lazyO, lazyG,
        // lazyJ, lazyR and lazyU. They are exposed as fields only.
        DependencyProvider session = this.sessionProvider;
        this.bannerStore = new BannerStoreFactory(session, 7, 0);
        this.clockSource = new ClockSource();
        this.sessionFactory = new SessionFactory(lazyO, 4);
        this.sessionStore = new SessionStoreFactory(session);
        this.cacheHandle = new data.StoreHandle(17, lifecycle);
        this.lazyS0 = CachedProvider.wrap(ads.SignalDefaults.STATE);
        lazyT0 = new kit.IndexedFactory(this.lazyS0, 14);
        lazyU0Holder = new ConfigHolder(config);
        this.lazyV0Holder = new kit.IndexedFactory(lazyO, 6, null);
        this.lazyW0 = CachedProvider.wrap(new RenderSettingFactory(lazyG, 8, null));
        this.cacheStore = new data.StoreHandle(session);
        this.queryProvider = new QueryProvider(0, lifecycle);
        this.lazyZ0 = new LifecycleHookFactory(1, lifecycle);
        lazyA1 = new SettingFactory(lazyO, 3);
        lazyB1 = CachedProvider.wrap(new ConsentConfigFactory(lazyG, 7));
        lazyC1 = new kit.IndexedFactory(session, 15, 0);
        lazyD1 = new LifecycleOptionFactory(lifecycle, 0);
        lazyE1 = new StaticOptionFactory(2, 0);
        lazyF1 = new DefaultOptionFactory(3, 0);
        lazyG1 = new LifecyclePolicyFactory(1, lifecycle);
        lazyH1 = CachedProvider.wrap(new data.StoreHandle(lazyO, 4));
        lazyI1 = CachedProvider.wrap(new SessionStoreFactory(lazyR, 2, 0));
        lazyJ1 = CachedProvider.wrap(new SettingFactory(lazyG, 13, null));
        lazyK1 = CachedProvider.wrap(new ConsentSettingFactory(lazyJ, 13));
        lazyL1 = new ViewBindingFactory(viewContext, session);
        lazyM1 = new LifecycleGuardFactory(1, lifecycle);
        lazyN1 = new LifecycleMonitorFactory(0, lifecycle);
        lazyO1 = CachedProvider.wrap(new ConsentSettingFactory(lazyU, 15));
        SessionFactory sessionCallbacks = new SessionFactory(session);
        LifecycleOptionFactory lifecycleOption = new LifecycleOptionFactory(lifecycle, 1);
        // Two collection entries, session callbacks and a lifecycle option, wrapped together into
        // lazyP1.
        SetProviderBuilder callbackSet = SetProvider.builder(0, 2);
        callbackSet.addCollectionProvider(sessionCallbacks);
        callbackSet.addCollectionProvider(lifecycleOption);
        SetProvider callbacks = callbackSet.build();
        lazyP1 = CachedProvider.wrap(new kit.IndexedFactory(callbacks, 11));
        lazyQ1 = new LifecycleHookFactory(0, lifecycle);
        lazyR1 = new TrackerFactory();
        lazyS1 = new SessionFactory(16, lifecycle);
        ConsentConfigFactory lifecycleConfig = new ConsentConfigFactory(11, lifecycle);
        // A single collection entry, matching the counts 0 and 1, wrapped into lazyT1.
        SetProviderBuilder lifecycleConfigSet = SetProvider.builder(0, 1);
        lifecycleConfigSet.addCollectionProvider(lifecycleConfig);
        SetProvider lifecycleConfigs = lifecycleConfigSet.build();
        lazyT1 = CachedProvider.wrap(new CookieManagerFactory(lifecycleConfigs, 6));
        lazyU1 = new FixedValueFactory(2, 0);
        lazyV1 = new ConstantFactory(6, 0);
    }

    // Creates the store and the providers that the rest of the graph depends on.
    public final void initServices(AppConfig config) {
        // Creates a fresh store on each call. The store is saved both to mainStore and inside the
        // new storeHandle.
        MainStore store = new MainStore(config);
        mainStore = store;
        this.storeHandle = new data.StoreHandle(11, store);
        // Reads appContext, so the constructor must assign it before calling this method.
        AppComponent5 component = this.appContext;
        DependencyProvider cookieSettings = component.cookieSettingProvider;
        // cookieProvider is what getSignals reads, and it is also passed to clockHolder, the
        // signal collector and the scheduled task factory.
        this.cookieProvider = CachedProvider.wrap(new SessionStoreFactory(cookieSettings, 11, 0));
        // Assigns the field and a local in one step. The local lets the signal provider below take
        // the same renderer source.
        DependencyProvider renderer = this.rendererSource = CachedProvider.wrap(new SessionStoreFactory(store, 10, 0));
        DependencyProvider signals = this.signalProvider = CachedProvider.wrap(new SignalProviderFactory(
                component.contextModule, component.requestProvider, component.timeSource,
                store, renderer, this.storeHandle, component.signalOptionsProvider));
        // The clock holder needs the store, storeHandle, cookieProvider and signal provider, so
        // those are created first.
        clockHolder = new ClockHolder(component.appInstance, component.contextModule, component.configModule,
                store, this.storeHandle, this.cookieProvider, signals, component.scheduledExecutor);
        this.scheduler = new TaskScheduler(component.contextModule);
        this.taskQueue = new TaskQueue(store);

        DependencyProvider configSource = configProvider = CachedProvider.wrap(ads.ConfigDefaults.CONFIG);
        // The ad loader provider depends on the scheduler and task queue assigned just above, and
        // on the config source.
        this.adLoaderProvider = CachedProvider.wrap(new AdLoaderProviderFactory(component.contextModule, this.scheduler, component.configModule, this.taskQueue, configSource));

        rendererFactory = CachedProvider.wrap(flags.FlagDefaults.SIGNALS);
        bannerFactory = CachedProvider.wrap(ads.RunnerDefaults.RENDERER);

        // Maps the two ProviderKind keys to their wrapped defaults. The consent provider factory
        // reads the map together with the ad loader provider.
        MapProviderBuilder kinds = new MapProviderBuilder(2);
        kinds.put(ProviderKind.SIGNALS, rendererFactory);
        kinds.put(ProviderKind.RENDERER, bannerFactory);
        MapProvider kindMap = kinds.build();
        ConsentProviderFactory consentSource = new ConsentProviderFactory(this.adLoaderProvider, kindMap);
        consentProvider = CachedProvider.wrap(new CookieManagerFactory(consentSource, 9, 0));

        // Builds the set directly from a two-item list and an empty list instead of through
        // SetProvider.builder.
        List spec = ads.ListFactory.newList(2);
        List emptySpec = ads.ListFactory.newList(0);
        spec.add(ads.SignalDefaults.PRIMARY);
        spec.add(ads.ConsentManager.SIGNAL);
        SetProvider formatSpec = new SetProvider(spec, emptySpec);
        // Needs signalProvider set earlier in this method. topicsProvider is derived from the
        // resulting measurement provider on the next step.
        DependencyProvider measurement = this.measurementProvider = CachedProvider.wrap(new SignalCollectorFactory(this.signalProvider, formatSpec, component.hostProvider, 0));

        topicsProvider = CachedProvider.wrap(new SessionFactory(measurement, 11, 0));
        // Chained assignment that keeps a local for the cookie manager built from the same session
        // provider.
        DependencyProvider session = sessionProvider = CachedProvider.wrap(new PairedFactory(component.sessionSource, component.appInstance, 2));

        cookieManager = new CookieManagerFactory(session);
        DependencyProvider network = this.networkProvider = CachedProvider.wrap(NetworkDefaults.DEFAULT);

        TokenStore tokens = tokenStore = new TokenStore(
                new TokenReader(component.contextModule),
                component.tokenSource
        );
        // The router wraps the network provider and a token database built on the token store. The
        // constructor reads it as its first step after this method returns.
        requestRouter = new RequestRouter(network, new TokenDatabase(tokens, component.dbProvider));
    }

    /**
     * Reads appConfig.config on each call, so the returned config reflects that field's current
     * value.
     */
    @Override
    public final AdConfig getConfig() {
        AdConfig config = appConfig.config;
        ads.ConsentManager.checkNotNull(config);
        return config;
    }

    @Override
    public final AdLoader getAdLoader() {
        // Casts the lazyW result, produced by the lifecycle callbacks factory, to AdLoader.
        return (AdLoader) lazyW.get();
    }

    @Override
    public final BannerProvider getBannerProvider() {
        // Returns the value produced by lazyM0, the last provider the constructor builds.
        return (BannerProvider) lazyM0.get();
    }

    @Override
    public final RendererComponent createRenderer(data.RenderRequest request, RenderOptions options) {
        // Builds a new RendererComponent on every call, handing it the app component and this
        // container through self.
        return new RendererComponent(appContext, self, request, options);
    }

    @Override
    public final Signals getSignals() {
        // Signals come from cookieProvider, which initServices builds over the component's cookie
        // setting provider.
        return (Signals) cookieProvider.get();
    }

    @Override
    public final PlatformInfo getPlatformInfo() {
        // Reads platform info from the lifecycle object supplied to the constructor.
        return appLifecycle.platformInfo;
    }
}
