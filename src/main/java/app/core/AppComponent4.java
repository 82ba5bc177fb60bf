/*
 * Builds a scoped dependency graph inside the constructor and then hands out finished objects
 * through four accessor methods. Each binding is wrapped with Providers.of and stored in a final
 * field. Many bindings come from ProviderList sets, which join single providers (entries) with
 * collection providers taken from the graph. Later bindings take earlier fields as inputs, so the
 * constructor's order is a dependency order: a field must be assigned before any factory that
 * reads it. The runner delegate starts empty, is shared with several factories, and is pointed at
 * the service provider only at the very end.
 */
package app.core;

import app.di.AppModule;
import app.di.WrapperFactory;
import app.factory.BindingFactory;
import app.factory.ProxyFactory;
import app.factory.ValueProvider;
import app.tasks.Token;
import app.util.Defaults;
import app.util.ListUtil;
import app.util.Singletons;
import app.util.Suppliers;

import java.util.List;

public final class AppComponent4 extends AppComponentBase {
   /**
    * Ancestor component whose executors, modules, sink, history and render state are read during
    * construction and shared with this graph.
    */
   public final AppComponent5 parent;
   /**
    * Source of the external providers and of the listener, extras, observer and hook collections
    * that are merged into the sets built here; statusProvider is also read from it by the bundle
    * accessors.
    */
   public final ComponentGraph graph;
   public final ContextProvider contextProvider;
   public final Provider scopedProvider;
   public final Provider switchingProvider;
   public final Provider schedulerProvider;
   public final Provider clockProvider;
   public final Provider scopedHelperProvider;
   public final ModeValidatorHolder modeValidatorHolder;
   public final ListenerHolder listenerHolder;
   public final Provider selectingProvider;
   public final Provider registryProvider;
   public final Provider composedProvider;
   public final Provider proxyProvider;
   public final Provider sessionProvider;
   public final Provider sourceProvider;
   public final Provider readerProvider;
   public final Provider resultProvider;
   public final Provider actionListenerProvider;
   public final Provider mapProvider;
   public final Provider configProvider;
   public final Provider valueProvider;
   public final Provider rendererProvider;
   public final Provider chainProvider;
   public final Provider paramProvider;
   public final Provider proxyFactoryProvider;
   public final Provider defaultProvider;
   public final Provider lookupProvider;
   public final Provider trackerProvider;
   public final Provider typedProvider;
   public final Provider bindingProvider;
   public final Provider contextConfigProvider;
   public final Provider loaderProvider;
   public final Provider indexProvider;
   public final Provider writerProvider;
   public final Provider actionProvider;
   public final Provider timedProvider;
   public final Provider eventHandlerProvider;
   public final Provider storeProvider;
   public final Provider resultWrapperProvider;
   public final Provider senderProvider;
   public final Provider lazyProvider;
   public final Provider typedResultProvider;
   public final Provider cacheProvider;
   public final Provider requestProvider;
   public final Provider switchingContextProvider;
   public final Provider chainStepProvider;
   /**
    * Starts with no target. Holder, reference, builder, binding and renderer factories receive it
    * before it has one. runner() resolves through it.
    */
   public final DelegateFactory runnerDelegate;
   public final Provider holderProvider;
   public final Provider referenceProvider;
   public final Provider builderProvider;
   public final Provider sessionBindingProvider;
   public final Provider rendererFactoryProvider;

