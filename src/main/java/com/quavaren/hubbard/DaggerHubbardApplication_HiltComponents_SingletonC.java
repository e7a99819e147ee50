/*
 * Builds the app's object graph as a tree of dependency-injection components. A single root owns
 * the app-wide objects, and beneath it sit activity-retained, activity, fragment, view, ViewModel
 * and service components, each created by a small builder that passes its parents down. The root
 * keeps one memoized provider per shared object, and each one is backed by a SwitchingProvider
 * whose numeric id picks a constructor call in a switch, so nothing is built until first asked
 * for. Child components read the root's providers directly to fill fields on activities,
 * fragments, receivers and services. ViewModels come from a per-creation component keyed by class
 * name, and unscoped helpers such as PlayerManager are rebuilt on every call.
 */
package com.quavaren.hubbard;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.data.hll.PingResponse;
import com.quavaren.hubbard.di.AppModule;
import com.quavaren.hubbard.di.AppModule_ProvideAlarmDatabaseFactory;
import com.quavaren.hubbard.di.AppModule_ProvideApiServiceFactory;
import com.quavaren.hubbard.di.AppModule_ProvideApplicationCoroutineScopeFactory;
import com.quavaren.hubbard.di.AppModule_ProvideBaseOkHttpClientFactory;
import com.quavaren.hubbard.di.AppModule_ProvideDownloadsPodcastFactory;
import com.quavaren.hubbard.di.AppModule_ProvideFullAppVersionStringFactory;
import com.quavaren.hubbard.di.AppModule_ProvideHelpEmailFormatFactory;
import com.quavaren.hubbard.di.AppModule_ProvideHllServiceFactory;
import com.quavaren.hubbard.di.AppModule_ProvideMainActivityRunningFactory;
import com.quavaren.hubbard.di.AppModule_ProvideMoshiConverterFactoryFactory;
import com.quavaren.hubbard.di.AppModule_ProvideMoshiFactory;
import com.quavaren.hubbard.di.AppModule_ProvideOkHttpCacheFactory;
import com.quavaren.hubbard.di.AppModule_ProvidePingResponseFactory;
import com.quavaren.hubbard.di.AppModule_ProvidePodcastDatabaseFactory;
import com.quavaren.hubbard.di.AppModule_ProvideServiceOkHttpClientFactory;
import com.quavaren.hubbard.di.AppModule_ProvideUserAgentFactory;
import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerAdManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.media.HubbardMediaBrowserService;
import com.quavaren.hubbard.media.HubbardMediaBrowserService_MembersInjector;
import com.quavaren.hubbard.media.HubbardMediaCompanionService;
import com.quavaren.hubbard.media.HubbardMediaCompanionService_MembersInjector;
import com.quavaren.hubbard.messaging.HubbardMessagingService;
import com.quavaren.hubbard.messaging.HubbardMessagingService_MembersInjector;
import com.quavaren.hubbard.repository.AlarmDatabase;
import com.quavaren.hubbard.repository.AlarmRebootReceiver;
import com.quavaren.hubbard.repository.AlarmRebootReceiver_MembersInjector;
import com.quavaren.hubbard.repository.AlarmReceiver;
import com.quavaren.hubbard.repository.AlarmReceiver_MembersInjector;
import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ArtistRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastDatabase;
import com.quavaren.hubbard.repository.PodcastRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.repository.VideoRepository;
import com.quavaren.hubbard.services.ApiService;
import com.quavaren.hubbard.services.BasicAuthInterceptor;
import com.quavaren.hubbard.services.CustomHeaderInterceptor;
import com.quavaren.hubbard.services.HllService;
import com.quavaren.hubbard.services.OfflineCacheInterceptor;
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment;
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.alarm.AlarmFragment;
import com.quavaren.hubbard.ui.alarm.AlarmFragment_MembersInjector;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.artist.ArtistFragment;
import com.quavaren.hubbard.ui.artist.ArtistFragment_MembersInjector;
import com.quavaren.hubbard.ui.artist.ArtistViewModel;
import com.quavaren.hubbard.ui.artist.ArtistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.artist.ImageSlideFragment;
import com.quavaren.hubbard.ui.artist.ImageViewerActivity;
import com.quavaren.hubbard.ui.artist.ImageViewerActivity_MembersInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragment;
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.feedback.FeedbackFragment;
import com.quavaren.hubbard.ui.feedback.FeedbackFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.feedback.LivePollFragment;
import com.quavaren.hubbard.ui.feedback.LivePollFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.feedback.PollResultFragment;
import com.quavaren.hubbard.ui.feedback.PollResultFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.feedback.PollsFragment;
import com.quavaren.hubbard.ui.feedback.PollsFragment_MembersInjector;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;
import com.quavaren.hubbard.ui.feedback.PollsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.help.HelpFragment;
import com.quavaren.hubbard.ui.help.HelpFragment_MembersInjector;
import com.quavaren.hubbard.ui.help.HelpViewModel;
import com.quavaren.hubbard.ui.help.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.home.HomeFragment;
import com.quavaren.hubbard.ui.home.HomeFragment_MembersInjector;
import com.quavaren.hubbard.ui.home.HomeViewModel;
import com.quavaren.hubbard.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.login.LoginFragment;
import com.quavaren.hubbard.ui.login.LoginFragment_MembersInjector;
import com.quavaren.hubbard.ui.login.LoginViewModel;
import com.quavaren.hubbard.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.menu.MenuFragment;
import com.quavaren.hubbard.ui.menu.MenuFragment_MembersInjector;
import com.quavaren.hubbard.ui.menu.MenuViewModel;
import com.quavaren.hubbard.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.notifications.NotificationsFragment;
import com.quavaren.hubbard.ui.notifications.NotificationsFragment_MembersInjector;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.player.SmallPlayerFragment;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment;
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment_MembersInjector;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.podcasts.PodcastsFragment;
import com.quavaren.hubbard.ui.podcasts.PodcastsFragment_MembersInjector;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment;
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment;
import com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment_MembersInjector;
import com.quavaren.hubbard.ui.posts.PostFragment;
import com.quavaren.hubbard.ui.posts.PostFragment_MembersInjector;
import com.quavaren.hubbard.ui.posts.PostViewModel;
import com.quavaren.hubbard.ui.posts.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.posts.PostsFragment;
import com.quavaren.hubbard.ui.posts.PostsFragment_MembersInjector;
import com.quavaren.hubbard.ui.posts.PostsViewModel;
import com.quavaren.hubbard.ui.posts.PostsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.profile.EditProfileFragment;
import com.quavaren.hubbard.ui.profile.EditProfileFragment_MembersInjector;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.profile.ProfileFragment;
import com.quavaren.hubbard.ui.profile.ProfileFragment_MembersInjector;
import com.quavaren.hubbard.ui.profile.ProfileViewModel;
import com.quavaren.hubbard.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.profile.ResetPasswordFragment;
import com.quavaren.hubbard.ui.profile.ResetPasswordFragment_MembersInjector;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.register.RegisterFragment;
import com.quavaren.hubbard.ui.register.RegisterFragment_MembersInjector;
import com.quavaren.hubbard.ui.register.RegisterViewModel;
import com.quavaren.hubbard.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.rewards.ContestFragment;
import com.quavaren.hubbard.ui.rewards.ContestFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.ContestViewModel;
import com.quavaren.hubbard.ui.rewards.ContestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity;
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity_MembersInjector;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.rewards.RewardFragment;
import com.quavaren.hubbard.ui.rewards.RewardFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.ui.rewards.RewardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.rewards.RewardsFragment;
import com.quavaren.hubbard.ui.rewards.RewardsFragment_MembersInjector;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.settings.SettingsFragment;
import com.quavaren.hubbard.ui.settings.SettingsFragment_MembersInjector;
import com.quavaren.hubbard.ui.settings.SettingsViewModel;
import com.quavaren.hubbard.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.timeline.TimelineFragment;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.ui.videos.VideosFragment;
import com.quavaren.hubbard.ui.videos.VideosFragment_MembersInjector;
import com.quavaren.hubbard.ui.videos.VideosViewModel;
import com.quavaren.hubbard.ui.videos.VideosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavaren.hubbard.video.VideoActivity;
import com.quavaren.hubbard.video.VideoActivity_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Root component, reachable only through Builder. It holds the application context module and
 * every app-wide provider. The nested classes keep a reference to it named singletonC and read its
 * provider fields and private helper methods directly, which is why those private members are used
 * all over this class. Building a second root through a second Builder gives a second, independent
 * set of singletons.
 */
