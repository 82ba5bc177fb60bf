/*
 * Builds and holds the object graph for one application component by hand: the constructor turns
 * the supplied AppModule into context, network and version modules, then creates each dependency,
 * mostly wrapped by Singletons.singleton, passing earlier providers into later factories. Static
 * accessors hand individual fields to code that already holds an AppComponent5 and return the
 * provider objects themselves. The instance methods either resolve a provider with get() and cast
 * the value, or build a fresh helper bound to this component. Every field is final and set only in
 * the constructor, so construction must complete before accessors or methods are used.
 */
package app.core;

import common.ClockModule;
import common.ConsentManager;
import common.Defaults;
import common.Lists;
import common.Switches;
import common.Timers;
import handlers.Handler;
import http.HttpClient;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import jobs.JobFactory;
import lookup.Lookup;
import lookup.LookupPolicies;
import lookup.LookupPolicy;
import pool.Pool;
import registry.Registry;
import routing.NetworkRoutes;
import routing.RequestLoader;
import routing.RouteCollector;
import routing.RouteFactory;
import routing.RoutePipe;
import routing.RouteSessionFactory;
import routing.Router;
import routing.Session;
import updates.Updates;

public final class AppComponent5 extends BaseComponent {

    // Self reference
    public final AppComponent5 self = this;
    /**
     * Kept as passed in; besides this field, the module feeds ContextModule, NetworkModule,
     * VersionModule, ModuleAdapter, Factory, Flags and RequestBuilderFactory directly.
     */
    public final AppModule appModule;
    /**
     * Resolved by executorProvider() and also handed to SessionFacade and ResponseFactory, so all
     * three see the same provider.
     */
    public final SingletonProvider executor;
    public final SingletonProvider threadPool;
    /**
     * Built from threadPool; shared by SessionFacade, both TaskFactory users, RouteBinding,
     * Router, SessionLoader, RoutePipe and newCacheSession.
     */
    public final SingletonProvider scheduledExecutor;
    public final SingletonProvider consentProvider;
    /**
     * Passed into most of the holder-backed providers in the second half of the constructor;
     * newCacheSession casts its value to Pool.
     */
    public final SingletonProvider dbProvider;
    /**
     * The most widely shared dependency: nearly every factory below takes this same instance.
     */
    public final ContextModule contextModule;
    public final SingletonProvider clockProvider;
    public final SingletonProvider repositoryProvider;
    public final NetworkModule networkModule;
    public final SingletonProvider cacheRepository;
    public final SingletonProvider configProvider;
    public final SingletonProvider loggerProvider;
    public final SingletonProvider loggerFactoryProvider;
    public final SingletonProvider storeProvider;
    public final SingletonProvider requestProvider;
    public final SingletonProvider trackerProvider;
    public final SingletonProvider workerProvider;
    public final SingletonProvider edgeFactoryProvider;
    public final SingletonProvider socketProvider;
    public final SingletonProvider sessionFacade;
    public final SingletonProvider sessionOptions;
    public final SingletonProvider pageProvider;
    public final SingletonProvider cacheProvider;
    public final SingletonProvider clientProvider;
    public final SingletonProvider pageStateProvider;
    public final SingletonProvider sessionBinding;
    public final SingletonProvider cacheSessionProvider;
    public final LiteSdkVersionProvider liteSdkVersionProvider;
    public final SingletonProvider userStoreProvider;
    public final SingletonProvider socketHandlerProvider;
    /**
     * A Mapper over requestProvider; passed to many later factories and resolved as a Kit by
     * sessionStore().
     */
    public final SingletonProvider sessionStoreProvider;
    public final SingletonProvider sessionGraph;
    public final SingletonProvider taskProvider;
    public final SingletonProvider taskRunnerProvider;
    public final SingletonProvider mappedTaskRunner;
    /**
     * The only provider built by a static create call on this component rather than by a
     * constructor.
     */
    public final LifecycleProvider lifecycleProvider;
    public final SingletonProvider flagsProvider;
    public final SingletonProvider responseProvider;
    public final RegistryAdapter registryAdapter;
    public final SingletonProvider selectorProvider;
    public final SingletonProvider registryDefaults;
    public final SingletonProvider selectorSwitch;
    public final SingletonProvider pipelineProvider;
    public final SingletonProvider selectorTaskProvider;
    public final SingletonProvider mappedResponse;
    public final SingletonProvider responseFactoryProvider;
    public final SingletonProvider responseTrackerProvider;
    public final SingletonProvider routeProvider;
    public final SingletonProvider routeNetworkProvider;
    public final SingletonProvider routerProvider;
    /**
     * Has no static accessor; routerHandle() is the only reader of it in this class.
     */
    public final SingletonProvider responderProvider;
    public final SingletonProvider updateLogger;
    public final SingletonProvider jobProvider;
    public final SingletonProvider unconfinedProvider;
    public final FilterFactory filterProvider;
    public final SingletonProvider uuidProvider;
    public final ClockHelper clockHelper;
    public final SingletonProvider contextSelector;
    public final SingletonProvider cacheKeyProvider;
    public final SingletonProvider contextBindingProvider;
    public final SingletonProvider monitorProvider;
    public final CookieCache cookieCache;
    public final SingletonProvider cookieJarProvider;
    public final SingletonProvider timerProvider;
    public final MemoryHolder memoryHolder;
    public final SingletonProvider memoryCacheProvider;
    public final ThreadPoolHolder threadPoolHolder;
    public final SingletonProvider dataProvider;
    public final ThrottleHolder throttleHolder;
    public final SingletonProvider dnsProvider;
    public final SingletonProvider hostProvider;
    public final ProxyHolder proxyHolder;
    public final SingletonProvider pathProvider;
    public final SingletonProvider encodingProvider;
    public final ErrorHolder errorHolder;
    public final SingletonProvider patternProvider;
    public final FormatHolder formatHolder;
    public final SingletonProvider formatterProvider;
    public final ResolverHolder resolverHolder;
    public final SingletonProvider converterProvider;
    public final SingletonProvider cacheLoaderProvider;
    public final ScheduleHolder scheduleHolder;
    public final SingletonProvider deferredProvider;
    public final SingletonProvider defaultsProvider;
    public final SingletonProvider requestBuilderProvider;
    public final SingletonProvider keyProvider;
    public final EdgeFactory edgeFactory;
    public final SingletonProvider storeRegistryProvider;
    public final SingletonProvider switchProvider;
    public final HttpConfig httpConfig;
    public final SingletonProvider messageProvider;
    public final AdapterFactory adapterFactory;
    public final FileFactory fileFactory;
    public final SingletonProvider optionsProvider;
    public final ConfigBuilder configBuilder;
    public final SingletonProvider bindingProvider;
    public final SessionLoader sessionLoader;
    public final SingletonProvider tracerProvider;
    public final SingletonProvider timerSourceProvider;
    public final SingletonProvider mailProvider;
    public final SingletonProvider pollProvider;
    public final SingletonProvider sslProvider;
    public final SingletonProvider routeSelectorProvider;
    public final SingletonProvider pipeProvider;
    public final SingletonProvider poolProvider;

