/*
 * Wires an object graph for one host context from a root component, a session component, the host
 * context and a module source. The constructor only connects suppliers: every ScopedSupplier field
 * is wrapped by Singletons.memoize, while dispatchHolder and the many local factories are passed
 * along unwrapped. Handlers and listeners are gathered into SetSupplier instances that merge
 * single providers with session providers of whole collections, and those sets feed the store
 * suppliers. The constructor makes no get() call; objects are requested only by the create and get
 * methods, which read the shared fields and the session scope.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Set;

import base.HostContext;
import base.IndexedSupplier;
import inject.FlexibleFactory;
import inject.TypedFactory;
import inject.VariantFactory;
import settings.Globals;
import support.IntPair;
import util.Checks;
import util.Empties;
import util.Helpers;
import util.NoOps;
import util.StaticFactories;

public final class AppComponent extends ComponentBase {
    /**
     * Root-scope providers such as executor, looper, time, flags, reporting and host, read
     * throughout the constructor; createController also reads its reporter and settings source.
     */
    public final RootComponent component;
    /**
     * Session-scope providers: besides feeding suppliers, it gives the listener and handler
     * collections merged into each set, the scope store passed to both event methods, and the
     * module, device, id and monitor values createController reads.
     */
    public final SessionComponent sessionScope;
    public final HostContext hostContext;
    public final ModuleSource moduleSource;
    /**
     * Factory over hostContext that is passed into many suppliers below; it is the only supplier
     * field not wrapped by Singletons.memoize. createController calls the static
     * HostInfoFactory.provideHostInfo directly instead of going through this field.
     */
    public final HostInfoFactory dispatchHolder;
    public final ScopedSupplier accountProvider;
    public final ScopedSupplier tokenProvider;
    public final ScopedSupplier userProvider;
    public final ScopedSupplier settingsProvider;
    public final ScopedSupplier sessionStore;
    public final ScopedSupplier cacheProvider;
    public final ScopedSupplier syncProvider;
    public final ScopedSupplier feedProvider;
    public final ScopedSupplier bannerProvider;
    public final ScopedSupplier sharedKeysProvider;
    public final ScopedSupplier clockProvider;
    public final ScopedSupplier timerProvider;
    public final ScopedSupplier networkProvider;
    public final ScopedSupplier retryProvider;
    public final ScopedSupplier requestProvider;
    public final ScopedSupplier dispatcherProvider;
    public final ScopedSupplier playerProvider;
    public final ScopedSupplier queueProvider;
    public final ScopedSupplier streamProvider;
    public final ScopedSupplier adStateProvider;
    public final ScopedSupplier stateProvider;
    public final ScopedSupplier prefsProvider;
    public final ScopedSupplier prefsReaderProvider;
    public final ScopedSupplier feedSettingsProvider;
    public final ScopedSupplier navigationProvider;
    public final ScopedSupplier loggerProvider;
    /**
     * Yields the AdStore returned by getAdStore and passed to both event methods; pollerProvider
     * is built on top of it.
     */
    public final ScopedSupplier storeProvider;
    public final ScopedSupplier pollerProvider;
    public final ScopedSupplier walletProvider;
    public final ScopedSupplier trackerProvider;
    public final ScopedSupplier bkStoreProvider;
    public final ScopedSupplier clockStoreProvider;
    public final ScopedSupplier mediaProvider;
    public final ScopedSupplier mediaStoreProvider;
    /**
     * This supplier yields the BannerStore: getBannerStore and both event methods cast its result
     * to that type.
     */
    public final ScopedSupplier authProvider;
    public final ScopedSupplier fetchProvider;
    public final ScopedSupplier configProvider;
    public final ScopedSupplier feedStoreProvider;
    public final ScopedSupplier gateProvider;
    public final ScopedSupplier tokenStoreProvider;
    public final ScopedSupplier retryHandlerProvider;
    public final ScopedSupplier syncStoreProvider;
    public final ScopedSupplier authCheckProvider;
    public final ScopedSupplier profileProvider;
    public final ScopedSupplier reportProvider;
    public final ScopedSupplier settingsStoreProvider;
    public final ScopedSupplier eventBusProvider;
    public final ScopedSupplier hubProvider;
    public final ScopedSupplier sinkProvider;
    public final ScopedSupplier logProvider;
    public final ScopedSupplier uiProvider;
    public final ScopedSupplier metricsProvider;
    public final ScopedSupplier trackingProvider;
    public final ScopedSupplier keysRelayProvider;
    public final ScopedSupplier relayBindingProvider;
    public final ScopedSupplier syncControllerProvider;
    public final ScopedSupplier feedLinkProvider;
    public final ScopedSupplier channelProvider;
    public final ScopedSupplier behaviorProvider;
    public final ScopedSupplier linkedBehaviorProvider;
    public final ScopedSupplier moduleSetProvider;
    public final ScopedSupplier playerStateProvider;

    /**
     * Assigns the fields in dependency order. Reading a blank final field before its assignment,
     * even as this.field, is a compile error, so a line cannot be moved above the line that
     * assigns a field it reads. No argument is checked for null; a null component or sessionScope
     * throws NullPointerException at the accountProvider line, the first place their members are
     * read.
     */
    public AppComponent(RootComponent component, SessionComponent sessionScope, HostContext hostContext, ModuleSource moduleSource) {
        this.component = component;
        this.sessionScope = sessionScope;
        new IntPair(5, 0);
        this.hostContext = hostContext;
        this.moduleSource = moduleSource;
        new Holder(4);
        new Pool(4);
        this.dispatchHolder = new HostInfoFactory(hostContext);
        // Combines the session context, dispatchHolder and the root node factory; tokenProvider
        // and retryHandlerProvider both build on it.
        this.accountProvider = Singletons.memoize(new LinkedFactory(sessionScope.contextProvider, this.dispatchHolder, component.rootNodeFactory, 2));
        this.tokenProvider = Singletons.memoize(new IndexedFactory(this.accountProvider, 3, null));
        this.userProvider = Singletons.memoize(new SelectorFactory(component.configSourceProvider, 2, 0));
        this.settingsProvider = Singletons.memoize(new SwitchFactory(this.dispatchHolder, 1));
        // sessionStore is the shared base of cacheProvider and syncProvider, which, with
        // userProvider, all feed feedProvider, so these steps must keep this order.
        this.sessionStore = Singletons.memoize(new CombinedFactory((ScopedSupplier) component.looperFactory, this.settingsProvider, (ScopedSupplier) Empties.factory, 0));
        this.cacheProvider = Singletons.memoize(new PairFactory(component.executorFactory, this.sessionStore, 0));
        this.syncProvider = Singletons.memoize(new DualFactory(this.sessionStore, this.userProvider, 1, 0));
        // feedProvider is reused by bannerProvider, feedSettingsProvider, reportProvider,
        // feedLinkProvider and playerStateProvider.
        this.feedProvider = Singletons.memoize(new AssemblyFactory(this.userProvider, this.cacheProvider, component.timeProvider, this.syncProvider, component.handlerProvider));
        // The same three inputs, feedProvider, NoOps.factory and settingsProvider, are used again
        // for reportProvider and feedLinkProvider, each time through a different factory class.
        // All three results are added as collection providers, to the key, settings and channel
        // sets.
        this.bannerProvider = Singletons.memoize(new LinkedFactory(this.feedProvider, NoOps.factory, this.settingsProvider, 0));
        // moduleFactory stays a local, unwrapped factory shared by wrappedFactory, playerProvider,
        // navigationProvider and loggerProvider.
        ModuleFactory moduleFactory = new ModuleFactory(moduleSource);
        WrappedFactory wrappedFactory = new WrappedFactory(moduleFactory);
        ChoiceFactory keyChoiceFactory = new ChoiceFactory(wrappedFactory, 7);
        int initialSize = SetSupplier.initialSize;
        // each set is built from single providers and from providers of whole collections
        List keyProviders = Helpers.newPresizedList(2);
        List keyCollections = Helpers.newPresizedList(3);
        keyCollections.add(sessionScope.keyListenersProvider);
        keyCollections.add(sessionScope.keyExtrasProvider);
        keyProviders.add(this.tokenProvider);
        keyCollections.add(this.bannerProvider);
        keyProviders.add(keyChoiceFactory);
        SetSupplier keySet = new SetSupplier(keyProviders, keyCollections);
        // The key set is wrapped in an IndexedSupplier before memoizing, so the set supplier
        // itself is never stored in a field.
        this.sharedKeysProvider = Singletons.memoize(new IndexedSupplier(8, keySet));
        // Seven suppliers below pair clockProvider with component.timeProvider: timer, state,
        // prefs, clockStore, gate, profile and log, each through a different factory class.
        this.clockProvider = Singletons.memoize(StaticFactories.clockFactory);
        this.timerProvider = Singletons.memoize(new TimedFactory(this.clockProvider, component.timeProvider, 1));
        // Two local factories over hostContext: the config factory goes to playerProvider and
        // streamProvider, the settings factory only to dispatcherProvider.
        HostConfigFactory hostConfigFactory = new HostConfigFactory(hostContext);
        HostSettingsFactory hostSettingsFactory = new HostSettingsFactory(hostContext);
        this.networkProvider = Singletons.memoize(new HandlerFactory(component.executorFactory, 10));
        this.retryProvider = Singletons.memoize(StaticFactories.retryFactory);
        // Depends on networkProvider and retryProvider above, and is itself consumed by
        // dispatcherProvider and playerStateProvider.
        this.requestProvider = Singletons.memoize(new RequestFactory(component.executorFactory, component.backgroundFactory, this.networkProvider, this.retryProvider, component.requestQueueProvider, component.flagsProvider));
        this.dispatcherProvider = Singletons.memoize(new DispatcherFactory(component.reportingProvider, component.statsProvider, this.dispatchHolder, hostSettingsFactory, this.requestProvider, sessionScope.loggingProvider, 1));
        ModuleBindingFactory moduleBindingFactory = new ModuleBindingFactory(1, moduleSource);
        // Takes thirteen inputs, including dispatcherProvider, so it must follow it. Six local
        // views over playerProvider follow (callback, indexed, binding, delegate, switch and typed
        // factories), feeding the tracker, store, auth, fetch, sync and UI sets in that order.
        this.playerProvider = Singletons.memoize(new PlayerFactory(component.executorFactory, component.timeProvider, component.flagsProvider, hostConfigFactory, this.dispatchHolder, sessionScope.playerConfigProvider, this.dispatcherProvider, moduleBindingFactory, moduleFactory, component.observerProvider, sessionScope.playerOptionsProvider, sessionScope.loggingProvider, sessionScope.trackerFactory));
        CallbackFactory playerCallbackFactory = new CallbackFactory(this.playerProvider, 5, 0);
        this.queueProvider = Singletons.memoize(new DescriptorFactory(this.dispatchHolder, component.queueSourceFactory, 1));
        SwitchFactory queueSwitchFactory = new SwitchFactory(this.queueProvider, 5, null);
        // streamProvider is the base of four suppliers: adStateProvider, bkStoreProvider,
        // hubProvider and metricsProvider. These feed the store, auth, sink and metrics sets.
        this.streamProvider = Singletons.memoize(new StreamFactory(component.executorFactory, component.streamSourceProvider, component.hostProvider, hostConfigFactory, this.dispatchHolder, component.queryProvider, Empties.factory));
        this.adStateProvider = Singletons.memoize(new DelegateFactory(this.streamProvider, 3, null));
        this.stateProvider = Singletons.memoize(new QualifiedFactory(this.clockProvider, component.timeProvider, 1, 0));
        this.prefsProvider = Singletons.memoize(new FlexibleFactory(this.clockProvider, component.timeProvider, 2));
        List prefsProviders = Helpers.newPresizedList(1);
        List prefsCollections = Helpers.newPresizedList(1);
        prefsCollections.add(sessionScope.prefsListenersProvider);
        prefsProviders.add(this.prefsProvider);
        SetSupplier prefsSet = new SetSupplier(prefsProviders, prefsCollections);
        // A set supplier can itself be an input: prefsSet (prefsProvider plus the session prefs
        // listeners) is paired with dispatchHolder, and the memoized result reaches the store set
        // through prefsReaderFactory.
        this.prefsReaderProvider = Singletons.memoize(new PairFactory(prefsSet, this.dispatchHolder, 3));
        TypedFactory prefsReaderFactory = new TypedFactory(this.prefsReaderProvider, 5, (Object) null);
        IndexedSupplier playerSupplier = new IndexedSupplier(this.playerProvider, 5, 0);
        this.feedSettingsProvider = Singletons.memoize(new QualifiedFactory(this.feedProvider, this.settingsProvider, 0));
        this.navigationProvider = Singletons.memoize(new NavigatorFactory(component.executorFactory, component.looperFactory, this.dispatchHolder, moduleFactory, component.hostProvider));
        // Reads navigationProvider, so it must follow it; Globals.options is also passed to
        // walletProvider. The logger is re-wrapped three ways: loggerFactory for the store set,
        // loggerSupplier for the sync set and loggerSwitchFactory for the settings set.
        this.loggerProvider = Singletons.memoize(new LoggerFactory(component.executorFactory, moduleFactory, this.dispatchHolder, component.looperFactory, Globals.options, this.navigationProvider));
        TypedFactory loggerFactory = new TypedFactory(this.loggerProvider, 13, null);
        List storeProviders = Helpers.newPresizedList(7);
        List storeCollections = Helpers.newPresizedList(3);
        storeProviders.add(sessionScope.storeHandlerProvider);
        storeProviders.add(sessionScope.storeObserverProvider);
        storeCollections.add(sessionScope.storeHandlersProvider);
        storeCollections.add(sessionScope.storeObserversProvider);
        storeProviders.add(this.adStateProvider);
        storeProviders.add(this.stateProvider);
        storeProviders.add(prefsReaderFactory);
        storeProviders.add(playerSupplier);
        storeCollections.add(this.feedSettingsProvider);
        storeProviders.add(loggerFactory);
        // The store set mixes session handlers and observers with the ad state, state, prefs
        // reader, player and logger views, and takes feedSettingsProvider as a collection
        // provider.
        SetSupplier storeSet = new SetSupplier(storeProviders, storeCollections);
        this.storeProvider = Singletons.memoize(new SelectorFactory(storeSet, 7, 0));
        HostOptionsFactory hostOptionsFactory = new HostOptionsFactory(hostContext);
        // Builds on storeProvider, so the store set must be complete first. Four views of the
        // poller (extra, binding, indexed and link factories) are each added as collection
        // providers, to the tracker, sink, UI and channel sets.
        this.pollerProvider = Singletons.memoize(new PollerFactory(this.storeProvider, this.dispatchHolder, component.flagsProvider, hostOptionsFactory));
        ExtraFactory pollerExtraFactory = new ExtraFactory(moduleSource, this.pollerProvider);
        CoordinatorFactory coordinatorFactory = new CoordinatorFactory(component.executorFactory, this.sessionScope.lifecycleFactory);
        SourceFactory sourceFactory = new SourceFactory(moduleSource);
        // Combines a coordinator over the session lifecycle factory with a module source factory.
        // Its handler view joins the tracker set, and createController pairs the wallet itself
        // with serialExecutor.
        this.walletProvider = Singletons.memoize(new OutputFactory(coordinatorFactory, component.executorFactory, component.walletSourceProvider, sourceFactory, Globals.options));
        HandlerFactory walletHandlerFactory = new HandlerFactory(this.walletProvider, 2, 0);
        List trackerProviders = Helpers.newPresizedList(6);
        List trackerCollections = Helpers.newPresizedList(3);
        trackerProviders.add(this.sessionScope.trackerHandlerProvider);
        trackerCollections.add(this.sessionScope.trackerHandlersProvider);
        trackerCollections.add(this.sessionScope.trackerObserversProvider);
        trackerProviders.add(this.sessionScope.trackerObserverProvider);
        trackerProviders.add(this.timerProvider);
        trackerProviders.add(playerCallbackFactory);
        trackerProviders.add(queueSwitchFactory);
        trackerCollections.add(pollerExtraFactory);
        trackerProviders.add(walletHandlerFactory);
        SetSupplier trackerSet = new SetSupplier(trackerProviders, trackerCollections);
        // authCheckProvider and playerStateProvider are built on trackerProvider, and both event
        // methods cast its result to TrackerStore.
        this.trackerProvider = Singletons.memoize(new SelectorFactory(trackerSet, 8, 0));
        this.bkStoreProvider = Singletons.memoize(new SwitchFactory(this.streamProvider, 4, null));
        this.clockStoreProvider = Singletons.memoize(new PairFactory(this.clockProvider, this.component.timeProvider, 2));
        this.mediaProvider = Singletons.memoize(new ExtraFactory(this.component.mediaSourceProvider, this.sessionScope.lifecycleFactory, 1));
        this.mediaStoreProvider = Singletons.memoize(new TypedFactory(this.mediaProvider, 8, (Object) null));
        BindingFactory playerBindingFactory = new BindingFactory(this.playerProvider, 4, null);
        List authProviders = Helpers.newPresizedList(5);
        List authCollections = Helpers.newPresizedList(3);
        authProviders.add(this.sessionScope.authHandlerProvider);
        authProviders.add(this.sessionScope.authObserverProvider);
        authCollections.add(this.sessionScope.authHandlersProvider);
        authCollections.add(this.sessionScope.authObserversProvider);
        authProviders.add(this.bkStoreProvider);
        authProviders.add(this.clockStoreProvider);
        authCollections.add(this.mediaStoreProvider);
        authProviders.add(playerBindingFactory);
        SetSupplier authSet = new SetSupplier(authProviders, authCollections);
        // The auth set merges session handlers and observers with bkStoreProvider,
        // clockStoreProvider and the player binding, and takes mediaStoreProvider as a collection.
        this.authProvider = Singletons.memoize(new HandlerFactory(authSet, 1));
        DelegateFactory playerDelegateFactory = new DelegateFactory(this.playerProvider, 2, null);
        List fetchProviders = Helpers.newPresizedList(1);
        List fetchCollections = Helpers.newPresizedList(1);
        fetchCollections.add(this.sessionScope.fetchListenersProvider);
        fetchProviders.add(playerDelegateFactory);
        SetSupplier fetchSet = new SetSupplier(fetchProviders, fetchCollections);
        // The fetch set holds one player view plus the session fetch listeners; createController
        // casts its result to FetchStore.
        this.fetchProvider = Singletons.memoize(new TaskFactory(6, fetchSet));
        // configProvider reaches feedStoreProvider, and so getFeedStore, only through
        // configSelectorFactory and the feed store set.
        this.configProvider = Singletons.memoize(new VariantFactory(this.dispatchHolder, this.component.reportingProvider, 1));
        SelectorFactory configSelectorFactory = new SelectorFactory(this.configProvider, 5);
        List feedStoreProviders = Helpers.newPresizedList(1);
        List feedStoreCollections = Helpers.newPresizedList(1);
        feedStoreCollections.add(this.sessionScope.feedStoreListenersProvider);
        feedStoreProviders.add(configSelectorFactory);
        SetSupplier feedStoreSet = new SetSupplier(feedStoreProviders, feedStoreCollections);
        this.feedStoreProvider = Singletons.memoize(new TypedFactory(feedStoreSet, 12));
        this.gateProvider = Singletons.memoize(new ExtraFactory(this.clockProvider, this.component.timeProvider, 2));
        List tokenProviders = Helpers.newPresizedList(1);
        List tokenCollections = Helpers.newPresizedList(1);
        tokenCollections.add(this.sessionScope.tokenListenersProvider);
        tokenProviders.add(this.gateProvider);
        SetSupplier tokenSet = new SetSupplier(tokenProviders, tokenCollections);
        this.tokenStoreProvider = Singletons.memoize(new BindingFactory(tokenSet, 8, 0));
        // A second supplier over accountProvider; it joins the sync set as a single provider.
        this.retryHandlerProvider = Singletons.memoize(new ChoiceFactory(this.accountProvider, 3));
        SwitchFactory playerSwitchFactory = new SwitchFactory(this.playerProvider, 3, null);
        IndexedSupplier loggerSupplier = new IndexedSupplier(this.loggerProvider, 9);
        BridgeFactory bridgeFactory = new BridgeFactory(this.sessionScope.contextProvider, this.component.looperFactory, this.dispatchHolder, this.sessionScope.lifecycleFactory);
        // Builder form of the same pairing: its two counts match the eight addProvider and four
        // addCollectionProvider calls that follow.
        SetSupplierBuilder syncSetBuilder = new SetSupplierBuilder(8, 4);
        syncSetBuilder.addProvider(this.sessionScope.syncHandlerProvider);
        syncSetBuilder.addCollectionProvider(this.sessionScope.syncHandlersProvider);
        syncSetBuilder.addProvider(this.sessionScope.syncObserverProvider);
        syncSetBuilder.addProvider(this.sessionScope.syncCallbackProvider);
        syncSetBuilder.addCollectionProvider(this.sessionScope.syncCallbacksProvider);
        syncSetBuilder.addCollectionProvider(this.sessionScope.syncObserversProvider);
        syncSetBuilder.addCollectionProvider(this.sessionScope.syncReceiversProvider);
        syncSetBuilder.addProvider(this.sessionScope.syncReceiverProvider);
        syncSetBuilder.addProvider(this.retryHandlerProvider);
        syncSetBuilder.addProvider(playerSwitchFactory);
        syncSetBuilder.addProvider(loggerSupplier);
        syncSetBuilder.addProvider(bridgeFactory);
        SetSupplier syncSet = syncSetBuilder.build();
        this.syncStoreProvider = Singletons.memoize(new CallbackFactory(7, syncSet));
        // Layered on the finished trackerProvider rather than on the tracker set. createController
        // reads it, and its binding view joins the settings set.
        this.authCheckProvider = Singletons.memoize(new CallbackFactory(3, this.trackerProvider));
        BindingFactory authCheckBindingFactory = new BindingFactory(this.authCheckProvider, 5);
        this.profileProvider = Singletons.memoize(new WatchFactory(this.clockProvider, this.component.timeProvider, 1));
        this.reportProvider = Singletons.memoize(new DescriptorFactory(this.feedProvider, NoOps.factory, this.settingsProvider, 2));
        SwitchFactory loggerSwitchFactory = new SwitchFactory(this.loggerProvider, 8, 0);
        List settingsProviders = Helpers.newPresizedList(3);
        List settingsCollections = Helpers.newPresizedList(2);
        settingsCollections.add(this.sessionScope.settingsListenersProvider);
        settingsProviders.add(authCheckBindingFactory);
        settingsProviders.add(this.profileProvider);
        settingsCollections.add(this.reportProvider);
        settingsProviders.add(loggerSwitchFactory);
        SetSupplier settingsSet = new SetSupplier(settingsProviders, settingsCollections);
        // Its result is cast to TokenStore by getTokenStore and the event methods;
        // syncControllerProvider and playerStateProvider both read it, so it must come first.
        this.settingsStoreProvider = Singletons.memoize(new TypedFactory(settingsSet, 10));
        // The event set has no single providers: both lists are still passed, the first left
        // empty, and only the session event listeners collection is added.
        List eventProviders = Helpers.newPresizedList(0);
        List eventCollections = Helpers.newPresizedList(1);
        eventCollections.add(this.sessionScope.eventListenersProvider);
        SetSupplier eventSet = new SetSupplier(eventProviders, eventCollections);
        this.eventBusProvider = Singletons.memoize(new NotifierFactory(eventSet));
        // hubProvider is the sole single provider of the sink set, whose collection side is the
        // poller binding.
        this.hubProvider = Singletons.memoize(new IndexedSupplier(this.streamProvider, 6, 0));
        BindingFactory pollerBindingFactory = new BindingFactory(this.pollerProvider, 9);
        List sinkProviders = Helpers.newPresizedList(1);
        List sinkCollections = Helpers.newPresizedList(1);
        sinkProviders.add(this.hubProvider);
        sinkCollections.add(pollerBindingFactory);
        SetSupplier sinkSet = new SetSupplier(sinkProviders, sinkCollections);
        this.sinkProvider = Singletons.memoize(new BindingFactory(sinkSet, 7, 0));
        this.logProvider = Singletons.memoize(new DualFactory(this.clockProvider, this.component.timeProvider, 2));
        TypedFactory playerTypedFactory = new TypedFactory(this.playerProvider, 7, (Object) null);
        IndexedFactory pollerIndexedFactory = new IndexedFactory(this.pollerProvider, 5, null);
        // createController reads uiProvider directly as the UiHandler, and it is also re-wrapped
        // twice: uiChoiceFactory for the UI set and uiSelectorFactory for the relay set.
        this.uiProvider = Singletons.memoize(new QualifiedFactory(this.component.executorFactory, this.sessionScope.loggingProvider, 9, 0));
        ChoiceFactory uiChoiceFactory = new ChoiceFactory(this.uiProvider, 5);
        List uiProviders = Helpers.newPresizedList(3);
        List uiCollections = Helpers.newPresizedList(2);
        uiCollections.add(this.sessionScope.uiListenersProvider);
        uiProviders.add(this.logProvider);
        uiProviders.add(playerTypedFactory);
        uiCollections.add(pollerIndexedFactory);
        uiProviders.add(uiChoiceFactory);
        SetSupplier uiSet = new SetSupplier(uiProviders, uiCollections);
        // keyedFactory over the UI set is cast to SupplierFactory to become the first input of
        // trackingProvider. The metrics set beside it has one provider and an empty collection
        // list.
        KeyedFactory keyedFactory = new KeyedFactory(uiSet);
        this.metricsProvider = Singletons.memoize(new TaskFactory(this.streamProvider, 4));
        List metricsProviders = Helpers.newPresizedList(1);
        List metricsCollections = Helpers.newPresizedList(0);
        metricsProviders.add(this.metricsProvider);
        SetSupplier metricsSet = new SetSupplier(metricsProviders, metricsCollections);
        this.trackingProvider = Singletons.memoize(new ChannelFactory((SupplierFactory) keyedFactory, (ScopedSupplier) metricsSet, this.component.flagsProvider, 1));
        // Relays sharedKeysProvider into the relay set as a collection provider, beside
        // uiSelectorFactory as the single provider.
        this.keysRelayProvider = Singletons.memoize(new ChoiceFactory(this.sharedKeysProvider, 6, 0));
        BindingFactory relayBindingFactory = new BindingFactory(this.keysRelayProvider, 10, 0);
        SelectorFactory uiSelectorFactory = new SelectorFactory(this.uiProvider, 11, null);
        List relayProviders = Helpers.newPresizedList(1);
        List relayCollections = Helpers.newPresizedList(1);
        relayCollections.add(relayBindingFactory);
        relayProviders.add(uiSelectorFactory);
        SetSupplier relaySet = new SetSupplier(relayProviders, relayCollections);
        this.relayBindingProvider = Singletons.memoize(new SwitchFactory(relaySet, 7));
        // Combines the settings store and relay binding suppliers, so it must follow both;
        // getSyncController returns its result.
        this.syncControllerProvider = Singletons.memoize(new PairFactory(this.settingsStoreProvider, this.relayBindingProvider, 4));
        this.feedLinkProvider = Singletons.memoize(new FlexibleFactory(this.feedProvider, NoOps.factory, this.settingsProvider, 1));
        IndexedFactory pollerLinkFactory = new IndexedFactory(this.pollerProvider, 6, null);
        List channelProviders = Helpers.newPresizedList(0);
        List channelCollections = Helpers.newPresizedList(3);
        channelCollections.add(this.sessionScope.channelListenersProvider);
        channelCollections.add(this.feedLinkProvider);
        channelCollections.add(pollerLinkFactory);
        SetSupplier channelSet = new SetSupplier(channelProviders, channelCollections);
        // The channel set has only collection providers: the session channel listeners,
        // feedLinkProvider and a poller view.
        this.channelProvider = Singletons.memoize(new ChannelFactory(this.sessionScope.contextProvider, channelSet, this.dispatchHolder, 2));
        this.behaviorProvider = Singletons.memoize(new BehaviorFactory(this.sessionScope.contextProvider, this.component.looperFactory, this.dispatchHolder));
        // Wraps behaviorProvider with the session context; playerStateProvider takes both.
        this.linkedBehaviorProvider = Singletons.memoize(new LinkedFactory(this.sessionScope.contextProvider, this.behaviorProvider));
        FlexibleFactory moduleTimeFactory = new FlexibleFactory(moduleSource, this.component.timeProvider);
        List moduleProviders = Helpers.newPresizedList(1);
        List moduleCollections = Helpers.newPresizedList(1);
        moduleCollections.add(this.sessionScope.moduleListenersProvider);
        moduleProviders.add(moduleTimeFactory);
        SetSupplier moduleSet = new SetSupplier(moduleProviders, moduleCollections);
        this.moduleSetProvider = Singletons.memoize(new ChoiceFactory(moduleSet, 4, 0));
        // Eighteen inputs drawn from all three scopes, which is why it is assigned last;
        // getPlayerState returns its result.
        this.playerStateProvider = Singletons.memoize(new StateFactory(this.authProvider, this.trackerProvider, this.sessionScope.stateSourceProvider, this.settingsStoreProvider,
                this.sessionScope.scopeStoreProvider, this.component.timeProvider, this.channelProvider, this.feedProvider, this.linkedBehaviorProvider,
                this.behaviorProvider, this.component.observerProvider, this.moduleSetProvider, this.component.queryProvider, this.component.reportingProvider,
                this.component.hostProvider, this.tokenStoreProvider, this.requestProvider, this.retryProvider));
    }

    /**
     * Calls get() on ten suppliers, nine from this component plus the session scope store, and
     * casts each to the type EventSession expects. A supplier yielding another type throws
     * ClassCastException here.
     */
    public final EventSession createEventSession() {
        return new EventSession((BannerStore) this.authProvider.get(), (TokenRegistry) this.tokenStoreProvider.get(),
                (AdStore) this.storeProvider.get(), (TrackerStore) this.trackerProvider.get(),
                (SyncStore) this.syncStoreProvider.get(), (ScopeStore) this.sessionScope.scopeStoreProvider.get(),
                (TokenStore) this.settingsStoreProvider.get(), (EventBus) this.eventBusProvider.get(),
                (SinkStore) this.sinkProvider.get(), (TrackingStore) this.trackingProvider.get());
    }

    /**
     * Uses exactly the same ten suppliers in the same order as createEventSession and differs only
     * in building an EventSnapshot, so any change to one argument list belongs in both.
     */
    public final EventSnapshot createEventSnapshot() {
        return new EventSnapshot((BannerStore) this.authProvider.get(), (TokenRegistry) this.tokenStoreProvider.get(),
                (AdStore) this.storeProvider.get(), (TrackerStore) this.trackerProvider.get(),
                (SyncStore) this.syncStoreProvider.get(), (ScopeStore) this.sessionScope.scopeStoreProvider.get(),
                (TokenStore) this.settingsStoreProvider.get(), (EventBus) this.eventBusProvider.get(),
                (SinkStore) this.sinkProvider.get(), (TrackingStore) this.trackingProvider.get());
    }

    /**
     * Assembles a Controller from a RequestState and eight more values. Host config and host info
     * come from static factory methods on hostContext rather than from the memoized suppliers, and
     * a second HostInfo is obtained for the RequestSummary.
     */
    @Override
    public final Controller createController() {
        HostConfig hostConfig = HostConfigFactory.provideHostConfig(this.hostContext);
        HostInfo hostInfo = HostInfoFactory.provideHostInfo(this.hostContext);
        SharedKeys sharedKeys = (SharedKeys) this.sharedKeysProvider.get();
        SyncStore syncStore = (SyncStore) this.syncStoreProvider.get();
        Environment environment = this.sessionScope.module.environment;
        HostInfo requestHostInfo = HostInfoFactory.provideHostInfo(this.hostContext);
        String label = (String) this.hostContext.label;
        DeviceInfo deviceInfo = (DeviceInfo) this.sessionScope.deviceInfoProvider.get();
        RequestParams params = this.hostContext.params();
        String id = (String) this.sessionScope.idProvider.get();
        RequestSummary summary = new RequestSummary(requestHostInfo, label, deviceInfo, params, id);
        Clock clock = (Clock) this.clockProvider.get();
        int defaultSize = FixedSet.defaultSize;
        // Listener set: the module's own listeners plus one entry pairing the session monitor with
        // the default executor, which is checked for null before the entry is made.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(2);
        listenerBuilder.addAll(this.sessionScope.module.listeners);
        Monitor monitor = (Monitor) this.sessionScope.monitorProvider.get();
        TaskExecutor executor = ExecutorPool.defaultExecutor;
        Checks.checkNotNull(executor);
        listenerBuilder.add(new ListenerEntry(monitor, executor));
        FixedSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        FetchStore fetchStore = (FetchStore) this.fetchProvider.get();
        RequestState requestState = new RequestState(hostConfig, hostInfo, sharedKeys, syncStore, environment, summary, clock, listenerGroup, fetchStore);
        Context context = (Context) this.sessionScope.contextProvider.get();
        AdapterRegistry adapterRegistry = this.moduleSource.adapterRegistry;
        // Handler set: the listeners moduleSource returns for the poller, plus the wallet and the
        // UI handler, both run on serialExecutor instead of the default executor used for the
        // monitor.
        FixedSetBuilder handlerBuilder = new FixedSetBuilder(3);
        Poller poller = (Poller) this.pollerProvider.get();
        Set pollerListeners = this.moduleSource.listenersFor(poller);
        Checks.checkNotNull(pollerListeners);
        handlerBuilder.addAll(pollerListeners);
        Wallet wallet = (Wallet) this.walletProvider.get();
        TaskExecutor serialExecutor = ExecutorPool.serialExecutor;
        handlerBuilder.add(new ListenerEntry(wallet, serialExecutor));
        UiHandler uiHandler = (UiHandler) this.uiProvider.get();
        handlerBuilder.add(new ListenerEntry(uiHandler, serialExecutor));
        FixedSet handlers = handlerBuilder.build();
        HandlerGroup handlerGroup = new HandlerGroup(handlers);
        Scheduler scheduler = this.moduleSource.scheduler;
        AuthCheck authCheck = (AuthCheck) this.authCheckProvider.get();
        Reporter reporter = (Reporter) this.component.reporterProvider.get();
        TrackingStore trackingStore = (TrackingStore) this.trackingProvider.get();
        // Calls get() on the settings source on every call and keeps only its config values.
        ConfigValues config = ((Settings) this.component.settingsSource.get()).config;
        return new Controller(requestState, context, adapterRegistry, handlerGroup, scheduler, authCheck, reporter, trackingStore, config);
    }

    /**
     * Returns what sharedKeysProvider yields; createController reads the same supplier for
     * RequestState.
     */
    public final SharedKeys createSharedKeys() {
        return (SharedKeys) this.sharedKeysProvider.get();
    }

    public final PlayerState getPlayerState() {
        return (PlayerState) this.playerStateProvider.get();
    }

    public final Navigator getNavigator() {
        return (Navigator) this.navigationProvider.get();
    }

    /**
     * Comes from authProvider, the supplier over the auth set, cast to BannerStore as in the event
     * methods.
     */
    @Override
    public final BannerStore getBannerStore() {
        return (BannerStore) this.authProvider.get();
    }

    @Override
    public final AdStore getAdStore() {
        return (AdStore) this.storeProvider.get();
    }

    /**
     * From feedStoreProvider, whose set holds the config selector and the session feed store
     * listeners.
     */
    @Override
    public final FeedStore getFeedStore() {
        return (FeedStore) this.feedStoreProvider.get();
    }

    @Override
    public final SyncController getSyncController() {
        return (SyncController) this.syncControllerProvider.get();
    }

    public final TokenStore getTokenStore() {
        return (TokenStore) this.settingsStoreProvider.get();
    }
}