public final class DaggerHubbardApplication_HiltComponents_SingletonC extends HubbardApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Context and Application passed to constructors throughout the graph. It is the
   * only input that Builder.build() insists on.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference given to every root SwitchingProvider and child builder, so nested classes can
   * reach this root's providers and helpers.
   */
  private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * HTTP cache (switch id 1), built from the application context on first use. Its only reader is
   * the base client provider.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Base OkHttpClient (id 0), built around the shared Cache. HubbardApplication receives this
   * client directly, and the service client (id 4) is derived from it, so requesting the service
   * client first also builds this one.
   */
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  /**
   * One ConnectivityManager (id 5) shared by UserRepository, NowPlayingRepository,
   * AppConfigRepository, several ViewModels and the offline cache interceptor. It needs the shared
   * coroutine scope, so building it first builds the scope.
   */
  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Single app-wide CoroutineScope (id 6), created with no arguments. Repositories, managers,
   * receivers, services and MainActivity all receive this same instance, so work launched in it is
   * not tied to any screen's lifetime.
   */
  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  /**
   * Header interceptor (id 7), taken only when the service client is built.
   */
  private Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  /**
   * Service OkHttpClient (id 4): the base client plus a new offline cache interceptor, the user
   * agent and the custom header interceptor. This is the client okHttpClient() exposes and the one
   * that HllService, ApiService and PodcastRepository receive.
   */
  private Provider<OkHttpClient> provideServiceOkHttpClientProvider;

  /**
   * One Moshi instance (id 9) shared by the converter factory, the HLL error parser and
   * NowPlayingRepository, so any adapters it carries are the same for all three.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Converter factory (id 8) wrapping the shared Moshi. Both HllService and ApiService are built
   * with this same instance.
   */
  private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

  /**
   * Error parser (id 10) built on the shared Moshi. HllService is its only consumer.
   */
  private Provider<HllService.HllErrorParser> hllErrorParserProvider;

  /**
   * HllService (id 3), built from the service client, the converter factory and the error parser.
   * User, reward, notification, now-playing, artist and config repositories share it, and three
   * ViewModels receive it directly.
   */
  private Provider<HllService> provideHllServiceProvider;

  /**
   * One MutableStateFlow<PingResponse> (id 11) handed to UserRepository, RewardRepository and
   * NotificationRepository. Because it is the same object, a value set through any one of them is
   * the value the others observe.
   */
  private Provider<MutableStateFlow<PingResponse>> providePingResponseProvider;

  /**
   * UserRepository (id 2). It is the most widely injected object here, reaching the application,
   * MainActivity, several fragments, most ViewModels and two services.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Alarm database (id 13). AlarmRepository is its only reader.
   */
  private Provider<AlarmDatabase> provideAlarmDatabaseProvider;

  /**
   * AlarmRepository (id 12), shared by both alarm receivers, AlarmDialogFragment and
   * AlarmViewModel.
   */
  private Provider<AlarmRepository> alarmRepositoryProvider;

  /**
   * Basic-auth interceptor (id 17), used only when ApiService is built.
   */
  private Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

  /**
   * ApiService (id 16), built on the same service client and converter factory as HllService, plus
   * the basic-auth interceptor.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * AppConfigRepository (id 15). It depends on both ApiService and HllService, so its first use
   * builds the whole network stack, and AnalyticsManager depends on it in turn.
   */
  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * NowPlayingRepository (id 14). Its first use also builds AppConfigRepository, because that
   * repository is one of its constructor arguments.
   */
  private Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  /**
   * RewardRepository (id 18), which shares the ping flow with UserRepository and
   * NotificationRepository.
   */
  private Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * AnalyticsManager (id 19), injected into nearly every fragment and several other classes.
   * Requesting it first builds AppConfigRepository and everything that repository needs.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * One MutableStateFlow<Boolean> (id 20) shared by MainActivity and HubbardMediaCompanionService,
   * so a value set on one side is seen on the other.
   */
  private Provider<MutableStateFlow<Boolean>> provideMainActivityRunningProvider;

  /**
   * ArtistRepository (id 21), built on HllService and shared by ImageViewerActivity and
   * ArtistViewModel.
   */
  private Provider<ArtistRepository> artistRepositoryProvider;

  /**
   * MediaRepository (id 22), built on ApiService.
   */
  private Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * One PodcastItem (id 23) built from the application context and shared by PodcastsFragment,
   * EpisodesViewModel and HubbardMediaBrowserService.
   */
  private Provider<PodcastItem> provideDownloadsPodcastProvider;

  /**
   * Podcast database (id 25). PodcastRepository is its only reader.
   */
  private Provider<PodcastDatabase> providePodcastDatabaseProvider;

  /**
   * PodcastRepository (id 24). It needs ApiService, the podcast database, the service client, a
   * user agent string and the scope.
   */
  private Provider<PodcastRepository> podcastRepositoryProvider;

  /**
   * ListeningStateRepository (id 26), which needs only the application context.
   */
  private Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  /**
   * NotificationRepository (id 27). It depends on UserRepository as well as HllService and the
   * ping flow.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * VideoRepository (id 28), built on ApiService and read only by VideosViewModel.
   */
  private Provider<VideoRepository> videoRepositoryProvider;

  /**
   * Private so that Builder.build() is the only way to create a root. Each SwitchingProvider looks
   * up its sibling provider fields only when get() runs, so every field must already be assigned
   * before any get() call. initialize() running here, before the constructor returns, is what
   * guarantees that.
   */
  private DaggerHubbardApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Returns a new, empty Builder. applicationContextModule must be set on it before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Recomputed from the application context on every call and never cached. It has three callers:
   * injection into HubbardApplication, the first build of the service client, and the first build
   * of PodcastRepository.
   */
  private String userAgent() {
    return AppModule_ProvideUserAgentFactory.provideUserAgent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * A new interceptor per call, but it always wraps the one shared ConnectivityManager. Its only
   * caller is case 4, which is memoized, so in practice one interceptor exists per root.
   */
  private OfflineCacheInterceptor offlineCacheInterceptor() {
    return new OfflineCacheInterceptor(connectivityManagerProvider.get());
  }

  /**
   * Read from the application context on each call. Only HelpViewModel (case 8) asks for it, so
   * every new HelpViewModel triggers a fresh call.
   */
  private String fullAppVersionString() {
    return AppModule_ProvideFullAppVersionStringFactory.provideFullAppVersionString(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Like fullAppVersionString, this is derived from the application context on demand, with case 8
   * as its sole caller.
   */
  private String helpEmailFormat() {
    return AppModule_ProvideHelpEmailFormatFactory.provideHelpEmailFormat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Assigns all 29 root provider fields. Each one is a SwitchingProvider wrapped by DoubleCheck,
   * which builds the object under a lock on the first get() and returns that same instance on
   * every later get(). Nothing is built here, so the assignment order need not follow the
   * dependency order. What must hold is that each field's id matches the switch case returning
   * that field's type; the cast in get() is unchecked, so a mismatch would surface later as a
   * ClassCastException at the caller.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Ids are switch labels, not positions: this field uses 1 while the next uses 0. Every id from
    // 0 to 28 appears exactly once across these assignments.
    this.provideOkHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonC, 1));
    this.provideBaseOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 0));
    this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 6));
    this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonC, 5));
    this.customHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CustomHeaderInterceptor>(singletonC, 7));
    this.provideServiceOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 4));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 9));
    this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonC, 8));
    this.hllErrorParserProvider = DoubleCheck.provider(new SwitchingProvider<HllService.HllErrorParser>(singletonC, 10));
    this.provideHllServiceProvider = DoubleCheck.provider(new SwitchingProvider<HllService>(singletonC, 3));
    this.providePingResponseProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<PingResponse>>(singletonC, 11));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 2));
    this.provideAlarmDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AlarmDatabase>(singletonC, 13));
    this.alarmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlarmRepository>(singletonC, 12));
    this.basicAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BasicAuthInterceptor>(singletonC, 17));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 16));
    this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonC, 15));
    this.nowPlayingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NowPlayingRepository>(singletonC, 14));
    this.rewardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RewardRepository>(singletonC, 18));
    this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonC, 19));
    this.provideMainActivityRunningProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<Boolean>>(singletonC, 20));
    this.artistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArtistRepository>(singletonC, 21));
    this.mediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonC, 22));
    this.provideDownloadsPodcastProvider = DoubleCheck.provider(new SwitchingProvider<PodcastItem>(singletonC, 23));
    this.providePodcastDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PodcastDatabase>(singletonC, 25));
    this.podcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastRepository>(singletonC, 24));
    this.listeningStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListeningStateRepository>(singletonC, 26));
    this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonC, 27));
    this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonC, 28));
  }

  /**
   * Entry point for the application object; the work is done by injectHubbardApplication2.
   */
  @Override
  public void injectHubbardApplication(HubbardApplication hubbardApplication) {
    injectHubbardApplication2(hubbardApplication);
  }

  /**
   * Hands out the service client (id 4), not the base client that HubbardApplication receives. On
   * the first call it builds the Cache, the base client, the scope, ConnectivityManager, the
   * offline interceptor and the header interceptor along the way.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return provideServiceOkHttpClientProvider.get();
  }

  /**
   * Public entry point for the reboot receiver. The private helper does the field assignment.
   */
  @Override
  public void injectAlarmRebootReceiver(AlarmRebootReceiver alarmRebootReceiver) {
    injectAlarmRebootReceiver2(alarmRebootReceiver);
  }

  /**
   * Public entry point for the alarm receiver. The private helper does the field assignment.
   */
  @Override
  public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver2(alarmReceiver);
  }

  /**
   * Always returns an empty immutable set, so callers find no Boolean entries for this flag.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Each call returns a new builder, and its build() creates a separate ActivityRetainedCImpl with
   * its own lifecycle object while still sharing this root's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new builder for a service component. Services injected through it share
   * the root singletons, but each gets its own PlayerManager.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Fields are set in this order: user agent, base client, UserRepository. Reading
   * userRepositoryProvider is what first builds most of the network stack, because UserRepository
   * needs HllService. HllService in turn needs the service client (base client, Cache,
   * interceptors, ConnectivityManager and scope), the converter factory, Moshi and the error
   * parser, alongside the ping flow.
   */
  private HubbardApplication injectHubbardApplication2(HubbardApplication instance) {
    HubbardApplication_MembersInjector.injectUserAgent(instance, userAgent());
    HubbardApplication_MembersInjector.injectOkHttpClient(instance, provideBaseOkHttpClientProvider.get());
    HubbardApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Both values are root singletons, so this receiver works on the same AlarmRepository as
   * AlarmDialogFragment and AlarmViewModel, and on the same app-wide scope.
   */
  private AlarmRebootReceiver injectAlarmRebootReceiver2(AlarmRebootReceiver instance) {
    AlarmRebootReceiver_MembersInjector.injectAlarmRepository(instance, alarmRepositoryProvider.get());
    AlarmRebootReceiver_MembersInjector.injectApplicationScope(instance, provideApplicationCoroutineScopeProvider.get());
    return instance;
  }

  /**
   * Sets only the repository. Unlike the reboot receiver, this receiver gets no coroutine scope.
   */
  private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectAlarmRepository(instance, alarmRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single module the root needs. The two other setters only null-check their
   * argument and keep nothing, so calling them changes nothing about the built root.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException. A second call
     * replaces the module stored by the first.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws if applicationContextModule was never set. Every call constructs a new root, so two
     * calls on the same Builder produce roots that share no singletons.
     */
    public HubbardApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerHubbardApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Needs no seed value, so build() can be called straight away. Each build() yields a new
   * retained component.
   */
  private static final class ActivityRetainedCBuilder implements HubbardApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Creates a new retained component bound to this root.
     */
    @Override
    public HubbardApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Carries the root and the retained component, so the activity component can reach both.
   * activity() must be given a non-null Activity before build().
   */
  private static final class ActivityCBuilder implements HubbardApplication_HiltComponents.ActivityC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity after a null check. A later call overwrites the earlier value.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws if activity() was never called. The Activity is passed on, but ActivityCImpl keeps
     * only its two parents.
     */
    @Override
    public HubbardApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestors, so a fragment component can delegate ViewModel creation to its
   * activity and can build view components below itself.
   */
  private static final class FragmentCBuilder implements HubbardApplication_HiltComponents.FragmentC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the fragment after a null check. A later call overwrites the earlier value.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws if fragment() was never called. FragmentCImpl receives the fragment but stores only
     * its ancestors.
     */
    @Override
    public HubbardApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views attached to a fragment. It needs a non-null View and hands all four
   * ancestors to the component it builds.
   */
  private static final class ViewWithFragmentCBuilder implements HubbardApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if view() was never called.
     */
    @Override
    public HubbardApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity. It carries only the root, retained and
   * activity components, with no fragment.
   */
  private static final class ViewCBuilder implements HubbardApplication_HiltComponents.ViewC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if view() was never called. The View is passed in, but ViewCImpl keeps only its
     * ancestors.
     */
    @Override
    public HubbardApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Produces ViewModel components tied to one retained component. The SavedStateHandle is
   * mandatory, and only FeedbackFormViewModel (case 5) actually reads it.
   */
  private static final class ViewModelCBuilder implements HubbardApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after a null check. A later call overwrites the earlier handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws if savedStateHandle() was never called. Each build() creates a new ViewModelCImpl,
     * and with it a new set of ViewModel providers.
     */
    @Override
    public HubbardApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for service components. It needs a non-null Service before build(), which then throws
   * if none was given.
   */
  private static final class ServiceCBuilder implements HubbardApplication_HiltComponents.ServiceC.Builder {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerHubbardApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * ServiceCImpl receives the service but stores only the root.
     */
    @Override
    public HubbardApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds references to its ancestors only. It declares no inject methods and no providers of its
   * own.
   */
  private static final class ViewWithFragmentCImpl extends HubbardApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fills fields on fragments. Every injected value here is a root singleton read straight from
   * singletonC, so two fragments of the same type get the same AnalyticsManager and repositories.
   */
  private static final class FragmentCImpl extends HubbardApplication_HiltComponents.FragmentC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's ViewModels come from a factory built around the
     * activity's retained component. That method builds a new factory object on each call, and so
     * does this one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so views created with this fragment can reach
     * it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAlarmDialogFragment(AlarmDialogFragment alarmDialogFragment) {
      injectAlarmDialogFragment2(alarmDialogFragment);
    }

    @Override
    public void injectAlarmFragment(AlarmFragment alarmFragment) {
      injectAlarmFragment2(alarmFragment);
    }

    @Override
    public void injectArtistFragment(ArtistFragment artistFragment) {
      injectArtistFragment2(artistFragment);
    }

    /**
     * Empty body, so no fields are set on this fragment. PodcastCardFragment, SmallPlayerFragment
     * and TimelineFragment below behave the same way.
     */
    @Override
    public void injectImageSlideFragment(ImageSlideFragment imageSlideFragment) {
    }

    @Override
    public void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment) {
      injectFeedbackFormFragment2(feedbackFormFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectLivePollFragment(LivePollFragment livePollFragment) {
      injectLivePollFragment2(livePollFragment);
    }

    @Override
    public void injectPollResultFragment(PollResultFragment pollResultFragment) {
      injectPollResultFragment2(pollResultFragment);
    }

    @Override
    public void injectPollsFragment(PollsFragment pollsFragment) {
      injectPollsFragment2(pollsFragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectEpisodesFragment(EpisodesFragment episodesFragment) {
      injectEpisodesFragment2(episodesFragment);
    }

    @Override
    public void injectPodcastCardFragment(PodcastCardFragment podcastCardFragment) {
    }

    @Override
    public void injectPodcastsFragment(PodcastsFragment podcastsFragment) {
      injectPodcastsFragment2(podcastsFragment);
    }

    @Override
    public void injectRegisterPopupDialogFragment(
        RegisterPopupDialogFragment registerPopupDialogFragment) {
      injectRegisterPopupDialogFragment2(registerPopupDialogFragment);
    }

    @Override
    public void injectRewardPopupDialogFragment(RewardPopupDialogFragment rewardPopupDialogFragment) {
      injectRewardPopupDialogFragment2(rewardPopupDialogFragment);
    }

    @Override
    public void injectSmallPlayerFragment(SmallPlayerFragment smallPlayerFragment) {
    }

    @Override
    public void injectTimelineFragment(TimelineFragment timelineFragment) {
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
      injectPostFragment2(postFragment);
    }

    @Override
    public void injectPostsFragment(PostsFragment postsFragment) {
      injectPostsFragment2(postsFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment2(resetPasswordFragment);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectContestFragment(ContestFragment contestFragment) {
      injectContestFragment2(contestFragment);
    }

    @Override
    public void injectRewardFragment(RewardFragment rewardFragment) {
      injectRewardFragment2(rewardFragment);
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
      injectRewardsFragment2(rewardsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
      injectVideosFragment2(videosFragment);
    }

    /**
     * Gives the dialog the same AlarmRepository the alarm receivers use, plus the app-wide scope.
     */
    private AlarmDialogFragment injectAlarmDialogFragment2(AlarmDialogFragment instance) {
      AlarmDialogFragment_MembersInjector.injectAlarmRepository(instance, singletonC.alarmRepositoryProvider.get());
      AlarmDialogFragment_MembersInjector.injectApplicationScope(instance, singletonC.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Like most fragments in this component, it receives only the shared AnalyticsManager. The
     * first such request builds AppConfigRepository and the network stack behind it.
     */
    private AlarmFragment injectAlarmFragment2(AlarmFragment instance) {
      AlarmFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private ArtistFragment injectArtistFragment2(ArtistFragment instance) {
      ArtistFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private FeedbackFormFragment injectFeedbackFormFragment2(FeedbackFormFragment instance) {
      FeedbackFormFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private LivePollFragment injectLivePollFragment2(LivePollFragment instance) {
      LivePollFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private PollResultFragment injectPollResultFragment2(PollResultFragment instance) {
      PollResultFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private PollsFragment injectPollsFragment2(PollsFragment instance) {
      PollsFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private HelpFragment injectHelpFragment2(HelpFragment instance) {
      HelpFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets AnalyticsManager first and then UserRepository. Both are shared singletons, so this
     * fragment sees the same user state as LoginViewModel.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      LoginFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private EpisodesFragment injectEpisodesFragment2(EpisodesFragment instance) {
      EpisodesFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Besides analytics, it receives the shared downloads PodcastItem, which is the same instance
     * handed to EpisodesViewModel and HubbardMediaBrowserService.
     */
    private PodcastsFragment injectPodcastsFragment2(PodcastsFragment instance) {
      PodcastsFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      PodcastsFragment_MembersInjector.injectDownloadsPodcast(instance, singletonC.provideDownloadsPodcastProvider.get());
      return instance;
    }

    /**
     * Receives only AppConfigRepository and no AnalyticsManager.
     */
    private RegisterPopupDialogFragment injectRegisterPopupDialogFragment2(
        RegisterPopupDialogFragment instance) {
      RegisterPopupDialogFragment_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets AppConfigRepository and UserRepository, the same singletons the ViewModels use.
     */
    private RewardPopupDialogFragment injectRewardPopupDialogFragment2(
        RewardPopupDialogFragment instance) {
      RewardPopupDialogFragment_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepositoryProvider.get());
      RewardPopupDialogFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      return instance;
    }

    private PostFragment injectPostFragment2(PostFragment instance) {
      PostFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private PostsFragment injectPostsFragment2(PostsFragment instance) {
      PostsFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Receives AnalyticsManager and UserRepository, mirroring LoginFragment.
     */
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      RegisterFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      return instance;
    }

    private ContestFragment injectContestFragment2(ContestFragment instance) {
      ContestFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private RewardsFragment injectRewardsFragment2(RewardsFragment instance) {
      RewardsFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      VideosFragment_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Fills fields on activities and creates fragment, view and ViewModel child builders that all
   * point back to this activity's retained component.
   */
  private static final class ActivityCImpl extends HubbardApplication_HiltComponents.ActivityC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory object on every call from the Application, the full ViewModel key set
     * and a fresh ViewModelCBuilder tied to this activity's retained component. That builder still
     * needs a SavedStateHandle before it can produce a ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns 31 keys, naming the same 31 ViewModel types that ViewModelCImpl.getHiltViewModelMap
     * maps to providers, so a new ViewModel has to be added in both places. ImmutableSet.of drops
     * a repeated string silently instead of failing.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AlarmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArtistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EpisodesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeolocationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LivePollViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PodcastsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PollResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PollsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RewardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RewardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimelineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns the same kind of builder the factory receives, created new on each call and bound to
     * this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component down, so fragments can delegate ViewModel creation to it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builder for views attached directly to this activity, with no fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectImageViewerActivity(ImageViewerActivity imageViewerActivity) {
      injectImageViewerActivity2(imageViewerActivity);
    }

    @Override
    public void injectGeolocationListActivity(GeolocationListActivity geolocationListActivity) {
      injectGeolocationListActivity2(geolocationListActivity);
    }

    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
      injectVideoActivity2(videoActivity);
    }

    /**
     * Sets seven fields. Six are root singletons, including the running-state flow shared with
     * HubbardMediaCompanionService and the app-wide scope. PlayerAdManager comes from
     * playerAdManager() and is new for every injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      MainActivity_MembersInjector.injectNowPlayingRepository(instance, singletonC.nowPlayingRepositoryProvider.get());
      MainActivity_MembersInjector.injectRewardRepository(instance, singletonC.rewardRepositoryProvider.get());
      MainActivity_MembersInjector.injectPlayerAdManager(instance, playerAdManager());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      MainActivity_MembersInjector.injectMainActivityRunning(instance, singletonC.provideMainActivityRunningProvider.get());
      MainActivity_MembersInjector.injectApplicationScope(instance, singletonC.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Unscoped: every call builds a new PlayerAdManager from the application context. MainActivity
     * is its only user here.
     */
    private PlayerAdManager playerAdManager() {
      return new PlayerAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Receives the shared ArtistRepository, the same instance ArtistViewModel gets.
     */
    private ImageViewerActivity injectImageViewerActivity2(ImageViewerActivity instance) {
      ImageViewerActivity_MembersInjector.injectArtistRepository(instance, singletonC.artistRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives only the shared AnalyticsManager.
     */
    private GeolocationListActivity injectGeolocationListActivity2(GeolocationListActivity instance) {
      GeolocationListActivity_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the shared MediaRepository.
     */
    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      VideoActivity_MembersInjector.injectMediaRepository(instance, singletonC.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds references to its ancestors only. It declares no inject methods and no providers.
   */
  private static final class ViewCImpl extends HubbardApplication_HiltComponents.ViewC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance is created per ViewModelCBuilder.build(), and so per SavedStateHandle. Its 31
   * providers are not wrapped in DoubleCheck, so each get() constructs a brand-new ViewModel. Any
   * sharing between ViewModels comes only from the root singletons passed to their constructors.
   */
  private static final class ViewModelCImpl extends HubbardApplication_HiltComponents.ViewModelC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read directly by the nested SwitchingProvider in case 5 (FeedbackFormViewModel), and by no
     * other case.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider<AlarmViewModel> alarmViewModelProvider;

    private Provider<ArtistViewModel> artistViewModelProvider;

    private Provider<ContestViewModel> contestViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EpisodesViewModel> episodesViewModelProvider;

    private Provider<FeedbackFormViewModel> feedbackFormViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<GeolocationListViewModel> geolocationListViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LivePollViewModel> livePollViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PodcastCardViewModel> podcastCardViewModelProvider;

    private Provider<PodcastsViewModel> podcastsViewModelProvider;

    private Provider<PollResultViewModel> pollResultViewModelProvider;

    private Provider<PollsViewModel> pollsViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<PostsViewModel> postsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<RewardViewModel> rewardViewModelProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SmallPlayerViewModel> smallPlayerViewModelProvider;

    private Provider<TimelineViewModel> timelineViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    /**
     * initialize() runs before the constructor returns, so every provider field is set before the
     * map can be built.
     */
    private ViewModelCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Returns a new RecordAudioManager on each call. Only FeedbackFormViewModel asks for one.
     */
    private RecordAudioManager recordAudioManager() {
      return new RecordAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Returns a new PlayerManager on each call, built from the application context and six root
     * singletons. Cases 5, 9, 12, 13, 16, 28 and 29 each build their own, so state held inside a
     * PlayerManager is not shared between those ViewModels; they share only what lives in the
     * singletons it wraps.
     */
    private PlayerManager playerManager() {
      return new PlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfigRepositoryProvider.get(), singletonC.podcastRepositoryProvider.get(), singletonC.nowPlayingRepositoryProvider.get(), singletonC.listeningStateRepositoryProvider.get(), singletonC.analyticsManagerProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    /**
     * Plain SwitchingProviders with ids 0 to 30 in field order, with no DoubleCheck wrapper, so
     * nothing is cached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.alarmViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.artistViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.contestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.episodesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.feedbackFormViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.geolocationListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.livePollViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.podcastCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.podcastsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.pollResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.pollsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.postViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.postsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.rewardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.rewardsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.smallPlayerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.timelineViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
    }

    /**
     * Maps each fully qualified ViewModel class name to its provider. The raw Provider cast is
     * needed because a Provider of AlarmViewModel is not a Provider of ViewModel to the type
     * checker. A new map is built on every call, and Guava's builder throws at build() if two puts
     * share a key. For example, the HomeViewModel key yields homeViewModelProvider, whose get()
     * runs case 9 and returns a new HomeViewModel each time.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(31).put("com.quavaren.hubbard.ui.alarm.AlarmViewModel", ((Provider) alarmViewModelProvider)).put("com.quavaren.hubbard.ui.artist.ArtistViewModel", ((Provider) artistViewModelProvider)).put("com.quavaren.hubbard.ui.rewards.ContestViewModel", ((Provider) contestViewModelProvider)).put("com.quavaren.hubbard.ui.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.quavaren.hubbard.ui.podcasts.EpisodesViewModel", ((Provider) episodesViewModelProvider)).put("com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel", ((Provider) feedbackFormViewModelProvider)).put("com.quavaren.hubbard.ui.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.quavaren.hubbard.ui.rewards.GeolocationListViewModel", ((Provider) geolocationListViewModelProvider)).put("com.quavaren.hubbard.ui.help.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.quavaren.hubbard.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.quavaren.hubbard.ui.feedback.LivePollViewModel", ((Provider) livePollViewModelProvider)).put("com.quavaren.hubbard.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.quavaren.hubbard.MainViewModel", ((Provider) mainViewModelProvider)).put("com.quavaren.hubbard.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.quavaren.hubbard.NavigationViewModel", ((Provider) navigationViewModelProvider)).put("com.quavaren.hubbard.ui.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel", ((Provider) podcastCardViewModelProvider)).put("com.quavaren.hubbard.ui.podcasts.PodcastsViewModel", ((Provider) podcastsViewModelProvider)).put("com.quavaren.hubbard.ui.feedback.PollResultViewModel", ((Provider) pollResultViewModelProvider)).put("com.quavaren.hubbard.ui.feedback.PollsViewModel", ((Provider) pollsViewModelProvider)).put("com.quavaren.hubbard.ui.posts.PostViewModel", ((Provider) postViewModelProvider)).put("com.quavaren.hubbard.ui.posts.PostsViewModel", ((Provider) postsViewModelProvider)).put("com.quavaren.hubbard.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.quavaren.hubbard.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.quavaren.hubbard.ui.profile.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.quavaren.hubbard.ui.rewards.RewardViewModel", ((Provider) rewardViewModelProvider)).put("com.quavaren.hubbard.ui.rewards.RewardsViewModel", ((Provider) rewardsViewModelProvider)).put("com.quavaren.hubbard.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.quavaren.hubbard.ui.player.SmallPlayerViewModel", ((Provider) smallPlayerViewModelProvider)).put("com.quavaren.hubbard.ui.timeline.TimelineViewModel", ((Provider) timelineViewModelProvider)).put("com.quavaren.hubbard.ui.videos.VideosViewModel", ((Provider) videosViewModelProvider)).build();
    }

    /**
     * Builds one ViewModel per get() by switching on id. The cast to T is unchecked, so the id
     * given in initialize must match the case that builds the field's type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Ids 0 to 30 have cases, and any other value reaches the default
       * branch and throws AssertionError.
       */
      private final int id;

      SwitchingProvider(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Arguments are resolved when get() runs, so root singletons not yet built are created
        // here on first use. For example, if case 11 runs before anything else, it first builds
        // AppConfigRepository (and through it the network stack) and then UserRepository.
        switch (id) {
          case 0: // com.quavaren.hubbard.ui.alarm.AlarmViewModel 
          return (T) new AlarmViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.alarmRepositoryProvider.get());

          case 1: // com.quavaren.hubbard.ui.artist.ArtistViewModel 
          return (T) new ArtistViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.artistRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.provideHllServiceProvider.get());

          case 2: // com.quavaren.hubbard.ui.rewards.ContestViewModel 
          // The only ViewModel built with no arguments.
          return (T) new ContestViewModel();

          case 3: // com.quavaren.hubbard.ui.profile.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 4: // com.quavaren.hubbard.ui.podcasts.EpisodesViewModel 
          return (T) new EpisodesViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.podcastRepositoryProvider.get(), singletonC.provideDownloadsPodcastProvider.get());

          case 5: // com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel 
          // The only case that reads savedStateHandle. It also gets a new RecordAudioManager and a
          // new PlayerManager, alongside shared repositories and ApiService.
          return (T) new FeedbackFormViewModel(viewModelCImpl.savedStateHandle, singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), viewModelCImpl.recordAudioManager(), viewModelCImpl.playerManager(), singletonC.analyticsManagerProvider.get(), singletonC.provideApiServiceProvider.get());

          case 6: // com.quavaren.hubbard.ui.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.analyticsManagerProvider.get(), singletonC.userRepositoryProvider.get());

          case 7: // com.quavaren.hubbard.ui.rewards.GeolocationListViewModel 
          return (T) new GeolocationListViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.rewardRepositoryProvider.get());

          case 8: // com.quavaren.hubbard.ui.help.HelpViewModel 
          // The last two arguments are recomputed from the application context for every
          // HelpViewModel rather than taken from a cached provider.
          return (T) new HelpViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.analyticsManagerProvider.get(), singletonC.fullAppVersionString(), singletonC.helpEmailFormat());

          case 9: // com.quavaren.hubbard.ui.home.HomeViewModel 
          // Takes nine arguments. All are root singletons except its own new PlayerManager.
          return (T) new HomeViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.rewardRepositoryProvider.get(), singletonC.mediaRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.nowPlayingRepositoryProvider.get(), singletonC.podcastRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonC.analyticsManagerProvider.get(), singletonC.connectivityManagerProvider.get());

          case 10: // com.quavaren.hubbard.ui.feedback.LivePollViewModel 
          return (T) new LivePollViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.analyticsManagerProvider.get());

          case 11: // com.quavaren.hubbard.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 12: // com.quavaren.hubbard.MainViewModel 
          // Receives the app-wide scope and a new PlayerManager, plus six shared repositories and
          // managers.
          return (T) new MainViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.rewardRepositoryProvider.get(), singletonC.listeningStateRepositoryProvider.get(), singletonC.notificationRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonC.analyticsManagerProvider.get(), singletonC.connectivityManagerProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

          case 13: // com.quavaren.hubbard.ui.menu.MenuViewModel 
          return (T) new MenuViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonC.analyticsManagerProvider.get(), singletonC.connectivityManagerProvider.get());

          case 14: // com.quavaren.hubbard.NavigationViewModel 
          return (T) new NavigationViewModel(singletonC.userRepositoryProvider.get());

          case 15: // com.quavaren.hubbard.ui.notifications.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.notificationRepositoryProvider.get(), singletonC.analyticsManagerProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

          case 16: // com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel 
          return (T) new PodcastCardViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.podcastRepositoryProvider.get(), singletonC.mediaRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonC.connectivityManagerProvider.get());

          case 17: // com.quavaren.hubbard.ui.podcasts.PodcastsViewModel 
          return (T) new PodcastsViewModel(singletonC.podcastRepositoryProvider.get(), singletonC.analyticsManagerProvider.get());

          case 18: // com.quavaren.hubbard.ui.feedback.PollResultViewModel 
          return (T) new PollResultViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.provideApiServiceProvider.get());

          case 19: // com.quavaren.hubbard.ui.feedback.PollsViewModel 
          return (T) new PollsViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 20: // com.quavaren.hubbard.ui.posts.PostViewModel 
          return (T) new PostViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.mediaRepositoryProvider.get());

          case 21: // com.quavaren.hubbard.ui.posts.PostsViewModel 
          return (T) new PostsViewModel(singletonC.mediaRepositoryProvider.get());

          case 22: // com.quavaren.hubbard.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.provideHllServiceProvider.get(), singletonC.analyticsManagerProvider.get());

          case 23: // com.quavaren.hubbard.ui.register.RegisterViewModel 
          return (T) new RegisterViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 24: // com.quavaren.hubbard.ui.profile.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 25: // com.quavaren.hubbard.ui.rewards.RewardViewModel 
          return (T) new RewardViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.rewardRepositoryProvider.get(), singletonC.analyticsManagerProvider.get(), singletonC.provideHllServiceProvider.get());

          case 26: // com.quavaren.hubbard.ui.rewards.RewardsViewModel 
          return (T) new RewardsViewModel(singletonC.rewardRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 27: // com.quavaren.hubbard.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.userRepositoryProvider.get());

          case 28: // com.quavaren.hubbard.ui.player.SmallPlayerViewModel 
          // Gets its own PlayerManager, separate from the one any other ViewModel holds.
          return (T) new SmallPlayerViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.podcastRepositoryProvider.get(), viewModelCImpl.playerManager());

          case 29: // com.quavaren.hubbard.ui.timeline.TimelineViewModel 
          return (T) new TimelineViewModel(singletonC.appConfigRepositoryProvider.get(), singletonC.rewardRepositoryProvider.get(), singletonC.nowPlayingRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.mediaRepositoryProvider.get(), viewModelCImpl.playerManager(), singletonC.analyticsManagerProvider.get(), singletonC.connectivityManagerProvider.get());

          case 30: // com.quavaren.hubbard.ui.videos.VideosViewModel 
          return (T) new VideosViewModel(singletonC.videoRepositoryProvider.get());

          // Reached only for an id outside 0 to 30, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of the activity and ViewModel components. It holds exactly one
   * ActivityRetainedLifecycle for its whole life through a DoubleCheck provider.
   */
  private static final class ActivityRetainedCImpl extends HubbardApplication_HiltComponents.ActivityRetainedC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes repeated getActivityRetainedLifecycle() calls on this component return
      // the same object, while a different retained component gets a different one.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each builder it returns links a new activity component back to this retained component, so
     * all ViewModel builders made from those activities share it.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle object, and later calls return it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Handles a single id, 0, which builds the lifecycle. Any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fills fields on services. Shared objects come from the root, while each injection that needs a
   * PlayerManager builds a new one.
   */
  private static final class ServiceCImpl extends HubbardApplication_HiltComponents.ServiceC {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerHubbardApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectHubbardMediaBrowserService(HubbardMediaBrowserService hubbardMediaBrowserService) {
      injectHubbardMediaBrowserService2(hubbardMediaBrowserService);
    }

    @Override
    public void injectHubbardMediaCompanionService(
        HubbardMediaCompanionService hubbardMediaCompanionService) {
      injectHubbardMediaCompanionService2(hubbardMediaCompanionService);
    }

    @Override
    public void injectHubbardMessagingService(HubbardMessagingService hubbardMessagingService) {
      injectHubbardMessagingService2(hubbardMessagingService);
    }

    /**
     * The PodcastItem here is the same singleton given to PodcastsFragment and EpisodesViewModel.
     * The PlayerManager is new for this service instance.
     */
    private HubbardMediaBrowserService injectHubbardMediaBrowserService2(
        HubbardMediaBrowserService instance) {
      HubbardMediaBrowserService_MembersInjector.injectPodcastRepository(instance, singletonC.podcastRepositoryProvider.get());
      HubbardMediaBrowserService_MembersInjector.injectPlayerManager(instance, playerManager());
      HubbardMediaBrowserService_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      HubbardMediaBrowserService_MembersInjector.injectDownloadsPodcast(instance, singletonC.provideDownloadsPodcastProvider.get());
      return instance;
    }

    /**
     * Same construction as ViewModelCImpl.playerManager. Each call makes a new instance, so the
     * browser service and the companion service receive separate PlayerManagers that share the
     * same underlying repositories.
     */
    private PlayerManager playerManager() {
      return new PlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfigRepositoryProvider.get(), singletonC.podcastRepositoryProvider.get(), singletonC.nowPlayingRepositoryProvider.get(), singletonC.listeningStateRepositoryProvider.get(), singletonC.analyticsManagerProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());
    }

    /**
     * Shares the running-state flow with MainActivity. It also receives the shared notification,
     * now-playing, listening-state and user repositories.
     */
    private HubbardMediaCompanionService injectHubbardMediaCompanionService2(
        HubbardMediaCompanionService instance) {
      HubbardMediaCompanionService_MembersInjector.injectPlayerManager(instance, playerManager());
      HubbardMediaCompanionService_MembersInjector.injectNotificationRepository(instance, singletonC.notificationRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectNowPlayingRepository(instance, singletonC.nowPlayingRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectListeningStateRepository(instance, singletonC.listeningStateRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectAnalyticsManager(instance, singletonC.analyticsManagerProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectMainActivityRunning(instance, singletonC.provideMainActivityRunningProvider.get());
      return instance;
    }

    /**
     * Receives UserRepository and the app-wide scope.
     */
    private HubbardMessagingService injectHubbardMessagingService2(
        HubbardMessagingService instance) {
      HubbardMessagingService_MembersInjector.injectUserRepository(instance, singletonC.userRepositoryProvider.get());
      HubbardMessagingService_MembersInjector.injectApplicationScope(instance, singletonC.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }
  }

  /**
   * Builds root bindings by id. initialize always wraps it in DoubleCheck, so each case runs at
   * most once per root, on first demand.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerHubbardApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerHubbardApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Case 4 shows how requests nest. It asks provider 0 for the base client, which asks
      // provider 1 for the Cache. It then builds a new OfflineCacheInterceptor around provider 5's
      // ConnectivityManager, which needs provider 6's scope. Finally it computes the user agent
      // and fetches provider 7's header interceptor.
      switch (id) {
        case 0: // okhttp3.OkHttpClient 
        // The base client depends only on the shared Cache.
        return (T) AppModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(singletonC.provideOkHttpCacheProvider.get());

        case 1: // okhttp3.Cache 
        return (T) AppModule_ProvideOkHttpCacheFactory.provideOkHttpCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2: // com.quavaren.hubbard.repository.UserRepository 
        return (T) new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideHllServiceProvider.get(), singletonC.connectivityManagerProvider.get(), singletonC.providePingResponseProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 3: // com.quavaren.hubbard.services.HllService 
        // Shares the service client and the converter factory with ApiService (case 16). Only this
        // binding receives the error parser.
        return (T) AppModule_ProvideHllServiceFactory.provideHllService(singletonC.provideServiceOkHttpClientProvider.get(), singletonC.provideMoshiConverterFactoryProvider.get(), singletonC.hllErrorParserProvider.get());

        case 4: // okhttp3.OkHttpClient 
        // Wraps the base client from provider 0, so both clients exist once this case has run.
        return (T) AppModule_ProvideServiceOkHttpClientFactory.provideServiceOkHttpClient(singletonC.provideBaseOkHttpClientProvider.get(), singletonC.offlineCacheInterceptor(), singletonC.userAgent(), singletonC.customHeaderInterceptorProvider.get());

        case 5: // com.quavaren.hubbard.manager.ConnectivityManager 
        // Needs the shared scope, so asking for ConnectivityManager first also builds the scope.
        return (T) new ConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 6: // kotlinx.coroutines.CoroutineScope 
        // No dependencies. It is created once and handed to every consumer of the scope.
        return (T) AppModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

        case 7: // com.quavaren.hubbard.services.CustomHeaderInterceptor 
        return (T) new CustomHeaderInterceptor();

        case 8: // retrofit2.converter.moshi.MoshiConverterFactory 
        // Wraps the shared Moshi from provider 9.
        return (T) AppModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(singletonC.provideMoshiProvider.get());

        case 9: // com.squareup.moshi.Moshi 
        return (T) AppModule_ProvideMoshiFactory.provideMoshi();

        case 10: // com.quavaren.hubbard.services.HllService.HllErrorParser 
        // Uses the same Moshi instance as the converter factory.
        return (T) new HllService.HllErrorParser(singletonC.provideMoshiProvider.get());

        case 11: // kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.PingResponse> 
        // Created once, and the same flow goes to users, rewards and notifications.
        return (T) AppModule_ProvidePingResponseFactory.providePingResponse();

        case 12: // com.quavaren.hubbard.repository.AlarmRepository 
        // Pulls the alarm database (id 13) and the shared scope.
        return (T) new AlarmRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAlarmDatabaseProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 13: // com.quavaren.hubbard.repository.AlarmDatabase 
        return (T) AppModule_ProvideAlarmDatabaseFactory.provideAlarmDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 14: // com.quavaren.hubbard.repository.NowPlayingRepository 
        // Pulls AppConfigRepository, so the config repository and the network stack behind it are
        // built before this repository.
        return (T) new NowPlayingRepository(singletonC.provideHllServiceProvider.get(), singletonC.provideMoshiProvider.get(), singletonC.appConfigRepositoryProvider.get(), singletonC.connectivityManagerProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 15: // com.quavaren.hubbard.repository.AppConfigRepository 
        // Depends on both ApiService and HllService, so building it first creates both services,
        // the shared clients, Moshi, the converter, the parser and the two interceptors.
        return (T) new AppConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideApiServiceProvider.get(), singletonC.provideHllServiceProvider.get(), singletonC.connectivityManagerProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 16: // com.quavaren.hubbard.services.ApiService 
        // Built on the same service client and converter factory as HllService (case 3), plus the
        // basic-auth interceptor from provider 17.
        return (T) AppModule_ProvideApiServiceFactory.provideApiService(singletonC.provideServiceOkHttpClientProvider.get(), singletonC.provideMoshiConverterFactoryProvider.get(), singletonC.basicAuthInterceptorProvider.get());

        case 17: // com.quavaren.hubbard.services.BasicAuthInterceptor 
        return (T) new BasicAuthInterceptor();

        case 18: // com.quavaren.hubbard.repository.RewardRepository 
        // Shares the ping flow with UserRepository and NotificationRepository.
        return (T) new RewardRepository(singletonC.provideHllServiceProvider.get(), singletonC.providePingResponseProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 19: // com.quavaren.hubbard.manager.AnalyticsManager 
        // Needs AppConfigRepository, so if AnalyticsManager is the first request, the build order
        // is: scope, ConnectivityManager, Cache, base client, header interceptor, service client,
        // Moshi, converter, basic-auth interceptor, ApiService, error parser, HllService,
        // AppConfigRepository, and finally AnalyticsManager.
        return (T) new AnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.appConfigRepositoryProvider.get(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 20: // kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> 
        // Created once, and the same flow goes to MainActivity and the companion service.
        return (T) AppModule_ProvideMainActivityRunningFactory.provideMainActivityRunning();

        case 21: // com.quavaren.hubbard.repository.ArtistRepository 
        return (T) new ArtistRepository(singletonC.provideHllServiceProvider.get());

        case 22: // com.quavaren.hubbard.repository.MediaRepository 
        return (T) new MediaRepository(singletonC.provideApiServiceProvider.get());

        case 23: // com.quavaren.hubbard.data.api.PodcastItem 
        // Built from the application context and shared by its three consumers.
        return (T) AppModule_ProvideDownloadsPodcastFactory.provideDownloadsPodcast(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 24: // com.quavaren.hubbard.repository.PodcastRepository 
        // Calls userAgent() again rather than reusing the string computed when the service client
        // was built.
        return (T) new PodcastRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideApiServiceProvider.get(), singletonC.providePodcastDatabaseProvider.get(), singletonC.provideServiceOkHttpClientProvider.get(), singletonC.userAgent(), singletonC.provideApplicationCoroutineScopeProvider.get());

        case 25: // com.quavaren.hubbard.repository.PodcastDatabase 
        return (T) AppModule_ProvidePodcastDatabaseFactory.providePodcastDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 26: // com.quavaren.hubbard.repository.ListeningStateRepository 
        return (T) new ListeningStateRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 27: // com.quavaren.hubbard.repository.NotificationRepository 
        // Depends on UserRepository, so building it first also builds UserRepository and the ping
        // flow the two share.
        return (T) new NotificationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideHllServiceProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.providePingResponseProvider.get());

        case 28: // com.quavaren.hubbard.repository.VideoRepository 
        return (T) new VideoRepository(singletonC.provideApiServiceProvider.get());

        // Reached only for an id outside 0 to 28, which initialize never passes.
        default: throw new AssertionError(id);
      }
    }
  }
}
