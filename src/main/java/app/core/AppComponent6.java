/*
 * Builds the object graph for one ad view. The constructor combines the app-wide AppComponent5,
 * the AdsComponent settings, the request parameters and the ViewHolderModule into a web of
 * factories, many wrapped by ScopedProviders.single and kept in fields. Each factory receives
 * providers created earlier, so the constructor's statement order follows the dependency order.
 * ProviderSet forms each listener group from two lists: single providers, and mainly the settings'
 * plural listener providers. The public methods read these fields with get(), cast the results and
 * return one value or pack several into session-monitor, entry-listener and bundle objects.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Per-view dependency graph: wires the providers for one ad view on top of the
 * app-wide and ads components.
 */
public final class AppComponent6 extends AdViewComponentBase {
   /**
    * contextProvider, deviceInfo, networkInfo, appHelper and timerSource hold their factories as
    * created. Most other ValueProvider fields hold the ScopedProviders.single wrapper around their
    * factory, and every later consumer is given that wrapper.
    */
   public final ContextInfoFactory contextProvider;
   public final DeviceInfoFactory deviceInfo;
   public final ValueProvider measureSource;
   public final ValueProvider utilSource;
   public final ValueProvider cookieSource;
   public final ValueProvider eventRouter;
   public final ValueProvider fetchSource;
   public final ViewHelperFactory appHelper;
   public final ValueProvider timeSource;
   public final ValueProvider presenterProvider;
   public final ValueProvider yieldSource;
   public final ValueProvider cacheEntryProvider;
   public final ValueProvider configSource;
   public final ValueProvider routeSource;
   public final ValueProvider requestSource;
   public final ValueProvider mediaSource;
   public final ValueProvider xmlSource;
   public final ValueProvider kindSource;
   public final ValueProvider startupSource;
   public final ValueProvider walletSource;
   public final ValueProvider mapSource;
   public final ValueProvider anonymousSource;
   public final ValueProvider bundleSource;
   public final ValueProvider hookSource;
   public final ValueProvider adSource;
   public final ValueProvider rendererSource;
   public final ValueProvider flagSource;
   public final ValueProvider dataSource;
   public final ValueProvider holderSetup;
   public final ViewHolderModule viewHolder;

   public final ValueProvider infoSource;
   public final ValueProvider zoneSource;
   public final ValueProvider optionSource;
   public final ValueProvider pageSource;
   public final ValueProvider adapterSource;
   public final ValueProvider topicSource;
   public final ValueProvider gateSource;
   public final ValueProvider loadSource;

   public final ValueProvider queueSource;
   public final ValueProvider loaderSource;
   public final ValueProvider tokenSource;
   /**
    * Created empty, then handed to the download executor factory before its target is set. This
    * lets that factory depend on the core holder, which is itself built from the download service
    * made from that executor. The constructor assigns the target only after checking that it is
    * still null.
    */
   public final DeferredProvider holderRef;
   public final ValueProvider clockSource;

   public final ValueProvider sessionManagerSource;
   public final ValueProvider aSource;
   public final ValueProvider dispatcherSource;
   public final NetworkInfoFactory networkInfo;
   public final ViewTimerFactory timerSource;
   public final ValueProvider sessionSource;

   /**
    * Source of the ad-level providers and listener collections. The constructor reads it
    * throughout, and buildSetComponent, createSessionMonitor and the bundle methods read it again
    * on every call.
    */
   public final AdsComponent settings;
   public final params.RequestParams requestParams;

   public final ValueProvider viewSource;

   public final ValueProvider paramSource;
   public final ValueProvider loaderMapSource;

   public final ValueProvider fetchPool;
   public final ValueProvider nodeSource;
   public final ValueProvider jobSource;
   /**
    * App-wide component that supplies shared providers such as executorProvider, clientProvider,
    * appContextProvider, preferencesProvider and trackerProvider to most factories below.
    */
   public final AppComponent5 appConfig;

   public final ValueProvider bannerSource;

   public final ValueProvider bannerListenerSource;
   public final ValueProvider sessionMonitorSource;
   public final ValueProvider videoDestroySource;
   public final ValueProvider orderSource;
   public final ValueProvider updateSource;
   public final ValueProvider fetchTimeSource;
   public final ValueProvider holderBindingSource;
   public final ValueProvider boundHolderSource;
   public final ValueProvider extraSetSource;

   // ─── 构造函数：宣告所有依赖 ───

