/*
 * Declares the Dagger component tree Hilt uses to inject the app: a @Singleton root, with
 * subcomponents below it for services, activity-retained state, activities, view models, fragments
 * and views. A parent gets its children from the small builder modules at the bottom that it lists
 * in its own modules. SingletonC parents ActivityRetainedC and ServiceC. ActivityRetainedC parents
 * ActivityC and ViewModelC. ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each Android class is injected by the component that implements its injector
 * interface, and a child sees every binding of its ancestors but not the reverse.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.di.AppModule;
import com.quavaren.hubbard.di.HubbardAppGlideModule;
import com.quavaren.hubbard.media.HubbardMediaBrowserService_GeneratedInjector;
import com.quavaren.hubbard.media.HubbardMediaCompanionService_GeneratedInjector;
import com.quavaren.hubbard.messaging.HubbardMessagingService_GeneratedInjector;
import com.quavaren.hubbard.repository.AlarmRebootReceiver_GeneratedInjector;
import com.quavaren.hubbard.repository.AlarmReceiver_GeneratedInjector;
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.alarm.AlarmFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.alarm.AlarmViewModel_HiltModules;
import com.quavaren.hubbard.ui.artist.ArtistFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.artist.ArtistViewModel_HiltModules;
import com.quavaren.hubbard.ui.artist.ImageSlideFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.artist.ImageViewerActivity_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.FeedbackFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.FeedbackViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.LivePollFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.PollResultFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.PollResultViewModel_HiltModules;
import com.quavaren.hubbard.ui.feedback.PollsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.feedback.PollsViewModel_HiltModules;
import com.quavaren.hubbard.ui.help.HelpFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.help.HelpViewModel_HiltModules;
import com.quavaren.hubbard.ui.home.HomeFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.home.HomeViewModel_HiltModules;
import com.quavaren.hubbard.ui.login.LoginFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.login.LoginViewModel_HiltModules;
import com.quavaren.hubbard.ui.menu.MenuFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.menu.MenuViewModel_HiltModules;
import com.quavaren.hubbard.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.notifications.NotificationsViewModel_HiltModules;
import com.quavaren.hubbard.ui.player.SmallPlayerFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.EpisodesFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel_HiltModules;
import com.quavaren.hubbard.ui.podcasts.PodcastsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.podcasts.PodcastsViewModel_HiltModules;
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.popup.RewardPopupDialogFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.posts.PostFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.posts.PostViewModel_HiltModules;
import com.quavaren.hubbard.ui.posts.PostsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.posts.PostsViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.EditProfileFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.ProfileFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.profile.ProfileViewModel_HiltModules;
import com.quavaren.hubbard.ui.profile.ResetPasswordFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel_HiltModules;
import com.quavaren.hubbard.ui.register.RegisterFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.register.RegisterViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.ContestFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.ContestViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.GeolocationListViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.RewardFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.RewardViewModel_HiltModules;
import com.quavaren.hubbard.ui.rewards.RewardsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.rewards.RewardsViewModel_HiltModules;
import com.quavaren.hubbard.ui.settings.SettingsFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.settings.SettingsViewModel_HiltModules;
import com.quavaren.hubbard.ui.timeline.TimelineFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel_HiltModules;
import com.quavaren.hubbard.ui.videos.VideosFragment_GeneratedInjector;
import com.quavaren.hubbard.ui.videos.VideosViewModel_HiltModules;
import com.quavaren.hubbard.video.VideoActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested declarations, and the private constructor blocks instances, so it serves as a
 * namespace for the component and module types below.
 */
public final class HubbardApplication_HiltComponents {
  private HubbardApplication_HiltComponents() {  }