    /**
     * Wires the graph top-down. Because every field is a blank final, Java rejects any read of one
     * by simple name before it is assigned, so each provider must be created above every line that
     * passes it on; moving a line above its dependencies fails to compile instead of silently
     * passing null. The registry argument is used only for registryAdapter.
     */
    public AppComponent5(AppModule module, Registry registry) {
        this.appModule = module;
        executor = Singletons.singleton(ClockModule.EXECUTOR);
        threadPool = Singletons.singleton(ThreadPools.DEFAULT);
        // Depends on threadPool, so the assignment above must stay first; the Binding receives the
        // threadPool provider, not a resolved pool.
        scheduledExecutor = Singletons.singleton(new Binding(15, threadPool));
        consentProvider = Singletons.singleton(ConsentManager.STATE);
        dbProvider = Singletons.singleton(new ProxyHolder(4, 0));
        this.contextModule = new ContextModule(module);
        // Kept only as a local and handed to repositoryProvider and sessionGraph; both see this
        // one instance.
        ContextInfoProvider contextInfo = new ContextInfoProvider(contextModule);
        clockProvider = Singletons.singleton(ClockModule.SYSTEM_CLOCK);
        // Combines contextInfo with clockProvider, which is why clockProvider is assigned on the
        // line just before.
        repositoryProvider = Singletons.singleton(new Wiring(contextInfo, clockProvider, 3));
        networkModule = new NetworkModule(module);
        // Layered on repositoryProvider, so it must follow it.
        cacheRepository = Singletons.singleton(new Binding(repositoryProvider, 0));
        // One policy object is shared by RouteFactory, Fetcher and KeyFactory further down.
        Policy policy = Defaults.POLICY;
        configProvider = Singletons.singleton(new HttpConfig(8, 0));
        VersionModule versionModule = new VersionModule(module);
        loggerProvider = Singletons.singleton(new Gate(0, 0));
        loggerFactoryProvider = Singletons.singleton(new Factory(0, module));
        // The only field built with LazyProviders.lazy instead of Singletons.singleton; it wraps
        // loggerFactoryProvider and is later read by requestProvider, pipelineProvider and
        // selectorTaskProvider.
        storeProvider = LazyProviders.lazy(new Source(loggerFactoryProvider, 0));
        Lookup lookup = new Lookup(contextModule, networkModule);
        LookupPolicy lookupPolicy = LookupPolicies.DEFAULT;
        // Joins storeProvider, a Lookup over the context and network modules, and the default
        // lookup policy; the result feeds trackerProvider, sessionStoreProvider, routeProvider,
        // RouteBinding, Router and responderProvider.
        requestProvider = Singletons.singleton(new RequestLoader(storeProvider, lookup, lookupPolicy, contextModule));
        // Needs both loggerProvider and requestProvider, each assigned above.
        trackerProvider = Singletons.singleton(new Scope(loggerProvider, requestProvider, 6));
        workerProvider = Singletons.singleton(Registry.WORKER);
        edgeFactoryProvider = Singletons.singleton(new Edges(workerProvider, 0));
        int size = Composite.SIZE;
        List emptyList = Lists.create(0);
        List edgeList = Lists.create(1);
        // edgeFactoryProvider becomes the single element of edgeList; Composite receives the empty
        // list first and this list second, and the EdgeRegistry built from it goes only to
        // SessionFacade.
        edgeList.add(edgeFactoryProvider);
        Composite composite = new Composite(emptyList, edgeList);
        EdgeRegistry edgeRegistry = new EdgeRegistry(composite);
        socketProvider = Singletons.singleton(new Connector(contextModule, networkModule, clockProvider, 5));
        // SessionFacade takes nine dependencies, all assigned or built as locals above, including
        // the EdgeRegistry assembled just before.
        sessionFacade = Singletons.singleton(new SessionFacade(
                executor,
                contextModule,
                versionModule,
                repositoryProvider,
                scheduledExecutor,
                trackerProvider,
                networkModule,
                edgeRegistry,
                socketProvider));
        sessionOptions = Singletons.singleton(new ConfigBuilder(1, 0));
        pageProvider = Singletons.singleton(new Gate(4, 0));
        cacheProvider = Singletons.singleton(new Holder(contextModule, networkModule, 4, 0));
        clientProvider = Singletons.singleton(new Locator(contextModule, 17, 0));
        pageStateProvider = Singletons.singleton(new Resolver(contextModule, 8));
        // Binds sessionFacade with the clock, so sessionFacade must be assigned first.
        sessionBinding = Singletons.singleton(new Binder(sessionFacade, clockProvider, 3));
        cacheSessionProvider = Singletons.singleton(new Connector(contextModule, versionModule, cacheProvider, 1));
        liteSdkVersionProvider = new LiteSdkVersionProvider(contextModule);
        // Gathers cache, client, page state, session binding, cache session and SDK version
        // providers; userStore() resolves this provider.
        userStoreProvider = Singletons.singleton(new Collector(cacheProvider, clientProvider, pageStateProvider, contextModule,
                networkModule, sessionBinding, cacheSessionProvider, liteSdkVersionProvider));
        ModuleAdapter moduleAdapter = new ModuleAdapter(module);
        socketHandlerProvider = Singletons.singleton(new SocketHandlerFactory(contextModule, socketProvider, networkModule));
        sessionStoreProvider = Singletons.singleton(new Mapper(requestProvider, 10, null));
        // sessionGraph gathers fourteen dependencies, mixing providers with plain objects such as
        // moduleAdapter and contextInfo.
        sessionGraph = Singletons.singleton(new SessionGraph(contextModule, networkModule, repositoryProvider, cacheRepository,
                configProvider, sessionFacade, sessionOptions, pageProvider, userStoreProvider, moduleAdapter, socketProvider,
                contextInfo, socketHandlerProvider, sessionStoreProvider));
        taskProvider = Singletons.singleton(new TaskFactory(contextModule, networkModule, scheduledExecutor, dbProvider, 2));
        // The wrapper around sessionStoreProvider is used only by TaskRunnerFactory, and
        // mappedTaskRunner then maps that runner provider.
        HandlerWrapper handlerWrapper = new HandlerWrapper(sessionStoreProvider);
        taskRunnerProvider = Singletons.singleton(new TaskRunnerFactory(taskProvider, handlerWrapper, contextModule, dbProvider, 1));
        mappedTaskRunner = Singletons.singleton(new Mapper(taskRunnerProvider, 14, 0));
        // create receives this component while construction is still running; fields assigned from
        // here on still hold null at that moment, so anything create reads must already be set
        // above.
        lifecycleProvider = LifecycleProvider.create(this);
        flagsProvider = Singletons.singleton(new Flags(2, module));
        responseProvider = Singletons.singleton(new Mapper(flagsProvider, 0));
        // The only use of the registry constructor argument.
        registryAdapter = new RegistryAdapter(registry);
        selectorProvider = Singletons.singleton(new Switch(contextModule, 9));
        registryDefaults = Singletons.singleton(Registry.DEFAULTS);
        // Wraps selectorProvider, which must be assigned on the line above; pipelineProvider then
        // consumes this switch.
        selectorSwitch = Singletons.singleton(new Switch(10, selectorProvider));
        pipelineProvider = Singletons.singleton(new Pipeline(contextModule, registryDefaults, storeProvider, selectorSwitch, socketProvider, 3));
        selectorTaskProvider = Singletons.singleton(new TaskFactory(contextModule, selectorProvider, storeProvider, sessionStoreProvider, 0));
        mappedResponse = Singletons.singleton(new Mapper(responseProvider, 13, 0));
        // ResponseFactory takes ten dependencies; responseTrackerProvider wraps it, and tracker()
        // resolves that wrapper.
        responseFactoryProvider = Singletons.singleton(new ResponseFactory(contextModule, executor, responseProvider, networkModule,
                registryAdapter, selectorProvider, pipelineProvider, sessionStoreProvider, selectorTaskProvider, mappedResponse));
        responseTrackerProvider = Singletons.singleton(new Switch(responseFactoryProvider, 1));
        routeProvider = Singletons.singleton(new RouteFactory(contextModule, requestProvider, policy, 0));
        routeNetworkProvider = Singletons.singleton(new NetworkRoutes(contextModule, networkModule));
        // RouteBinding combines the scheduler with the route, network-route and request providers;
        // Router receives it alongside the same providers directly.
        RouteBinding routeBinding = new RouteBinding(scheduledExecutor, routeProvider, routeNetworkProvider, requestProvider);
        // Router receives lifecycleProvider, which was created with this partially built
        // component.
        routerProvider = Singletons.singleton(new Router(lifecycleProvider, contextModule, responseProvider, responseTrackerProvider,
                scheduledExecutor, requestProvider, pipelineProvider, networkModule, routeBinding, mappedResponse, routeProvider,
                routeNetworkProvider));
        responderProvider = Singletons.singleton(new RouteSessionFactory(requestProvider));
        updateLogger = Singletons.singleton(Updates.LOGGER);
        jobProvider = Singletons.singleton(new JobFactory(0, contextModule));
        // One unconfined provider is shared by FilterFactory, ClockHelper and ErrorHolder below.
        unconfinedProvider = Singletons.singleton(new UnconfinedWrapper(1, 0));
        filterProvider = new FilterFactory(unconfinedProvider);
        uuidProvider = Singletons.singleton(new Resolver(dbProvider, 7));
        clockHelper = new ClockHelper(unconfinedProvider);
        contextSelector = Singletons.singleton(new Switch(0, contextModule));
        // contextSelector feeds both cacheKeyProvider and cookieCache, and cacheKeyProvider is
        // used again by pipeProvider.
        cacheKeyProvider = Singletons.singleton(new Sessions(contextModule, contextSelector, 0));
        ContextBinding contextBinding = new ContextBinding(contextModule);
        // From here a repeated pattern starts: a holder or binding built from a module is combined
        // with dbProvider and sessionStoreProvider by Linker, Relay, Chain, Bridge, Binder,
        // Connector, Fetcher or KeyFactory.
        contextBindingProvider = Singletons.singleton(new Linker(contextBinding, dbProvider, sessionStoreProvider, 4));
        monitorProvider = Singletons.singleton(Registry.MONITOR);
        // Kept as a field as well as wrapped into cookieJarProvider, so accessors can reach both
        // the holder and the provider around it.
        cookieCache = new CookieCache(contextSelector, cacheKeyProvider, contextModule);
        cookieJarProvider = Singletons.singleton(new Linker(cookieCache, dbProvider, sessionStoreProvider, 5));
        timerProvider = Singletons.singleton(ConsentManager.TIMER);
        memoryHolder = new MemoryHolder(contextModule);
        memoryCacheProvider = Singletons.singleton(new MemoryCacheFactory(memoryHolder, dbProvider, sessionStoreProvider));
        // Needs liteSdkVersionProvider as well as the context and network modules.
        threadPoolHolder = new ThreadPoolHolder(contextModule, networkModule, liteSdkVersionProvider);
        dataProvider = Singletons.singleton(new Chain(threadPoolHolder, dbProvider, sessionStoreProvider, 5));
        throttleHolder = new ThrottleHolder(contextModule);
        dnsProvider = Singletons.singleton(new Relay(throttleHolder, dbProvider, sessionStoreProvider, 3));
        LifecycleBinding lifecycleBinding = new LifecycleBinding(contextModule);
        hostProvider = Singletons.singleton(new Bridge(lifecycleBinding, dbProvider, sessionStoreProvider, 4));
        // A separate ProxyHolder instance from the one wrapped in dbProvider, built with different
        // arguments.
        proxyHolder = new ProxyHolder(3, 0);
        pathProvider = Singletons.singleton(new PathFactory(dbProvider, sessionStoreProvider));
        encodingProvider = Singletons.singleton(new Binder(dbProvider, sessionStoreProvider, 4));
        errorHolder = new ErrorHolder(unconfinedProvider);
        patternProvider = Singletons.singleton(new Relay(errorHolder, dbProvider, sessionStoreProvider, 2));
        formatHolder = new FormatHolder(contextModule);
        formatterProvider = Singletons.singleton(new Chain(formatHolder, dbProvider, sessionStoreProvider, 4));
        resolverHolder = new ResolverHolder(networkModule);
        converterProvider = Singletons.singleton(new Connector(resolverHolder, dbProvider, sessionStoreProvider));
        cacheLoaderProvider = Singletons.singleton(new Latch(0, 0));
        // Depends on cacheLoaderProvider, assigned on the line just above.
        scheduleHolder = new ScheduleHolder(contextModule, cacheLoaderProvider);
        deferredProvider = Singletons.singleton(new Fetcher(scheduleHolder, dbProvider, policy, sessionStoreProvider, 0));
        defaultsProvider = Singletons.singleton(Defaults.HANDLER);
        requestBuilderProvider = Singletons.singleton(new RequestBuilderFactory(0, module));
        // scannerHolder, like contextBinding and lifecycleBinding, is only a local and is
        // reachable afterwards only through the provider it is passed to.
        ScannerHolder scannerHolder = new ScannerHolder(contextModule);
        keyProvider = Singletons.singleton(new KeyFactory(scannerHolder, dbProvider, policy, sessionStoreProvider, 6));
        edgeFactory = new EdgeFactory(contextModule);
        storeRegistryProvider = Singletons.singleton(Registry.STORE);
        switchProvider = Singletons.singleton(Switches.DEFAULT);
        // A separate HttpConfig instance from the one wrapped in configProvider; getHttpConfigOf
        // and getConfigProviderOf return different objects.
        httpConfig = new HttpConfig(0, 0);
        messageProvider = Singletons.singleton(new Locator(repositoryProvider, 0));
        adapterFactory = new AdapterFactory(lifecycleProvider);
        fileFactory = new FileFactory(contextModule, socketProvider);
        optionsProvider = Singletons.singleton(ConsentManager.OPTIONS);
        // A separate instance from the ConfigBuilder wrapped in sessionOptions.
        configBuilder = new ConfigBuilder(0, 0);
        bindingProvider = Singletons.singleton(new Linker(contextModule, networkModule, socketProvider));
        new Gate(1, 0);
        // SessionLoader receives the scheduler and dbProvider providers rather than resolved
        // values.
        sessionLoader = new SessionLoader(scheduledExecutor, dbProvider);
        this.tracerProvider = Singletons.singleton(ThreadPools.SECONDARY);
        this.timerSourceProvider = Singletons.singleton(Timers.DEFAULT);
        // mailProvider and routeSelectorProvider both wrap RouteCollector over contextModule,
        // differing only in the integer argument.
        this.mailProvider = Singletons.singleton(new RouteCollector(contextModule, 1));
        this.pollProvider = Singletons.singleton(new Edges(sessionStoreProvider, 12, 0));
        this.sslProvider = Singletons.singleton(Defaults.LISTENER);
        this.routeSelectorProvider = Singletons.singleton(new RouteCollector(contextModule, 0));
        // RoutePipe needs requestBuilderProvider, cacheKeyProvider and routeSelectorProvider, all
        // assigned earlier, which keeps this line near the end.
        this.pipeProvider = Singletons.singleton(new RoutePipe(contextModule,
                requestBuilderProvider, cacheKeyProvider, routeSelectorProvider, scheduledExecutor));
        this.poolProvider = Singletons.singleton(new Locator(contextModule, 19, 0));
    }