   public AppComponent6(final AppComponent5 appConfig, final AdsComponent settings, final params.RequestParams requestParams, final ViewHolderModule viewHolder) {
      // Everything below runs strictly top-down. A final field read before its own assignment is
      // still null, so each factory must come after every field it takes. Locals such as zt, xb
      // and the *Cmp values are used only by later statements in this constructor.
      this.appConfig = appConfig;
      this.settings = settings;
      new sizing.SizeSpec(5, 0);
      this.viewHolder = viewHolder;
      this.requestParams = requestParams;
      new Holder(4);
      new ListenerSets(4);
      // The same requestParams also feed deviceInfo, networkInfo and ctxHelper below, and the
      // static ContextInfoFactory.provide calls in buildSetComponent and createSessionMonitor.
      this.contextProvider = new ContextInfoFactory(requestParams);

      // presenterProvider on the next line and sessionMonitorSource further down are both derived
      // from this session source, so it must be assigned first.
      this.sessionSource = ScopedProviders.single(new SessionSourceFactory(settings.context, contextProvider, appConfig.sessionStoreProvider, 2));
      this.presenterProvider = ScopedProviders.single(new PresenterFactory(sessionSource, 3, null));

      this.cacheEntryProvider = ScopedProviders.single(new CacheEntryFactory(appConfig.cacheProvider, 2, 0));
      // clockSource must exist before loaderSource. loaderSource must in turn exist before
      // pageSource and loaderMapSource, which both consume it.
      this.clockSource = ScopedProviders.single(new ClockFactory(contextProvider, 1));
      this.loaderSource = ScopedProviders.single(new LoaderFactory(appConfig.clientProvider, clockSource, bindings.ClientBindings.DEFAULT, 0));
      this.pageSource = ScopedProviders.single(new PageFactory(appConfig.appContextProvider, loaderSource, 0));
      this.loaderMapSource = ScopedProviders.single(new LoaderMapFactory(loaderSource, cacheEntryProvider, 1, 0));

      // Combines the cache entry, page, executor, loader map and time providers. timeSource,
      // infoSource, fetchTimeSource, holderSetup and createCompactListenerBundle all read it.
      this.fetchSource = ScopedProviders.single(new FetchFactory(cacheEntryProvider, pageSource, appConfig.executorProvider, loaderMapSource, appConfig.timeProvider));
      // fetchTimeSource later takes the same three inputs (fetchSource, ClockBindings.DEFAULT,
      // clockSource) through GateFactory with 1. Here they go through SessionSourceFactory with 0.
      this.timeSource = ScopedProviders.single(new SessionSourceFactory(fetchSource, support.ClockBindings.DEFAULT, clockSource, 0));
      this.appHelper = new ViewHelperFactory(viewHolder);

      // appHelper is wrapped twice, first by HelperBridgeFactory and then by MonitorFactory. The
      // result xb joins presenterProvider in the session manager's first list.
      var zt = new HelperBridgeFactory(appHelper);
      var xb = new MonitorFactory(
              zt
              , 7
      );

      // Each count passed to support.Lists.create in this constructor equals the number of entries
      // then added to that list. Here that is two single providers and three callback providers.
      // Keep each count in step with its adds.
      final List<ValueProvider> providers_ = support.Lists.create(2);
      final List<ValueProvider> sdkCallbackProviders_ = support.Lists.create(3);
      sdkCallbackProviders_.add(settings.sessionListeners);
      sdkCallbackProviders_.add(settings.sessionExtraListeners);
      providers_.add(presenterProvider);
      sdkCallbackProviders_.add(timeSource);
      providers_.add(xb);

      // gg is consumed only by the session manager factory on the next line. The adds above are
      // interleaved, but each list keeps its own add order.
      var gg = new ProviderSet(providers_, sdkCallbackProviders_);
      this.sessionManagerSource = ScopedProviders.single(new params.SessionManagerFactory(8, gg));

      // Shared dispatcher provider. The adapter, media, flag, gate, node, param, video-destroy and
      // zone sources each pair it with the app executor, and AssemblyFactory and
      // createSessionMonitor use it directly.
      this.dispatcherSource = ScopedProviders.single(support.SharedFactories.DISPATCHER_FACTORY);
      this.adapterSource = ScopedProviders.single(new AdapterFactory(dispatcherSource, appConfig.executorProvider, 1));

      this.deviceInfo = new DeviceInfoFactory(requestParams);
      this.networkInfo = new NetworkInfoFactory(requestParams);
      this.anonymousSource = ScopedProviders.single(new IdentityFactory(appConfig.appContextProvider, 10));
      this.utilSource = ScopedProviders.single(support.SharedFactories.UTIL_FACTORY);

      // Needs anonymousSource and utilSource from the two lines above. It is passed on to
      // eventRouter and finally to holderSetup.
      this.cookieSource = ScopedProviders.single(new CookieFactory(appConfig.appContextProvider, appConfig.storageProvider, anonymousSource, utilSource, appConfig.flagsProvider, appConfig.preferencesProvider));

      // Must follow cookieSource, which it takes. measureSource below then takes this router.
      this.eventRouter = ScopedProviders.single(new EventRouterFactory(appConfig.trackerProvider, appConfig.reporterProvider,
              contextProvider, networkInfo, cookieSource, settings.networkStateProvider, 1));

      this.timerSource = new ViewTimerFactory(viewHolder);

      // Takes eventRouter, timerSource and appHelper, so it comes after all three. Its result
      // feeds pkgChangeCmp, analyticsCmp, activeSessionMonitorCmp, adobjcmp, adErrorCmp,
      // updateCmpSuccess and the measure entry added in buildSetComponent.
      this.measureSource = ScopedProviders.single(new MeasureFactory(appConfig.appContextProvider, appConfig.executorProvider, appConfig.preferencesProvider, deviceInfo, contextProvider,
              settings.measureConfigProvider, eventRouter,
              timerSource,
              appHelper, appConfig.gateProvider, settings.measureTargetProvider, settings.networkStateProvider, settings.measureExtras));

      var pkgChangeCmp = new PackageChangeFactory(measureSource, 5, 0);

      this.topicSource = ScopedProviders.single(new TopicFactory(contextProvider, appConfig.topicsProvider, 1));

      var activitySnapshotCmp = new ClockFactory(topicSource, 5, null);

      // Request group. The settings' single request listener plus the adapter, package-change and
      // topic-derived entries make four single providers. The settings' two request listener
      // collections form the second list.
      final List<ValueProvider> providers_2 = support.Lists.create(4);
      providers_2.add(settings.requestListener);
      providers_2.add(adapterSource);
      providers_2.add(pkgChangeCmp);
      providers_2.add(activitySnapshotCmp);

      final List<ValueProvider> sdkCallbackProviders_2 = support.Lists.create(2);
      sdkCallbackProviders_2.add(settings.requestListeners);
      sdkCallbackProviders_2.add(settings.requestExtraListeners);

      var gg1 = new ProviderSet(providers_2, sdkCallbackProviders_2);
      // requestSource is reused by tokenSource and holderSetup, and it is returned in the bundles.
      this.requestSource = ScopedProviders.single(new CacheEntryFactory(gg1, 8, 0));


      // Banner provider behind bannerListenerSource, adSource, xmlSource and aSource, so all four
      // must come after it.
      this.bannerSource = ScopedProviders.single(new BannerFactory(appConfig.appContextProvider, appConfig.bannerConfigProvider,
              appConfig.contextHolderProvider, deviceInfo, contextProvider, appConfig.netInfoProvider, bindings.ClientBindings.DEFAULT));

      this.bannerListenerSource = ScopedProviders.single(new ClockFactory(bannerSource, 4, null));

      this.mediaSource = ScopedProviders.single(new PageFactory(dispatcherSource, appConfig.executorProvider, 2));

      this.rendererSource = ScopedProviders.single(new RendererFactory(appConfig.rendererProvider, settings.adConfig, 1));

      this.startupSource = ScopedProviders.single(new factories.StartupFactory(rendererSource, 8, (Object) null));

      var analyticsCmp = new AnalyticsFactory(measureSource, 4, null);

      // Bundle group with five single providers and three callback providers. startupSource in the
      // second list wraps rendererSource, which is built just above.
      final List<ValueProvider> providers_3 = support.Lists.create(5);
      providers_3.add(settings.bundleListener);
      providers_3.add(settings.bundleExtraListener);

      final List<ValueProvider> sdkCallbackProviders_3 = support.Lists.create(3);
      sdkCallbackProviders_3.add(settings.bundleListeners);
      sdkCallbackProviders_3.add(settings.bundleExtraListeners);

      providers_3.add(bannerListenerSource);
      providers_3.add(mediaSource);
      sdkCallbackProviders_3.add(startupSource);
      providers_3.add(analyticsCmp);
      var gg3 = new ProviderSet(providers_3, sdkCallbackProviders_3);

      this.bundleSource = ScopedProviders.single(new IdentityFactory(gg3, 1));

      // configSource must precede dataSource, which takes it. getCacheEntry also returns its
      // value.
      this.configSource = ScopedProviders.single(new ConfigFactory(appConfig.appContextProvider, appConfig.clientProvider,
              contextProvider, appHelper, appConfig.contextHolderProvider));

      this.dataSource = ScopedProviders.single(new DataFactory(appConfig.appContextProvider, appHelper,
              contextProvider, appConfig.clientProvider, configSource, 0));

      // dataSource feeds this local, the contextMgrStatus entry further down and the DataHandler
      // entry in buildSetComponent.
      var dataCmp = new CacheEntryFactory(dataSource, 3, null);

      var mapperCmp = new MapperFactory(
              new MapperSourceFactory(appHelper, appConfig.contextHolderProvider,
                      contextProvider)
      );

      this.adSource = ScopedProviders.single(new AdFactory(bannerSource, 3, null));

      this.flagSource = ScopedProviders.single(new FlagFactory(dispatcherSource, appConfig.executorProvider, 1, 0));

      this.gateSource = ScopedProviders.single(new factories.GateFactory(dispatcherSource, appConfig.executorProvider, 2));

      // Hook group: the settings' hook listeners plus gateSource. hookSource then feeds
      // privacyPolicyCmp and adVideoDetailCmp.
      final List<ValueProvider> providers_4 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_4 = support.Lists.create(1);
      sdkCallbackProviders_4.add(this.settings.hookListeners);

      providers_4.add(gateSource);
      var hookSet = new ProviderSet(providers_4, sdkCallbackProviders_4);

      this.hookSource = ScopedProviders.single(new PageFactory(hookSet, this.contextProvider, 3));

      var privacyPolicyCmp = new factories.StartupFactory(hookSource, 5, (Object) null);

      var activeSessionMonitorCmp = new params.SessionManagerFactory(measureSource, 5, 0);

      this.infoSource = ScopedProviders.single(new FlagFactory(fetchSource, clockSource, 0));

      // Job group with eight single providers and three callback providers. It gathers data,
      // mapper, ad, flag, privacy-policy and session-monitor entries around the settings' job
      // listeners.
      final List<ValueProvider> providers_5 = support.Lists.create(8);
      final List<ValueProvider> sdkCallbackProviders_5 = support.Lists.create(3);
      providers_5.add(this.settings.jobListener);
      providers_5.add(this.settings.jobExtraListener);

      sdkCallbackProviders_5.add(this.settings.jobListeners);
      sdkCallbackProviders_5.add(this.settings.jobExtraListeners);

      providers_5.add(dataCmp);
      providers_5.add(mapperCmp);
      providers_5.add(adSource);
      providers_5.add(flagSource);
      providers_5.add(privacyPolicyCmp);
      providers_5.add(activeSessionMonitorCmp);
      sdkCallbackProviders_5.add(infoSource);

      var jobSet = new ProviderSet(providers_5, sdkCallbackProviders_5);

      // jobSource must exist before routeSource. It is also returned by getJobListeners and both
      // listener bundles.
      this.jobSource = ScopedProviders.single(new CacheEntryFactory(jobSet, 7, 0));

      var adobjcmp = new AdFactory(measureSource, 2, null);

      final List<ValueProvider> providers_6 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_6 = support.Lists.create(1);
      sdkCallbackProviders_6.add(this.settings.kindListeners);

      providers_6.add(adobjcmp);

      var kindSet = new ProviderSet(providers_6, sdkCallbackProviders_6);

      // kindSource is passed to AssemblyFactory and read again in createSessionMonitor.
      this.kindSource = ScopedProviders.single(new MapperFactory(6, kindSet));

      final ValueProvider p = this.appConfig.trackerProvider;

      this.loadSource = ScopedProviders.single(new factories.LoadFactory(contextProvider, p, 1));

      var adLoadCmp = new CacheEntryFactory(loadSource, 5);

      final List<ValueProvider> providers_7 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_7 = support.Lists.create(1);
      sdkCallbackProviders_7.add(this.settings.mapListeners);

      providers_7.add(adLoadCmp);

      var mapSet = new ProviderSet(providers_7, sdkCallbackProviders_7);
      // mapSource is passed to the download executor factory and read by createSessionMonitor and
      // createCompactListenerBundle.
      this.mapSource = ScopedProviders.single(new factories.StartupFactory(mapSet, 12));

      this.nodeSource = ScopedProviders.single(new RendererFactory(dispatcherSource, this.appConfig.executorProvider, 2));

      final List<ValueProvider> providers_8 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_8 = support.Lists.create(1);
      sdkCallbackProviders_8.add(this.settings.optionListeners);

      providers_8.add(nodeSource);
      var optionSet = new ProviderSet(providers_8, sdkCallbackProviders_8);

      // optionSource is passed to holderSetup and is returned in the listener bundles.
      this.optionSource = ScopedProviders.single(new AnalyticsFactory(optionSet, 8, 0));

      this.paramSource = ScopedProviders.single(new ParamFactory(dispatcherSource, this.appConfig.executorProvider, 1));


      final var adVideoDetailCmp = new params.SessionManagerFactory(hookSource, 3, 0);

      final List<ValueProvider> providers_9 = support.Lists.create(2);
      final List<ValueProvider> sdkCallbackProviders_9 = support.Lists.create(1);
      sdkCallbackProviders_9.add(this.settings.queueListeners);

      providers_9.add(paramSource);
      providers_9.add(adVideoDetailCmp);
      var queueSet = new ProviderSet(providers_9, sdkCallbackProviders_9);

      this.queueSource = ScopedProviders.single(new MapperFactory(5, queueSet));

      // Needs both jobSource and queueSource, so both groups must be complete first. routeSource
      // then feeds remainderRequest, cmp2 and the RouteHandler entry in buildSetComponent.
      this.routeSource = ScopedProviders.single(new RouteFactory(contextProvider, jobSource, queueSource, 0));

      this.sessionMonitorSource = ScopedProviders.single(new MonitorFactory(sessionSource, 3));
      // Chain from requestSource through tokenSource to cmpSleepCmp, which joins the view group
      // below.
      this.tokenSource = ScopedProviders.single(new PackageChangeFactory(3, requestSource));
      var cmpSleepCmp = new AnalyticsFactory(tokenSource, 5);

      this.videoDestroySource = ScopedProviders.single(new VideoDestroyFactory(dispatcherSource, this.appConfig.executorProvider, 1));

      final List<ValueProvider> providers_10 = support.Lists.create(2);
      final List<ValueProvider> sdkCallbackProviders_10 = support.Lists.create(1);
      sdkCallbackProviders_10.add(this.settings.viewListeners);

      providers_10.add(cmpSleepCmp);
      providers_10.add(videoDestroySource);

      var viewSet = new ProviderSet(providers_10, sdkCallbackProviders_10);

      // viewSource is passed to holderSetup and read in the listener bundles.
      this.viewSource = ScopedProviders.single(new factories.StartupFactory(viewSet, 10));

      final List<ValueProvider> providers_11 = support.Lists.create(0);
      final List<ValueProvider> sdkCallbackProviders_11 = support.Lists.create(1);
      sdkCallbackProviders_11.add(this.settings.walletListeners);

      var walletSet = new ProviderSet(providers_11, sdkCallbackProviders_11);
      this.walletSource = ScopedProviders.single(new WalletFactory(walletSet));

      this.xmlSource = ScopedProviders.single(new params.SessionManagerFactory(bannerSource, 6, 0));

      final List<ValueProvider> providers_12 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_12 = support.Lists.create(0);

      providers_12.add(xmlSource);

      var yieldSet = new ProviderSet(providers_12, sdkCallbackProviders_12);
      // The yield group has one single provider, xmlSource, and an empty callback list.
      this.yieldSource = ScopedProviders.single(new AnalyticsFactory(yieldSet, 7, 0));

      this.zoneSource = ScopedProviders.single(new LoaderMapFactory(dispatcherSource, this.appConfig.executorProvider, 2));

      var adErrorCmp = new factories.StartupFactory(measureSource, 7, (Object) null);

      final List<ValueProvider> providers_13 = support.Lists.create(2);
      final List<ValueProvider> sdkCallbackProviders_13 = support.Lists.create(1);
      sdkCallbackProviders_13.add(this.settings.errorListeners);

      providers_13.add(zoneSource);
      providers_13.add(adErrorCmp);

      var errorProviders = new ProviderSet(providers_13, sdkCallbackProviders_13);
      // The error group is wrapped by ErrorSetFactory. OrderFactory receives that result cast to
      // ProviderFactory, together with the aSet group.
      var bSource = new ErrorSetFactory(errorProviders);

      this.aSource = ScopedProviders.single(new MapperFactory(bannerSource, 4));

      final List<ValueProvider> providers_14 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_14 = support.Lists.create(0);

      providers_14.add(aSource);
      var aSet = new ProviderSet(providers_14, sdkCallbackProviders_14);

      this.orderSource = ScopedProviders.single(new OrderFactory((ProviderFactory) bSource, (ValueProvider) aSet, this.appConfig.preferencesProvider, 1));

      // remainderRequest and contextMgrStatus bind the view holder to routeSource and dataSource.
      // They mirror the route and data entries that buildSetComponent adds eagerly.
      final var remainderRequest = new ParamFactory(viewHolder, this.routeSource);
      final var contextMgrStatus = new SessionSourceFactory(viewHolder, dataSource);
      final ValueProvider sdkCallback = settings.context;

      final var serviceClientHolder_ = new ConfigFactory(viewHolder, sdkCallback, appConfig.clientProvider, contextProvider, settings.adConfig);
      final ValueProvider routeSrc = this.routeSource;
      final var updateCmpSuccess = new ClockFactory(measureSource, 3, null);

      // The arguments 8 and 5 equal the numbers of add and addAll calls below. The settings' event
      // entries come first, then the view-specific route, data, client, session monitor and
      // measure entries.
      var minAgeLevelHolder = new ProviderSetBuilder(8, 5);
      minAgeLevelHolder.add(settings.adEventEntry);
      minAgeLevelHolder.addAll(settings.adEventEntries);
      minAgeLevelHolder.add(settings.viewEventEntry);
      minAgeLevelHolder.add(settings.clickEventEntry);
      minAgeLevelHolder.addAll(settings.viewEventEntries);
      minAgeLevelHolder.addAll(settings.clickEventEntries);
      minAgeLevelHolder.addAll(settings.loadEventEntries);
      minAgeLevelHolder.add(settings.loadEventEntry);
      minAgeLevelHolder.addAll(remainderRequest);
      minAgeLevelHolder.add(contextMgrStatus);
      minAgeLevelHolder.add(serviceClientHolder_);
      minAgeLevelHolder.add(sessionMonitorSource);
      minAgeLevelHolder.add(updateCmpSuccess);

      var entrySet = minAgeLevelHolder.build();
      // Binds the collected entries to the view holder; AssemblyFactory consumes the result.
      var returnPrefEpgSvc = new ViewSetFactory(viewHolder, entrySet, 0);

      var ctxHelper = new RequestHelperFactory(requestParams);

      // Request context factory built from the context, a request helper, the settings' HTTP
      // client, networkInfo and URL providers. createSessionMonitor builds a RequestContext
      // directly instead.
      var ptsSvcInstance = new RequestContextFactory(contextProvider, ctxHelper, settings.httpClientProvider, networkInfo, settings.urlProvider);

      final List<ValueProvider> providers_15 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_15 = support.Lists.create(1);
      sdkCallbackProviders_15.add(this.settings.privacyListeners);
      providers_15.add(this.settings.privacyListener);
      var privacySet = new ProviderSet(providers_15, sdkCallbackProviders_15);
      var privacyCmp = new PrivacyFactory(privacySet);

      var skipCtrlEnabledCmp = settings.skipControl;

      // Collects device, context, session manager, entry set, skip control, request context,
      // dispatcher, privacy and kind providers. The result is the first input of the download
      // executor factory.
      var imnotallhere = new AssemblyFactory(deviceInfo, this.contextProvider, sessionManagerSource,
              returnPrefEpgSvc
              , skipCtrlEnabledCmp, ptsSvcInstance
              , dispatcherSource
              , privacyCmp, kindSource
                );

      var cliHelperRef = new ViewClientFactory(viewHolder);

      var adExitApiExecutor = new ViewExecutorFactory(viewHolder);
      this.holderRef = new DeferredProvider();

      // holderRef is passed here while it is still empty. Its target is set only after the core
      // holder factory exists, and that factory depends on this executor through
      // adDownloadSvcImpl.
      var adDownloadExecutor = new DownloadExecutorFactory(imnotallhere, settings.context
              , cliHelperRef
              , timerSource
              , appHelper
              , adExitApiExecutor
              , settings.downloadConfig
              , mapSource, holderRef, appConfig.executorProvider);

      var adDownloadSvcImpl = new DownloadServiceFactory(adDownloadExecutor);

      var coreHolderFromEnvParams = new CoreHolderFactory(
              settings.context
              , settings.clientSettings
              , settings.adConfig
              , adDownloadSvcImpl
              , appConfig.contextHolderProvider);

      // the deferred provider may only be bound once
      if (this.holderRef.target != null) {
         // Reached only if the target was already assigned.
         throw new IllegalStateException();
      } else {
         // Closes the cycle. From here on holderRef resolves through the core holder factory.
         this.holderRef.target = coreHolderFromEnvParams;
      }

      var cmp2 = new PackageChangeFactory(routeSrc, 1);

      var ww = new UpdateRequestFactory(appConfig.appContextProvider, settings.adConfig);

      this.updateSource = ScopedProviders.single(new CacheEntryFactory(ww, 4, 0));

      var contextHolderFromClientHelper = new factories.StartupFactory(updateSource, 4, 0);

      var processInfoFetcher = new ProcessInfoFactory(appHelper, appConfig.executorProvider);

      var processAdStateCmp = new PresenterFactory(processInfoFetcher, 1, null);

      // Must follow fetchSource and clockSource, both of which it takes. It joins the fetch
      // group's callback list below.
      this.fetchTimeSource = ScopedProviders.single(new factories.GateFactory(fetchSource, support.ClockBindings.DEFAULT, clockSource, 1));

      final List<ValueProvider> providers_16 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_16 = support.Lists.create(4);
      sdkCallbackProviders_16.add(this.settings.fetchListeners);
      sdkCallbackProviders_16.add(cmp2);
      providers_16.add(contextHolderFromClientHelper);
      sdkCallbackProviders_16.add(processAdStateCmp);
      sdkCallbackProviders_16.add(fetchTimeSource);
      var fetchSet = new ProviderSet(providers_16, sdkCallbackProviders_16);

      // Fetch group with one single provider and four callback providers, combined with the
      // context and context provider. The result is read back through getLoaderProvider and the
      // bundles.
      this.fetchPool = ScopedProviders.single(
              new OrderFactory(settings.context, fetchSet, this.contextProvider, 2));

      final ValueProvider timeSrc = settings.context;

      this.holderBindingSource = ScopedProviders.single(new BindingFactory(timeSrc, this.appConfig.clientProvider, this.contextProvider));
      // Must follow holderBindingSource, which it wraps together with the same settings context.
      this.boundHolderSource = ScopedProviders.single(new SessionSourceFactory(timeSrc, holderBindingSource
      ));


      var stateCmp = new params.SessionManagerFactory(settings.stateTracker, 2);

      final List<ValueProvider> providers_17 = support.Lists.create(1);
      final List<ValueProvider> sdkCallbackProviders_17 = support.Lists.create(1);
      sdkCallbackProviders_17.add(this.settings.extraListeners);
      providers_17.add(stateCmp);
      var extraSet = new ProviderSet(providers_17, sdkCallbackProviders_17);

      this.extraSetSource = ScopedProviders.single(new MonitorFactory(extraSet, 4, 0));

      // Aliases for the settings' and app component's providers that are passed to
      // HolderSetupFactory below.
      final ValueProvider p2 = this.settings.preloadProvider;
      final ValueProvider p3 = this.settings.callbackProvider;
      final ValueProvider adPreLoadInfoProvider = this.appConfig.executorProvider;
      final ValueProvider gateFlagFetcherProvider = this.appConfig.gateProvider;
      final ValueProvider netInfoExtractor = this.appConfig.netInfoProvider;
      final ValueProvider trackerProvider = this.appConfig.trackerProvider;
      final ValueProvider contextHolderRef = this.appConfig.contextHolderProvider;

      // Built last because it takes eighteen providers, among them fetchPool, boundHolderSource
      // and extraSetSource, which are created just above. getPresenterProvider returns its value.
      this.holderSetup = ScopedProviders.single(new HolderSetupFactory(
              bundleSource
              , requestSource
              , p2
              , viewSource
              , p3
              , adPreLoadInfoProvider
              , this.fetchPool
              , fetchSource
              , boundHolderSource
              , holderBindingSource
              , gateFlagFetcherProvider
              , extraSetSource
              , netInfoExtractor
              , trackerProvider
              , contextHolderRef
              , optionSource
              , cookieSource
              , utilSource
              ));
   }