   /**
    * Both parent and graph must already be fully built, because their fields are read directly
    * while the bindings are created.
    */
   public AppComponent4(AppComponent5 parent, ComponentGraph graph, AppModule module, androidx.lifecycle.n_2 owner, RequestContext requestContext) {
      this.parent = parent;
      this.graph = graph;
      new Token(5, 0);
      this.contextProvider = new ContextProvider(module);
      Provider adSource = graph.adSource;
      RenderState renderState = parent.renderState;
      // Uses contextProvider, so contextProvider must be assigned first. The result is reused by
      // the switching binding and later by indexProvider through the scoped alias.
      this.scopedProvider = Providers.of(new ScopedFactory(adSource, this.contextProvider, renderState, 2));
      switchingProvider = Providers.of(new SwitchingFactory(this.scopedProvider, 3, null));
      int sizeHint = ProviderList.DEFAULT_SIZE;
      // Scheduler set: one entry (the switching provider) and two graph collections. Each newList
      // argument in this constructor equals the number of items later added to that list.
      List schedulerEntries = ListUtil.newList(1);
      List schedulerCollections = ListUtil.newList(2);
      schedulerCollections.add(graph.schedulerListeners);
      schedulerCollections.add(graph.schedulerExtras);
      schedulerEntries.add(switchingProvider);
      ProviderList schedulerSet = new ProviderList(schedulerEntries, schedulerCollections);
      schedulerProvider = Providers.of(new WrapperFactory(8, schedulerSet));
      clockProvider = Providers.of(Singletons.CLOCK);
      scopedHelperProvider = Providers.of(new ScopedHelper(clockProvider, parent.executor, 1));
      modeValidatorHolder = new ModeValidatorHolder(module);
      listenerHolder = new ListenerHolder(module);
      selectingProvider = Providers.of(new SelectingFactory(parent.contextModule, 10));
      registryProvider = Providers.of(Singletons.REGISTRY);
      ModeValidatorHolder validator = modeValidatorHolder;
      // composedProvider depends on selectingProvider and registryProvider, and proxyProvider in
      // turn depends on it, so these three must stay in this order.
      composedProvider = Providers.of(new ComposedFactory(parent.contextModule, parent.sink, selectingProvider, registryProvider, parent.callbackQueue, parent.backgroundExecutor));
      Provider scopedHelper = scopedHelperProvider;
      proxyProvider = Providers.of(new ProxyHelper(parent.timer, parent.status, this.contextProvider, listenerHolder, composedProvider, graph.environment, 1));
      EdgeHelper edgeHelper = new EdgeHelper();
      HandlerHelper handlerHelper = new HandlerHelper(5, 0);
      Provider scoped = this.scopedProvider;
      ContextProvider context = this.contextProvider;
      // sessionProvider feeds six later bindings (action, provider-helper, wrapper, chain,
      // listener and value wrappers), so it must be assigned before all of them. It needs
      // proxyProvider from just above.
      sessionProvider = Providers.of(new SessionFactory(parent.contextModule, parent.executor, parent.backgroundExecutor, validator, context, graph.primarySource, proxyProvider, edgeHelper, handlerHelper, parent.options, graph.secondarySource, graph.environment, graph.clickAdapter));
      ActionHelper sessionAction = new ActionHelper(sessionProvider, 5, 0);
      sourceProvider = Providers.of(new SourceFactory(this.contextProvider, parent.signalSource, 1));
      ActionListener sourceListener = new ActionListener(sourceProvider, 5, null);
      // Reader set: four entries (the graph's reader entry, the scoped helper, the session action
      // and the source listener) plus two graph collections.
      List readerEntries = ListUtil.newList(4);
      List readerCollections = ListUtil.newList(2);
      readerEntries.add(graph.readerEntry);
      readerCollections.add(graph.readerListeners);
      readerCollections.add(graph.readerExtras);
      readerEntries.add(scopedHelper);
      readerEntries.add(sessionAction);
      readerEntries.add(sourceListener);
      ProviderList readerSet = new ProviderList(readerEntries, readerCollections);
      readerProvider = Providers.of(new CollectionFactory(readerSet, 8, 0));
      HandlerHelper defaultHandler = Defaults.DEFAULT_HANDLER;
      Provider reader = readerProvider;
      // resultProvider reuses the validator and context aliases. It backs actionListenerProvider,
      // chainProvider, resultWrapperProvider and typedResultProvider.
      resultProvider = Providers.of(new ResultFactory(parent.contextModule, parent.metrics, parent.history, validator, context, parent.queue, defaultHandler));
      actionListenerProvider = Providers.of(new ActionListener(resultProvider, 4, null));
      mapProvider = Providers.of(new MapFactory(clockProvider, parent.executor, 2));
      configProvider = Providers.of(new ConfigFactory(parent.inventory, graph.adConfig, 1));
      valueProvider = Providers.of(new ValueProvider(configProvider, 8, (Object) null));
      ProviderHelper sessionHelper = new ProviderHelper(sessionProvider, 4, null);
      // Renderer set: five entries and three collections, with the latter sized to match the three
      // items added below.
      List rendererEntries = ListUtil.newList(5);
      List rendererCollections = ListUtil.newList(3);
      rendererEntries.add(graph.rendererEntry);
      rendererEntries.add(graph.rendererFallback);
      rendererCollections.add(graph.rendererListeners);
      rendererCollections.add(graph.rendererExtras);
      rendererEntries.add(actionListenerProvider);
      rendererEntries.add(mapProvider);
      // valueProvider goes into the collection list, not the entry list, so it contributes as a
      // collection alongside the graph's renderer listeners and extras.
      rendererCollections.add(valueProvider);
      rendererEntries.add(sessionHelper);
      ProviderList rendererSet = new ProviderList(rendererEntries, rendererCollections);
      rendererProvider = Providers.of(new SelectingFactory(rendererSet, 1));
      chainProvider = Providers.of(new ChainFactory(resultProvider, 3, null));
      paramProvider = Providers.of(new ParamFactory(clockProvider, parent.executor, 1, 0));
      proxyFactoryProvider = Providers.of(new ProxyFactory(clockProvider, parent.executor, 2));
      defaultProvider = Providers.of(Suppliers.DEFAULT);
      WrapperFactory defaultWrapper = new WrapperFactory(defaultProvider, 10, 0);
      List lookupEntries = ListUtil.newList(2);
      List lookupCollections = ListUtil.newList(1);
      lookupCollections.add(graph.lookupExtras);
      lookupEntries.add(proxyFactoryProvider);
      lookupEntries.add(defaultWrapper);
      ProviderList lookupSet = new ProviderList(lookupEntries, lookupCollections);
      // The lookup map is keyed through contextProvider. It is then wrapped in a ValueProvider so
      // it can sit as one entry in the tracker set.
      lookupProvider = Providers.of(new MapFactory(lookupSet, this.contextProvider, 3));
      ValueProvider lookupValue = new ValueProvider(lookupProvider, 5, (Object) null);
      WrapperFactory sessionWrapper = new WrapperFactory(sessionProvider, 5, 0);
      // Tracker set: six entries (two from the graph, then chain, param, lookup value and session
      // wrapper) and two graph collections.
      List trackerEntries = ListUtil.newList(6);
      List trackerCollections = ListUtil.newList(2);
      trackerEntries.add(graph.trackerEntry);
      trackerEntries.add(graph.trackerFallback);
      trackerCollections.add(graph.trackerListeners);
      trackerCollections.add(graph.trackerExtras);
      trackerEntries.add(chainProvider);
      trackerEntries.add(paramProvider);
      trackerEntries.add(lookupValue);
      trackerEntries.add(sessionWrapper);
      ProviderList trackerSet = new ProviderList(trackerEntries, trackerCollections);
      trackerProvider = Providers.of(new CollectionFactory(trackerSet, 7, 0));
      ChainFactory sessionChain = new ChainFactory(sessionProvider, 2, null);
      List typedEntries = ListUtil.newList(1);
      List typedCollections = ListUtil.newList(1);
      typedCollections.add(graph.typedExtras);
      typedEntries.add(sessionChain);
      ProviderList typedSet = new ProviderList(typedEntries, typedCollections);
      typedProvider = Providers.of(new TypedFactory(6, typedSet));
      bindingProvider = Providers.of(new BindingFactory(this.contextProvider, parent.timer, 1));
      CollectionFactory bindingCollection = new CollectionFactory(bindingProvider, 5);
      // These lists are filled but never turned into a provider set.
      List bindingEntries = ListUtil.newList(1);
      ListUtil.newList(1).add(graph.bindingExtras);
      bindingEntries.add(bindingCollection);
      int bindingSizeHint = ProviderList.DEFAULT_SIZE;
      contextConfigProvider = Providers.of(new ConfigFactory(clockProvider, parent.executor, 2));
      List loaderEntries = ListUtil.newList(1);
      List loaderCollections = ListUtil.newList(1);
      loaderCollections.add(graph.loaderExtras);
      loaderEntries.add(contextConfigProvider);
      ProviderList loaderSet = new ProviderList(loaderEntries, loaderCollections);
      // Loader binding: the config binding built on the clock and executor, combined with the
      // graph's loader extras.
      loaderProvider = Providers.of(new ProviderHelper(loaderSet, 8, 0));
      indexProvider = Providers.of(new IndexFactory(scoped, 3));
      ActionListener sessionListener = new ActionListener(sessionProvider, 3, null);
      // Writer set: six entries (four from the graph, then indexProvider and a session listener)
      // and four graph collections.
      List writerEntries = ListUtil.newList(6);
      List writerCollections = ListUtil.newList(4);
      writerEntries.add(graph.writerEntry);
      writerCollections.add(graph.writerListeners);
      writerEntries.add(graph.writerFallback);
      writerEntries.add(graph.writerDefault);
      writerCollections.add(graph.writerExtras);
      writerCollections.add(graph.writerObservers);
      writerCollections.add(graph.writerHooks);
      writerEntries.add(graph.writerCustom);
      writerEntries.add(indexProvider);
      writerEntries.add(sessionListener);
      ProviderList writerSet = new ProviderList(writerEntries, writerCollections);
      writerProvider = Providers.of(new ActionHelper(7, writerSet));
      // actionProvider is built on readerProvider (through the reader alias), so events handled
      // below pass through the reader set.
      actionProvider = Providers.of(new ActionHelper(3, reader));
      ProviderHelper actionHelper = new ProviderHelper(actionProvider, 5);
      timedProvider = Providers.of(new TimedFactory(clockProvider, parent.executor, 1));
      List eventEntries = ListUtil.newList(2);
      List eventCollections = ListUtil.newList(1);
      eventCollections.add(this.graph.eventExtras);
      eventEntries.add(actionHelper);
      eventEntries.add(timedProvider);
      ProviderList eventSet = new ProviderList(eventEntries, eventCollections);
      this.eventHandlerProvider = Providers.of(new ValueProvider(eventSet, 10));
      // This single Session is passed to the session source, the chain, the frame factory, every
      // holder/reference/builder/binding/renderer factory and the service. All of them therefore
      // share one instance tied to the given owner.
      Session session = new Session(owner);
      SessionHolder sessionHolder = new SessionHolder(session);
      SessionSource sessionSource = new SessionSource(sessionHolder, this.parent.executor);
      List storeEntries = ListUtil.newList(1);
      List storeCollections = ListUtil.newList(1);
      storeCollections.add(this.graph.storeExtras);
      storeEntries.add(sessionSource);
      ProviderList storeSet = new ProviderList(storeEntries, storeCollections);
      storeProvider = Providers.of(new ResultHelper(storeSet));
      this.resultWrapperProvider = Providers.of(new WrapperFactory(resultProvider, 6, 0));
      List senderEntries = ListUtil.newList(1);
      List senderCollections = ListUtil.newList(0);
      senderEntries.add(this.resultWrapperProvider);
      ProviderList senderSet = new ProviderList(senderEntries, senderCollections);
      senderProvider = Providers.of(new ProviderHelper(senderSet, 7, 0));
      lazyProvider = Providers.of(new LazyFactory(clockProvider, this.parent.executor, 2));
      ValueProvider sessionValue = new ValueProvider(sessionProvider, 7, (Object) null);
      List keyEntries = ListUtil.newList(2);
      List keyCollections = ListUtil.newList(1);
      keyCollections.add(this.graph.keyExtras);
      keyEntries.add(lazyProvider);
      keyEntries.add(sessionValue);
      ProviderList keySet = new ProviderList(keyEntries, keyCollections);
      // Key helper built from the lazy binding and the session value. It is paired with the cache
      // set below rather than exposed as its own field.
      KeyHelper keyHelper = new KeyHelper(keySet);
      typedResultProvider = Providers.of(new TypedFactory(resultProvider, 4));
      List cacheEntries = ListUtil.newList(1);
      List cacheCollections = ListUtil.newList(0);
      cacheEntries.add(typedResultProvider);
      ProviderList cacheSet = new ProviderList(cacheEntries, cacheCollections);
      // The cache pairs the key helper with a set holding only typedResultProvider, and runs on
      // the parent's background executor.
      cacheProvider = Providers.of(new PairFactory((Factory) keyHelper, (Provider) cacheSet, this.parent.backgroundExecutor, 1));
      ContextHelper contextHelper = new ContextHelper(module);
      ReaderHelper readerHelper = new ReaderHelper(this.contextProvider, contextHelper, this.graph.accountSource, listenerHolder, this.graph.featureSource);
      List groupEntries = ListUtil.newList(1);
      List groupCollections = ListUtil.newList(1);
      groupCollections.add(this.graph.groupExtras);
      groupEntries.add(this.graph.groupEntry);
      ProviderList groupSet = new ProviderList(groupEntries, groupCollections);
      GroupHelper groupHelper = new GroupHelper(groupSet);
      ContextProvider builderContext = this.contextProvider;
      // The builder collects the validator, context, scheduler, writer, typed bindings, the
      // graph's event sink and the reader and group helpers. It is then passed to the service
      // factory.
      Builder builder = new Builder(modeValidatorHolder, builderContext, schedulerProvider, writerProvider, this.graph.eventSink, readerHelper, clockProvider, groupHelper, typedProvider);
      // The same request context is split into three views (holder, info, state), and each goes to
      // the request factory as a separate argument.
      RequestHolder requestHolder = new RequestHolder(requestContext);
      RequestInfo requestInfo = new RequestInfo(requestContext);
      RequestState requestState = new RequestState(requestContext);
      requestProvider = Providers.of(new RequestFactory(requestHolder, requestInfo, requestState, trackerProvider, rendererProvider, loaderProvider, this.graph.adSource, builderContext, this.parent.trackerModule, this.graph.adConfig));
      // requestSelector wraps requestProvider and is handed only to the service factory.
      SelectingFactory requestSelector = new SelectingFactory(requestProvider, 4, (Object) null);
      switchingContextProvider = Providers.of(new SwitchingFactory(builderContext, 7, 0));
      StatusHelper statusHelper = new StatusHelper(1, 0);
      RetryHelper retryHelper = new RetryHelper(1, 0);
      Chain chain = new Chain(session);
      chainStepProvider = Providers.of(new ChainFactory(chain, 6));
      FrameFactory frameFactory = new FrameFactory(this.parent.sink, this.graph.adConfig, switchingContextProvider, session, statusHelper, retryHelper, this.parent.executor, chainStepProvider);
      // From here on the factories below only keep a reference to the delegate. It receives its
      // target after the service provider exists, which lets them depend on the runner while the
      // service depends on them.
      runnerDelegate = new DelegateFactory();
      holderProvider = Providers.of(new HolderFactory((Provider) contextHelper, (Factory) runnerDelegate, (Provider) session, 3));
      referenceProvider = Providers.of(new ReferenceFactory((Provider) contextHelper, (Provider) runnerDelegate, (Provider) session, 1));
      builderProvider = Providers.of(new BuilderFactory(contextHelper, runnerDelegate, session, this.parent.history, 1));
      sessionBindingProvider = Providers.of(new BindingFactory(runnerDelegate, session, 2));
      rendererFactoryProvider = Providers.of(new RendererFactory(this.parent.contextModule, session, frameFactory, runnerDelegate, 3));
      ConfigHolder configHolder = new ConfigHolder(this.parent.contextModule, this.graph.adConfig);
      // Local service provider that gathers almost every binding built above. It is reachable
      // afterwards only through runnerDelegate.
      Provider service = Providers.of(new ServiceFactory(builder, this.parent.executor, session, requestSelector, frameFactory, switchingContextProvider, this.graph.modelModule, holderProvider, referenceProvider, builderProvider, sessionBindingProvider, rendererFactoryProvider, configHolder, this.parent.options, this.parent.trackerModule, this.parent.contextModule, chainStepProvider, defaultProvider,
            this.parent.analytics));
      // The delegate may be wired only once, after the graph that depends on it exists.
      if (runnerDelegate.delegate != null) {
         throw new IllegalStateException();
      }
      // After this assignment, runner() and every factory holding runnerDelegate resolve through
      // the service provider.
      runnerDelegate.delegate = service;
   }

