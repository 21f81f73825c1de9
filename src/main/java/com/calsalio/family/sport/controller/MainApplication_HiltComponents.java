/*
 * Declares the app's dependency-injection component tree as nested abstract types, one per Android
 * scope: application, service, retained activity, activity, ViewModel, fragment, view, and view
 * inside a fragment. Control moves downward through builder methods. SingletonC hands out the
 * service and retained-activity builders, ActivityRetainedC hands out the activity builder,
 * ActivityC hands out the fragment, ViewModel and view builders, and FragmentC hands out the
 * view-with-fragment builder. SingletonC, ActivityC, FragmentC and ViewC also implement the
 * injector interfaces of the app classes they serve, so an object is filled from the component
 * built for it. Each *BuilderModule interface pairs a component's own Builder with the library
 * builder type its parent returns.
 */
package com.calsalio.family.sport.controller;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.calsalio.family.sport.controller.base.BaseBlueToothFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.MainActivity_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.control.DanceControlFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.RemoteControlFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.device.devicedetail.DeviceDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.device.scanqr.ScanQRFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.device.starthost.StartHostFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.device.wifiinfo.WifiInfoFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.events.EventListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.events.MyEventsFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.family.UpdateFamilyMemberActivity_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.fan.FanListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.follow.FollowListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.GameControlFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.GameDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.AppDetailContentFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.AppDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.AppDetailProfileFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.AppDetailRankingFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.CommentDetailListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.ContentDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.game.intro.GameRecordFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.officialwechat.OfficialWeChatFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.UserDataCenterFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.mine.AddOrRelateMemberFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.main.HistoryVersionFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.ThirdLoginFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.maintenance.device.DeviceManagerFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.maintenance.device.InstitutionFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.VerifyTheVerificationCode_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPwdManageFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPwdFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.ByMobilePhoneFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginForgetFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPhoneManageFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.main.HomeTabFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.main.MainFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalOtherUserListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalUserListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.message.CommentListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.message.FanMsgListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.message.LikeListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.message.MessageListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.mine.MineFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.mine.TrainTargetFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.mine.UserInformationActivity_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.mine.UserInformationFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.LoginNameFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.LoginSexFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionBirthdayFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionCountFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionHeightFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionPurposeFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionTestFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionWeightFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.rank.RankFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.resetphone.GetPhoneNumFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.resetphone.NewPhoneNumFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.resetphone.PhoneVerificationCodeFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.search.SearchFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.search.SearchResultContentFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.search.SearchResultFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.search.SearchResultUserFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.AppInfoFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.FeedBackFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.ManagementSettingsFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.MessageSettingFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.SettingFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.setting.UnRegisterFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.splash.SplashFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sport.SportControlFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanSelectFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplan.TargetResetFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplan.WeightRecordFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanAbilityFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanBodyFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCountFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanHeightWeightFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanHomeFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanTargetFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanWeekFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.QuestionnaireTipsFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.SportCalendarFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportConsumeFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectLoadingFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.video.videocomment.CommentBottomDialog_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.video.videolist.VideoListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.webpage.WebViewFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.AreaContentFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.AreaMainFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.AreaPlanFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.ElderlyAreaFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.EvaluateMainFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.PhysicalBetterFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.area.PhysicalImproveFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionDetailFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionLibraryFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionListFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionTypeFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.video.VideoFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayFragment_GeneratedInjector;
import com.calsalio.family.sport.controller.views.ActionCurseView_GeneratedInjector;
import com.calsalio.family.sport.controller.views.ExerciseCurseView_GeneratedInjector;
import com.calsalio.family.sport.controller.views.SportCourseView_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import java.util.Map;
import java.util.Set;