   /**
    * Eagerly builds the view's entry listener set. It calls get() on each source and wraps
    * handlers in ListenerEntry with a runner: route and LocalListener ORDERED, data IMMEDIATE,
    * measure and ad listener STANDARD. It draws on the same route, data, session monitor and
    * measure sources as the constructor's ProviderSetBuilder. Each call builds a new set, so
    * createSessionMonitor and both listener bundles each get their own.
    */
   public final EntryListeners buildSetComponent() {
      final AdsComponent sett = this.settings;
      int size = FixedSet.BASE_CAPACITY;
      // 13 equals the eight add and five addAll calls that follow.
      FixedSetBuilder _b = new FixedSetBuilder(13);
      _b.add((ListenerEntry) sett.adEventEntry.get());
      _b.addAll((Iterable) this.settings.adEventEntries.get());
      _b.add((ListenerEntry) this.settings.viewEventEntry.get());
      _b.add((ListenerEntry) this.settings.clickEventEntry.get());
      final AdListener adListener = (AdListener) this.settings.adListenerProvider.get();
      final ListenerRunner standard = ListenerRunners.STANDARD;
      support.Checks.notNull(standard);
      // The single ad listener becomes a set of entries through ListenerSets.forRunner with the
      // STANDARD runner before it is merged in.
      final Set listenerSet = ListenerSets.forRunner(adListener, standard);
      support.Checks.notNull(listenerSet);
      _b.addAll(listenerSet);
      _b.addAll(this.settings.setRequest.adListeners);
      final Set emptySet = Collections.emptySet();
      support.Checks.notNull(emptySet);
      _b.addAll(emptySet);
      _b.add((ListenerEntry) this.settings.loadEventEntry.get());

      final RouteHandler routeHandler = (RouteHandler) routeSource.get();
      final ListenerRunner ordered = ListenerRunners.ORDERED;
      // The route handler goes in as a one-element set through addAll, paired with the ORDERED
      // runner.
      final Set routeSet = Collections.singleton(new ListenerEntry(routeHandler, ordered));
      support.Checks.notNull(routeSet);
      _b.addAll(routeSet);

      final DataHandler dataHandler = (DataHandler) dataSource.get();
      _b.add(new ListenerEntry(dataHandler, ListenerRunners.IMMEDIATE));

      final Context context = (Context) this.settings.context.get();
      final environment.VersionInfo versionInfo = appConfig.buildModule.versionInfo;
      support.Checks.notNull(versionInfo);
      final ContextInfo contextInfo = ContextInfoFactory.provide(this.requestParams);
      final SdkInfo sdkInfo = this.settings.sdkModule.sdkInfo;
      support.Checks.notNull(sdkInfo);
      // LocalListener is built fresh on each call from the context, build version info, context
      // info and SDK info.
      _b.add(new ListenerEntry(new LocalListener(context, versionInfo, contextInfo, sdkInfo), ordered));

      // Unlike route, data and measure, this source already yields a ListenerEntry, so it is added
      // without wrapping.
      _b.add((ListenerEntry) sessionMonitorSource.get());
      final MeasureHandler measureHandler = (MeasureHandler) measureSource.get();
      _b.add(new ListenerEntry(measureHandler, standard));
      // The view holder turns the finished set into the EntryListeners result.
      return viewHolder.toEntryListeners(_b.build());
   }