    // ---------------- Accessors ----------------

    public static SingletonProvider getHostProviderOf(AppComponent5 c) {
        // Each accessor reads one field of the given component without a null check, so a null
        // argument throws NullPointerException; providers are returned as objects, and callers
        // call get() themselves.
        return c.hostProvider;
    }

    public static CookieCache getCookieCacheOf(AppComponent5 c) {
        // Returns the same holder that cookieJarProvider wraps.
        return c.cookieCache;
    }

    public static SingletonProvider getKeyProviderOf(AppComponent5 c) {
        return c.keyProvider;
    }

    public static MemoryHolder getMemoryHolderOf(AppComponent5 c) {
        // Returns the same holder that memoryCacheProvider wraps.
        return c.memoryHolder;
    }

    public static ThreadPoolHolder getThreadPoolHolderOf(AppComponent5 c) {
        return c.threadPoolHolder;
    }

    public static SingletonProvider getContextBindingProviderOf(AppComponent5 c) {
        return c.contextBindingProvider;
    }

    public static ProxyHolder getProxyHolderOf(AppComponent5 c) {
        // Returns the standalone proxyHolder, not the one inside dbProvider.
        return c.proxyHolder;
    }

    public static SingletonProvider getExecutorOf(AppComponent5 c) {
        return c.executor;
    }

