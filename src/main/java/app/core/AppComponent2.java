/*
 * Builds and holds a dependency graph covering requests, accounts, engine, catalog, cart,
 * checkout, profile and navigation modules, then returns module instances on request. The
 * constructor creates each factory, passes it through CachingProvider.wrap and stores the result
 * in a final field, and later factories take those earlier providers as inputs. Many inputs are
 * first grouped into a CollectionProvider built from a primary and a secondary list. The getters
 * and the two bundle methods call get() on the stored providers and cast the result to the module
 * type the caller expects.
 */
package app.core;

import android.content.Context;

import factories.EntryFactory;
import factories.RequestBuilderFactory;
import factories.RouterFactory;
import modules.InterceptorsFactory;
import modules.RequestModule;
import support.IntPair;
import util.ConsentManager;
import util.DefaultFactories;
import util.DependencyHolder;
import util.ListUtil;

import java.util.List;
import java.util.Set;

public final class AppComponent2 extends BaseComponent {
    /**
     * Supplies shared sources such as worker, timeSource, flags, context, hostConfig and quota to
     * many factories below, and resourceModule to createServiceBundle.
     */
    public final ParentComponent parent;
    /**
     * Supplies contextProvider, configuration providers and prebuilt provider sets that are mixed
     * into the collection lists, plus storeModule and storeSettings for the bundle methods.
     */
    public final AdServiceContainer base;
    /**
     * Read by several factories in the constructor and read directly in createServiceBundle for
     * the identifier, a snapshot and the static create calls.
     */
    public final RequestModule requestModule;
    public final ComponentModule componentModule;
    /**
     * Not wrapped through CachingProvider, and this one instance is handed to more than a dozen
     * factories.
     */
    public final RequestInfoFactory requestInfoFactory;
    /**
     * Every DependencyProvider field from here down is assigned exactly once in the constructor,
     * each from a CachingProvider.wrap call.
     */
    public final DependencyProvider session;
    public final DependencyProvider sessionState;
    public final DependencyProvider clock;
    public final DependencyProvider network;
    public final DependencyProvider clientFactory;
    public final DependencyProvider cacheStore;
    public final DependencyProvider userStore;
    public final DependencyProvider accountState;
    public final DependencyProvider deviceInfo;
    public final DependencyProvider interceptors;
    public final DependencyProvider dispatcher;
    public final DependencyProvider scheduler;
    public final DependencyProvider storage;
    public final DependencyProvider logger;
    public final DependencyProvider sync;
    public final DependencyProvider pipeline;
    public final DependencyProvider engine;
    public final DependencyProvider queue;
    public final DependencyProvider handlers;
    public final DependencyProvider metrics;
    public final DependencyProvider retryPolicy;
    public final DependencyProvider requestBuilder;
    public final DependencyProvider headers;
    public final DependencyProvider tokenStore;
    public final DependencyProvider monitor;
    public final DependencyProvider notifier;
    public final DependencyProvider chain;
    public final DependencyProvider authenticator;
    public final DependencyProvider profileStore;
    public final DependencyProvider settings;
    public final DependencyProvider locale;
    public final DependencyProvider formatter;
    public final DependencyProvider preferenceSource;
    public final DependencyProvider cacheEntry;
    public final DependencyProvider cart;
    public final DependencyProvider tracker;
    public final DependencyProvider router;
    public final DependencyProvider viewModel;
    public final DependencyProvider orders;
    public final DependencyProvider badge;
    public final DependencyProvider catalog;
    public final DependencyProvider listing;
    public final DependencyProvider pricing;
    public final DependencyProvider discounts;
    public final DependencyProvider repository;
    public final DependencyProvider sharing;
    public final DependencyProvider geo;
    public final DependencyProvider wallet;
    public final DependencyProvider billing;
    public final DependencyProvider checkout;
    public final DependencyProvider handlerTracker;
    public final DependencyProvider shipping;
    public final DependencyProvider interceptorEntry;
    public final DependencyProvider preferenceInputs;
    public final DependencyProvider preferences;
    public final DependencyProvider payments;
    public final DependencyProvider profile;
    public final DependencyProvider recommendations;
    public final DependencyProvider bundles;
    public final DependencyProvider subscriptions;
    public final DependencyProvider vouchers;
    public final DependencyProvider rewards;
    public final DependencyProvider navigator;
    public final DependencyProvider specs;