   /**
    * Assembles a SessionMonitor. ViewDependencies gathers device and context info, the session
    * manager, a fresh entry set from buildSetComponent, request options, a request context, the
    * dispatcher, web-view listeners and kind listeners. These are combined with the view holder's
    * config, view, callbacks and tracker, the display config, map listeners, holderRef and the app
    * executor.
    */
   @Override
   public final SessionMonitor createSessionMonitor() {
      final DeviceInfo device = DeviceInfoFactory.provide(this.requestParams);
      final ContextInfo contextInfo = ContextInfoFactory.provide(this.requestParams);
      final SessionManager sessionManager = (SessionManager) this.sessionManagerSource.get();
      final EntryListeners entries = this.buildSetComponent();
      final RequestOptions options = this.settings.setRequest.requestOptions;
      // A second ContextInfo is taken from the same requestParams for the RequestContext.
      final ContextInfo requestContextInfo = ContextInfoFactory.provide(this.requestParams);
      final String requestId = (String) this.requestParams.requestId;

      final RequestContext requestContext = new RequestContext(requestContextInfo, requestId, (AdHttpClient) this.settings.httpClientProvider.get(), this.requestParams.requestInfo(), (String) this.settings.urlProvider.get());

      final EventDispatcher dispatcher = (EventDispatcher) this.dispatcherSource.get();

      // The argument 2 matches the one addAll and one add below: the request's web-view listeners
      // plus the settings' handler under STANDARD.
      final FixedSetBuilder webViewBuilder = new FixedSetBuilder(2);
      webViewBuilder.addAll(this.settings.setRequest.webViewListeners);
      final WebViewHandler webViewHandler = (WebViewHandler) this.settings.webViewProvider.get();
      final ListenerRunner standard = ListenerRunners.STANDARD;
      support.Checks.notNull(standard);
      webViewBuilder.add(new ListenerEntry(webViewHandler, standard));
      final WebViewListeners okCmp = new WebViewListeners(webViewBuilder.build());

      final KindListeners kindListeners = (KindListeners) this.kindSource.get();
      final ViewDependencies viewDependencies = new ViewDependencies(device, contextInfo, sessionManager, entries, options, requestContext, dispatcher, okCmp, kindListeners);
      final Context ctx = (Context) this.settings.context.get();
      final ViewHolderModule holder = this.viewHolder;
      final ViewConfig viewConfig = holder.config;
      support.Checks.notNull(viewConfig);
      final View view = holder.view;
      support.Checks.notNull(view);
      final ViewCallbacks callbacks = holder.callbacks;
      final ViewTracker tracker = holder.tracker;
      final DisplayConfig displayConfig = this.settings.displayModule.displayConfig;
      support.Checks.notNull(displayConfig);
      // holderRef is passed through ScopedProviders.lazy rather than read with get(), so this
      // method does not request the core holder.
      return new SessionMonitor(viewDependencies, ctx, viewConfig, view, callbacks, tracker,
              displayConfig, (MapListeners) this.mapSource.get(), ScopedProviders.lazy(this.holderRef), (Executor) this.appConfig.executorProvider.get());
   }