    public static ErrorHolder getErrorHolderOf(AppComponent5 c) {
        return c.errorHolder;
    }

    public static SingletonProvider getClockProviderOf(AppComponent5 c) {
        return c.clockProvider;
    }

    public static FormatHolder getFormatHolderOf(AppComponent5 c) {
        return c.formatHolder;
    }

    public static SingletonProvider getPageProviderOf(AppComponent5 c) {
        return c.pageProvider;
    }

    public static ResolverHolder getResolverHolderOf(AppComponent5 c) {
        return c.resolverHolder;
    }

    public static SingletonProvider getSocketHandlerProviderOf(AppComponent5 c) {
        return c.socketHandlerProvider;
    }

    public static ScheduleHolder getScheduleHolderOf(AppComponent5 c) {
        return c.scheduleHolder;
    }

    public static SingletonProvider getUpdateLoggerOf(AppComponent5 c) {
        return c.updateLogger;
    }

    public static FilterFactory getFilterProviderOf(AppComponent5 c) {
        return c.filterProvider;
    }

    public static SingletonProvider getSessionStoreProviderOf(AppComponent5 c) {
        // The same provider that sessionStore() resolves.
        return c.sessionStoreProvider;
    }

    public static ThrottleHolder getThrottleHolderOf(AppComponent5 c) {
        return c.throttleHolder;
    }

