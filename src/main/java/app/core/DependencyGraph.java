/*
 * Builds the per-request object graph. The constructor takes a base component, an app component, a
 * request parcel and lifecycle and session holders, then creates dozens of instance sources, most
 * wrapped with SourceCache.memoize. Each source is built only after the sources it reads. Listener
 * sets are assembled by SetSource from single providers and set providers, many taken from the app
 * component. A DeferredSource stands in for the initial state until its factory exists and is
 * bound near the end of the constructor. Five public getters then resolve the finished sources.
 */
package app.core;

import java.util.List;

/**
 * Every field is public and final, so each source can be reached directly as well as through the
 * five getters, and none can be reassigned after construction.
 */
public final class DependencyGraph extends ComponentBase {
    /**
     * Supplies shared services read throughout construction, such as the executor, scheduler,
     * context, logging, storage, network, time and random sources.
     */
    public final AppComponent5 baseComponent;
    /**
     * Supplies the app-level listener sources merged into most listener sets, plus the request,
     * renderer, session, omid and ad config sources.
     */
    public final AppComponent appComponent;
    /**
     * Read once in the constructor to build the LifecycleModule; getSettingsComponent later reads
     * its field u and casts it to LifecycleState.
     */
    public final androidx.lifecycle.n_2 lifecycleHolder;
    /**
     * Feeds both OutputModule and SessionBindingModule; getSettingsComponent later reads its state
     * field as a SessionState.
     */
    public final SessionHolder sessionHolder;
    public final InstanceSource configSource;
    public final RequestInfoModule requestInfoModule;
    public final OutputModule outputModule;
    public final InstanceSource adRequestSource;
    public final AdRequestModule adRequestModule;
    public final InstanceSource adSlotSource;
    public final InstanceSource logSinkSource;
    public final InstanceSource contextSource;
    public final InstanceSource layoutSource;
    public final InstanceSource adViewSource;
    public final InstanceSource viewListenerSource;
    public final InstanceSource requestListenerSource;
    public final InstanceSource requestCallbackSource;
    public final InstanceSource eventListenerSetSource;
    public final InstanceSource sharedStateSource;
    public final InstanceSource stateListenerSource;
    public final RequestIdModule requestIdModule;
    public final RequestTypeModule requestTypeModule;
    public final InstanceSource deviceInfoSource;
    public final InstanceSource registrySource;
    public final InstanceSource environmentSource;
    public final InstanceSource reportSource;
    public final InstanceSource adLoaderSource;
    public final InstanceSource displaySource;
    public final InstanceSource clickListenerSetSource;
    public final InstanceSource consentStateSource;
    public final InstanceSource consentListenerSource;
    public final InstanceSource stateImpressionSource;
    public final InstanceSource packageInfoSource;
    public final InstanceSource packageListenersSource;
    public final InstanceSource impressionListenerSetSource;
    public final InstanceSource viewLifecycleSource;
    public final InstanceSource consentListenersSource;
    public final InstanceSource stateLoadSource;
    public final InstanceSource stateEventSource;
    public final InstanceSource eventTimerSource;
    public final InstanceSource appEventListenerSetSource;
    public final InstanceSource lifecycleBinderSource;
    public final InstanceSource loadListenerSetSource;
    public final InstanceSource adOpenListenerSetSource;
    public final InstanceSource storageListenerSource;
    public final InstanceSource videoStateSource;
    public final InstanceSource videoListenerSetSource;
    public final InstanceSource requestEventSource;
    public final InstanceSource lifecycleListenerSetSource;
    public final InstanceSource clickHandlerSource;
    public final InstanceSource stateRewardSource;
    public final InstanceSource rewardListenerSetSource;
    public final InstanceSource consentMetadataSource;
    public final InstanceSource stateMetadataSource;
    public final InstanceSource consentEventSource;
    public final InstanceSource schedulerBindingSource;
    public final InstanceSource viewRenderSource;
    public final InstanceSource renderListenerSetSource;
    public final InstanceSource presenterSource;
    public final InstanceSource loggingBindingSource;
    public final InstanceSource sessionStateSource;
    public final InstanceSource lifecycleBindingSource;
    /**
     * Five factories receive this placeholder before it has a delegate, and getInitialState reads
     * the initial state through it.
     */
    public final DeferredSource initialStateSource;
    public final InstanceSource initialStateBinderSource;
    public final InstanceSource initialStateAdapterSource;
    public final InstanceSource initialStateTimerSource;
    public final InstanceSource initialStateLifecycleSource;
    public final InstanceSource settingsDependencySource;
    public final InstanceSource rendererComponentSource;
    public final InstanceSource requestBindingSource;
    public final InstanceSource countersSource;
    public final InstanceSource outputWrapperSource;