    /**
     * Statements run in dependency order. A factory receives this.x fields as arguments, and
     * reading a final field through this before its assignment yields null. Moving an assignment
     * below its first use would therefore hand that factory a null provider.
     */
    public AppComponent2(ParentComponent parent, AdServiceContainer base, RequestModule requestModule, ComponentModule componentModule) {
        this.parent = parent;
        this.base = base;
        new IntPair(5, 0);
        this.requestModule = requestModule;
        this.componentModule = componentModule;
        new CapacityHolder(4);
        new CountHolder(4);
        // Created first because session, network, pipeline, engine, handlers and many later
        // factories take it as an argument.
        this.requestInfoFactory = new RequestInfoFactory(requestModule);
        this.session = CachingProvider.wrap(new SessionFactory(base.contextProvider, this.requestInfoFactory, parent.sessionDependency, 2));
        this.sessionState = CachingProvider.wrap(new SessionStateFactory(this.session, 3, null));
        this.clock = CachingProvider.wrap(new ClockFactory(parent.clockSource, 2, 0));
        this.network = CachingProvider.wrap(new NetworkFactory(this.requestInfoFactory, 1));
        // The casts to DependencyProvider fix the static type ClientProviderFactory receives for
        // parent.context and base.configFactory.
        this.clientFactory = CachingProvider.wrap(new ClientProviderFactory((DependencyProvider) parent.context, this.network, (DependencyProvider) base.configFactory, 0));
        this.cacheStore = CachingProvider.wrap(new CacheStoreFactory(parent.worker, this.clientFactory, 0));
        this.userStore = CachingProvider.wrap(new UserStoreFactory(this.clientFactory, this.clock, 1, 0));
        // Combines clock, cacheStore and userStore with the parent's time source and handler
        // config. Its provider is later reused by deviceInfo, tokenStore, discounts,
        // recommendations and navigator, so it must be assigned before all of them.
        this.accountState = CachingProvider.wrap(new AccountStateFactory(this.clock, this.cacheStore, parent.timeSource, this.userStore, parent.handlerConfig));
        // Read once into a local and passed to deviceInfo, discounts and recommendations. Each of
        // those also receives accountState and network.
        SharedDependency sharedDependency = DependencyHolder.shared;
        this.deviceInfo = CachingProvider.wrap(new SessionFactory(this.accountState, sharedDependency, this.network, 0));
        // This single wrapper instance is shared by moduleAdapter, engine, monitor and notifier.
        ModuleWrapper moduleWrapper = new ModuleWrapper(componentModule);
        ModuleAdapter moduleAdapter = new ModuleAdapter(moduleWrapper);
        BadgeFactory adapterEntry = new BadgeFactory(moduleAdapter, 7);
        int unusedSize = CollectionProvider.sizeHint;
        // Each ListUtil.presized argument equals the number of add calls that follow for that
        // list. Here primary gets 2 (sessionState, adapterEntry) and secondary gets 3
        // (bannerStore, clockSource, deviceInfo). Keep the count in step when adding an entry;
        // entries keep the order of the add statements.
        List interceptorPrimary = ListUtil.presized(2);
        List interceptorSecondary = ListUtil.presized(3);
        interceptorSecondary.add(base.bannerStore);
        interceptorSecondary.add(base.clockSource);
        interceptorPrimary.add(this.sessionState);
        interceptorSecondary.add(this.deviceInfo);
        interceptorPrimary.add(adapterEntry);
        // CollectionProvider takes the primary list first and the secondary list second, a pattern
        // repeated for every set below.
        CollectionProvider interceptorSet = new CollectionProvider(interceptorPrimary, interceptorSecondary);
        this.interceptors = CachingProvider.wrap(new InterceptorsFactory(8, interceptorSet));
        // Comes from the shared DefaultFactories.dispatcherFactory rather than a new factory.
        // scheduler, retryPolicy, requestBuilder, formatter, viewModel, pricing and billing all
        // build on it, and createServiceBundle reads it as the MessageFactory.
        this.dispatcher = CachingProvider.wrap(DefaultFactories.dispatcherFactory);
        this.scheduler = CachingProvider.wrap(new SchedulerFactory(this.dispatcher, parent.timeSource, 1));
        // diagnosticsFactory and pipelineInput stay unwrapped. diagnosticsFactory goes into both
        // engine and handlers, and pipelineInput goes only into pipeline.
        DiagnosticsFactory diagnosticsFactory = new DiagnosticsFactory(requestModule);
        PipelineInputFactory pipelineInput = new PipelineInputFactory(requestModule);
        this.storage = CachingProvider.wrap(new StorageFactory(parent.worker, 10));
        this.logger = CachingProvider.wrap(DefaultFactories.loggerFactory);
        this.sync = CachingProvider.wrap(new SyncFactory(parent.worker, parent.syncSource, this.storage, this.logger, parent.syncOptions, parent.flags));
        this.pipeline = CachingProvider.wrap(new PipelineFactory(parent.timing, parent.storage, this.requestInfoFactory, pipelineInput, this.sync, base.globalConfig, 1));
        ModuleQueryFactory moduleQuery = new ModuleQueryFactory(1, componentModule);
        // Takes thirteen inputs, including pipeline, which in turn depends on sync, storage and
        // logger. Those three must therefore already be assigned at this point.
        this.engine = CachingProvider.wrap(new EngineFactory(parent.worker, parent.timeSource, parent.flags, diagnosticsFactory, this.requestInfoFactory, base.engineConfig, this.pipeline, moduleQuery, moduleWrapper, parent.options, base.engineOptions, base.globalConfig, base.userConfig));
        // Entry objects like this wrap an existing provider with a small int argument and are not
        // passed through CachingProvider.wrap. They are used only as members of collection lists,
        // and engine alone backs engineEntry, engineInterceptor, engineOrderEntry, engineTracker,
        // price and engineBilling.
        CatalogFactory engineEntry = new CatalogFactory(this.engine, 5, 0);
        this.queue = CachingProvider.wrap(new QueueFactory(this.requestInfoFactory, parent.queueSource, 1));
        NetworkFactory queueEntry = new NetworkFactory(this.queue, 5, null);
        this.handlers = CachingProvider.wrap(new HandlersFactory(parent.worker, parent.handlerPool, parent.hostConfig, diagnosticsFactory, this.requestInfoFactory, parent.quota, base.configFactory));
        this.metrics = CachingProvider.wrap(new MetricsFactory(this.handlers, 3, null));
        this.retryPolicy = CachingProvider.wrap(new RetryPolicyFactory(this.dispatcher, parent.timeSource, 1, 0));
        this.requestBuilder = CachingProvider.wrap(new RequestBuilderFactory(this.dispatcher, parent.timeSource, 2));
        List headerPrimary = ListUtil.presized(1);
        List headerSecondary = ListUtil.presized(1);
        headerSecondary.add(base.headerSet);
        headerPrimary.add(this.requestBuilder);
        CollectionProvider headerSet = new CollectionProvider(headerPrimary, headerSecondary);
        this.headers = CachingProvider.wrap(new CacheStoreFactory(headerSet, this.requestInfoFactory, 3));
        // The (Object) cast fixes which EntryFactory constructor the null argument binds to.
        EntryFactory headersEntry = new EntryFactory(this.headers, 5, (Object) null);
        InterceptorsFactory engineInterceptor = new InterceptorsFactory(this.engine, 5, 0);
        this.tokenStore = CachingProvider.wrap(new RetryPolicyFactory(this.accountState, this.network, 0));
        this.monitor = CachingProvider.wrap(new MonitorFactory(parent.worker, parent.context, this.requestInfoFactory, moduleWrapper, parent.hostConfig));
        this.notifier = CachingProvider.wrap(new NotifierFactory(parent.worker, moduleWrapper, this.requestInfoFactory, parent.context, base.lifecycle, this.monitor));
        EntryFactory notifierEntry = new EntryFactory(this.notifier, 13, null);
        // Primary gets 7 entries: chainHandlers, chainFilters, metrics, retryPolicy, headersEntry,
        // engineInterceptor and notifierEntry. Secondary gets 3: cacheStore, queryProvider and
        // tokenStore.
        List chainPrimary = ListUtil.presized(7);
        List chainSecondary = ListUtil.presized(3);
        chainPrimary.add(base.chainHandlers);
        chainPrimary.add(base.chainFilters);
        chainSecondary.add(base.cacheStore);
        chainSecondary.add(base.queryProvider);
        chainPrimary.add(this.metrics);
        chainPrimary.add(this.retryPolicy);
        chainPrimary.add(headersEntry);
        chainPrimary.add(engineInterceptor);
        chainSecondary.add(this.tokenStore);
        chainPrimary.add(notifierEntry);
        CollectionProvider chainSet = new CollectionProvider(chainPrimary, chainSecondary);
        // chain must precede authenticator, which wraps it. authenticator in turn feeds
        // authenticatorModule in the settings set and several entries further down.
        this.chain = CachingProvider.wrap(new ClockFactory(chainSet, 7, 0));
        AuthInputFactory authInput = new AuthInputFactory(requestModule);
        this.authenticator = CachingProvider.wrap(new AuthenticatorFactory(this.chain, this.requestInfoFactory, parent.flags, authInput));
        PreferenceSourceFactory authenticatorModule = new PreferenceSourceFactory(componentModule, this.authenticator);
        // profileInput and profileModuleInput are built only to feed profileStore. profileStore
        // itself is reached again in createServiceBundle as a listener.
        ProfileInputFactory profileInput = new ProfileInputFactory(parent.worker, this.base.environment);
        ProfileModuleInput profileModuleInput = new ProfileModuleInput(componentModule);
        this.profileStore = CachingProvider.wrap(new ProfileStoreFactory(profileInput, parent.worker, parent.profileExecutor, profileModuleInput, this.base.lifecycle));
        StorageFactory profileStoreEntry = new StorageFactory(this.profileStore, 2, 0);
        // Primary gets 6 entries: sessionFactory, settingsHandlers, scheduler, engineEntry,
        // queueEntry and profileStoreEntry. Secondary gets 3: sessionStore, cacheHandle and
        // authenticatorModule.
        List settingsPrimary = ListUtil.presized(6);
        List settingsSecondary = ListUtil.presized(3);
        settingsPrimary.add(this.base.sessionFactory);
        settingsSecondary.add(this.base.sessionStore);
        settingsSecondary.add(this.base.cacheHandle);
        settingsPrimary.add(this.base.settingsHandlers);
        settingsPrimary.add(this.scheduler);
        settingsPrimary.add(engineEntry);
        settingsPrimary.add(queueEntry);
        settingsSecondary.add(authenticatorModule);
        settingsPrimary.add(profileStoreEntry);
        CollectionProvider settingsSet = new CollectionProvider(settingsPrimary, settingsSecondary);
        // settings is reused directly by listing and payments, and by navigator and specs.
        this.settings = CachingProvider.wrap(new ClockFactory(settingsSet, 8, 0));
        this.locale = CachingProvider.wrap(new NetworkFactory(this.handlers, 4, null));
        this.formatter = CachingProvider.wrap(new CacheStoreFactory(this.dispatcher, this.parent.timeSource, 2));
        this.preferenceSource = CachingProvider.wrap(new PreferenceSourceFactory(this.parent.preferenceStore, this.base.environment, 1));
        // cacheEntry depends on preferenceSource and lands in the cart's secondary list.
        this.cacheEntry = CachingProvider.wrap(new EntryFactory(this.preferenceSource, 8, (Object) null));
        OrdersFactory engineOrderEntry = new OrdersFactory(this.engine, 4, null);
        // Primary gets 5 entries: cartHandlers, cartFilters, locale, formatter and
        // engineOrderEntry. Secondary gets 3: cartListeners, cartObservers and cacheEntry.
        List cartPrimary = ListUtil.presized(5);
        List cartSecondary = ListUtil.presized(3);
        cartPrimary.add(this.base.cartHandlers);
        cartPrimary.add(this.base.cartFilters);
        cartSecondary.add(this.base.cartListeners);
        cartSecondary.add(this.base.cartObservers);
        cartPrimary.add(this.locale);
        cartPrimary.add(this.formatter);
        cartSecondary.add(this.cacheEntry);
        cartPrimary.add(engineOrderEntry);
        CollectionProvider cartSet = new CollectionProvider(cartPrimary, cartSecondary);
        this.cart = CachingProvider.wrap(new StorageFactory(cartSet, 1));
        MetricsFactory engineTracker = new MetricsFactory(this.engine, 2, null);
        // Holds one engine-backed entry in primary and base.trackerSet in secondary.
        // createServiceBundle reads the result as a TrackerModule.
        List trackerPrimary = ListUtil.presized(1);
        List trackerSecondary = ListUtil.presized(1);
        trackerSecondary.add(this.base.trackerSet);
        trackerPrimary.add(engineTracker);
        CollectionProvider trackerSet = new CollectionProvider(trackerPrimary, trackerSecondary);
        this.tracker = CachingProvider.wrap(new TrackerFactory(6, trackerSet));
        this.router = CachingProvider.wrap(new RouterFactory(this.requestInfoFactory, this.parent.timing, 1));
        ClockFactory routerEntry = new ClockFactory(this.router, 5);
        List routerPrimary = ListUtil.presized(1);
        ListUtil.presized(1).add(this.base.routerSet);
        routerPrimary.add(routerEntry);
        int unusedSizeAgain = CollectionProvider.sizeHint;
        this.viewModel = CachingProvider.wrap(new PreferenceSourceFactory(this.dispatcher, this.parent.timeSource, 2));
        // Holds viewModel in primary and base.orderSet in secondary. orders then feeds navigator,
        // specs and createModuleBundle.
        List orderPrimary = ListUtil.presized(1);
        List orderSecondary = ListUtil.presized(1);
        orderSecondary.add(this.base.orderSet);
        orderPrimary.add(this.viewModel);
        CollectionProvider orderSet = new CollectionProvider(orderPrimary, orderSecondary);
        this.orders = CachingProvider.wrap(new OrdersFactory(orderSet, 8, 0));
        this.badge = CachingProvider.wrap(new BadgeFactory(this.session, 3));
        NetworkFactory price = new NetworkFactory(this.engine, 3, null);
        InterceptorsFactory payment = new InterceptorsFactory(this.notifier, 9);
        JobFactory job = new JobFactory(this.base.contextProvider, this.parent.context, this.requestInfoFactory, this.base.environment);
        // The builder arguments 8 and 4 match the eight addToPrimary and four addToSecondary calls
        // that follow. build() returns the same CollectionProvider type the list-based sets use.
        CollectionProviderBuilder catalogBuilder = new CollectionProviderBuilder(8, 4);
        catalogBuilder.addToPrimary(this.base.catalogEntries);
        catalogBuilder.addToSecondary(this.base.catalogGroups);
        catalogBuilder.addToPrimary(this.base.catalogItems);
        catalogBuilder.addToPrimary(this.base.catalogTags);
        catalogBuilder.addToSecondary(this.base.catalogSections);
        catalogBuilder.addToSecondary(this.base.catalogFeeds);
        catalogBuilder.addToSecondary(this.base.catalogSources);
        catalogBuilder.addToPrimary(this.base.catalogExtras);
        catalogBuilder.addToPrimary(this.badge);
        catalogBuilder.addToPrimary(price);
        catalogBuilder.addToPrimary(payment);
        catalogBuilder.addToPrimary(job);
        CollectionProvider catalogSet = catalogBuilder.build();
        this.catalog = CachingProvider.wrap(new CatalogFactory(7, catalogSet));
        // Built straight on the settings provider rather than on a collection. listingEntry then
        // places it in the repository set.
        this.listing = CachingProvider.wrap(new CatalogFactory(3, this.settings));
        OrdersFactory listingEntry = new OrdersFactory(this.listing, 5);
        this.pricing = CachingProvider.wrap(new PricingFactory(this.dispatcher, this.parent.timeSource, 1));
        this.discounts = CachingProvider.wrap(new QueueFactory(this.accountState, sharedDependency, this.network, 2));
        NetworkFactory notifierDiscount = new NetworkFactory(this.notifier, 8, 0);
        // Primary gets 3 entries: listingEntry, pricing and notifierDiscount. Secondary gets 2:
        // repositorySet and discounts.
        List repositoryPrimary = ListUtil.presized(3);
        List repositorySecondary = ListUtil.presized(2);
        repositorySecondary.add(this.base.repositorySet);
        repositoryPrimary.add(listingEntry);
        repositoryPrimary.add(this.pricing);
        repositorySecondary.add(this.discounts);
        repositoryPrimary.add(notifierDiscount);
        CollectionProvider history = new CollectionProvider(repositoryPrimary, repositorySecondary);
        this.repository = CachingProvider.wrap(new EntryFactory(history, 10));
        // The primary list is created with size 0 and stays empty, so only base.sharingSet feeds
        // this set.
        List sharingPrimary = ListUtil.presized(0);
        List sharingSecondary = ListUtil.presized(1);
        sharingSecondary.add(this.base.sharingSet);
        CollectionProvider sharingSet = new CollectionProvider(sharingPrimary, sharingSecondary);
        this.sharing = CachingProvider.wrap(new SharingFactory(sharingSet));
        this.geo = CachingProvider.wrap(new InterceptorsFactory(this.handlers, 6, 0));
        OrdersFactory authenticatorWallet = new OrdersFactory(this.authenticator, 9);
        // geo goes in primary, and the authenticator-backed entry goes in secondary.
        List walletPrimary = ListUtil.presized(1);
        List walletSecondary = ListUtil.presized(1);
        walletPrimary.add(this.geo);
        walletSecondary.add(authenticatorWallet);
        CollectionProvider walletSet = new CollectionProvider(walletPrimary, walletSecondary);
        this.wallet = CachingProvider.wrap(new OrdersFactory(walletSet, 7, 0));
        this.billing = CachingProvider.wrap(new UserStoreFactory(this.dispatcher, this.parent.timeSource, 2));
        EntryFactory engineBilling = new EntryFactory(this.engine, 7, (Object) null);
        SessionStateFactory authenticatorBilling = new SessionStateFactory(this.authenticator, 5, null);
        // The checkout provider is referenced three times: through checkoutEntry in the checkout
        // set, through checkoutClock in the preference set, and as a listener in
        // createServiceBundle.
        this.checkout = CachingProvider.wrap(new RetryPolicyFactory(this.parent.worker, this.base.globalConfig, 9, 0));
        BadgeFactory checkoutEntry = new BadgeFactory(this.checkout, 5);
        List checkoutPrimary = ListUtil.presized(3);
        List checkoutSecondary = ListUtil.presized(2);
        checkoutSecondary.add(this.base.checkoutSet);
        checkoutPrimary.add(this.billing);
        checkoutPrimary.add(engineBilling);
        checkoutSecondary.add(authenticatorBilling);
        checkoutPrimary.add(checkoutEntry);
        CollectionProvider checkoutSet = new CollectionProvider(checkoutPrimary, checkoutSecondary);
        // Left unwrapped and passed to ShippingFactory as a ValueFactory. Alongside it goes
        // shippingSet, whose only member is handlerTracker, with an empty secondary list.
        CheckoutSetFactory checkoutSetFactory = new CheckoutSetFactory(checkoutSet);
        this.handlerTracker = CachingProvider.wrap(new TrackerFactory(this.handlers, 4));
        List shippingPrimary = ListUtil.presized(1);
        List shippingSecondary = ListUtil.presized(0);
        shippingPrimary.add(this.handlerTracker);
        CollectionProvider shippingSet = new CollectionProvider(shippingPrimary, shippingSecondary);
        this.shipping = CachingProvider.wrap(new ShippingFactory((ValueFactory) checkoutSetFactory, (DependencyProvider) shippingSet, this.parent.flags, 1));
        this.interceptorEntry = CachingProvider.wrap(new BadgeFactory(this.interceptors, 6, 0));
        OrdersFactory interceptorOrder = new OrdersFactory(this.interceptorEntry, 10, 0);
        ClockFactory checkoutClock = new ClockFactory(this.checkout, 11, null);
        List preferencePrimary = ListUtil.presized(1);
        List preferenceSecondary = ListUtil.presized(1);
        preferenceSecondary.add(interceptorOrder);
        preferencePrimary.add(checkoutClock);
        CollectionProvider preferenceSet = new CollectionProvider(preferencePrimary, preferenceSecondary);
        // Pairs checkoutClock (primary) with interceptorOrder (secondary). preferences then joins
        // repository with this provider, so both must exist first.
        this.preferenceInputs = CachingProvider.wrap(new NetworkFactory(preferenceSet, 7));
        this.preferences = CachingProvider.wrap(new CacheStoreFactory(this.repository, this.preferenceInputs, 4));
        // payments reaches profile only through paymentsEntry, the single member of profileSet,
        // whose secondary list is empty.
        this.payments = CachingProvider.wrap(new RetryPolicyFactory(this.settings, this.requestInfoFactory, 3, 0));
        MetricsFactory paymentsEntry = new MetricsFactory(this.payments, 4, 0);
        List profilePrimary = ListUtil.presized(1);
        List profileSecondary = ListUtil.presized(0);
        profilePrimary.add(paymentsEntry);
        CollectionProvider profileSet = new CollectionProvider(profilePrimary, profileSecondary);
        this.profile = CachingProvider.wrap(new SessionStateFactory(profileSet, 4, 0));
        this.recommendations = CachingProvider.wrap(new RequestBuilderFactory(this.accountState, sharedDependency, this.network, 1));
        SessionStateFactory authenticatorBundle = new SessionStateFactory(this.authenticator, 6, null);
        // Primary is empty. Secondary holds bundleSet, recommendations and an authenticator-backed
        // entry.
        List bundlePrimary = ListUtil.presized(0);
        List bundleSecondary = ListUtil.presized(3);
        bundleSecondary.add(this.base.bundleSet);
        bundleSecondary.add(this.recommendations);
        bundleSecondary.add(authenticatorBundle);
        CollectionProvider offerIrContext = new CollectionProvider(bundlePrimary, bundleSecondary);
        this.bundles = CachingProvider.wrap(new ShippingFactory(this.base.contextProvider, offerIrContext, this.requestInfoFactory, 2));
        this.subscriptions = CachingProvider.wrap(new SubscriptionsFactory(this.base.contextProvider, this.parent.context, this.requestInfoFactory));
        // vouchers wraps subscriptions, so subscriptions is assigned on the line before.
        this.vouchers = CachingProvider.wrap(new SessionFactory(this.base.contextProvider, this.subscriptions));
        RequestBuilderFactory moduleTime = new RequestBuilderFactory(componentModule, this.parent.timeSource);
        List rewardPrimary = ListUtil.presized(1);
        List rewardSecondary = ListUtil.presized(1);
        rewardSecondary.add(this.base.rewardSet);
        rewardPrimary.add(moduleTime);
        CollectionProvider notifierIrContext = new CollectionProvider(rewardPrimary, rewardSecondary);
        this.rewards = CachingProvider.wrap(new BadgeFactory(notifierIrContext, 4, 0));
        // Takes eighteen inputs. Among them are cart, settings, repository, bundles, vouchers,
        // subscriptions, rewards, orders, sync and logger, all of which must already be assigned.
        this.navigator = CachingProvider.wrap(new NavigatorFactory(this.cart, this.settings, this.base.storeSettings, this.repository, this.base.storeModule, this.parent.timeSource, this.bundles, this.accountState, this.vouchers, this.subscriptions, this.parent.options, this.rewards, this.parent.quota, this.parent.timing, this.parent.hostConfig, this.orders, this.sync,
                this.logger));
        // The eleven providers go in the same order that createModuleBundle resolves and passes
        // them to ModuleBundle.
        this.specs = CachingProvider.wrap(new SpecsFactory(this.cart, this.orders, this.chain, this.settings, this.catalog, this.shipping, this.base.storeModule, this.sharing, this.repository, this.profile, this.wallet));
    }