   /**
    * Calls get() on ten providers (renderer, loader, tracker, reader, writer, the graph's status,
    * event handler, store, sender, cache) in that order and casts each result to the type the
    * bundle expects.
    */
   public final ServiceBundle serviceBundle() {
      Getter renderer = rendererProvider;
      return new ServiceBundle((Renderer) renderer.get(), (Loader) loaderProvider.get(), (Tracker) trackerProvider.get(), (Reader) readerProvider.get(), (Writer) writerProvider.get(), (StatusHolder) graph.statusProvider.get(), (EventHandler) eventHandlerProvider.get(),
            (Store) storeProvider.get(), (Sender) senderProvider.get(), (Cache) cacheProvider.get());
   }

   /**
    * Resolves the same ten providers in the same order as serviceBundle; only the bundle type
    * differs.
    */
   public final RendererBundle rendererBundle() {
      Getter renderer = rendererProvider;
      return new RendererBundle((Renderer) renderer.get(), (Loader) loaderProvider.get(), (Tracker) trackerProvider.get(), (Reader) readerProvider.get(), (Writer) writerProvider.get(), (StatusHolder) graph.statusProvider.get(), (EventHandler) eventHandlerProvider.get(),
            (Store) storeProvider.get(), (Sender) senderProvider.get(), (Cache) cacheProvider.get());
   }

   /**
    * Goes through the delegate, so it returns whatever the service provider wired at the end of
    * the constructor yields.
    */
   public final Runner runner() {
      return (Runner) runnerDelegate.get();
   }

   public final Scheduler scheduler() {
      return (Scheduler) schedulerProvider.get();
   }
}