    public static SingletonProvider getRequestProviderOf(AppComponent5 c) {
        return c.requestProvider;
    }

    public static SingletonProvider getPipelineProviderOf(AppComponent5 c) {
        return c.pipelineProvider;
    }

    public static SingletonProvider getResponseProviderOf(AppComponent5 c) {
        return c.responseProvider;
    }

    public static SingletonProvider getCacheLoaderProviderOf(AppComponent5 c) {
        return c.cacheLoaderProvider;
    }

    public static SingletonProvider getDeferredProviderOf(AppComponent5 c) {
        return c.deferredProvider;
    }

    public static SingletonProvider getUserStoreProviderOf(AppComponent5 c) {
        return c.userStoreProvider;
    }

    public static FileFactory getFileFactoryOf(AppComponent5 c) {
        return c.fileFactory;
    }

    public static SingletonProvider getSwitchProviderOf(AppComponent5 c) {
        return c.switchProvider;
    }

    public static SingletonProvider getMessageProviderOf(AppComponent5 c) {
        return c.messageProvider;
    }

    public static SingletonProvider getCacheRepositoryOf(AppComponent5 c) {
        return c.cacheRepository;
    }

    public static SingletonProvider getPathProviderOf(AppComponent5 c) {
        return c.pathProvider;
    }

