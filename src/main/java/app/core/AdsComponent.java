/*
 * Wires an object graph: the constructor takes an app-level component and several feature modules,
 * and turns them into providers for signal collection, ad requests, banner rendering and
 * listeners. Most providers are wrapped through wf2.c. Construction runs in three phases on shared
 * fields. First, initCore fills the non-final fields that the constructor body then reads. Next,
 * the constructor builds the final providers, gathering signals, listeners and renderers into gg2
 * sets and ag2 or cg2 maps. Last, initModules runs because it reads providers the constructor has
 * just assigned.
 */
package app.core;

import java.util.List;

public final class AdsComponent extends ah0 {
    /**
     * Assigned in initCore, not at declaration, so it is null until that call; the constructor
     * adds it to the stage set right after initCore returns.
     */
    public eg2 stageTrackerProvider;
    public gg2 rendererRegistry;
    /**
     * This field and the rest down to signalsListener are assigned only in initModules, which the
     * constructor calls near its end, so they hold null during most of construction.
     */
    public qm0 appModuleWatcher;
    public nm0 appModuleMonitor;
    public md0 emptyListener;
    public fc0 emptyHandler;
    public pm0 appModuleObserver;
    public eg2 bannerProvider;
    public eg2 interstitialProvider;
    public eg2 nativeProvider;
    public eg2 videoProvider;
    public eg2 rewardProvider;
    public mm0 appModuleReporter;
    public cc0 measurementReporter;
    public om0 appModuleCallback;
    public eg2 reportersProvider;
    public nm0 appModuleTracker;
    public tm0 optOutFactory;
    public cc0 appModuleNotifier;
    public so0 networkFactory;
    public w40 sessionMeasurement;
    public gc0 gestureFactory;
    public mm0 appModuleLogger;
    public sm0 storageFactory;
    public ic0 inspectorFactory;
    public he0 signalsListener;
    /**
     * This field and the rest down to rendererStageProvider are filled by initCore in dependency
     * order; the constructor body passes many of them straight into new providers.
     */
    public eg2 fetchProvider;
    public k5.t0_2 fetchFactory;
    public ix0 httpClientFactory;
    public eg2 clockProvider;
    public eg2 executorProvider;
    public yf2 contextProvider;
    public eg2 timeoutProvider;
    public eg2 retryProvider;
    /**
     * Built in initCore from networkModule and handed to dozens of signals, providers and
     * renderers below, so it has to exist before any of them are created.
     */
    public xj0 configHolder;
    public eg2 urlProvider;
    public eg2 sessionProvider;
    public eg2 cookieProvider;
    public eg2 trackingProvider;
    public eg2 renderProvider;
    public eg2 measureProvider;
    public xb0 optionsFactory;
    public pm0 slotFactory;
    public eg2 signalsProvider;
    public bc0 signalProvider;
    public eg2 signalsStageProvider;
    public eg2 rendererStageProvider;
    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when a and b pass it to uc0 and xc0.
     */
    public final AdsComponent self = this;
    /**
     * Supplies most inputs, read both directly as fields such as i, f and h and through the static
     * qc0 accessors taking it as an argument.
     */
    public final qc0 appComponent;
    public final lm0 appModule;
    public final sj0 networkModule;
    public final ro0 contextModule;
    /**
     * Each final provider is assigned once in the constructor body; many take earlier ones as
     * constructor arguments, so their creation order in the body cannot be shuffled freely.
     */
    public final eg2 requestConfigProvider;
    public final eg2 adProvider;
    public final eg2 startupProvider;
    public final eg2 auctionProvider;
    public final eg2 loaderProvider;
    public final eg2 eventProvider;
    public final eg2 mediaProvider;
    public final eg2 sessionStateProvider;
    public final eg2 sessionInfoProvider;
    public final eg2 adapterSignalProvider;
    public final eg2 mediationConfigProvider;
    public final eg2 signalCacheProvider;
    public final eg2 adRequestProvider;
    public final eg2 adRequestListenerProvider;
    public final eg2 requestListenersProvider;
    public final eg2 adLoaderProvider;
    public final eg2 adLoaderListenerProvider;
    public final eg2 eventEmitterProvider;
    public final eg2 contentUrlOptOutProvider;
    public final eg2 privacyConsentProvider;
    public final eg2 networkRequestProvider;
    public final eg2 adResponseProvider;
    public final eg2 bannerConfigProvider;
    public final eg2 bannerRequestProvider;
    public final eg2 bannerCacheProvider;
    public final vh0 rendererModuleHolder;
    public final eg2 firstPartyRendererProvider;
    public final eg2 bannerEventProvider;
    public final eg2 rendererOptionsProvider;
    public final eg2 bannerRenderersProvider;
    public final eg2 timeoutListenerProvider;
    public final eg2 listenersProvider;
    public final eg2 timeoutMonitorProvider;
    public final eg2 clickHandlerProvider;
    public final eg2 clickListenerProvider;
    public final eg2 appListenerProvider;
    public final eg2 trackingListenerProvider;
    public final eg2 inspectorListenerProvider;
    public final eg2 storageProvider;
    public final eg2 storageListenerProvider;
    public final eg2 rendererListenerProvider;
    public final eg2 bannerComponentProvider;
    /**
     * This field and the ones after it are assigned only after bannerComponentProvider is built,
     * so none of them is passed into that provider's inputs.
     */
    public final he0 measurementListener;
    public final sh1 trackerHolder;
    public final cc0 sessionListener;
    public final fe0 contentHolder;
    public final d5.u0_2 appModuleListener;
    public final uj0 networkListener;
    public final bc0 threadHolder;
    public final eg2 timeoutHandlerProvider;
    public final k5.t0_2 measurementHandler;
    public final om0 appModuleHandler;
    public final k5.t0_2 sessionHandler;
    public final eg2 timeoutObserverProvider;
    public final d5.u0_2 measurementObserver;
    public final uo0 contextHolder;
    public final eg2 appListenersProvider;
    public final nd0 defaultListener;
    public final zb0 defaultHandler;