/**
 * Holder only: every component type is a nested member, so the whole tree can be read from this
 * one class.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private and empty so no instance can be made; only the nested types are used.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Root of the tree, one per application. Implementing the application injector lets it fill
   * MainApplication's fields. Its two builder methods are the only ways down to service and
   * retained-activity components.
   */
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * This is a Set rather than a boolean because its contents come from set contributions, so it
     * may be empty when none are made. The library, not this class, decides what an empty set
     * means.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Starts a ServiceC. It is the only path to a service component in this tree, and that
     * component is not tied to any activity.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Entry for everything activity-related. The retained component built here is the parent of
     * ActivityC and, through it, of fragment and view components.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /**
   * Component for one Service. It exposes no child builders, so nothing further can be created
   * from GeneratedComponent service.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Setters return the library builder type rather than ServiceC.Builder, so a chained call
     * continues on the library interface.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Call this after service(...). The returned component is built around that one Service.
       */
      ServiceComponent build();

      /**
       * Supplies the Service instance the component is built around, and must come before build().
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Sits between the singleton and activity components. Under Hilt's lifecycle it survives
   * configuration changes, so state held here outlives GeneratedComponent single Activity instance.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * This is the only way down to ActivityC. Because this component outlives activities, each new
     * Activity after a configuration change gets a new ActivityC under the same retained parent.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lets code register work to run when the retained scope is cleared, for example when the
     * activity finishes for good rather than being recreated.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Besides build() there is no setter. Unlike the other builders it needs no seed object, so
     * build() can be called straight away.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Pairs ActivityRetainedC.Builder with ActivityRetainedComponentBuilder, the type
   * SingletonC.retainedComponentBuilder() returns.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * One component per Activity instance. It can inject the four activity classes listed. It is the
   * hub for the activity's children, handing out fragment, view and ViewModel builders along with
   * the ViewModel factory pieces.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AddFamilyMemberActivity_GeneratedInjector,
      UpdateFamilyMemberActivity_GeneratedInjector,
      UserInformationActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Keyed by ViewModel class, so each class has at most one entry. Lookups use the exact Class
     * object, which means a subclass is a separate key.
     */
    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    /**
     * Fragments get their component from here, so every FragmentC sits under the ActivityC of its
     * host activity.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Activity-side entry to the default ViewModel factory. FragmentC declares the same method, so
     * fragments take theirs from their own component.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * ViewModel components are started from the activity component, not the retained one, even
     * though a ViewModelC lives as long as its ViewModel.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Serves views attached directly to the activity. Views inside a fragment use
     * FragmentC.viewWithFragmentComponentBuilder() instead.
     */
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Set the Activity before calling build(). Setters return the library builder type, so
     * chaining stays on ActivityComponentBuilder.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Pairs ActivityC.Builder with ActivityComponentBuilder, the type
   * ActivityRetainedC.activityComponentBuilder() returns.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Component for GeneratedComponent single ViewModel instance. It lives as long as that ViewModel does, across
   * configuration changes.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The values are Providers, so reading the map creates no ViewModel. A ViewModel is built only
     * when get() is called on the entry for its class.
     */
    @Override
    public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * This component's seed is the SavedStateHandle, which must be set before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * The handle passed here is the one that ViewModels built in this component can receive.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  /**
   * Pairs ViewModelC.Builder with ViewModelComponentBuilder, the type
   * ActivityC.getViewModelComponentBuilder() returns.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Component for a View hosted by an activity. It can inject the three view classes listed and
   * hands out no further builders.
   */
  public abstract static class ViewC implements ActionCurseView_GeneratedInjector, ExerciseCurseView_GeneratedInjector, SportCourseView_GeneratedInjector,
      ViewComponent, GeneratedComponent {
    /**
     * Seed it with the View through view(...) before calling build().
     */
    public interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Pairs ViewC.Builder with ViewComponentBuilder, the type returned by
   * ActivityC.viewComponentBuilder().
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * One component per Fragment instance. Its injector interfaces let it fill any of the listed
   * fragment and dialog classes. A fragment class whose injector interface is not listed here
   * cannot be filled through this component, because injection reaches the component through that
   * interface type.
   */
  public abstract static class FragmentC implements BaseBlueToothFragment_GeneratedInjector, DanceControlFragment_GeneratedInjector, RemoteControlFragment_GeneratedInjector, ConfigureHostFragment_GeneratedInjector, DeviceDetailFragment_GeneratedInjector, ScanQRFragment_GeneratedInjector, StartHostFragment_GeneratedInjector, WifiInfoFragment_GeneratedInjector, EventListFragment_GeneratedInjector, MyEventsFragment_GeneratedInjector, FanListFragment_GeneratedInjector, FollowListFragment_GeneratedInjector, GameControlFragment_GeneratedInjector, GameDetailFragment_GeneratedInjector, AppDetailContentFragment_GeneratedInjector, AppDetailFragment_GeneratedInjector, AppDetailProfileFragment_GeneratedInjector, AppDetailRankingFragment_GeneratedInjector, CommentDetailListFragment_GeneratedInjector, ContentDetailFragment_GeneratedInjector, GameIntroFragment_GeneratedInjector, GameRecordFragment_GeneratedInjector, GrowthLevelFragment_GeneratedInjector, LoginByMobilePhoneFragment_GeneratedInjector, LoginFragment_GeneratedInjector, OfficialWeChatFragment_GeneratedInjector, UserDataCenterFragment_GeneratedInjector, AddOrRelateMemberFragment_GeneratedInjector, HistoryVersionFragment_GeneratedInjector, ThirdLoginFragment_GeneratedInjector, VerifyTheVerificationCode_GeneratedInjector, DeviceManagerFragment_GeneratedInjector, InstitutionFragment_GeneratedInjector, LoginPwdManageFragment_GeneratedInjector, LoginPwdFragment_GeneratedInjector, LoginForgetFragment_GeneratedInjector, ByMobilePhoneFragment_GeneratedInjector, LoginSettingsFragment_GeneratedInjector, LoginPhoneManageFragment_GeneratedInjector, HomeTabFragment_GeneratedInjector, MainFragment_GeneratedInjector, MarkRecordFragment_GeneratedInjector, MedalDetailFragment_GeneratedInjector, MedalListFragment_GeneratedInjector, MedalOtherUserListFragment_GeneratedInjector, MedalUserListFragment_GeneratedInjector, CommentListFragment_GeneratedInjector, FanMsgListFragment_GeneratedInjector, LikeListFragment_GeneratedInjector, MessageListFragment_GeneratedInjector, MineFragment_GeneratedInjector, TrainTargetFragment_GeneratedInjector, UserInformationFragment_GeneratedInjector, PersonalCenterFragment_GeneratedInjector, LoginNameFragment_GeneratedInjector, LoginSexFragment_GeneratedInjector, QuestionBirthdayFragment_GeneratedInjector, QuestionCountFragment_GeneratedInjector, QuestionHeightFragment_GeneratedInjector, QuestionPurposeFragment_GeneratedInjector, QuestionTestFragment_GeneratedInjector, QuestionWeightFragment_GeneratedInjector, RankFragment_GeneratedInjector, GetPhoneNumFragment_GeneratedInjector, NewPhoneNumFragment_GeneratedInjector, PhoneVerificationCodeFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SearchResultContentFragment_GeneratedInjector, SearchResultFragment_GeneratedInjector, SearchResultUserFragment_GeneratedInjector, AppInfoFragment_GeneratedInjector, FeedBackFragment_GeneratedInjector, ManagementSettingsFragment_GeneratedInjector, MessageSettingFragment_GeneratedInjector, SettingFragment_GeneratedInjector, UnRegisterFragment_GeneratedInjector, SplashFragment_GeneratedInjector, SportControlFragment_GeneratedInjector, SportPlanFragment_GeneratedInjector, SportPlanSelectFragment_GeneratedInjector, TargetResetFragment_GeneratedInjector, WeightRecordFragment_GeneratedInjector, SportPlanAbilityFragment_GeneratedInjector, SportPlanBodyFragment_GeneratedInjector, SportPlanCountFragment_GeneratedInjector, SportPlanHeightWeightFragment_GeneratedInjector, SportPlanHomeFragment_GeneratedInjector, SportPlanTargetFragment_GeneratedInjector, SportPlanWeekFragment_GeneratedInjector, QuestionnaireTipsFragment_GeneratedInjector, SportCalendarFragment_GeneratedInjector, SportRecordDetailFragment_GeneratedInjector, SportRecordFragment_GeneratedInjector, SportConsumeFragment_GeneratedInjector, UserEffectFragment_GeneratedInjector, UserEffectLoadingFragment_GeneratedInjector, VideoDetailFragment_GeneratedInjector, CommentBottomDialog_GeneratedInjector, VideoCommentFragment_GeneratedInjector, VideoIntroFragment_GeneratedInjector, VideoListFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, AreaContentFragment_GeneratedInjector, AreaMainFragment_GeneratedInjector, AreaPlanFragment_GeneratedInjector, ElderlyAreaFragment_GeneratedInjector, EvaluateMainFragment_GeneratedInjector, PhysicalBetterFragment_GeneratedInjector, PhysicalImproveFragment_GeneratedInjector, SportActionDetailFragment_GeneratedInjector, SportActionLibraryFragment_GeneratedInjector, SportActionListFragment_GeneratedInjector, SportActionTypeFragment_GeneratedInjector, SportCourseFragment_GeneratedInjector, SportSearchFragment_GeneratedInjector, VideoFragment_GeneratedInjector, VideoBackPlayFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Fragment-side counterpart of ActivityC's method, so a fragment's ViewModels get their
    // factory from the fragment's own component.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // The only child path from a fragment. Views that need fragment bindings are built from here,
    // not from ActivityC.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Set the Fragment before build(). As with the other builders, setters return the library
    // builder type.
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Pairs FragmentC.Builder with FragmentComponentBuilder, the type returned by
   * ActivityC.fragmentComponentBuilder().
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Component for a View inside a fragment. Unlike ViewC, it implements no view injector interface
   * and hands out no builders.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      /**
       * Seeds the component with the View, while its parent FragmentC already holds the Fragment.
       */
      @Override
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Pairs ViewWithFragmentC.Builder with ViewWithFragmentComponentBuilder, the type returned by
   * FragmentC.viewWithFragmentComponentBuilder().
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