    /**
     * Statement order matters: each line reads fields assigned above it through this., and a final
     * field read before its assignment yields null, so moving a line upward can pass null to a
     * factory with no compile error. The request parcel is not stored; four modules built from it
     * carry it instead.
     */
    public DependencyGraph(AppComponent5 baseComponent, AppComponent appComponent, internal.RequestParcel requestParcel,
            androidx.lifecycle.n_2 lifecycleHolder, SessionHolder sessionHolder) {
        this.baseComponent = baseComponent;
        this.appComponent = appComponent;
        new support.ModeHolder(5, 0);
        this.lifecycleHolder = lifecycleHolder;
        this.sessionHolder = sessionHolder;
        // Built from the base clock source; layoutSource and adViewSource both take it below.
        this.configSource = SourceCache.memoize(new ConfigFactory(baseComponent.clockSource, 2, 0));
        // Request info from the parcel is passed to many later factories, among them the ad
        // request, report, display, consent, render, renderer component and counters chains.
        this.requestInfoModule = new RequestInfoModule(requestParcel);
        this.outputModule = new OutputModule(sessionHolder);
        // Combines request info with the session-backed output module; adRequestModule then wraps
        // it and is what the slot, binder, interaction and initial-state factories take.
        this.adRequestSource = SourceCache.memoize(new AdRequestFactory(this.requestInfoModule, this.outputModule, 2, 0));
        this.adRequestModule = new AdRequestModule(this.adRequestSource);
        this.adSlotSource = SourceCache.memoize(new SlotFactory((InstanceSource) this.adRequestModule, 3, (Object) null));
        // The same logging default is passed again to ConsentFactory further down.
        BasicFactory loggingFactory = shared.DefaultFactories.LOGGING;
        this.logSinkSource = SourceCache.memoize(new LogSinkFactory((InstanceSource) baseComponent.loggingModule, this.adSlotSource, (InstanceSource) loggingFactory, 0));
        this.contextSource = SourceCache.memoize(new ContextFactory(baseComponent.contextModule, this.logSinkSource, 0));
        this.layoutSource = SourceCache.memoize(new LayoutFactory(this.logSinkSource, this.configSource, 1, 0));
        // Takes config, context and layout sources plus the base executor and scheduler; the view
        // listener, view lifecycle, view render and presenter sources all reuse this one source.
        this.adViewSource = SourceCache.memoize(new AdViewFactory(this.configSource, this.contextSource, baseComponent.executorSource, this.layoutSource, baseComponent.schedulerSource));
        // Reused for viewRenderSource, so the listener and render paths share the same view
        // factory.
        ViewFactory viewFactory = shared.StaticFactories.VIEW;
        this.viewListenerSource = SourceCache.memoize(new ListenerFactory(this.adViewSource, viewFactory, this.adSlotSource, 0));
        // Takes the app request source, request info and the UI-thread module; both
        // requestCallbackSource and requestEventSource are built on it.
        this.requestListenerSource = SourceCache.memoize(new ListenerFactory(appComponent.requestSource, this.requestInfoModule, baseComponent.uiThreadModule, 2));
        this.requestCallbackSource = SourceCache.memoize(new CallbackFactory(this.requestListenerSource, 3, null));
        int eventMarker = SetSource.MARKER;
        // first list holds single providers, second list holds set providers
        List eventListeners = shared.ListUtil.presized(1);
        List eventListenerSets = shared.ListUtil.presized(3);
        eventListenerSets.add(appComponent.adEventListenersSource);
        eventListenerSets.add(appComponent.adMetricListenersSource);
        eventListenerSets.add(this.viewListenerSource);
        eventListeners.add(this.requestCallbackSource);
        // One single provider, the request callback, and three set providers, two from the app
        // component plus viewListenerSource; the wrapped result is handed to AssemblyFactory.
        SetSource eventSet = new SetSource(eventListeners, eventListenerSets);
        this.eventListenerSetSource = SourceCache.memoize(new internal.SetWrapperFactory(8, eventSet));
        // One shared state source feeds the listener, impression, load, event, video, reward and
        // metadata sources, each paired with the base executor, and also AssemblyFactory.
        this.sharedStateSource = SourceCache.memoize(shared.Singletons.STATE);
        this.stateListenerSource = SourceCache.memoize(new StateListenerFactory(this.sharedStateSource, baseComponent.executorSource, 1));
        this.requestIdModule = new RequestIdModule(requestParcel);
        this.requestTypeModule = new RequestTypeModule(requestParcel);
        // Built from the context module only; its single consumer here is environmentSource.
        this.deviceInfoSource = SourceCache.memoize(new SlotFactory(baseComponent.contextModule, 10));
        this.registrySource = SourceCache.memoize(shared.Singletons.REGISTRY);
        // Combines context, version, device info, registry, cache and application sources; report,
        // renderer component, counters and output wrapper sources all take this one environment.
        this.environmentSource = SourceCache.memoize(new EnvironmentFactory(baseComponent.contextModule, baseComponent.versionModule, this.deviceInfoSource, this.registrySource, baseComponent.cacheSource, baseComponent.applicationSource));
        this.reportSource = SourceCache.memoize(new ReportFactory(baseComponent.storageSource, baseComponent.preferencesSource, this.requestInfoModule, this.requestTypeModule, this.environmentSource, appComponent.adConfigSource, 1));
        // Both objects are created fresh and passed only to AdLoaderFactory.
        DefaultHandler defaultHandler = new DefaultHandler();
        BasicFactory basicFactory = new BasicFactory(5, 0);
        // One loader source takes a long list of request, config, network and placement inputs;
        // six adapters built below around it let the loader join several listener lists.
        this.adLoaderSource = SourceCache.memoize(new AdLoaderFactory(baseComponent.contextModule, baseComponent.executorSource, baseComponent.applicationSource, this.requestIdModule, this.requestInfoModule, appComponent.adUnitSource, this.reportSource, defaultHandler, basicFactory, baseComponent.networkSource, appComponent.placementSource, appComponent.adConfigSource, appComponent.adSizeModule));
        AdapterFactory loaderAdapter = new AdapterFactory(this.adLoaderSource, 5, 0);
        this.displaySource = SourceCache.memoize(new DisplayFactory(this.requestInfoModule, baseComponent.displayModule, 1));
        // Its only use is as a single provider in the click set.
        ScheduleFactory displaySchedule = new ScheduleFactory(this.displaySource, 5, null);
        List clickListeners = shared.ListUtil.presized(4);
        List clickListenerSets = shared.ListUtil.presized(2);
        clickListeners.add(appComponent.clickListenerSource);
        clickListenerSets.add(appComponent.clickListenersSource);
        clickListenerSets.add(appComponent.extraClickListenersSource);
        clickListeners.add(this.stateListenerSource);
        clickListeners.add(loaderAdapter);
        clickListeners.add(displaySchedule);
        // The presized arguments, 4 and 2, equal the entries added: four single providers, one
        // from the app component plus state listener, loader adapter and display schedule, and two
        // app set providers. The result reaches the click handler, renderer component and output
        // wrapper.
        SetSource clickSet = new SetSource(clickListeners, clickListenerSets);
        this.clickListenerSetSource = SourceCache.memoize(new ConfigFactory(clickSet, 8, 0));
        // Consent state draws on context, consent, time, random, request id, request info and the
        // logging default; four wrappers around it reach the impression, load, metadata and event
        // paths.
        this.consentStateSource = SourceCache.memoize(new ConsentFactory(baseComponent.contextModule, baseComponent.consentSource, baseComponent.timeSource, this.requestIdModule, this.requestInfoModule, baseComponent.randomSource, loggingFactory));
        this.consentListenerSource = SourceCache.memoize(new ScheduleFactory(this.consentStateSource, 4, null));
        this.stateImpressionSource = SourceCache.memoize(new ContextFactory(this.sharedStateSource, baseComponent.executorSource, 2));
        // Takes the base package source and the app request module; TypedFactory then wraps it so
        // it can join the impression set as a set provider.
        this.packageInfoSource = SourceCache.memoize(new PackageFactory(baseComponent.packageSource, appComponent.requestModule, 1));
        this.packageListenersSource = SourceCache.memoize(new factories.TypedFactory(this.packageInfoSource, 8, (Object) null));
        CollectionFactory loaderCollection = new CollectionFactory(this.adLoaderSource, 4, null);
        List impressionListeners = shared.ListUtil.presized(5);
        List impressionListenerSets = shared.ListUtil.presized(3);
        impressionListeners.add(appComponent.impressionListenerSource);
        impressionListeners.add(appComponent.viewabilityListenerSource);
        impressionListenerSets.add(appComponent.impressionListenersSource);
        impressionListenerSets.add(appComponent.extraImpressionListenersSource);
        impressionListeners.add(this.consentListenerSource);
        impressionListeners.add(this.stateImpressionSource);
        impressionListenerSets.add(this.packageListenersSource);
        impressionListeners.add(loaderCollection);
        // The presized arguments, 5 and 3, equal the entries added: five single providers, two
        // from the app component plus consent, shared state and loader, and three set providers.
        // Presenter, renderer component and output wrapper all take this set.
        SetSource impressionSet = new SetSource(impressionListeners, impressionListenerSets);
        this.impressionListenerSetSource = SourceCache.memoize(new SlotFactory(impressionSet, 1));
        // Pairs the ad view with the ad slot and joins the load set as a set provider.
        this.viewLifecycleSource = SourceCache.memoize(new AdRequestFactory(this.adViewSource, this.adSlotSource, 0));
        this.consentListenersSource = SourceCache.memoize(new ForwardingFactory(this.consentStateSource, 3, null));
        this.stateLoadSource = SourceCache.memoize(new AdRequestFactory(this.sharedStateSource, baseComponent.executorSource, 1, 0));
        this.stateEventSource = SourceCache.memoize(new factories.PairFactory(this.sharedStateSource, baseComponent.executorSource, 2));
        // Wrapped below for the app-event set and also passed directly to InitialStateFactory.
        this.eventTimerSource = SourceCache.memoize(shared.StaticFactories.TIMER);
        internal.SetWrapperFactory timerWrapper = new internal.SetWrapperFactory(this.eventTimerSource, 10, 0);
        List appEventListeners = shared.ListUtil.presized(2);
        List appEventListenerSets = shared.ListUtil.presized(1);
        appEventListenerSets.add(appComponent.appEventListenersSource);
        appEventListeners.add(this.stateEventSource);
        appEventListeners.add(timerWrapper);
        // Two single providers, the shared-state event source and the timer wrapper, and one app
        // set provider; the result is wrapped with request info and then by TypedFactory before it
        // joins the load set.
        SetSource appEventSet = new SetSource(appEventListeners, appEventListenerSets);
        this.appEventListenerSetSource = SourceCache.memoize(new ContextFactory(appEventSet, this.requestInfoModule, 3));
        factories.TypedFactory appEventTyped = new factories.TypedFactory(this.appEventListenerSetSource, 5, (Object) null);
        internal.SetWrapperFactory loaderWrapper = new internal.SetWrapperFactory(this.adLoaderSource, 5, 0);
        // Built from the lifecycle holder and shared by the binder, presenter, interaction,
        // lifecycle binding and initial-state factories.
        LifecycleModule lifecycleModule = new LifecycleModule(lifecycleHolder);
        // Its AdapterFactory wrapper becomes one of the load set's single providers.
        this.lifecycleBinderSource = SourceCache.memoize(new BinderFactory(lifecycleModule, this.adRequestModule, this.baseComponent.executorSource));
        AdapterFactory binderAdapter = new AdapterFactory(this.lifecycleBinderSource, 9);
        List loadListeners = shared.ListUtil.presized(7);
        List loadListenerSets = shared.ListUtil.presized(3);
        loadListeners.add(this.appComponent.loadListenerSource);
        loadListeners.add(this.appComponent.loadErrorListenerSource);
        loadListenerSets.add(this.appComponent.loadListenersSource);
        loadListenerSets.add(this.appComponent.extraLoadListenersSource);
        loadListenerSets.add(this.viewLifecycleSource);
        loadListeners.add(this.consentListenersSource);
        loadListeners.add(this.stateLoadSource);
        loadListeners.add(appEventTyped);
        loadListeners.add(loaderWrapper);
        loadListeners.add(binderAdapter);
        // The presized arguments, 7 and 3, equal the entries added: seven single providers, two
        // from the app component plus consent, state, app-event, loader and binder wrappers, and
        // three set providers. Only the presenter takes this set.
        SetSource loadSet = new SetSource(loadListeners, loadListenerSets);
        this.loadListenerSetSource = SourceCache.memoize(new ConfigFactory(loadSet, 7, 0));
        ForwardingFactory loaderForwarding = new ForwardingFactory(this.adLoaderSource, 2, null);
        List adOpenListeners = shared.ListUtil.presized(1);
        List adOpenListenerSets = shared.ListUtil.presized(1);
        adOpenListenerSets.add(this.appComponent.adOpenListenersSource);
        adOpenListeners.add(loaderForwarding);
        SetSource adOpenSet = new SetSource(adOpenListeners, adOpenListenerSets);
        // One loader wrapper plus the app's ad-open set provider; the grouped result goes to
        // AssemblyFactory.
        this.adOpenListenerSetSource = SourceCache.memoize(new GroupFactory(6, adOpenSet));
        this.storageListenerSource = SourceCache.memoize(new factories.BindingFactory(this.requestInfoModule, this.baseComponent.storageSource, 1));
        ConfigFactory storageConfig = new ConfigFactory(this.storageListenerSource, 5);
        List adClosedListeners = shared.ListUtil.presized(1);
        shared.ListUtil.presized(1).add(this.appComponent.adClosedListenersSource);
        adClosedListeners.add(storageConfig);
        int adClosedMarker = SetSource.MARKER;
        // Pairs shared state with the base executor; it is the video set's only single provider.
        this.videoStateSource = SourceCache.memoize(new PackageFactory(this.sharedStateSource, this.baseComponent.executorSource, 2));
        List videoListeners = shared.ListUtil.presized(1);
        List videoListenerSets = shared.ListUtil.presized(1);
        videoListenerSets.add(this.appComponent.videoListenersSource);
        videoListeners.add(this.videoStateSource);
        SetSource videoSet = new SetSource(videoListeners, videoListenerSets);
        // Presenter and output wrapper both take this video set.
        this.videoListenerSetSource = SourceCache.memoize(new CollectionFactory(videoSet, 8, 0));
        // Built on requestListenerSource and added to the lifecycle set below.
        this.requestEventSource = SourceCache.memoize(new EventFactory(this.requestListenerSource, 3));
        ScheduleFactory loaderSchedule = new ScheduleFactory(this.adLoaderSource, 3, null);
        List lifecycleListeners = shared.ListUtil.presized(6);
        List lifecycleListenerSets = shared.ListUtil.presized(4);
        lifecycleListeners.add(this.appComponent.lifecycleListenerSource);
        lifecycleListenerSets.add(this.appComponent.lifecycleListenersSource);
        lifecycleListeners.add(this.appComponent.pauseListenerSource);
        lifecycleListeners.add(this.appComponent.resumeListenerSource);
        lifecycleListenerSets.add(this.appComponent.pauseListenersSource);
        lifecycleListenerSets.add(this.appComponent.resumeListenersSource);
        lifecycleListenerSets.add(this.appComponent.stopListenersSource);
        lifecycleListeners.add(this.appComponent.stopListenerSource);
        lifecycleListeners.add(this.requestEventSource);
        lifecycleListeners.add(loaderSchedule);
        // The presized arguments, 6 and 4, equal the entries added: six single providers, four
        // from the app component plus request event and loader schedule, and four app set
        // providers. AssemblyFactory takes the wrapped result.
        SetSource lifecycleSet = new SetSource(lifecycleListeners, lifecycleListenerSets);
        this.lifecycleListenerSetSource = SourceCache.memoize(new AdapterFactory(7, lifecycleSet));
        // Wraps the already memoized click set; its CollectionFactory wrapper joins the reward
        // set, so click listeners also take part in reward delivery.
        this.clickHandlerSource = SourceCache.memoize(new AdapterFactory(3, this.clickListenerSetSource));
        CollectionFactory clickHandlerCollection = new CollectionFactory(this.clickHandlerSource, 5);
        this.stateRewardSource = SourceCache.memoize(new RewardFactory(this.sharedStateSource, this.baseComponent.executorSource, 1));
        List rewardListeners = shared.ListUtil.presized(2);
        List rewardListenerSets = shared.ListUtil.presized(1);
        rewardListenerSets.add(this.appComponent.rewardListenersSource);
        rewardListeners.add(clickHandlerCollection);
        rewardListeners.add(this.stateRewardSource);
        // Two single providers, the click handler wrapper and shared-state reward source, plus one
        // app set provider; renderer component and output wrapper take the result.
        SetSource rewardSet = new SetSource(rewardListeners, rewardListenerSets);
        this.rewardListenerSetSource = SourceCache.memoize(new factories.TypedFactory(rewardSet, 10));
        shared.ListUtil.presized(0);
        shared.ListUtil.presized(1).add(this.appComponent.adMetadataListenersSource);
        int adMetadataMarker = SetSource.MARKER;
        this.consentMetadataSource = SourceCache.memoize(new internal.SetWrapperFactory(this.consentStateSource, 6, 0));
        List consentMetadataListeners = shared.ListUtil.presized(1);
        shared.ListUtil.presized(0);
        consentMetadataListeners.add(this.consentMetadataSource);
        int consentMetadataMarker = SetSource.MARKER;
        this.stateMetadataSource = SourceCache.memoize(new LayoutFactory(this.sharedStateSource, this.baseComponent.executorSource, 2));
        factories.TypedFactory loaderTyped = new factories.TypedFactory(this.adLoaderSource, 7, (Object) null);
        List paidEventListeners = shared.ListUtil.presized(2);
        shared.ListUtil.presized(1).add(this.appComponent.paidEventListenersSource);
        paidEventListeners.add(this.stateMetadataSource);
        paidEventListeners.add(loaderTyped);
        int paidEventMarker = SetSource.MARKER;
        this.consentEventSource = SourceCache.memoize(new GroupFactory(this.consentStateSource, 4));
        List consentEventListeners = shared.ListUtil.presized(1);
        shared.ListUtil.presized(0);
        consentEventListeners.add(this.consentEventSource);
        int consentEventMarker = SetSource.MARKER;
        // A fourth module over the same parcel; the collector and the binder, adapter and timer
        // initial-state factories all take it.
        RequestKeyModule requestKeyModule = new RequestKeyModule(requestParcel);
        // Combines request info and key, ad type, request type and app settings; it is passed only
        // to AssemblyFactory.
        CollectorFactory collectorFactory = new CollectorFactory(this.requestInfoModule, requestKeyModule, this.appComponent.adTypeSource, this.requestTypeModule, this.appComponent.appSettingsSource);
        List firstPartyListeners = shared.ListUtil.presized(1);
        List firstPartyListenerSets = shared.ListUtil.presized(1);
        firstPartyListenerSets.add(this.appComponent.firstPartyListenersSource);
        firstPartyListeners.add(this.appComponent.firstPartyListenerSource);
        // One app single provider and one app set provider, wrapped in a module used only by
        // AssemblyFactory.
        SetSource firstPartySet = new SetSource(firstPartyListeners, firstPartyListenerSets);
        FirstPartySetModule firstPartySetModule = new FirstPartySetModule(firstPartySet);
        // Gathers the event, lifecycle and ad-open sets, shared state, collector and first-party
        // module; InitialStateFactory takes it below.
        AssemblyFactory assemblyFactory = new AssemblyFactory(this.requestIdModule, this.requestInfoModule, this.eventListenerSetSource, this.lifecycleListenerSetSource, this.appComponent.nativeModule, collectorFactory, this.sharedStateSource, firstPartySetModule, this.adOpenListenerSetSource);
        // Built from the session holder and shared by the scheduler binding, presenter, renderer
        // factory and renderer context.
        SessionBindingModule sessionBindingModule = new SessionBindingModule(sessionHolder);
        this.schedulerBindingSource = SourceCache.memoize(new factories.PairFactory(sessionBindingModule, this.baseComponent.schedulerSource, 3));
        this.viewRenderSource = SourceCache.memoize(new factories.PairFactory(this.adViewSource, viewFactory, this.adSlotSource, 1));
        List renderListeners = shared.ListUtil.presized(0);
        List renderListenerSets = shared.ListUtil.presized(2);
        renderListenerSets.add(this.appComponent.renderListenersSource);
        renderListenerSets.add(this.viewRenderSource);
        // No single providers and two set providers, the app's render listeners and
        // viewRenderSource; RenderFactory adds the request source and request info.
        SetSource renderSet = new SetSource(renderListeners, renderListenerSets);
        this.renderListenerSetSource = SourceCache.memoize(new RenderFactory(this.appComponent.requestSource, renderSet, this.requestInfoModule, 2));
        // The presenter takes the load, impression, video and render sets together with view,
        // session, lifecycle, network, storage and tracing inputs; PresenterModule wraps it for
        // the renderer and initial-state factories.
        this.presenterSource = SourceCache.memoize(new PresenterFactory(this.appComponent.requestSource, this.appComponent.formatModule, this.outputModule, sessionBindingModule, lifecycleModule, this.baseComponent.networkSource, this.loadListenerSetSource, this.impressionListenerSetSource, this.videoListenerSetSource, this.requestInfoModule, this.baseComponent.loggingModule, this.appComponent.requestModule, this.adViewSource, this.schedulerBindingSource, this.baseComponent.schedulerSource, this.renderListenerSetSource, this.baseComponent.storageSource, this.appComponent.adConfigSource, this.baseComponent.tracingSource, this.registrySource,
                this.baseComponent.pingSource));
        PresenterModule presenterModule = new PresenterModule(this.presenterSource);
        this.loggingBindingSource = SourceCache.memoize(new CollectionFactory(this.baseComponent.loggingModule, 12, null));
        // Session state is built from the logging binding, executor, request source and scheduler;
        // RendererFactory and countersSource both read it.
        this.sessionStateSource = SourceCache.memoize(new SessionStateFactory(this.loggingBindingSource, this.baseComponent.executorSource, this.appComponent.requestSource, this.baseComponent.schedulerSource));
        RendererFactory rendererFactory = new RendererFactory(this.appComponent.rendererSource, sessionBindingModule, this.sessionStateSource, presenterModule, 1);
        ContextFactory rendererContext = new ContextFactory(this.appComponent.rendererSource, sessionBindingModule, 5);
        LifecycleBinding lifecycleBinding = new LifecycleBinding(lifecycleModule);
        this.lifecycleBindingSource = SourceCache.memoize(new ForwardingFactory(lifecycleBinding, 6));
        // Combines version, request, ad request, lifecycle, renderer factory, renderer context,
        // executor and lifecycle binding; SettingsFactory and InitialStateFactory both take it.
        InteractionFactory interactionFactory = new InteractionFactory(this.baseComponent.versionModule, this.appComponent.requestModule, this.adRequestModule, lifecycleModule, rendererFactory, rendererContext, this.baseComponent.executorSource, this.lifecycleBindingSource);
        // bound below, after the sources that depend on it exist
        this.initialStateSource = new DeferredSource();
        // These sources, through settingsDependencySource, receive the placeholder rather than a
        // resolved initial state, and each of them is itself an input to InitialStateFactory,
        // which is why the placeholder is needed.
        this.initialStateBinderSource = SourceCache.memoize(new BinderFactory((InstanceSource) requestKeyModule, (ValueSource) this.initialStateSource, (InstanceSource) lifecycleModule, 3));
        this.initialStateAdapterSource = SourceCache.memoize(new StateAdapterFactory((InstanceSource) requestKeyModule, (InstanceSource) this.initialStateSource, (InstanceSource) lifecycleModule, 1));
        this.initialStateTimerSource = SourceCache.memoize(new TimerFactory(requestKeyModule, this.initialStateSource, lifecycleModule, this.baseComponent.timeSource, 1));
        this.initialStateLifecycleSource = SourceCache.memoize(new factories.BindingFactory(this.initialStateSource, lifecycleModule, 2));
        // Besides feeding InitialStateFactory, this source is handed lazily to SettingsComponent
        // by getSettingsComponent.
        this.settingsDependencySource = SourceCache.memoize(new SettingsFactory(this.baseComponent.contextModule, lifecycleModule, interactionFactory, this.initialStateSource, 3));
        ContextRequestModule contextRequestModule = new ContextRequestModule(this.baseComponent.contextModule, this.appComponent.requestModule);
        // Kept in a local, not a field; after binding it is reachable only as the placeholder's
        // delegate.
        InstanceSource initialStateFactorySource = SourceCache.memoize(new InitialStateFactory(assemblyFactory, this.baseComponent.executorSource, lifecycleModule, presenterModule, interactionFactory, this.adRequestModule, this.appComponent.formatModule, this.initialStateBinderSource, this.initialStateAdapterSource, this.initialStateTimerSource, this.initialStateLifecycleSource, this.settingsDependencySource, contextRequestModule, this.baseComponent.networkSource, this.baseComponent.loggingModule, this.baseComponent.contextModule, this.lifecycleBindingSource,
                this.eventTimerSource, this.baseComponent.reportingSource));
        // The delegate may be assigned once; finding one already set means the placeholder was
        // bound twice, so construction stops with IllegalStateException.
        if (this.initialStateSource.delegate != null) {
            throw new IllegalStateException();
        }
        this.initialStateSource.delegate = initialStateFactorySource;
        // Shares the impression, click and reward sets, session, omid and environment sources with
        // outputWrapperSource, so both receive the same source objects.
        this.rendererComponentSource = SourceCache.memoize(new RendererComponentFactory(this.impressionListenerSetSource, this.clickListenerSetSource, this.appComponent.sessionSource, this.rewardListenerSetSource, this.appComponent.omidSource, this.requestInfoModule, this.requestTypeModule, this.environmentSource, 0));
        // Pairs the app request source with request info; countersSource is its only consumer.
        this.requestBindingSource = SourceCache.memoize(new RewardFactory(this.appComponent.requestSource, this.requestInfoModule, 2));
        this.countersSource = SourceCache.memoize(new SettingsFactory(this.baseComponent.executorSource, this.sessionStateSource, this.requestBindingSource, this.environmentSource, 2));
        this.outputWrapperSource = SourceCache.memoize(new OutputWrapperFactory(this.impressionListenerSetSource, this.clickListenerSetSource, this.appComponent.sessionSource, this.rewardListenerSetSource, this.appComponent.omidSource, this.videoListenerSetSource, this.baseComponent.timeSource, this.baseComponent.storageSource, this.baseComponent.randomSource, this.environmentSource));
    }