    public static SingletonProvider getEncodingProviderOf(AppComponent5 c) {
        return c.encodingProvider;
    }

    public static SingletonProvider getCacheKeyProviderOf(AppComponent5 c) {
        return c.cacheKeyProvider;
    }

    public static SingletonProvider getCookieJarProviderOf(AppComponent5 c) {
        return c.cookieJarProvider;
    }

    public static SessionLoader getSessionLoaderOf(AppComponent5 c) {
        return c.sessionLoader;
    }

    public static SingletonProvider getScheduledExecutorOf(AppComponent5 c) {
        // The same provider that scheduledExecutorProvider() and newCacheSession() resolve.
        return c.scheduledExecutor;
    }

    public static SingletonProvider getSessionOptionsOf(AppComponent5 c) {
        return c.sessionOptions;
    }

    public static SingletonProvider getDataProviderOf(AppComponent5 c) {
        return c.dataProvider;
    }

    public static AdapterFactory getAdapterFactoryOf(AppComponent5 c) {
        return c.adapterFactory;
    }

    public static SingletonProvider getLoggerProviderOf(AppComponent5 c) {
        return c.loggerProvider;
    }

    public static SingletonProvider getDnsProviderOf(AppComponent5 c) {
        return c.dnsProvider;
    }

    public static NetworkModule getNetworkModuleOf(AppComponent5 c) {
        return c.networkModule;
    }