  /**
   * Innermost scope, child of FragmentC through ViewWithFragmentCBuilderModule; it declares no
   * modules and no injectors, so it offers only what it inherits from its fragment, activity,
   * retained and singleton ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC exposes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how a view
     * attached to a fragment gets its component from that fragment's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment, child of ActivityC; a fragment is injected here only if
   * its injector interface is listed. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child, and DefaultViewModelFactories.FragmentEntryPoint lets a fragment
   * fetch the factory for its view models.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AlarmDialogFragment_GeneratedInjector,
      AlarmFragment_GeneratedInjector,
      ArtistFragment_GeneratedInjector,
      ImageSlideFragment_GeneratedInjector,
      FeedbackFormFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      LivePollFragment_GeneratedInjector,
      PollResultFragment_GeneratedInjector,
      PollsFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      SmallPlayerFragment_GeneratedInjector,
      EpisodesFragment_GeneratedInjector,
      PodcastCardFragment_GeneratedInjector,
      PodcastsFragment_GeneratedInjector,
      RegisterPopupDialogFragment_GeneratedInjector,
      RewardPopupDialogFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      PostsFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ContestFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TimelineFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule and reached by
    // FragmentComponentManager through ActivityC's builder entry point, so each fragment's
    // component is built on top of its host activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, for views hosted directly by an activity; like
   * ViewWithFragmentC it adds no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC exposes this builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per view model built by Hilt, child of ActivityRetainedC. Each BindsModule adds
   * the binding that constructs one view model, and ViewModelFactoriesEntryPoint lets
   * HiltViewModelFactory read those bindings from the new component. The list names the same view
   * models as the KeyModule list on ActivityRetainedC. The keys decide which classes the factory
   * handles, and these bindings build them, so a view model needs an entry in both.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.BindsModule.class,
          ArtistViewModel_HiltModules.BindsModule.class,
          ContestViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EpisodesViewModel_HiltModules.BindsModule.class,
          FeedbackFormViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GeolocationListViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LivePollViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PodcastCardViewModel_HiltModules.BindsModule.class,
          PodcastsViewModel_HiltModules.BindsModule.class,
          PollResultViewModel_HiltModules.BindsModule.class,
          PollsViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          PostsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RewardViewModel_HiltModules.BindsModule.class,
          RewardsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SmallPlayerViewModel_HiltModules.BindsModule.class,
          TimelineViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound by ViewModelCBuilderModule; HiltViewModelFactory uses it to start a new ViewModelC for
    // each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per injected activity, child of ActivityRetainedC. The injectors cover four
   * activities, and HiltWrapper_ActivityModule supplies activity-level bindings. The two builder
   * modules make FragmentC and ViewC its children, which the fragment and view managers reach
   * through the builder entry points it implements.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ImageViewerActivity_GeneratedInjector,
      GeolocationListActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so an activity's
    // component is always built on top of its retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of an activity and parents both ActivityC and ViewModelC, so a
   * view model and the activity it serves share retained-scope bindings. Each KeyModule marks one
   * view-model class as built by Hilt. The lifecycle module and entry point expose the retained
   * lifecycle that ends when this component is discarded.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.KeyModule.class,
          ArtistViewModel_HiltModules.KeyModule.class,
          ContestViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EpisodesViewModel_HiltModules.KeyModule.class,
          FeedbackFormViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GeolocationListViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LivePollViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PodcastCardViewModel_HiltModules.KeyModule.class,
          PodcastsViewModel_HiltModules.KeyModule.class,
          PollResultViewModel_HiltModules.KeyModule.class,
          PollsViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          PostsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          RewardsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SmallPlayerViewModel_HiltModules.KeyModule.class,
          TimelineViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule and exposed by SingletonC through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per injected service, child of SingletonC through ServiceCBuilderModule; it
   * covers three services and installs no modules, so services see only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements HubbardMediaBrowserService_GeneratedInjector,
      HubbardMediaCompanionService_GeneratedInjector,
      HubbardMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager fetches this through SingletonC's ServiceComponentBuilderEntryPoint
     * when a service is created.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HubbardApplication_GeneratedInjector,
      HubbardAppGlideModule.AppGlideModuleEntryPoint,
      AlarmRebootReceiver_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC under subcomponents is what lets FragmentC, which installs this
   * module, create that child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the generic builder type that Hilt's managers ask for.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making FragmentC its child; the binding lets code ask for
   * FragmentComponentBuilder without knowing FragmentC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC its child under the generic ViewComponentBuilder type.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ViewModelC its child so view models share
   * retained-scope bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ServiceC its child.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