    @Override
    public final CartModule getCart() {
        // The cast throws ClassCastException if the cart provider yields anything other than a
        // CartModule; the same holds for every getter below.
        return (CartModule) this.cart.get();
    }

    /**
     * Resolves the same eleven providers that feed specs, in the same order, and builds a new
     * ModuleBundle on every call.
     */
    public final ModuleBundle createModuleBundle() {
        ValueSource cartSource = this.cart;
        return new ModuleBundle((CartModule) cartSource.get(), (OrdersModule) this.orders.get(), (ChainModule) this.chain.get(), (SettingsModule) this.settings.get(), (CatalogModule) this.catalog.get(), (ShippingModule) this.shipping.get(), (StoreModule) this.base.storeModule.get(), (SharingModule) this.sharing.get(), (RepositoryModule) this.repository.get(), (ProfileModule) this.profile.get(), (WalletModule) this.wallet.get());
    }

    @Override
    public final ChainModule getChain() {
        return (ChainModule) this.chain.get();
    }

    public final SettingsModule getSettings() {
        return (SettingsModule) this.settings.get();
    }

    public final MonitorModule getMonitor() {
        return (MonitorModule) this.monitor.get();
    }

    @Override
    public final ProfileModule getProfile() {
        return (ProfileModule) this.profile.get();
    }