    public static SingletonProvider getRequestBuilderProviderOf(AppComponent5 c) {
        return c.requestBuilderProvider;
    }

    public static SingletonProvider getRepositoryProviderOf(AppComponent5 c) {
        return c.repositoryProvider;
    }

    public static SingletonProvider getStoreRegistryProviderOf(AppComponent5 c) {
        return c.storeRegistryProvider;
    }

    public static SingletonProvider getWorkerProviderOf(AppComponent5 c) {
        return c.workerProvider;
    }

    public static SingletonProvider getSelectorProviderOf(AppComponent5 c) {
        return c.selectorProvider;
    }

    public static SingletonProvider getSelectorTaskProviderOf(AppComponent5 c) {
        return c.selectorTaskProvider;
    }

    public static SingletonProvider getFormatterProviderOf(AppComponent5 c) {
        return c.formatterProvider;
    }

    public static RegistryAdapter getRegistryAdapterOf(AppComponent5 c) {
        return c.registryAdapter;
    }

    public static SingletonProvider getPatternProviderOf(AppComponent5 c) {
        return c.patternProvider;
    }

    public static SingletonProvider getUnconfinedProviderOf(AppComponent5 c) {
        return c.unconfinedProvider;
    }

    public static SingletonProvider getContextSelectorOf(AppComponent5 c) {
        return c.contextSelector;
    }

    public static SingletonProvider getConverterProviderOf(AppComponent5 c) {
        return c.converterProvider;
    }

    public static SingletonProvider getMemoryCacheProviderOf(AppComponent5 c) {
        return c.memoryCacheProvider;
    }

    public static SingletonProvider getOptionsProviderOf(AppComponent5 c) {
        return c.optionsProvider;
    }

    public static ClockHelper getClockHelperOf(AppComponent5 c) {
        return c.clockHelper;
    }

    public static SingletonProvider getTimerProviderOf(AppComponent5 c) {
        return c.timerProvider;
    }

    public static SingletonProvider getMappedResponseOf(AppComponent5 c) {
        return c.mappedResponse;
    }

    public static SingletonProvider getDbProviderOf(AppComponent5 c) {
        // The shared provider whose value newCacheSession casts to Pool.
        return c.dbProvider;
    }