   @Override
   public final JobListeners getJobListeners() {
      // Returns the value of the job group built in the constructor.
      return (JobListeners) this.jobSource.get();
   }

   public final ConfigResult getCacheEntry() {
      // Reads configSource and casts its value to ConfigResult.
      return (ConfigResult) this.configSource.get();
   }

   public final HolderSetup getPresenterProvider() {
      // Reads holderSetup, the last provider assembled in the constructor.
      return (HolderSetup) this.holderSetup.get();
   }

   public final SessionManager getSessionProvider() {
      return (SessionManager) this.sessionManagerSource.get();
   }

   public final FetchListeners getLoaderProvider() {
      // Reads fetchPool, the fetch group provider.
      return (FetchListeners) this.fetchPool.get();
   }

   /**
    * Packs the bundle, job, map and fetch listeners together with the fetch state. It reads five
    * providers and does not call buildSetComponent.
    */
   public final CompactListenerBundle createCompactListenerBundle() {
      final var ptn = (BundleListeners) this.bundleSource.get();
      final var ptnSelectorWrapper = (JobListeners) this.jobSource.get();

      var mapListeners = (MapListeners) mapSource.get();
      var fetchListeners = (FetchListeners) fetchPool.get();

      var fetchState = (FetchState) fetchSource.get();

      return new CompactListenerBundle(ptn, ptnSelectorWrapper, mapListeners, fetchListeners, fetchState);
   }