    /**
     * Only appComponent, appModule, networkModule and contextModule are stored; the other modules
     * are consumed while building providers, clockModule inside initCore and sessionModule inside
     * initModules.
     */
    public AdsComponent(
        qc0 appComponent,
        eg0 fgSource,
        ro0 contextModule,
        xo sessionModule,
        lm0 appModule,
        sj0 networkModule,
        r41 trackingModule,
        y51 loggingModule,
        uh0 rendererModule,
        af1 clockModule,
        he1 httpModule
    ) {
        this.appComponent = appComponent;
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.contextModule = contextModule;
        // Must run first: it assigns sessionProvider, rendererRegistry, stageTrackerProvider,
        // measureProvider, configHolder and the other non-final fields the following lines pass
        // into constructors, which would otherwise receive null.
        initCore(appModule, networkModule, clockModule);
        requestConfigProvider = wf2.c(new wu0(sessionProvider, rendererRegistry, appComponent.h, 0));
        ru baseFactory = a7.w_2.B;
        // Takes requestConfigProvider from the previous statement, so the two assignments keep
        // this order.
        adProvider = wf2.c(new cc0(requestConfigProvider, 11, 0));
        sd0 measurementSignal = new sd0(measureProvider);
        startupProvider = wf2.c(yo.v_3);
        iz0 deviceInfo = new iz0(appComponent.i);
        oz0 deviceInfoSource = new oz0(deviceInfo, appComponent.g);
        tz0 deviceStateSource = new tz0(deviceInfoSource, appComponent.h0);
        // deviceInfoSource is also handed to adLoaderTask later, so the same device chain backs
        // both the auction provider and the ad loader.
        a01 auctionSource = new a01(startupProvider, deviceStateSource);
        auctionProvider = wf2.c(new bc0(auctionSource, 18, null));
        // Four stage entries: stageTrackerProvider and measurementSignal go in through a, while
        // adProvider and auctionProvider go in through e.
        x9_2 stageSetBuilder = gg2.a(2, 2);
        stageSetBuilder.a(stageTrackerProvider);
        stageSetBuilder.e(adProvider);
        stageSetBuilder.a(measurementSignal);
        stageSetBuilder.e(auctionProvider);
        gg2 stageSet = stageSetBuilder.f();
        gi1 stageListeners = new gi1(stageSet);
        // loaderProvider needs the stage listeners, and mediaProvider then needs both
        // loaderProvider and eventProvider, so these three assignments stay in this sequence.
        loaderProvider = wf2.c(new wg0(appComponent.f, stageListeners));
        eventProvider = wf2.c(new mf0(networkModule, appComponent.i));
        mediaProvider = wf2.c(new wg0(loaderProvider, eventProvider, 3));

        // Signal sources, each bound to the executor it runs on
        fg0 eventSource = new fg0(fgSource);
        // eventSource is shared: the same object also feeds eventHandlerSource and, much later,
        // recursiveRenderer.
        h71 eventConfigSource = new h71(appComponent.i, configHolder, eventSource);
        mf0 eventConfigSignal = new mf0(eventConfigSource, appComponent.f, 1);
        x81 configSource = new x81(configHolder);
        wg0 configSignal = new wg0(configSource, appComponent.f, 0);
        x9_2 handlerSetBuilder = gg2.a(1, 0);
        // The same u8.b_2.C value initCore gives to sessionProvider; here it is the only member of
        // handlerSet and is also passed to mediationSource, mediationConfigSignal and
        // signalCollectorTask.
        zb0 sharedHandler = u8.b_2.C;
        handlerSetBuilder.e(sharedHandler);
        gg2 handlerSet = handlerSetBuilder.f();
        ca1 eventHandlerSource = new ca1(eventSource, eventProvider, handlerSet);
        xg0 eventHandlerSignal = new xg0(eventHandlerSource, appComponent.f, 0);
        t71 stateSource = new t71(appComponent.k0, configHolder, appComponent.i, appComponent.e0);
        k5.f1_2 stateSignal = new k5.f1_2(stateSource, appComponent.f, 4);
        sa1 handlerSource = new sa1(appComponent.i, handlerSet);
        qf0 handlerSignal = new qf0(handlerSource, appComponent.f, 7, 0);
        a81 preferencesSource = new a81(appComponent.k, appComponent.w, appComponent.l0);
        dc0 preferencesSignal = new dc0(preferencesSource, appComponent.f, 6);
        t91 deviceSource = new t91(appComponent.i);
        sf0 deviceSignal = new sf0(deviceSource, appComponent.f, 4);
        wa1 storageSource = new wa1(appComponent.i0, appComponent.j0, appComponent.i);
        rf0 storageSignal = new rf0((eg2) storageSource, appComponent.n0, appComponent.o0, 4);
        u81 audioSource = new u81(appComponent.i);
        w01 audioSignal = new w01(audioSource, appComponent.q0, appComponent.o0, appComponent.f, 1);
        ob1 screenSource = new ob1(appComponent.i, appComponent.l, appComponent.E);
        bo0 screenSignal = new bo0(screenSource, appComponent.s0, appComponent.o0, appComponent.f, 2);
        k5.v0_2 stateTimeSignal = new k5.v0_2(appComponent.k0, appComponent.f, 5);
        jc1 packageSource = new jc1(appComponent.i);
        nh0 packageSignal = new nh0(packageSource, appComponent.u0, appComponent.o0, appComponent.f, 5);
        l50 localeSignal = new l50(appComponent.v0, appComponent.f, 5);
        vd0 defaultSource = new vd0(3, 0);
        sh0 defaultSignal = new sh0(defaultSource, appComponent.x0, appComponent.o0, appComponent.f, 7);
        lb1 webViewSource = new lb1(appComponent.x, appComponent.i);
        sf0 webViewSignal = new sf0(webViewSource, appComponent.f, 5);
        new ud0(3, 0);
        cc0 executorSignal = new cc0(appComponent.f, 13);
        oa1 telephonySource = new oa1(appComponent.y0);
        l50 telephonySignal = new l50(telephonySource, appComponent.f, 6);
        k81 attestationSource = new k81(appComponent.e0);
        nh0 attestationSignal = new nh0(attestationSource, appComponent.A0, appComponent.o0, appComponent.f, 3);
        tb1 displaySource = new tb1(appComponent.i);
        dc0 displaySignal = new dc0(displaySource, appComponent.f, 8);
        // httpModule is wrapped in yf2 here, as clockModule is in initCore, before e91 receives
        // it.
        yf2 httpModuleInstance = yf2.c(httpModule);
        e91 httpSource = new e91(httpModuleInstance);
        qf0 httpSignal = new qf0(httpSource, appComponent.f, 6, 0);
        m91 mediationSource = new m91(appComponent.y, configHolder, sharedHandler);
        w40 mediationSignal = new w40(mediationSource, appComponent.f, 5);
        new nd0(8, 0);
        he0 executorListener = new he0(appComponent.f, 12, (Object) null);
        ja1 consentSource = new ja1(appComponent.F);
        wg0 consentSignal = new wg0(consentSource, appComponent.f, 5);
        z91 configStateSource = new z91(configHolder);
        k5.v0_2 configStateSignal = new k5.v0_2(configStateSource, appComponent.f, 4);
        // From here on, most appComponent inputs are read through the static qc0 accessors rather
        // than its fields.
        m71 adIdSource = new m71(configHolder, qc0.I(appComponent));
        sf0 adIdSignal = new sf0(adIdSource, qc0.Y(appComponent), 3);
        d71 sdkSource = new d71(qc0.v0(appComponent));
        wu0 sdkSignal = new wu0(sdkSource, qc0.l0(appComponent), qc0.t0(appComponent), 4);
        ab1 appSource = new ab1(qc0.v0(appComponent), configHolder, qc0.e0(appComponent));
        w40 appSignal = new w40(appSource, qc0.Y(appComponent), 6);
        r81 memorySource = new r81(qc0.e0(appComponent));
        o91 memorySignal = new o91(memorySource, qc0.q0(appComponent), qc0.t0(appComponent), qc0.Y(appComponent));
        w91 batterySource = new w91(qc0.v0(appComponent));
        dc0 batterySignal = new dc0(batterySource, qc0.Y(appComponent), 7);
        fa1 volumeSource = new fa1(qc0.v0(appComponent), qc0.M(appComponent));
        nh0 volumeSignal = new nh0(volumeSource, qc0.N(appComponent), qc0.t0(appComponent), qc0.Y(appComponent), 4);
        d81 orientationSource = new d81(qc0.v0(appComponent));
        k5.v0_2 orientationSignal = new k5.v0_2(orientationSource, qc0.Y(appComponent), 3);
        // sessionStateProvider must exist before sessionInfoProvider, which takes it.
        // sessionInfoProvider is in turn read by sessionSignal, bannerRequestProvider, several
        // listeners and initModules.
        sessionStateProvider = wf2.c(new sh0(qc0.u0(appComponent), qc0.I0(appComponent), configHolder, 1));
        sessionInfoProvider = wf2.c(new vi0(qc0.u0(appComponent), sessionStateProvider, 0));
        vj0 sessionInfoSource = new vj0(sessionInfoProvider);
        t61 sessionSignal = new t61(qc0.v0(appComponent), sessionInfoSource, qc0.c0(appComponent), sessionInfoProvider,
            fetchProvider, configHolder, sessionProvider, qc0.v(appComponent), qc0.f0(appComponent), 1);
        dc0 sessionStateSignal = new dc0(qc0.u0(appComponent), configHolder, 5);
        d5.u0_2 handlerSetSignal = new d5.u0_2(14, handlerSet);
        tj0 networkSource = new tj0(networkModule);
        k5.t0_2 networkSignal = new k5.t0_2(networkSource, 17);
        cc0 clockModuleSignal = new cc0(14, contextProvider);
        w40 configDependencySignal = new w40(configHolder, qc0.I0(appComponent));
        // Kept as a field and also wrapped again by adapterSignal on the next line, so the same
        // provider reaches both the signal set and any reader of the field.
        adapterSignalProvider = wf2.c(new nh0(qc0.L(appComponent), qc0.v0(appComponent), configHolder, qc0.f0(appComponent)));
        qf0 adapterSignal = new qf0(adapterSignalProvider, qc0.Y(appComponent), 5);
        mediationConfigProvider = wf2.c(new he0(qc0.g0(appComponent), 11));
        s11 mediationConfigSignal = new s11(baseFactory, qc0.Y(appComponent), sharedHandler, qc0.z0(appComponent), eventProvider,
            configHolder, mediationConfigProvider, qc0.g0(appComponent), qc0.i0(appComponent), cookieProvider, 1);
        l50 urlSignal = new l50(urlProvider, cookieProvider, 7);
        sh0 sdkConfigSignal = new sh0(qc0.v0(appComponent), qc0.o0(appComponent), qc0.Y(appComponent), baseFactory, 5);
        // appInfoSource is reused by topicsSetter in the setter map, so the topics setter and
        // appInfoSignal share one source.
        f11 appInfoSource = new f11(qc0.v0(appComponent));
        qx0 appInfoSignal = new qx0(qc0.t(appComponent), qc0.v0(appComponent), baseFactory, qc0.Y(appComponent),
            appInfoSource, configHolder, qc0.e0(appComponent), 1);
        // The arguments 41 and 2 equal the number of e calls (41) and a calls (2, for
        // executorListener and batterySignal) that follow. Every gg2.a builder here keeps the same
        // pairing, for example 5 and 2 for eventSet, so keep the pair in step when adding or
        // removing a signal.
        x9_2 signalSetBuilder = gg2.a(41, 2);
        signalSetBuilder.e(eventConfigSignal);
        signalSetBuilder.e(configSignal);
        signalSetBuilder.e(eventHandlerSignal);
        signalSetBuilder.e(stateSignal);
        signalSetBuilder.e(handlerSignal);
        signalSetBuilder.e(preferencesSignal);
        signalSetBuilder.e(deviceSignal);
        signalSetBuilder.e(storageSignal);
        signalSetBuilder.e(audioSignal);
        signalSetBuilder.e(screenSignal);
        signalSetBuilder.e(stateTimeSignal);
        signalSetBuilder.e(packageSignal);
        signalSetBuilder.e(localeSignal);
        signalSetBuilder.e(defaultSignal);
        signalSetBuilder.e(webViewSignal);
        signalSetBuilder.e(executorSignal);
        signalSetBuilder.e(telephonySignal);
        signalSetBuilder.e(attestationSignal);
        signalSetBuilder.e(displaySignal);
        signalSetBuilder.e(httpSignal);
        signalSetBuilder.e(mediationSignal);
        signalSetBuilder.a(executorListener);
        signalSetBuilder.e(consentSignal);
        signalSetBuilder.e(configStateSignal);
        signalSetBuilder.e(adIdSignal);
        signalSetBuilder.e(sdkSignal);
        signalSetBuilder.e(appSignal);
        signalSetBuilder.e(memorySignal);
        signalSetBuilder.a(batterySignal);
        signalSetBuilder.e(volumeSignal);
        signalSetBuilder.e(orientationSignal);
        signalSetBuilder.e(sessionSignal);
        signalSetBuilder.e(sessionStateSignal);
        signalSetBuilder.e(handlerSetSignal);
        signalSetBuilder.e(networkSignal);
        signalSetBuilder.e(clockModuleSignal);
        signalSetBuilder.e(configDependencySignal);
        signalSetBuilder.e(adapterSignal);
        // The only member taken ready-made from appComponent rather than built in this
        // constructor.
        signalSetBuilder.e(qc0.B(appComponent));
        signalSetBuilder.e(mediationConfigSignal);
        signalSetBuilder.e(urlSignal);
        signalSetBuilder.e(sdkConfigSignal);
        signalSetBuilder.e(appInfoSignal);
        // The finished signal set goes only to signalCollector, together with signalCacheProvider;
        // signalCollector then reaches the ad loader through adLoaderSource.
        gg2 signalSet = signalSetBuilder.f();
        // Shared cache handed to signalCollector, signalCollectorTask, bannerCacheProvider,
        // bannerLoader and networkAdapter, so all of them see one provider.
        signalCacheProvider = wf2.c(new fe0(qc0.w0(appComponent), 11, 0));
        zb1 signalCollector = new zb1(qc0.v0(appComponent), signalSet, signalCacheProvider, qc0.J(appComponent));
        adRequestProvider = wf2.c(new yi0(qc0.u0(appComponent), qc0.v(appComponent), configHolder, urlProvider, 0));
        adRequestListenerProvider = wf2.c(new xb0(adRequestProvider, 2, 0));
        // Counts 0 and 1 match the single a call that adds adRequestListenerProvider.
        x9_2 requestListenerSetBuilder = gg2.a(0, 1);
        requestListenerSetBuilder.a(adRequestListenerProvider);
        gg2 requestListenerSet = requestListenerSetBuilder.f();
        requestListenersProvider = wf2.c(new cc0(8, requestListenerSet));
        // adLoaderSource is used twice: wrapped by adLoaderTask into adLoaderProvider, and passed
        // directly to bannerComponentProvider.
        nj0 adLoaderSource = new nj0(loaderProvider, qc0.e0(appComponent), qc0.p0(appComponent), httpClientFactory,
            qc0.V(appComponent), mediaProvider, qc0.t(appComponent), clockProvider, signalCollector, configHolder,
            requestListenersProvider, cookieProvider);
        xz0 adLoaderTask = new xz0(qc0.v0(appComponent), adLoaderSource, startupProvider, deviceInfoSource, qc0.t(appComponent));
        adLoaderProvider = wf2.c(new dc0(adLoaderTask, qc0.t(appComponent), 4));
        adLoaderListenerProvider = wf2.c(new he0(adLoaderProvider, 9, null));
        // Six of the seven members come from initCore (fetchFactory, retryProvider,
        // renderProvider, optionsFactory, slotFactory, signalProvider); only
        // adLoaderListenerProvider is built in this constructor. The resulting
        // eventEmitterProvider is read by delayRenderer, bannerLoader and d.
        x9_2 eventSetBuilder = gg2.a(5, 2);
        eventSetBuilder.e(this.fetchFactory);
        eventSetBuilder.e(this.retryProvider);
        eventSetBuilder.e(this.renderProvider);
        eventSetBuilder.a(this.optionsFactory);
        eventSetBuilder.a(this.slotFactory);
        eventSetBuilder.e(this.signalProvider);
        eventSetBuilder.e(adLoaderListenerProvider);
        gg2 eventSet = eventSetBuilder.f();
        eventEmitterProvider = wf2.c(new og0(appModule, eventSet, 1));
        ux0 signalCollectorTask = new ux0(qc0.y(appComponent), qc0.v0(appComponent), qc0.e0(appComponent), configHolder,
            sharedHandler, signalCacheProvider, sessionProvider, qc0.Y(appComponent));

        // Handlers keyed by the setter name they serve
        ac0 npaSetter = new ac0(qc0.z(appComponent), 1, 0);
        k5.t0_2 inspectorServerDataSetter = new k5.t0_2(qc0.O(appComponent), 2);
        // Capacity 2 matches the two entries added; this map and the nine-entry map below are kept
        // apart and both handed to yd0.
        zf2 fixedSetterMapBuilder = ag2.a(2);
        fixedSetterMapBuilder.e("setAppMeasurementNPA", npaSetter);
        fixedSetterMapBuilder.e("setInspectorServerData", inspectorServerDataSetter);
        ag2 fixedSetters = fixedSetterMapBuilder.f();
        bc0 cookieSetter = new bc0(eventProvider, 2, 0);
        xb0 renderInBrowserSetter = new xb0(qc0.U(appComponent), 1, 0);
        contentUrlOptOutProvider = wf2.c(new de0(qc0.t(appComponent), 0));
        fe0 contentVerticalOptOutSetter = new fe0(qc0.t(appComponent), 0, 0);
        tb0 measurementConsentSetter = new tb0(2, qc0.v0(appComponent));
        he0 inspectorGestureSetter = new he0(qc0.O(appComponent), 0);
        k5.t0_2 testModeSetter = new k5.t0_2(qc0.O(appComponent), 3);
        // Built with hg2.a rather than wf2.c, unlike the neighbouring providers, and then stored
        // under "setPrivacyPreservingApiConsent".
        privacyConsentProvider = hg2.a(j8.c_2.F);
        bc0 topicsSetter = new bc0(appInfoSource, 1, 0);
        // Nine setters, matching the argument 9; the string keys are the only link between a
        // setter name and its handler object.
        zf2 setterMapBuilder = ag2.a(9);
        setterMapBuilder.e("setCookie", cookieSetter);
        setterMapBuilder.e("setRenderInBrowser", renderInBrowserSetter);
        setterMapBuilder.e("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        setterMapBuilder.e("contentVerticalOptedOutSetting", contentVerticalOptOutSetter);
        setterMapBuilder.e("setAppMeasurementConsentConfig", measurementConsentSetter);
        setterMapBuilder.e("setInspectorGesture", inspectorGestureSetter);
        setterMapBuilder.e("setTestMode", testModeSetter);
        setterMapBuilder.e("setPrivacyPreservingApiConsent", privacyConsentProvider);
        setterMapBuilder.e("invokeGetTopicsApiWithRecordObservation", topicsSetter);
        ag2 setters = setterMapBuilder.f();
        // Consumed only by bannerComponentProvider.
        yd0 setterRegistry = new yd0(fixedSetters, setters);

        n41 rendererConfigSource = new n41(qc0.h0(appComponent), qc0.F(appComponent), qc0.J(appComponent));
        networkRequestProvider = wf2.c(new k5.v0_2(networkModule, urlProvider));
        // Needs networkRequestProvider from the previous statement. It is then shared by
        // bannerRequestProvider, recursiveRenderer, bannerLoaderSource and bannerLoader.
        adResponseProvider = wf2.c(new q31(trackingModule, qc0.u0(appComponent), rendererConfigSource, networkRequestProvider,
            qc0.K0(appComponent)));
        wj0 networkConfig = new wj0(networkModule);
        bannerConfigProvider = wf2.c(gc.x_2.g0);
        bannerRequestProvider = wf2.c(new t61(adResponseProvider, qc0.e0(appComponent), sessionInfoSource, qc0.c0(appComponent),
            eventProvider, networkConfig, bannerConfigProvider, qc0.u0(appComponent), qc0.L(appComponent), 2));
        // Wraps this component while its constructor is still running; fields assigned after this
        // point are still null if any renderer built here reads them through componentInstance
        // during construction.
        yf2 componentInstance = yf2.a(this);
        n21 componentEvents = new n21(eventProvider, componentInstance);
        l51 mediationConfigSource = new l51(mediationConfigProvider, qc0.g0(appComponent));
        bg0 rtbRenderer = new bg0(loaderProvider, qc0.Q(appComponent), componentEvents, mediationConfigSource, 1);
        ub0 cacheInfo = qc0.v0(appComponent);
        eg2 cacheExecutor = qc0.Y(appComponent);
        qc0.x0(appComponent);
        bannerCacheProvider = wf2.c(new xp(cacheInfo, cacheExecutor, signalCacheProvider, 0));
        rendererModuleHolder = new vh0(rendererModule);
        firstPartyRendererProvider = wf2.c(new tt0(eventProvider, qc0.L(appComponent), bannerCacheProvider, qc0.e0(appComponent),
            qc0.m0(appComponent), executorProvider, rendererModuleHolder, qc0.k0(appComponent), qc0.u(appComponent)));
        bannerEventProvider = wf2.c(new sh0(eventProvider, qc0.e0(appComponent), configHolder, 2));
        e21 firstPartyRendererSource = new e21(componentInstance, eventProvider, qc0.E(appComponent), firstPartyRendererProvider,
            configHolder, bannerEventProvider, sessionProvider);
        v21 delayRenderer = new v21(componentInstance, firstPartyRendererSource, eventEmitterProvider, qc0.Y(appComponent),
            sessionProvider);
        // The explicit casts select the constructor overload taking (eg2, xf2, eg2, int); the same
        // pattern picks the ch0 overload for rendererSwitcher.
        bh0 firstPartyRenderer = new bh0((eg2) configHolder, (xf2) delayRenderer, (eg2) firstPartyRendererSource, 0);
        eh0 configRenderer = new eh0(configHolder);
        yj0 networkRendererConfig = new yj0(networkModule);
        a61 loggingSource = new a61(loggingModule);
        rm0 appModuleSource = new rm0(appModule);
        to0 contextSource = new to0(contextModule);
        this.rendererOptionsProvider = wf2.c(new k5.a0_2(1, rendererModule));
        e41 recursiveRenderer = new e41(qc0.y(appComponent), networkRendererConfig, loggingSource, appModuleSource, contextSource,
            rendererModuleHolder, eventSource, this.rendererOptionsProvider, adResponseProvider, networkRequestProvider);
        ch0 thirdPartyRendererSource = new ch0(eventProvider, componentInstance, qc0.E(appComponent), 3);
        q51 thirdPartyRenderer = new q51(loaderProvider, qc0.Q(appComponent), qc0.R(appComponent), thirdPartyRendererSource);
        ch0 rendererSwitcher = new ch0((eg2) configRenderer, (xf2) recursiveRenderer, (eg2) thirdPartyRenderer, 0);
        z51 customLoggingSource = new z51(loggingModule);
        v51 customRenderer = new v51(eventProvider, componentInstance, loaderProvider, qc0.Q(appComponent), customLoggingSource);
        // Seven named renderers, matching the argument 7. delayRenderer and recursiveRenderer
        // appear both as entries of their own and inside the composite firstPartyRenderer and
        // rendererSwitcher entries.
        zf2 rendererMapBuilder = ag2.a(7);
        rendererMapBuilder.e("RtbRendererBanner", rtbRenderer);
        rendererMapBuilder.e("FirstPartyRendererBanner", firstPartyRenderer);
        rendererMapBuilder.e("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.e("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererMapBuilder.e("FirstPartyDelayBannerRenderer", delayRenderer);
        rendererMapBuilder.e("CustomRenderer", customRenderer);
        rendererMapBuilder.e("RecursiveRendererBanner", recursiveRenderer);
        ag2 renderers = rendererMapBuilder.f();
        // bannerRenderersProvider feeds both bannerLoaderSource and bannerLoader, so both resolve
        // renderers through the same map.
        bannerRenderersProvider = wf2.c(new cc0(2, renderers));
        y31 bannerLoaderSource = new y31(qc0.Y(appComponent), bannerRenderersProvider, adResponseProvider, bannerRequestProvider);
        // bannerLoader is passed only to bannerComponentProvider.
        q41 bannerLoader = new q41(qc0.v0(appComponent), loaderProvider, adResponseProvider, eventEmitterProvider,
            bannerRequestProvider, qc0.K0(appComponent), bannerRenderersProvider, qc0.Y(appComponent), networkRequestProvider,
            signalCacheProvider, bannerLoaderSource, sessionProvider);
        de0 sessionListenerSource = new de0(sessionInfoProvider, 1, 0);
        timeoutListenerProvider = wf2.c(new he0(timeoutProvider, 5, null));
        // Counts 2 and 0 match the two e calls for sessionListenerSource and
        // timeoutListenerProvider.
        x9_2 listenerSetBuilder = gg2.a(2, 0);
        listenerSetBuilder.e(sessionListenerSource);
        listenerSetBuilder.e(timeoutListenerProvider);
        gg2 listenerSet = listenerSetBuilder.f();
        this.listenersProvider = wf2.c(new ac0(listenerSet, 9, 0));
        // Wraps null in the same holder type used for httpModule and clockModule, and
        // bannerComponentProvider receives it in its emptyInstance position.
        yf2 emptyInstance = yf2.c(null);

        cy0 networkInfoSource = new cy0(qc0.v0(appComponent));
        gz0 networkStateSource = new gz0(qc0.P(appComponent));
        // networkRequestSource is shared by networkAdapterSource and eventAdapter, so both
        // adapters use one request source.
        zy0 networkRequestSource = new zy0(qc0.v0(appComponent), qc0.b0(appComponent), networkStateSource,
            qc0.s0(appComponent), qc0.w0(appComponent));
        qy0 networkAdapterSource = new qy0(networkInfoSource, networkRequestSource);
        jx0 eventAdapterSource = new jx0(eventProvider);
        fx0 eventAdapter = new fx0(eventAdapterSource, networkRequestSource);
        qx0 networkAdapter = new qx0(qc0.v0(appComponent), configHolder, eventAdapter, baseFactory, qc0.Y(appComponent),
            startupProvider, signalCacheProvider, 0);
        // The adapter map holds a single entry under "Network". adapterRegistry pairs it with
        // listenerGroup, built from the eleven-member adListenerSet.
        bg2 adapterMapBuilder = cg2.a();
        adapterMapBuilder.d("Network", networkAdapter);
        cg2 adapters = adapterMapBuilder.e();
        sd0 sessionSetListener = new sd0(sessionInfoProvider, 2, 0);
        this.timeoutMonitorProvider = wf2.c(new cc0(timeoutProvider, 10, 0));
        this.clickHandlerProvider = wf2.c(new fj0(qc0.v0(appComponent), configHolder, qc0.e0(appComponent), qc0.t(appComponent),
            qc0.w(appComponent), qc0.w0(appComponent), 0));
        this.clickListenerProvider = wf2.c(new k5.t0_2(this.clickHandlerProvider, 9, null));
        this.appListenerProvider = wf2.c(new bc0(qc0.H(appComponent), 6));
        trackingListenerProvider = wf2.c(new xb0(trackingProvider, 9, null));
        bc0 measurementListenerSource = new bc0(measureProvider);
        k5.a0_2 appModuleListenerSource = new k5.a0_2(2, appModule);
        ac0 signalsListenerSource = new ac0(signalsProvider, 14);
        fy0 inspectorSource = new fy0(qc0.v0(appComponent), qc0.Z(appComponent));
        this.inspectorListenerProvider = wf2.c(new tb0(inspectorSource, 8));
        this.storageProvider = wf2.c(new mf0(qc0.v0(appComponent), qc0.J(appComponent), 7));
        storageListenerProvider = wf2.c(new k5.t0_2(this.storageProvider, 16));
        this.rendererListenerProvider = wf2.c(new nm0(2, rendererModule));
        // The arguments 9 and 2 match the nine e calls and the two a calls, the latter for
        // measurementListenerSource and appModuleListenerSource.
        x9_2 adListenerSetBuilder = gg2.a(9, 2);
        adListenerSetBuilder.e(sessionSetListener);
        adListenerSetBuilder.e(this.timeoutMonitorProvider);
        adListenerSetBuilder.e(this.clickListenerProvider);
        adListenerSetBuilder.e(this.appListenerProvider);
        adListenerSetBuilder.e(trackingListenerProvider);
        adListenerSetBuilder.a(measurementListenerSource);
        adListenerSetBuilder.a(appModuleListenerSource);
        adListenerSetBuilder.e(signalsListenerSource);
        adListenerSetBuilder.e(this.inspectorListenerProvider);
        adListenerSetBuilder.e(storageListenerProvider);
        adListenerSetBuilder.e(this.rendererListenerProvider);
        gg2 adListenerSet = adListenerSetBuilder.f();
        ll0 listenerGroup = new ll0(adListenerSet);
        hy0 adapterRegistry = new hy0(adapters, listenerGroup);
        // Assembles the setter registry, banner loader, listeners, adapters and signal task into
        // the provider that c reads.
        bannerComponentProvider = wf2.c(new ti0(signalCollectorTask, configHolder, loaderProvider, setterRegistry, bannerLoader,
            this.listenersProvider, emptyInstance, networkAdapterSource, adLoaderSource, adapterRegistry, networkRequestProvider));
        this.measurementListener = new he0(measureProvider, 7, 0);
        trackerHolder = new sh1();
        sessionListener = new cc0(sessionInfoProvider, 4);
        this.contentHolder = new fe0(measureProvider);
        appModuleListener = new d5.u0_2(17, appModule);
        this.networkListener = new uj0(networkModule);
        this.threadHolder = new bc0(sessionInfoProvider, 3);
        timeoutHandlerProvider = wf2.c(new tb0(timeoutProvider, 7));
        measurementHandler = new k5.t0_2(measureProvider, 15, 0);
        appModuleHandler = new om0(appModule, 0);
        sessionHandler = new k5.t0_2(sessionInfoProvider, 6, null);
        timeoutObserverProvider = wf2.c(new xb0(timeoutProvider, 8, null));
        measurementObserver = new d5.u0_2(measureProvider);
        // Placed after adRequestProvider, adLoaderProvider, sessionInfoProvider and the initCore
        // fields exist, because initModules passes all of them into new providers; calling it
        // earlier would hand those providers null.
        initModules(contextModule, sessionModule, appModule);
        this.contextHolder = new uo0(contextModule);
        tb0 appModuleHandlerSource = new tb0(11, appModule);
        // Counts 0 and 1 match the single a call adding appModuleHandlerSource.
        x9_2 appListenerSetBuilder = gg2.a(0, 1);
        appListenerSetBuilder.a(appModuleHandlerSource);
        gg2 appListenerSet = appListenerSetBuilder.f();
        this.appListenersProvider = wf2.c(new sd0(appListenerSet, 6));
        this.defaultListener = new nd0(2, 0);
        defaultHandler = new zb0(6, 0);
    }

    /**
     * Each assignment reads only fields set earlier in this method or appComponent. For example,
     * fetchProvider precedes fetchFactory and httpClientFactory and clockProvider precede
     * executorProvider, so reordering lines here passes null into the later constructors.
     */
    public final void initCore(lm0 appModule, sj0 networkModule, af1 clockModule) {
        fetchProvider = wf2.c(new k5.v0_2(appComponent.i, appComponent.f0, 6));
        fetchFactory = new k5.t0_2(fetchProvider, 18, null);
        this.httpClientFactory = new ix0(appComponent.i);
        clockProvider = wf2.c(a7.d_2.n0);
        this.executorProvider = wf2.c(new eu0(appComponent.i, httpClientFactory, appComponent.l, yo.t, clockProvider));
        contextProvider = yf2.c(clockModule);
        // Needs executorProvider and contextProvider, both set just above; retryProvider,
        // timeoutListenerProvider and several later providers build on this one.
        timeoutProvider = wf2.c(new vi0(executorProvider, contextProvider, 2));
        retryProvider = wf2.c(new fe0(timeoutProvider, 0));
        // configHolder must precede urlProvider, sessionProvider and signalsProvider, which all
        // take it.
        configHolder = new xj0(networkModule);
        urlProvider = wf2.c(new fe0(configHolder, 10, 0));
        this.sessionProvider = wf2.c(new ru0(appComponent.i, appComponent.r, appComponent.f0, configHolder, urlProvider,
            u8.b_2.C, appComponent.N));
        cookieProvider = wf2.c(new ic0(1, networkModule));
        trackingProvider = wf2.c(new sh0(sessionProvider, appComponent.r, cookieProvider, 3));
        renderProvider = wf2.c(new he0(trackingProvider, 6, null));
        measureProvider = wf2.c(new wg0(appComponent.g0, appComponent.M, 2));
        optionsFactory = new xb0(measureProvider);
        slotFactory = new pm0(0, appModule);
        signalsProvider = wf2.c(new k5.c0_2(appComponent.F, configHolder, urlProvider, 2));
        signalProvider = new bc0(signalsProvider, 16, null);
        signalsStageProvider = wf2.c(j8.c_2.G);
        rendererStageProvider = wf2.c(a7.w_2.A);
        int mapConstant = ag2.b;
        // Two-entry map keyed by the ci1 constants SIGNALS and RENDERER; ku0 receives it together
        // with executorProvider, and stageTrackerProvider then wraps ku0.
        zf2 stageMapBuilder = new zf2(2);
        stageMapBuilder.d(ci1.SIGNALS, signalsStageProvider);
        stageMapBuilder.d(ci1.RENDERER, rendererStageProvider);
        ag2 stageMap = stageMapBuilder.f();
        ku0 stageTracker = new ku0(executorProvider, stageMap);
        stageTrackerProvider = wf2.c(new sd0(stageTracker, 9, 0));
        int setConstant = gg2.c;
        // rendererRegistry ends up with two individual entries and an empty collection list, the
        // list sizes 2 and 0 matching the adds; the constructor passes it into
        // requestConfigProvider.
        List individualProviders = a7.a0_2.n(2);
        List collectionProviders = a7.a0_2.n(0);
        individualProviders.add(a7.b0.D);
        individualProviders.add(a7.v_2.w);
        rendererRegistry = new gg2(individualProviders, collectionProviders);
    }

    /**
     * Reads providers the constructor has already assigned (sessionInfoProvider,
     * adRequestProvider, adLoaderProvider) plus initCore fields, so it only works when called
     * after both.
     */
    public final void initModules(ro0 contextModule, xo sessionModule, lm0 appModule) {
        appModuleWatcher = new qm0(0, appModule);
        appModuleMonitor = new nm0(1, appModule);
        emptyListener = new md0(2, 0);
        emptyHandler = new fc0(3, 0);
        appModuleObserver = new pm0(1, appModule);
        bannerProvider = wf2.c(new d5.u0_2(sessionInfoProvider, 4));
        interstitialProvider = wf2.c(new fe0(adRequestProvider, 2, 0));
        nativeProvider = wf2.c(new bc0(timeoutProvider, 13, null));
        videoProvider = wf2.c(new ac0(trackingProvider, 13));
        rewardProvider = wf2.c(new ac0(adLoaderProvider, 15));
        appModuleReporter = new mm0(1, appModule);
        measurementReporter = new cc0(measureProvider);
        appModuleCallback = new om0(appModule, 1);
        int setConstant = gg2.c;
        // The mirror of rendererRegistry: an empty individual list and a collection list of size
        // 2. measurementReporter and appModuleCallback must be assigned above so that they are
        // non-null when added.
        List individualProviders = a7.a0_2.n(0);
        List collectionProviders = a7.a0_2.n(2);
        collectionProviders.add(measurementReporter);
        collectionProviders.add(appModuleCallback);
        gg2 reporters = new gg2(individualProviders, collectionProviders);
        reportersProvider = wf2.c(new k5.t0_2(reporters, 11));
        appModuleTracker = new nm0(0, appModule);
        optOutFactory = new tm0();
        appModuleNotifier = new cc0(16, appModule);
        networkFactory = new so0(contextModule);
        sessionMeasurement = new w40(sessionModule, measureProvider);
        gestureFactory = new gc0(1, appModule);
        appModuleLogger = new mm0(0, appModule);
        storageFactory = new sm0(appModule);
        inspectorFactory = new ic0(2, appModule);
        signalsListener = new he0(signalsProvider, 8, null);
    }

    /**
     * Each call creates a new uc0 from the shared appComponent and this component (self),
     * alongside the caller's requestInfo and adListener; nothing is cached here.
     */
    @Override
    public final uc0 a(d5.b0 requestInfo, ng0 adListener) {
        return new uc0(appComponent, self, requestInfo, adListener);
    }

    /**
     * Same pattern as a, building a new xc0 per call with the caller's adCallback.
     */
    @Override
    public final xc0 b(d5.b0 requestInfo, w3.c_2 adCallback) {
        return new xc0(appComponent, self, requestInfo, adCallback);
    }

    /**
     * Returns whatever bannerComponentProvider.b() yields, cast to si0; a value of another type
     * would throw ClassCastException at this cast.
     */
    @Override
    public final si0 c() {
        return (si0) bannerComponentProvider.b();
    }

    /**
     * Reads eventEmitterProvider, the same provider delayRenderer and bannerLoader receive, and
     * casts its result to ek0.
     */
    @Override
    public final ek0 d() {
        return (ek0) eventEmitterProvider.b();
    }
}