    public static SingletonProvider getDefaultsProviderOf(AppComponent5 c) {
        return c.defaultsProvider;
    }

    public static ContextModule getContextModuleOf(AppComponent5 c) {
        return c.contextModule;
    }

    public static SingletonProvider getSessionFacadeOf(AppComponent5 c) {
        return c.sessionFacade;
    }

    public static SingletonProvider getSocketProviderOf(AppComponent5 c) {
        return c.socketProvider;
    }

    public static SingletonProvider getMonitorProviderOf(AppComponent5 c) {
        return c.monitorProvider;
    }

    public static HttpConfig getHttpConfigOf(AppComponent5 c) {
        // Returns the standalone HttpConfig built with zero arguments.
        return c.httpConfig;
    }

    public static LifecycleProvider getLifecycleProviderOf(AppComponent5 c) {
        // Returns the provider created with this component while its constructor was still
        // running.
        return c.lifecycleProvider;
    }

    public static SingletonProvider getResponseTrackerProviderOf(AppComponent5 c) {
        return c.responseTrackerProvider;
    }

    public static EdgeFactory getEdgeFactoryOf(AppComponent5 c) {
        return c.edgeFactory;
    }

    public static SingletonProvider getConfigProviderOf(AppComponent5 c) {
        return c.configProvider;
    }

    // ---------------- Methods ----------------

    @Override
    public final Executor executorProvider() {
        // Resolves the provider on every call and casts the value; a value that is not an Executor
        // throws ClassCastException here.
        return (Executor) executor.get();
    }

    public final EdgeRoot newEdge() {
        // A new EdgeRoot on every call; self equals this because field initializers run before the
        // constructor body.
        return new EdgeRoot(self);
    }

    public final Handler newHandler() {
        // A new Handler on every call, bound to this component.
        return new Handler(self);
    }

    @Override
    public final ScheduledExecutorService scheduledExecutorProvider() {
        return (ScheduledExecutorService) scheduledExecutor.get();
    }

    @Override
    public final HttpClient newHttpClient() {
        // The only factory method here that does not pass the component to what it builds.
        return new HttpClient();
    }

    @Override
    public final SessionBuilder newSessionBuilder() {
        return new SessionBuilder(self);
    }

    @Override
    public final PageSession newPageSession() {
        return new PageSession(self);
    }

    @Override
    public final TrackerModule newCacheSession() {
        // Resolves both providers at call time and builds a new TrackerModule each call; the
        // dbProvider value must be a Pool, or the cast throws ClassCastException.
        return new TrackerModule((ScheduledExecutorService) scheduledExecutor.get(), (Pool) dbProvider.get());
    }

    @Override
    public final LoaderBuilder newLoaderBuilder() {
        return new LoaderBuilder(self);
    }

    @Override
    public final Decoder newDecoder() {
        return new Decoder(self);
    }

    @Override
    public final Encoder newEncoder() {
        return new Encoder(self);
    }

    @Override
    public final Kit sessionStore() {
        // Casts the resolved session store value to Kit on each call.
        return (Kit) sessionStoreProvider.get();
    }

    @Override
    public final UserStore userStore() {
        // Resolves the collector-built provider from the constructor and casts it to UserStore.
        return (UserStore) userStoreProvider.get();
    }

    @Override
    public final Session routerHandle() {
        // Resolves the RouteSessionFactory provider built over requestProvider and casts the value
        // to Session.
        return (Session) responderProvider.get();
    }

    @Override
    public final TaskQueue newTaskQueue() {
        return new TaskQueue(self);
    }

    @Override
    public final SocketWrapper newSocketWrapper(Socket socket) {
        // Pairs the given socket with this component in a new wrapper; the socket is passed on
        // without a check here.
        return new SocketWrapper(self, socket);
    }

    @Override
    public final Logger logger() {
        // Resolves the provider wrapping Updates.LOGGER.
        return (Logger) updateLogger.get();
    }

    @Override
    public final Tracker tracker() {
        // Resolves the Switch built over responseFactoryProvider, not responseFactoryProvider
        // itself.
        return (Tracker) responseTrackerProvider.get();
    }

    @Override
    public final SocketClient socketClient() {
        // Resolves the Connector-based socket provider that SessionFacade, sessionGraph and
        // several other factories share.
        return (SocketClient) socketProvider.get();
    }

}