    /**
     * Reads its state at call time, not at construction: the ad module's params, the lifecycle
     * holder's u and the session holder's state. Each passes through Checks.requireNonNull, and
     * the casts throw ClassCastException if the holders contain other types.
     */
    public final SettingsComponent getSettingsComponent() {
        AdParams params = this.appComponent.adModule.params;
        shared.Checks.requireNonNull(params);
        InstanceSource settingsSource = this.settingsDependencySource;
        SessionHolder holder = this.sessionHolder;
        LifecycleState lifecycleState = (LifecycleState) this.lifecycleHolder.u;
        shared.Checks.requireNonNull(lifecycleState);
        SessionState sessionState = (SessionState) holder.state;
        shared.Checks.requireNonNull(sessionState);
        // The settings source is wrapped with SourceCache.lazy instead of being resolved here with
        // get().
        LazyValue lazySettings = SourceCache.lazy(settingsSource);
        return new SettingsComponent(params, lifecycleState, sessionState, lazySettings);
    }

    public final RendererComponent getRendererComponent() {
        // Resolves the memoized renderer component source and casts the result.
        return (RendererComponent) this.rendererComponentSource.get();
    }

    public final OutputWrapper getOutputWrapper() {
        return (OutputWrapper) this.outputWrapperSource.get();
    }

    public final InitialState getInitialState() {
        // Reads through the placeholder, whose delegate the constructor sets before it returns.
        return (InitialState) this.initialStateSource.get();
    }

    public final Counters getCounters() {
        return (Counters) this.countersSource.get();
    }
}