   /**
    * Packs ten values: eight read from providers, the settings' callback listeners, and a new
    * entry set from buildSetComponent.
    */
   public final ListenerBundle createListenerBundle() {
      return new ListenerBundle(
              (BundleListeners) this.bundleSource.get(),
              (OptionListeners) this.optionSource.get(),
              (JobListeners) this.jobSource.get(),
              (RequestListeners) this.requestSource.get(),
              this.buildSetComponent(),
              (CallbackListeners) this.settings.callbackProvider.get(),
              (ViewListeners) viewSource.get(),
              (WalletListeners) this.walletSource.get(),
              (YieldListeners) yieldSource.get(),
              (OrderListeners) this.orderSource.get());
   }

   /**
    * Takes the same ten arguments in the same order as createListenerBundle; only the result type
    * differs.
    */
   public final ExtendedListenerBundle createExtendedListenerBundle() {
      return new ExtendedListenerBundle(
              (BundleListeners) this.bundleSource.get(),
              (OptionListeners) this.optionSource.get(),
              (JobListeners) this.jobSource.get(),
              (RequestListeners) this.requestSource.get(),

              this.buildSetComponent(),
              (CallbackListeners) this.settings.callbackProvider.get(),
              (ViewListeners) viewSource.get(),
              (WalletListeners) this.walletSource.get(),
              (YieldListeners) yieldSource.get(),
              (OrderListeners) this.orderSource.get());
   }

}