    public final RepositoryModule getRepository() {
        return (RepositoryModule) this.repository.get();
    }

    @Override
    public final PreferencesModule getPreferences() {
        // The result comes from the provider that joins repository with preferenceInputs.
        return (PreferencesModule) this.preferences.get();
    }

    public final SpecsModule getSpecs() {
        return (SpecsModule) this.specs.get();
    }

    public final InterceptorsModule getInterceptors() {
        // The same provider is also resolved inside createServiceBundle for the handler bundle.
        return (InterceptorsModule) this.interceptors.get();
    }

    /**
     * Assembles a new ServiceBundle on each call. It combines a RequestHandlerBundle, a
     * ListenerRegistry and several resolved modules and settings.
     */
    @Override
    public final ServiceBundle createServiceBundle() {
        // Uses the static create methods on requestModule rather than the factory instances held
        // by the component. RequestInfoFactory.create is called three times in this method, once
        // each for requestInfo, trackingInfo and serviceInfo.
        Diagnostics diagnostics = DiagnosticsFactory.create(this.requestModule);
        RequestInfo requestInfo = RequestInfoFactory.create(this.requestModule);
        InterceptorsModule interceptorsModule = (InterceptorsModule) this.interceptors.get();
        CatalogModule catalogModule = (CatalogModule) this.catalog.get();
        LaunchPolicy launchPolicy = this.base.appLifecycle.launchPolicy;
        RequestModule trackingHelper = this.requestModule;
        RequestInfo trackingInfo = RequestInfoFactory.create(trackingHelper);
        String identifier = (String) trackingHelper.identifier;
        TrackingConfig trackingConfig = (TrackingConfig) this.base.trackingConfig.get();
        RequestSnapshot snapshot = this.requestModule.snapshot();
        String renderer = (String) this.base.rendererSource.get();
        // A new TrackingService is built from request info, the module identifier, tracking
        // config, a fresh request snapshot and the renderer string.
        TrackingService trackingService = new TrackingService(trackingInfo, identifier, trackingConfig, snapshot, renderer);
        MessageFactory messageFactory = (MessageFactory) this.dispatcher.get();
        AdServiceContainer adServiceContainer = this.base;
        int unusedHandlerSize = HandlerSet.sizeHint;
        // The argument 2 matches the two calls that follow: one addAll of the lifecycle handlers
        // and one add of the background-task entry.
        HandlerSetBuilder trackers = new HandlerSetBuilder(2);
        trackers.addAll(adServiceContainer.appLifecycle.handlers);
        BackgroundTask backgroundTask = (BackgroundTask) this.base.backgroundTask.get();
        TaskExecutor primaryExecutor = TaskExecutors.primary;
        // The primary executor goes through ConsentManager.checkNotNull before being paired with
        // the background task.
        ConsentManager.checkNotNull(primaryExecutor);
        trackers.add(new HandlerEntry(backgroundTask, primaryExecutor));
        HandlerSet contextProvider = trackers.build();
        HandlerRegistry handlerRegistry = new HandlerRegistry(contextProvider);
        TrackerModule ridProvider = (TrackerModule) this.tracker.get();
        RequestHandlerBundle handlerBundle = new RequestHandlerBundle(diagnostics, requestInfo, interceptorsModule, catalogModule, launchPolicy, trackingService, messageFactory, handlerRegistry, ridProvider);
        Context context = (Context) this.base.contextProvider.get();
        BaseModule module = this.componentModule;
        EnvironmentInfo environment = module.environment;
        AppInfoSource appInfo = module.appInfo;
        // The argument 3 matches one addAll of authenticator listeners plus the profileStore and
        // checkout entries.
        HandlerSetBuilder listenerBuilder = new HandlerSetBuilder(3);
        AuthenticatorModule authenticatorModule = (AuthenticatorModule) this.authenticator.get();
        // authenticator is resolved first because its module is the key for listenersFor. The
        // returned set goes through checkNotNull before being added.
        Set listeners = this.componentModule.listenersFor(authenticatorModule);
        ConsentManager.checkNotNull(listeners);
        listenerBuilder.addAll(listeners);
        ProfileStoreModule profileStoreModule = (ProfileStoreModule) this.profileStore.get();
        TaskExecutor secondaryExecutor = TaskExecutors.secondary;
        // profileStore and checkout are paired with the secondary executor, while the background
        // task above uses the primary one.
        listenerBuilder.add(new HandlerEntry(profileStoreModule, secondaryExecutor));
        CheckoutModule checkoutModule = (CheckoutModule) this.checkout.get();
        listenerBuilder.add(new HandlerEntry(checkoutModule, secondaryExecutor));
        HandlerSet listenerSet = listenerBuilder.build();
        ListenerRegistry listenerRegistry = new ListenerRegistry(listenerSet);
        ShippingModule shippingModule = (ShippingModule) this.shipping.get();
        StoreSettings storeSettings = (StoreSettings) this.base.storeSettings.get();
        ListingModule listingModule = (ListingModule) this.listing.get();
        ParentComponent parentComponent = this.parent;
        RequestInfo serviceInfo = RequestInfoFactory.create(this.requestModule);
        ResourceModule resourceModule = (ResourceModule) parentComponent.resourceModule.get();
        MonitorSettings monitorSettings = (MonitorSettings) this.base.monitor.get();
        // storeSettings and monitorSettings come from base providers, while resourceModule comes
        // from the parent.
        return new ServiceBundle(handlerBundle, context, environment, appInfo, listenerRegistry, shippingModule, storeSettings, listingModule, serviceInfo, resourceModule, monitorSettings);
    }

    @Override
    public final NavigatorModule getNavigator() {
        return (NavigatorModule) this.navigator.get();
    }
}
