/*
 * Builds and connects the app's object graph with Dagger and Hilt. One application-wide component
 * holds the long-lived shared objects. The nested builders create child components from it for
 * retained activity state, view models, activities, fragments, views, views inside fragments and
 * services. Each child keeps references to its parents and reaches shared objects through the
 * root's providers, so the REST adapter, preference managers, Bluetooth and share repositories and
 * the network stack are built lazily on first use and then reused. View models are looked up by
 * class name in a fresh provider map, and every lookup constructs a new instance before setting
 * its field dependencies. The root must be built with an ApplicationContextModule first, because
 * every context, system service and file directory below is derived from it.
 */
package com.calsalio.family.sport.controller;

import android.app.Activity;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.calsalio.family.sport.controller.adapters.CommentListAdapter;
import com.calsalio.family.sport.controller.adapters.FanListAdapter;
import com.calsalio.family.sport.controller.adapters.FanMsgListAdapter;
import com.calsalio.family.sport.controller.adapters.FeedbackLabelAdapter;
import com.calsalio.family.sport.controller.adapters.FollowListAdapter;
import com.calsalio.family.sport.controller.adapters.GamePlayInfoAdapter;
import com.calsalio.family.sport.controller.adapters.GameTennisListAdapter;
import com.calsalio.family.sport.controller.adapters.LikeListAdapter;
import com.calsalio.family.sport.controller.adapters.MedalListAdapter;
import com.calsalio.family.sport.controller.adapters.MedalUserListAdapter;
import com.calsalio.family.sport.controller.adapters.MemberAdapter;
import com.calsalio.family.sport.controller.adapters.MessageListAdapter;
import com.calsalio.family.sport.controller.adapters.MutiSportRecordAdapter;
import com.calsalio.family.sport.controller.adapters.QuestionAdapter;
import com.calsalio.family.sport.controller.adapters.RankAdapter;
import com.calsalio.family.sport.controller.adapters.ScoreRecordListAdapter;
import com.calsalio.family.sport.controller.adapters.SearchContentAdapter;
import com.calsalio.family.sport.controller.adapters.SelectTypeAdapter;
import com.calsalio.family.sport.controller.adapters.SportConsumeAdapter;
import com.calsalio.family.sport.controller.adapters.SportCurseAdapter;
import com.calsalio.family.sport.controller.adapters.SportExerciseAdapter;
import com.calsalio.family.sport.controller.adapters.SportPlanBodyAdapter;
import com.calsalio.family.sport.controller.adapters.SportPlanTargetAdapter;
import com.calsalio.family.sport.controller.adapters.SportRecordAdapter;
import com.calsalio.family.sport.controller.adapters.VideoAdapter;
import com.calsalio.family.sport.controller.adapters.VideoCommentAdapter;
import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.api.SportService;
import com.calsalio.family.sport.controller.base.BaseActivity_MembersInjector;
import com.calsalio.family.sport.controller.base.BaseBlueToothFragment;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.di.ActivityResultContractsModule;
import com.calsalio.family.sport.controller.di.FileModule;
import com.calsalio.family.sport.controller.di.FileModule_ProvideLogFilesDirFactory;
import com.calsalio.family.sport.controller.di.FileModule_ProvideNoBackupFilesDirFactory;
import com.calsalio.family.sport.controller.di.HetRestModule;
import com.calsalio.family.sport.controller.di.HetRestModule_ProvideHttpLoggingInterceptorFactory;
import com.calsalio.family.sport.controller.di.HetRestModule_ProvideRetrofitFactory;
import com.calsalio.family.sport.controller.di.HetRestModule_ProvideSportServiceFactory;
import com.calsalio.family.sport.controller.di.SystemServiceModule;
import com.calsalio.family.sport.controller.di.SystemServiceModule_ProvideBluetoothAdapterFactory;
import com.calsalio.family.sport.controller.di.SystemServiceModule_ProvideClipboardManagerFactory;
import com.calsalio.family.sport.controller.di.SystemServiceModule_ProvidePackageManagerFactory;
import com.calsalio.family.sport.controller.di.SystemServiceModule_ProvideResourcesFactory;
import com.calsalio.family.sport.controller.di.SystemServiceModule_ProvideWifiManagerFactory;
import com.calsalio.family.sport.controller.di.WorkModule;
import com.calsalio.family.sport.controller.di.WorkModule_ProvideNetworkConstraintsFactory;
import com.calsalio.family.sport.controller.di.WorkModule_ProvideWorkManagerFactory;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;
import com.calsalio.family.sport.controller.room.word.WordViewModel;
import com.calsalio.family.sport.controller.room.word.WordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.ActivityViewModel;
import com.calsalio.family.sport.controller.ui.ActivityViewModel_Factory;
import com.calsalio.family.sport.controller.ui.ActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.ActivityViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.MainActivity;
import com.calsalio.family.sport.controller.ui.MainActivity_MembersInjector;
import com.calsalio.family.sport.controller.ui.control.DanceControlFragment;
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel;
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.PlayingContentViewModel;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.PlayingContentViewModel_Factory;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.device.remotecontrol.RemoteControlFragment;
import com.calsalio.family.sport.controller.ui.device.BindViewModel;
import com.calsalio.family.sport.controller.ui.device.BindViewModel_Factory;
import com.calsalio.family.sport.controller.ui.device.BindViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.device.BindViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.device.BleViewModel;
import com.calsalio.family.sport.controller.ui.device.BleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.device.ble.BleRepository;
import com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostFragment;
import com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostViewModel;
import com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.device.devicedetail.DeviceDetailFragment;
import com.calsalio.family.sport.controller.ui.device.scanqr.ScanQRFragment;
import com.calsalio.family.sport.controller.ui.device.starthost.StartHostFragment;
import com.calsalio.family.sport.controller.ui.device.wifiinfo.WifiInfoFragment;
import com.calsalio.family.sport.controller.ui.events.EventListFragment;
import com.calsalio.family.sport.controller.ui.events.MyEventsFragment;
import com.calsalio.family.sport.controller.ui.events.MyEventsFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.events.MyEventsViewModel;
import com.calsalio.family.sport.controller.ui.events.MyEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity;
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel;
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel_Factory;
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.family.UpdateFamilyMemberActivity;
import com.calsalio.family.sport.controller.ui.fan.FanListFragment;
import com.calsalio.family.sport.controller.ui.fan.FanListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.fan.FanViewModel;
import com.calsalio.family.sport.controller.ui.fan.FanViewModel_Factory;
import com.calsalio.family.sport.controller.ui.fan.FanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.fan.FanViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.follow.FollowListFragment;
import com.calsalio.family.sport.controller.ui.follow.FollowListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel;
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel_Factory;
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.game.GameControlFragment;
import com.calsalio.family.sport.controller.ui.game.GameControlFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.game.GameDetailFragment;
import com.calsalio.family.sport.controller.ui.game.AppDetailContentFragment;
import com.calsalio.family.sport.controller.ui.game.AppDetailFragment;
import com.calsalio.family.sport.controller.ui.game.AppDetailProfileFragment;
import com.calsalio.family.sport.controller.ui.game.AppDetailRankingFragment;
import com.calsalio.family.sport.controller.ui.game.CommentDetailListFragment;
import com.calsalio.family.sport.controller.ui.game.ContentDetailFragment;
import com.calsalio.family.sport.controller.ui.game.CommentDetailListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.game.GameDetailFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroFragment;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel_Factory;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.game.intro.GameRecordFragment;
import com.calsalio.family.sport.controller.ui.growth.EquityListAdapter;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelAdapter;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelFragment;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.growth.TaskListAdapter;
import com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneFragment;
import com.calsalio.family.sport.controller.ui.login.LoginFragment;
import com.calsalio.family.sport.controller.ui.login.LoginFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.setting.UserDataCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.setting.UserDataCenterViewModel_Factory;
import com.calsalio.family.sport.controller.ui.setting.UserDataCenterViewModel;
import com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneViewModel_Factory;
import com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneViewModel;
import com.calsalio.family.sport.controller.ui.login.ManagementViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.ManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.login.ManagementViewModel_Factory;
import com.calsalio.family.sport.controller.ui.login.ManagementViewModel;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsPwdViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsPwdViewModel_Factory;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsPwdViewModel;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel_Factory;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel;
import com.calsalio.family.sport.controller.ui.officialwechat.OfficialWeChatFragment;
import com.calsalio.family.sport.controller.ui.setting.UserDataCenterFragment;
import com.calsalio.family.sport.controller.ui.mine.AddOrRelateMemberFragment;
import com.calsalio.family.sport.controller.ui.main.HistoryVersionFragment;
import com.calsalio.family.sport.controller.ui.login.ThirdLoginFragment;
import com.calsalio.family.sport.controller.ui.login.VerifyTheVerificationCode;
import com.calsalio.family.sport.controller.maintenance.device.DeviceManagerFragment;
import com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel;
import com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel_Factory;
import com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.maintenance.device.InstitutionFragment;
import com.calsalio.family.sport.controller.ui.login.ByMobilePhoneFragment;
import com.calsalio.family.sport.controller.ui.login.LoginPwdManageFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPwdManageFragment;
import com.calsalio.family.sport.controller.ui.login.LoginPwdFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPwdFragment;
import com.calsalio.family.sport.controller.ui.login.LoginForgetFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginForgetFragment;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginSettingsFragment;
import com.calsalio.family.sport.controller.ui.login.LoginPhoneManageFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.login.LoginPhoneManageFragment;
import com.calsalio.family.sport.controller.ui.login.LoginViewModel;
import com.calsalio.family.sport.controller.ui.login.LoginViewModel_Factory;
import com.calsalio.family.sport.controller.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.login.LoginViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.main.HomeTabFragment;
import com.calsalio.family.sport.controller.ui.main.HomeTabFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.main.HomeViewModel;
import com.calsalio.family.sport.controller.ui.main.HomeViewModel_Factory;
import com.calsalio.family.sport.controller.ui.main.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.main.HomeViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.main.MainFragment;
import com.calsalio.family.sport.controller.ui.main.MainViewModel;
import com.calsalio.family.sport.controller.ui.main.MainViewModel_Factory;
import com.calsalio.family.sport.controller.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.main.MainViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragment;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel_Factory;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalDetailFragment;
import com.calsalio.family.sport.controller.ui.medal.MedalListFragment;
import com.calsalio.family.sport.controller.ui.medal.MedalListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalOtherUserListFragment;
import com.calsalio.family.sport.controller.ui.medal.MedalOtherUserListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalUserListFragment;
import com.calsalio.family.sport.controller.ui.medal.MedalUserListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel;
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel_Factory;
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.message.CommentListFragment;
import com.calsalio.family.sport.controller.ui.message.CommentListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.message.FanMsgListFragment;
import com.calsalio.family.sport.controller.ui.message.FanMsgListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.message.LikeListFragment;
import com.calsalio.family.sport.controller.ui.message.LikeListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.message.MessageListFragment;
import com.calsalio.family.sport.controller.ui.message.MessageListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel_Factory;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.mine.MineFragment;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel_Factory;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.mine.TrainTargetFragment;
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel;
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel_Factory;
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.mine.UserInformationActivity;
import com.calsalio.family.sport.controller.ui.mine.UserInformationFragment;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterFragment;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel_Factory;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.LoginNameFragment;
import com.calsalio.family.sport.controller.ui.question.LoginSexFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionBirthdayFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionBirthdayFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionCountFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionCountFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionHeightFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionHeightFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionPurposeFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionPurposeFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionTestFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionTestFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel_Factory;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.question.QuestionWeightFragment;
import com.calsalio.family.sport.controller.ui.question.QuestionWeightFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.rank.RankFragment;
import com.calsalio.family.sport.controller.ui.rank.RankFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel;
import com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.resetphone.GetPhoneNumFragment;
import com.calsalio.family.sport.controller.ui.resetphone.NewPhoneNumFragment;
import com.calsalio.family.sport.controller.ui.resetphone.PhoneVerificationCodeFragment;
import com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel;
import com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel_Factory;
import com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel;
import com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.search.SearchFragment;
import com.calsalio.family.sport.controller.ui.search.SearchResultContentFragment;
import com.calsalio.family.sport.controller.ui.search.SearchResultContentFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.search.SearchResultFragment;
import com.calsalio.family.sport.controller.ui.search.SearchResultUserFragment;
import com.calsalio.family.sport.controller.ui.search.SearchResultUserFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.search.SearchViewModel;
import com.calsalio.family.sport.controller.ui.search.SearchViewModel_Factory;
import com.calsalio.family.sport.controller.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.search.SearchViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.setting.AppInfoFragment;
import com.calsalio.family.sport.controller.ui.setting.AppInfoFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.setting.FeedBackFragment;
import com.calsalio.family.sport.controller.ui.setting.FeedBackFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.setting.ManagementSettingsFragment;
import com.calsalio.family.sport.controller.ui.setting.MessageSettingFragment;
import com.calsalio.family.sport.controller.ui.setting.SettingFragment;
import com.calsalio.family.sport.controller.ui.setting.SettingFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.setting.SettingViewModel;
import com.calsalio.family.sport.controller.ui.setting.SettingViewModel_Factory;
import com.calsalio.family.sport.controller.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.setting.SettingViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.setting.UnRegisterFragment;
import com.calsalio.family.sport.controller.ui.splash.SplashFragment;
import com.calsalio.family.sport.controller.ui.sport.SportControlFragment;
import com.calsalio.family.sport.controller.ui.sport.SportControlViewModel;
import com.calsalio.family.sport.controller.ui.sport.SportControlViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sport.SportControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sport.SportControlViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanFragment;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanSelectFragment;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplan.TargetResetFragment;
import com.calsalio.family.sport.controller.ui.sportplan.WeightRecordFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanAbilityFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanAbilityFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanBodyFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanBodyFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCountFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCountFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCreateViewModel;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCreateViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCreateViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanHeightWeightFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanHomeFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanTargetFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanTargetFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanWeekFragment;
import com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanWeekFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportplancreate.WeekAdapter;
import com.calsalio.family.sport.controller.ui.sportrecord.QuestionnaireTipsFragment;
import com.calsalio.family.sport.controller.ui.sportrecord.SportCalendarFragment;
import com.calsalio.family.sport.controller.ui.sportrecord.SportCalendarFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordDetailFragment;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordDetailFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordFragment;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportConsumeFragment;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportConsumeFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectFragment;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectLoadingFragment;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectViewModel;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectViewModel_Factory;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.usereffect.UserEffectViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragment;
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel;
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel_Factory;
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel;
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel_Factory;
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.videocomment.CommentBottomDialog;
import com.calsalio.family.sport.controller.ui.video.videocomment.CommentBottomDialog_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentFragment;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel_Factory;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroFragment;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel_Factory;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.videolist.VideoListFragment;
import com.calsalio.family.sport.controller.ui.webpage.WebViewFragment;
import com.calsalio.family.sport.controller.ui.webpage.WebViewFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.webpage.WebViewModel;
import com.calsalio.family.sport.controller.ui.webpage.WebViewModel_Factory;
import com.calsalio.family.sport.controller.ui.webpage.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.webpage.WebViewModel_MembersInjector;
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel;
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel_Factory;
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel_MembersInjector;
import com.calsalio.family.sport.controller.viewmodel.FactoryViewModel;
import com.calsalio.family.sport.controller.viewmodel.FactoryViewModel_Factory;
import com.calsalio.family.sport.controller.viewmodel.FactoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.area.AreaContentFragment;
import com.calsalio.family.sport.controller.ui.area.AreaMainFragment;
import com.calsalio.family.sport.controller.ui.area.AreaPlanFragment;
import com.calsalio.family.sport.controller.ui.area.ElderlyAreaFragment;
import com.calsalio.family.sport.controller.ui.area.EvaluateMainFragment;
import com.calsalio.family.sport.controller.ui.area.PhysicalBetterFragment;
import com.calsalio.family.sport.controller.ui.area.PhysicalImproveFragment;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionDetailFragment;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionLibraryFragment;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionLibraryFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionListFragment;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionListFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionTypeFragment;
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionTypeFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseFragment;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchFragment;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.video.VideoFragment;
import com.calsalio.family.sport.controller.ui.video.VideoFragment_MembersInjector;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayFragment;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayFragment_MembersInjector;
import com.calsalio.family.sport.controller.adapters.SportActionLibraryAdapter;
import com.calsalio.family.sport.controller.adapters.SportActionListAdapter;
import com.calsalio.family.sport.controller.adapters.SportActionTypeAdapter;
import com.calsalio.family.sport.controller.adapters.SportFilterLabelAdapter;
import com.calsalio.family.sport.controller.adapters.SportSearchAdapter;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayAdapter;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchViewModel;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchViewModel_Factory;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayViewModel;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayViewModel_Factory;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel_Factory;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaPlanViewModel;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaPlanViewModel_Factory;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel_Factory;
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.sportsearch.SportSearchViewModel_MembersInjector;
import com.calsalio.family.sport.controller.ui.ShareRepository;
import com.calsalio.family.sport.controller.adapters.SportActionAdapter;
import com.calsalio.family.sport.controller.views.ActionCurseView;
import com.calsalio.family.sport.controller.views.ActionCurseView_MembersInjector;
import com.calsalio.family.sport.controller.views.ExerciseCurseView;
import com.calsalio.family.sport.controller.views.ExerciseCurseView_MembersInjector;
import com.calsalio.family.sport.controller.views.SportCourseView;
import com.calsalio.family.sport.controller.views.SportCourseView_MembersInjector;
import com.calsalio.family.sport.controller.work.UploadLogWorker;
import com.calsalio.family.sport.controller.work.UploadLogWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Serves only as a namespace for the component classes and their builders; the private constructor
 * means it is never instantiated, and builder() is the single entry point. The nested
 * implementations form a tree. SingletonCImpl is the root, with ActivityRetainedCImpl and
 * ServiceCImpl under it, ViewModelCImpl and ActivityCImpl under the retained one, FragmentCImpl
 * and ViewCImpl under the activity one, and ViewWithFragmentCImpl under a fragment one. Each node
 * stores direct references to all its ancestors, so a shared provider is one field read away
 * instead of a walk up the chain.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
    private DaggerMainApplication_HiltComponents_SingletonC() {}

    /**
     * Returns a new builder.
     */
    public static Builder builder() {
        // Returns an independent Builder on every call. Two builders produce two SingletonCImpl
        // roots whose cached providers share nothing. The objects described below as one per app
        // are therefore single only within one built root.
        return new Builder();
    }

    /**
     * Root of the graph, holding the providers that live as long as the application. Providers
     * wrapped with DoubleCheck create their object at most once, even when several threads call
     * get() together. SingleCheck ones also cache the result but may run the factory more than
     * once under such a race. The constraints provider is left bare and builds a new Constraints
     * on every get(). Every provider is lazy: nothing is constructed until a get() call reaches
     * the SwitchingProvider behind it.
     */
    public static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
        private Provider<BleRepository> bleRepositoryProvider;
        private Provider<ShareRepository> shareRepositoryProvider;
        private Provider<HetRestAdapter> hetRestAdapterProvider;
        private Provider<MyPrivateSpManager> myPrivateSpManagerProvider;
        /**
         * Bare provider with no caching wrapper. ActivityViewModel receives the provider itself
         * rather than a value, and each get() asks WorkModule for a Constraints again.
         */
        private Provider<Constraints> provideNetworkConstraintsProvider;
        private Provider<Retrofit> provideRetrofitProvider;
        private Provider<SportService> provideSportServiceProvider;
        private Provider<ShareSpManager> shareSpManagerProvider;
        /**
         * Caches the worker factory object, not a worker. Each create call on that cached factory
         * still makes a brand-new UploadLogWorker.
         */
        private Provider<UploadLogWorker_AssistedFactory> uploadLogWorker_AssistedFactoryProvider;
        /**
         * Same object as this, kept in a final field so every SwitchingProvider and child
         * component reaches sibling providers and helper methods through one reference.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * The only module instance the root keeps. Every Context, Application, system service and
         * file directory in the graph is read through it, which is why Builder.build refuses to
         * proceed without it.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Not cached: each call asks SystemServiceModule again with the application context.
         * AppInfoFragment and WebViewFragment therefore each trigger their own lookup, and whether
         * they end up with the same object depends on that module.
         */
        private ClipboardManager clipboardManager() {
            return SystemServiceModule_ProvideClipboardManagerFactory.provideClipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Builds a new HiltWorkerFactory over the worker map on each call, and only
         * injectMainApplication2 calls it. WorkManager hands this factory a worker class name, and
         * the factory finds the matching entry in the map. UploadLogWorker is the only key, so it
         * is the one worker this factory knows how to construct.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        /**
         * Wraps every application-wide binding in a SwitchingProvider keyed by the id its get()
         * switches on. The assignment order does not affect construction, since nothing is built
         * here. Even so, all fields must be set before the first get(), because providers such as
         * hetRestAdapterProvider read sibling fields like provideSportServiceProvider only when
         * called. The constructor runs this method before the component is returned, which settles
         * that ordering.
         */
        private void initialize(ApplicationContextModule applicationContextModuleParam) {
            // Id 0 builds ShareSpManager from the application context. DoubleCheck keeps a single
            // instance per root, shared by the application, every BaseActivity and BaseFragment,
            // and AreaViewModel.
            shareSpManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            // Retrofit (id 4), the SportService created from it (id 3) and the HetRestAdapter
            // wrapping that service (id 2) form one chain. The first hetRestAdapterProvider.get()
            // pulls the service, which pulls Retrofit, and later calls reuse the cached adapter.
            // The service sits behind SingleCheck, but Retrofit stays single through DoubleCheck.
            // In normal use the service is only requested once, by the adapter's own cached
            // construction.
            provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            provideSportServiceProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            hetRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            // Id 5, cached with DoubleCheck. This one MyPrivateSpManager is read by the worker
            // factory, several view models, every BaseActivity and BaseFragment,
            // CommentBottomDialog and CommentDetailListFragment.
            myPrivateSpManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            // Id 1 is the worker factory. SingleCheck caches that factory, and each of its create
            // calls produces a separate worker.
            uploadLogWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            // No wrapper, so every get() calls WorkModule again. ActivityViewModel can ask for
            // fresh constraints each time it needs them.
            provideNetworkConstraintsProvider = new SwitchingProvider<>(singletonCImpl, 6);
            // Id 7 gives one BleRepository per root. BleViewModel and FactoryViewModel therefore
            // see the same instance and whatever state it holds.
            bleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            // One ShareRepository (the host's video info and its history) for the whole app.
            shareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
        }

        /**
         * Sets the application's four fields in a fixed order: the shared ShareSpManager, a new
         * HiltWorkerFactory over the worker map, the WorkManager and the log directory. The worker
         * factory and the directory are computed here rather than taken from a cache. Calling this
         * twice on one application would replace the worker factory field with a second,
         * equivalent factory.
         */
        private MainApplication injectMainApplication2(MainApplication application) {
            MainApplication_MembersInjector.injectShareSpManager(application, shareSpManagerProvider.get());
            MainApplication_MembersInjector.injectWorkerFactory(application, hiltWorkerFactory());
            MainApplication_MembersInjector.injectWorkManager(application, workManager());
            MainApplication_MembersInjector.injectLogFileDir(application, logFileDirFile());
            return application;
        }

        /**
         * Derives the log directory in two steps from the context: first the no-backup files
         * directory, then the directory FileModule builds from it. Nothing is cached, so the
         * application, each UploadLogWorker and each ActivityViewModel compute the path
         * separately. They agree as long as FileModule returns the same path for the same input.
         */
        private File logFileDirFile() {
            return FileModule_ProvideLogFilesDirFactory.provideLogFilesDir(noBackupFileFile());
        }

        /**
         * The single key is the worker's fully qualified class name, which HiltWorkerFactory
         * compares against the class name WorkManager passes in. Renaming or moving
         * UploadLogWorker without updating this string leaves that worker without an entry here.
         * The raw Provider cast only bridges the generic types. The map itself is immutable and
         * rebuilt on every call.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of(
                    "com.calsalio.family.sport.controller.work.UploadLogWorker", (Provider) uploadLogWorker_AssistedFactoryProvider);
        }

        /**
         * Asks FileModule for the no-backup files directory of the application context. Only
         * logFileDirFile uses it, as the base of the log directory.
         */
        private File noBackupFileFile() {
            return FileModule_ProvideNoBackupFilesDirFactory.provideNoBackupFilesDir(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Looked up fresh on each call. MineViewModel, GameDetailFragment and VideoDetailFragment
         * each trigger their own call when they are built or injected.
         */
        private PackageManager packageManager() {
            return SystemServiceModule_ProvidePackageManagerFactory.providePackageManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Not cached here. FamilyMemberViewModel, GrowthLevelViewModel, HostControlViewModel,
         * UserInfoViewModel, every TaskListAdapter and the fragments that take Resources each call
         * it when they are constructed or injected.
         */
        private Resources resources() {
            return SystemServiceModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Only ConfigureHostViewModel uses it, and each construction of that view model asks
         * SystemServiceModule again.
         */
        private WifiManager wifiManager() {
            return SystemServiceModule_ProvideWifiManagerFactory.provideWifiManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Asks WorkModule for the WorkManager tied to the application context on every call. The
         * application and each new ActivityViewModel call it separately.
         */
        private WorkManager workManager() {
            return WorkModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Empty because no module contributes a value. Hilt reads this set to decide whether to
         * disable its fragment getContext fix, and an empty set leaves Hilt's default in force.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Called by Hilt's application base class to fill the application's fields. The reference
         * returned by injectMainApplication2 is dropped because the fields are set on the passed
         * object in place.
         */
        @Override
        public void injectMainApplication(MainApplication application) {
            injectMainApplication2(application);
        }

        /**
         * Each call hands out a new builder bound to this root. Every retained component built
         * from it shares the root's singletons but gets its own lifecycle provider.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Returns a builder that needs a Service before build(). Each service component made from
         * it points at this same root.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Stores the module before initialize runs. Providers read applicationContextModule
         * through singletonCImpl when get() is called, so the field must already be set by the
         * time any provider runs.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            initialize(applicationContextModule);
        }

        /**
         * One small class stands in for every application-wide factory. The id chosen in
         * initialize selects a case in get(), so adding a binding means wiring three things
         * together: a new field, a new id and a new case. An id with no case is not caught at
         * construction; it throws AssertionError with that id on the first get().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id is fixed at construction, so a given provider always takes the same
                // branch. The unchecked casts hold only while each id in initialize is paired with
                // a field of the matching type.
                switch (id) {
                    case 0:
                        // ShareSpManager is built directly from the application Context that
                        // ApplicationContextModule holds.
                        return (T) new ShareSpManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 1:
                        // The anonymous factory's create reads the REST adapter and preference
                        // manager through their providers at call time, so every worker gets the
                        // shared instances, and it computes the log directory anew. Example path:
                        // WorkManager needs an UploadLogWorker, HiltWorkerFactory finds its
                        // class-name key and calls this create with the worker's context and
                        // parameters. The result is a worker built with those two values plus the
                        // three shared dependencies.
                        return (T) new UploadLogWorker_AssistedFactory() {
                            @Override
                            public UploadLogWorker create(Context context, WorkerParameters parameters) {
                                return new UploadLogWorker(context, parameters,
                                        (HetRestAdapter) SwitchingProvider.this.singletonCImpl.hetRestAdapterProvider.get(),
                                        (MyPrivateSpManager) SwitchingProvider.this.singletonCImpl.myPrivateSpManagerProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.logFileDirFile());
                            }
                        };
                    // HetRestAdapter depends only on SportService. The get() here triggers case 3,
                    // which on first use triggers case 4 in turn.
                    case 2:
                        return (T) new HetRestAdapter((SportService) singletonCImpl.provideSportServiceProvider.get());
                    // HetRestModule turns the cached Retrofit into the SportService interface.
                    // Only the HetRestAdapter construction asks for it.
                    case 3:
                        return (T) HetRestModule_ProvideSportServiceFactory.provideSportService((Retrofit) singletonCImpl.provideRetrofitProvider.get());
                    // Retrofit is assembled from a new logging interceptor and the application
                    // context. Because this case sits behind DoubleCheck, the interceptor is also
                    // made only once per root.
                    case 4:
                        return (T) HetRestModule_ProvideRetrofitFactory.provideRetrofit(HetRestModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // MyPrivateSpManager takes only the application context. DoubleCheck in
                    // initialize keeps it single.
                    case 5:
                        return (T) new MyPrivateSpManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    // Reached on every get() because this provider is not wrapped, so each caller
                    // receives a newly built Constraints.
                    case 6:
                        return (T) WorkModule_ProvideNetworkConstraintsFactory.provideNetworkConstraints();
                    // BleRepository takes no dependencies. Its sharing comes entirely from the
                    // DoubleCheck wrapper around id 7.
                    case 7:
                        return (T) new BleRepository();
                    // ShareRepository also takes no arguments. HomeTabFragment,
                    // PlayingContentViewModel and AreaEvaluateViewModel all receive this one
                    // cached object.
                    case 8:
                        return (T) new ShareRepository();
                    // Reached only when initialize uses an id with no case here. The
                    // AssertionError carries the id so the unmatched pairing is easy to locate.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for Android services. It holds only the root reference and defines no inject
     * methods of its own, so no service receives fields through it.
     */
    public static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;
        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Lives across configuration changes in Hilt's scope scheme and is the parent of both activity
     * and view-model components. It owns the single ActivityRetainedLifecycle for that span,
     * cached in lifecycleProvider.
     */
    public static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
        /**
         * Raw type because the provider is typed by its switch case, not by its field.
         * getActivityRetainedLifecycle casts on the way out.
         */
        @SuppressWarnings("rawtypes")
        private Provider lifecycleProvider;
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * Wrapped in DoubleCheck so every caller during this retained span gets the same lifecycle
         * object.
         */
        private void initialize() {
            lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Each activity instance gets a new builder and therefore its own ActivityCImpl, while all
         * of them point at this same retained component.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * The cast is needed because the field is raw. DoubleCheck returns the same lifecycle on
         * every call for this retained component.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * Calls initialize last so the provider created there captures activityRetainedCImpl,
         * which is already this.
         */
        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        /**
         * Only id 0 exists at this level. Any other id throws AssertionError, so a new
         * retained-scope binding would need a case added next to its field.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Each call gets a new lifecycle from the module. Reuse comes only from the
                // DoubleCheck wrapper set up in initialize.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * A new instance is built for each view-model creation through ViewModelCBuilder, using the
     * SavedStateHandle Hilt supplies. None of its providers is scoped, so each get() constructs
     * and injects a new view model. Keeping one per screen is the job of the ViewModelStore that
     * caches what the factory returns. Shared objects come from singletonCImpl, so two view models
     * of different screens still share one REST adapter and one set of preference managers.
     */
    public static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
        private Provider<ActivityViewModel> activityViewModelProvider;
        private Provider<BindViewModel> bindViewModelProvider;
        private Provider<BleViewModel> bleViewModelProvider;
        private Provider<ConfigureHostViewModel> configureHostViewModelProvider;
        private Provider<FamilyMemberViewModel> familyMemberViewModelProvider;
        /**
         * Written fully qualified because no import brings AddOrRelateMemberViewModel in. Its
         * provider uses id 101.
         */
        private Provider<com.calsalio.family.sport.controller.viewmodel.AddOrRelateMemberViewModel> addOrRelateMemberViewModelProvider;
        private Provider<FanViewModel> fanViewModelProvider;
        private Provider<FollowViewModel> followViewModelProvider;
        private Provider<GameIntroViewModel> gameIntroViewModelProvider;
        private Provider<GrowthLevelViewModel> growthLevelViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<HostControlViewModel> hostControlViewModelProvider;
        private Provider<PlayingContentViewModel> playingContentViewModelProvider;
        private Provider<LoginViewModel> loginViewModelProvider;
        private Provider<UserDataCenterViewModel> userDataCenterViewModelProvider;
        private Provider<LoginByMobilePhoneViewModel> loginByMobilePhoneViewModelProvider;
        private Provider<ManagementViewModel> managementViewModelProvider;
        private Provider<DeviceViewModel> deviceViewModelProvider;
        private Provider<FactoryViewModel> factoryViewModelProvider;
        private Provider<LoginSettingsPwdViewModel> loginSettingsPwdViewModelProvider;
        private Provider<LoginPwdViewModel> loginPwdViewModelProvider;
        private Provider<MainViewModel> mainViewModelProvider;
        private Provider<MarkRecordFragmentViewModel> markRecordFragmentViewModelProvider;
        private Provider<MedalViewModel> medalViewModelProvider;
        private Provider<MessageViewModel> messageViewModelProvider;
        private Provider<MineViewModel> mineViewModelProvider;
        private Provider<MyEventsViewModel> myEventsViewModelProvider;
        private Provider<PersonalCenterViewModel> personalCenterViewModelProvider;
        private Provider<QuestionViewModel> questionViewModelProvider;
        private Provider<RecentPracticeViewModel> recentPracticeViewModelProvider;
        private Provider<ResetPhoneViewModel> resetPhoneViewModelProvider;
        private Provider<SearchViewModel> searchViewModelProvider;
        private Provider<SettingViewModel> settingViewModelProvider;
        private Provider<SportControlViewModel> sportControlViewModelProvider;
        private Provider<SportCourseViewModel> sportCourseViewModelProvider;
        private Provider<SportSearchViewModel> sportSearchViewModelProvider;
        private Provider<VideoBackPlayViewModel> videoBackPlayViewModelProvider;
        private Provider<AreaEvaluateViewModel> areaEvaluateViewModelProvider;
        private Provider<AreaPlanViewModel> areaPlanViewModelProvider;
        private Provider<AreaViewModel> areaViewModelProvider;
        private Provider<AppDetailViewModel> appDetailViewModelProvider;
        private Provider<SportPlanCreateViewModel> sportPlanCreateViewModelProvider;
        private Provider<SportPlanViewModel> sportPlanViewModelProvider;
        private Provider<SportRecordViewModel> sportRecordViewModelProvider;
        private Provider<SportStatisticViewModel> sportStatisticViewModelProvider;
        private Provider<UserEffectViewModel> userEffectViewModelProvider;
        private Provider<UserInfoViewModel> userInfoViewModelProvider;
        private Provider<VerificationCodeViewModel> verificationCodeViewModelProvider;
        private Provider<VideoCommentViewModel> videoCommentViewModelProvider;
        private Provider<VideoDetailModel> videoDetailModelProvider;
        private Provider<VideoIntroViewModel> videoIntroViewModelProvider;
        private Provider<VideoListViewModel> videoListViewModelProvider;
        private Provider<WebViewModel> webViewModelProvider;
        private Provider<WordViewModel> wordViewModelProvider;
        private final ViewModelCImpl viewModelCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Gives each view-model provider its switch id. Ids are labels, not positions: most run
         * from 0 to 51, AddOrRelateMemberViewModel uses 101 and PlayingContentViewModel 140, and
         * each must match a case in SwitchingProvider.get(). The providers stay bare, so setting
         * up all of them costs only small objects. Nothing is constructed until
         * getHiltViewModelMap hands one provider to the factory and that provider's get() runs.
         */
        private void initialize(SavedStateHandle handle) {
            activityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    0);
            bindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            bleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            configureHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 3);
            familyMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 4);
            addOrRelateMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 101);
            fanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            followViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            gameIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    7);
            growthLevelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 8);
            homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            hostControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 10);
            playingContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 140);
            loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            markRecordFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 13);
            medalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    15);
            mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            myEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    17);
            personalCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 18);
            questionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    19);
            resetPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    20);
            searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    22);
            sportControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 23);
            sportPlanCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 24);
            sportPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    25);
            sportRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 26);
            sportStatisticViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 27);
            userEffectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    28);
            userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    29);
            verificationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 30);
            videoCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
                    viewModelCImpl, 31);
            videoDetailModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    32);
            videoIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    33);
            videoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
                    34);
            webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            wordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            sportCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            sportSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            videoBackPlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            areaEvaluateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            areaPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            areaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            appDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            loginPwdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            loginSettingsPwdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            managementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            loginByMobilePhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            userDataCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
            factoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
            recentPracticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
        }

        /**
         * Field injection runs after construction. The HetRestAdapter field is therefore still
         * null inside ActivityViewModel's constructor and initializers, and code there must not
         * use it. This holds for every inject helper in this class.
         */
        private ActivityViewModel injectActivityViewModel(ActivityViewModel model) {
            ActivityViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * BindViewModel_Factory.newInstance takes no arguments, so the REST adapter reaches
         * BindViewModel only through this setter, after construction.
         */
        private BindViewModel injectBindViewModel(BindViewModel model) {
            BindViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * FamilyMemberViewModel receives the shared HetRestAdapter twice: as a constructor
         * argument in case 4 and again here. DoubleCheck guarantees both are the same instance.
         */
        private FamilyMemberViewModel injectFamilyMemberViewModel(FamilyMemberViewModel model) {
            FamilyMemberViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * FanViewModel is constructed with the Application only, and the adapter arrives
         * afterwards through this setter. Trace: key ui.fan.FanViewModel, then provider id 5, then
         * newInstance(application), then this method, then the filled view model goes back to the
         * factory.
         */
        private FanViewModel injectFanViewModel(FanViewModel model) {
            FanViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Same shape as FanViewModel, with id 6. The adapter set here is the one singleton every
         * other view model also receives.
         */
        private FollowViewModel injectFollowViewModel(FollowViewModel model) {
            FollowViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Used by case 7 after GameIntroViewModel is built from the Application. This method is
         * the only way the REST adapter reaches that view model.
         */
        private GameIntroViewModel injectGameIntroViewModel(GameIntroViewModel model) {
            GameIntroViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * HomeViewModel_Factory.newInstance takes nothing in case 9, so the adapter set here is
         * HomeViewModel's only injected dependency.
         */
        private HomeViewModel injectHomeViewModel(HomeViewModel model) {
            HomeViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * As with FamilyMemberViewModel, case 11 passes the adapter to the constructor and this
         * method sets it again. The MyPrivateSpManager arrives only through its field, so
         * LoginViewModel's constructor cannot read it.
         */
        private LoginViewModel injectLoginViewModel(LoginViewModel model) {
            LoginViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            LoginViewModel_MembersInjector.injectMyPrivateSpManager(model,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return model;
        }

        /**
         * Same double delivery of the adapter as LoginViewModel, for case 44, plus the shared
         * MyPrivateSpManager through its field in the order shown.
         */
        private LoginPwdViewModel injectLoginPwdViewModel(LoginPwdViewModel model) {
            LoginPwdViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            LoginPwdViewModel_MembersInjector.injectMyPrivateSpManager(model,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return model;
        }

        /**
         * Used by case 45. The adapter again goes in both by constructor and by field, and the
         * preference manager only by field.
         */
        private LoginSettingsPwdViewModel injectLoginSettingsPwdViewModel(LoginSettingsPwdViewModel model) {
            LoginSettingsPwdViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            LoginSettingsPwdViewModel_MembersInjector.injectMyPrivateSpManager(model,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return model;
        }

        /**
         * Case 46 passes the preference manager to the constructor and only the adapter by field,
         * the reverse of LoginViewModel's arrangement.
         */
        private ManagementViewModel injectManagementViewModel(ManagementViewModel model) {
            ManagementViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * MainViewModel is built with no arguments in case 12, so everything it needs from the
         * graph arrives here.
         */
        private MainViewModel injectMainViewModel(MainViewModel model) {
            MainViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Applied in case 13 after MarkRecordFragmentViewModel is built from the Application.
         */
        private MarkRecordFragmentViewModel injectMarkRecordFragmentViewModel(MarkRecordFragmentViewModel model) {
            MarkRecordFragmentViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Trace for MedalViewModel: key ui.medal.MedalViewModel, then id 14, then
         * newInstance(application), then this setter, then the instance is returned to the
         * ViewModelStore.
         */
        private MedalViewModel injectMedalViewModel(MedalViewModel model) {
            MedalViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Case 15 relies on this setter; MessageViewModel's constructor only sees the Application.
         */
        private MessageViewModel injectMessageViewModel(MessageViewModel model) {
            MessageViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * MineViewModel already takes the Application, a PackageManager and the MyPrivateSpManager
         * in case 16. The adapter is the one member left to this setter.
         */
        private MineViewModel injectMineViewModel(MineViewModel model) {
            MineViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Case 18's PersonalCenterViewModel gets the adapter only here, after its Application-only
         * construction.
         */
        private PersonalCenterViewModel injectPersonalCenterViewModel(PersonalCenterViewModel model) {
            PersonalCenterViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * QuestionViewModel, id 19, follows the Application-then-adapter pattern.
         */
        private QuestionViewModel injectQuestionViewModel(QuestionViewModel model) {
            QuestionViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * ResetPhoneViewModel, id 20, receives its adapter here. VerificationCodeViewModel, id 30,
         * takes the adapter by constructor instead and has no setter.
         */
        private ResetPhoneViewModel injectResetPhoneViewModel(ResetPhoneViewModel model) {
            ResetPhoneViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SearchViewModel, id 21, receives the same shared adapter through this setter.
         */
        private SearchViewModel injectSearchViewModel(SearchViewModel model) {
            SearchViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SettingViewModel, id 22, is built from the Application and then given the adapter here.
         */
        private SettingViewModel injectSettingViewModel(SettingViewModel model) {
            SettingViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SportControlViewModel_Factory takes no arguments, so both the adapter and the
         * MyPrivateSpManager arrive through setters, in the order shown.
         */
        private SportControlViewModel injectSportControlViewModel(SportControlViewModel model) {
            SportControlViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            SportControlViewModel_MembersInjector.injectMyPrivateSpManager(model,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return model;
        }

        /**
         * SportPlanCreateViewModel, id 24, is built from the Application and given the adapter
         * here.
         */
        private SportPlanCreateViewModel injectSportPlanCreateViewModel(SportPlanCreateViewModel model) {
            SportPlanCreateViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SportPlanViewModel, id 25, has a no-argument factory, so this setter is its only link to
         * the REST adapter.
         */
        private SportPlanViewModel injectSportPlanViewModel(SportPlanViewModel model) {
            SportPlanViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SportRecordViewModel, id 26, gets the adapter after its Application-only construction.
         */
        private SportRecordViewModel injectSportRecordViewModel(SportRecordViewModel model) {
            SportRecordViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SportStatisticViewModel, id 27, is wired the same way as SportRecordViewModel.
         */
        private SportStatisticViewModel injectSportStatisticViewModel(SportStatisticViewModel model) {
            SportStatisticViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * UserEffectViewModel, id 28, receives its adapter here.
         */
        private UserEffectViewModel injectUserEffectViewModel(UserEffectViewModel model) {
            UserEffectViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * UserInfoViewModel, id 29, is constructed with the Application and Resources, then given
         * the adapter here.
         */
        private UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel model) {
            UserInfoViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * VideoCommentViewModel, id 31, has a no-argument factory and gets the adapter only here.
         */
        private VideoCommentViewModel injectVideoCommentViewModel(VideoCommentViewModel model) {
            VideoCommentViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * VideoDetailModel, id 32, has the same shape as VideoCommentViewModel.
         */
        private VideoDetailModel injectVideoDetailModel(VideoDetailModel model) {
            VideoDetailModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * VideoIntroViewModel, id 33, is built from the Application, then given the adapter.
         */
        private VideoIntroViewModel injectVideoIntroViewModel(VideoIntroViewModel model) {
            VideoIntroViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * The preference setter here is named injectSpManager but receives the same
         * MyPrivateSpManager singleton the other view models get. AppDetailViewModel's factory, id
         * 43, takes no arguments, so both fields arrive only through this method.
         */
        private AppDetailViewModel injectAppDetailViewModel(AppDetailViewModel model) {
            AppDetailViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            AppDetailViewModel_MembersInjector.injectSpManager(model,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return model;
        }

        /**
         * SportCourseViewModel, id 37, is built from the Application, then given the adapter.
         */
        private SportCourseViewModel injectSportCourseViewModel(SportCourseViewModel model) {
            SportCourseViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * SportSearchViewModel, id 38, has a no-argument factory and gets the adapter only here.
         */
        private SportSearchViewModel injectSportSearchViewModel(SportSearchViewModel model) {
            SportSearchViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * VideoListViewModel, id 34, is wired the same way as SportSearchViewModel.
         */
        private VideoListViewModel injectVideoListViewModel(VideoListViewModel model) {
            VideoListViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * WebViewModel, id 35, is built from the Application and then given the adapter.
         */
        private WebViewModel injectWebViewModel(WebViewModel model) {
            WebViewModel_MembersInjector.injectHetRestAdapter(model,
                    (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
            return model;
        }

        /**
         * Called on each new ViewModelCImpl to find the provider for the requested class. Keys are
         * class-name strings, and LazyClassKeyMap matches them against the requested Class by
         * name, so classes need not be loaded just to build the map. Example: a request for
         * VideoListViewModel finds key ui.video.VideoListViewModel, whose provider carries id 34.
         * Its get() builds the view model with no arguments and sets its adapter. Each key must
         * appear once, because ImmutableMap.Builder.build throws on a duplicate key.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(49)
                    .put("com.calsalio.family.sport.controller.ui.ActivityViewModel", (Provider) activityViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.device.BindViewModel", (Provider) bindViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.device.BleViewModel", (Provider) bleViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostViewModel",
                    (Provider) configureHostViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel", (Provider) familyMemberViewModelProvider)
                    .put("com.calsalio.family.sport.controller.viewmodel.AddOrRelateMemberViewModel", (Provider) addOrRelateMemberViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.fan.FanViewModel", (Provider) fanViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.follow.FollowViewModel", (Provider) followViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel", (Provider) gameIntroViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel", (Provider) growthLevelViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.main.HomeViewModel", (Provider) homeViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.control.HostControlViewModel", (Provider) hostControlViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.device.remotecontrol.PlayingContentViewModel", (Provider) playingContentViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.login.LoginViewModel", (Provider) loginViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.setting.UserDataCenterViewModel", (Provider) userDataCenterViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneViewModel", (Provider) loginByMobilePhoneViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.login.ManagementViewModel", (Provider) managementViewModelProvider)
                    .put("com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel", (Provider) deviceViewModelProvider)
                    .put("com.calsalio.family.sport.controller.viewmodel.FactoryViewModel", (Provider) factoryViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.login.LoginSettingsPwdViewModel", (Provider) loginSettingsPwdViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel", (Provider) loginPwdViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.main.MainViewModel", (Provider) mainViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel",
                    (Provider) markRecordFragmentViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.medal.MedalViewModel", (Provider) medalViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.message.MessageViewModel", (Provider) messageViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.mine.MineViewModel", (Provider) mineViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.events.MyEventsViewModel", (Provider) myEventsViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel",
                    (Provider) personalCenterViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.question.QuestionViewModel", (Provider) questionViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel", (Provider) recentPracticeViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel", (Provider) resetPhoneViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.search.SearchViewModel", (Provider) searchViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.setting.SettingViewModel", (Provider) settingViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sport.SportControlViewModel", (Provider) sportControlViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCreateViewModel",
                    (Provider) sportPlanCreateViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel", (Provider) sportPlanViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel",
                    (Provider) sportRecordViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel",
                    (Provider) sportStatisticViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.usereffect.UserEffectViewModel", (Provider) userEffectViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel", (Provider) userInfoViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel",
                    (Provider) verificationCodeViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel",
                    (Provider) videoCommentViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.video.VideoDetailModel", (Provider) videoDetailModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel",
                    (Provider) videoIntroViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.video.VideoListViewModel", (Provider) videoListViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.webpage.WebViewModel", (Provider) webViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel", (Provider) sportCourseViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.sportsearch.SportSearchViewModel", (Provider) sportSearchViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayViewModel", (Provider) videoBackPlayViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel", (Provider) areaEvaluateViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.area.viewmodel.AreaPlanViewModel", (Provider) areaPlanViewModelProvider)
                    .put("com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel", (Provider) areaViewModelProvider)
                    .put("com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel", (Provider) appDetailViewModelProvider)
                    .put("com.calsalio.family.sport.controller.room.word.WordViewModel", (Provider) wordViewModelProvider).build());
        }

        /**
         * Hilt consults this map only for view models created with assisted arguments. Returning
         * the empty immutable map means such a request finds nothing here.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model here takes assisted arguments.
            return Collections.emptyMap();
        }

        /**
         * Stores both parents before initialize builds the providers, which capture
         * viewModelCImpl, singletonCImpl and activityRetainedCImpl.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle handle) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(handle);
        }

        /**
         * Each case either constructs a view model directly when it has only constructor
         * dependencies, or calls its _Factory.newInstance and then the matching inject helper on
         * viewModelCImpl for field members. The id carried by the instance picks the case, so one
         * class serves every view model in the map.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final ViewModelCImpl viewModelCImpl;
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // ActivityViewModel receives the WorkManager, the constraints provider
                        // (not a Constraints value), the log directory and the preference manager,
                        // then the REST adapter by field. The view model can therefore obtain a
                        // new Constraints from the provider every time it asks.
                        return (T) viewModelCImpl.injectActivityViewModel(ActivityViewModel_Factory.newInstance(singletonCImpl.workManager(),
                                singletonCImpl.provideNetworkConstraintsProvider, singletonCImpl.logFileDirFile(),
                                (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get()));
                    case 1:
                        // No constructor arguments. injectBindViewModel supplies the adapter
                        // afterwards.
                        return (T) viewModelCImpl.injectBindViewModel(BindViewModel_Factory.newInstance());
                    case 2:
                        // BleViewModel takes a BluetoothAdapter from a module method that needs no
                        // context, plus the shared BleRepository. FactoryViewModel in case 50
                        // receives the same pair.
                        return (T) new BleViewModel(SystemServiceModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(),
                                (BleRepository) singletonCImpl.bleRepositoryProvider.get());
                    case 3:
                        // ConfigureHostViewModel gets the Application and a WifiManager looked up
                        // afresh. It has no field members, so no inject helper follows.
                        return (T) new ConfigureHostViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.wifiManager());
                    case 4:
                        // The adapter appears as the third constructor argument and is set again
                        // by injectFamilyMemberViewModel. Both refer to the one cached
                        // HetRestAdapter.
                        return (T) viewModelCImpl.injectFamilyMemberViewModel(FamilyMemberViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.resources(),
                                (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get()));
                    case 5:
                        return (T) viewModelCImpl.injectFanViewModel(FanViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 6:
                        return (T) viewModelCImpl.injectFollowViewModel(FollowViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 7:
                        return (T) viewModelCImpl.injectGameIntroViewModel(GameIntroViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 8:
                        // GrowthLevelViewModel is wired purely by constructor, with the adapter
                        // and Resources.
                        return (T) new GrowthLevelViewModel((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get(),
                                singletonCImpl.resources());
                    case 9:
                        return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance());
                    case 10:
                        // HostControlViewModel takes the adapter, Resources and MyPrivateSpManager
                        // in its constructor and needs no field injection.
                        return (T) new HostControlViewModel((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get(),
                                singletonCImpl.resources(),
                                (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
                    case 140:
                        // the remote's playing card shares the app-wide ShareRepository
                        return (T) PlayingContentViewModel_Factory.newInstance((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get(),
                                (ShareRepository) singletonCImpl.shareRepositoryProvider.get());
                    case 11:
                        // The adapter goes to the constructor here, and injectLoginViewModel sets
                        // it again along with MyPrivateSpManager.
                        return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get()));
                    case 12:
                        return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance());
                    case 13:
                        return (T) viewModelCImpl.injectMarkRecordFragmentViewModel(MarkRecordFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 14:
                        return (T) viewModelCImpl.injectMedalViewModel(MedalViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 15:
                        return (T) viewModelCImpl.injectMessageViewModel(MessageViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 16:
                        // MineViewModel gets a freshly looked-up PackageManager alongside the
                        // Application and the shared preference manager.
                        return (T) viewModelCImpl.injectMineViewModel(MineViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.packageManager(),
                                (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get()));
                    case 17:
                        // Constructor injection only, with the shared REST adapter.
                        return (T) new MyEventsViewModel((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
                    case 18:
                        return (T) viewModelCImpl.injectPersonalCenterViewModel(PersonalCenterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 19:
                        return (T) viewModelCImpl.injectQuestionViewModel(QuestionViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 20:
                        return (T) viewModelCImpl.injectResetPhoneViewModel(ResetPhoneViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 21:
                        return (T) viewModelCImpl.injectSearchViewModel(SearchViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 22:
                        return (T) viewModelCImpl.injectSettingViewModel(SettingViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 23:
                        return (T) viewModelCImpl.injectSportControlViewModel(SportControlViewModel_Factory.newInstance());
                    case 24:
                        return (T) viewModelCImpl.injectSportPlanCreateViewModel(SportPlanCreateViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 25:
                        return (T) viewModelCImpl.injectSportPlanViewModel(SportPlanViewModel_Factory.newInstance());
                    case 26:
                        return (T) viewModelCImpl.injectSportRecordViewModel(SportRecordViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 27:
                        return (T) viewModelCImpl.injectSportStatisticViewModel(SportStatisticViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 28:
                        return (T) viewModelCImpl.injectUserEffectViewModel(UserEffectViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 29:
                        return (T) viewModelCImpl.injectUserInfoViewModel(UserInfoViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.resources()));
                    case 30:
                        // VerificationCodeViewModel is wired by constructor alone, unlike
                        // ResetPhoneViewModel in case 20, which uses a field.
                        return (T) new VerificationCodeViewModel((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
                    case 31:
                        return (T) viewModelCImpl.injectVideoCommentViewModel(VideoCommentViewModel_Factory.newInstance());
                    case 32:
                        return (T) viewModelCImpl.injectVideoDetailModel(VideoDetailModel_Factory.newInstance());
                    case 33:
                        return (T) viewModelCImpl.injectVideoIntroViewModel(VideoIntroViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 34:
                        return (T) viewModelCImpl.injectVideoListViewModel(VideoListViewModel_Factory.newInstance());
                    case 35:
                        return (T) viewModelCImpl.injectWebViewModel(WebViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 36:
                        // WordViewModel takes only the Application and has no inject helper.
                        return (T) new WordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 37:
                        return (T) viewModelCImpl.injectSportCourseViewModel(SportCourseViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
                    case 38:
                        return (T) viewModelCImpl.injectSportSearchViewModel(SportSearchViewModel_Factory.newInstance());
                    case 39:
                        // VideoBackPlayViewModel takes no dependencies from the graph at all.
                        return (T) VideoBackPlayViewModel_Factory.newInstance();
                    case 40:
                        // AreaEvaluateViewModel receives the app-wide ShareRepository, the same
                        // object HomeTabFragment and PlayingContentViewModel hold.
                        return (T) AreaEvaluateViewModel_Factory.newInstance((ShareRepository) singletonCImpl.shareRepositoryProvider.get());
                    case 41:
                        return (T) AreaPlanViewModel_Factory.newInstance((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
                    case 42:
                        // AreaViewModel takes all three shared singletons by constructor, in the
                        // order ShareSpManager, HetRestAdapter, MyPrivateSpManager.
                        return (T) AreaViewModel_Factory.newInstance((ShareSpManager) singletonCImpl.shareSpManagerProvider.get(),
                                (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get(),
                                (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
                    case 43:
                        return (T) viewModelCImpl.injectAppDetailViewModel(AppDetailViewModel_Factory.newInstance());
                    case 44:
                        return (T) viewModelCImpl.injectLoginPwdViewModel(LoginPwdViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get()));
                    case 45:
                        return (T) viewModelCImpl.injectLoginSettingsPwdViewModel(LoginSettingsPwdViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get()));
                    case 46:
                        return (T) viewModelCImpl.injectManagementViewModel(ManagementViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get()));
                    case 47:
                        // Constructor injection only, with the shared adapter.
                        return (T) LoginByMobilePhoneViewModel_Factory.newInstance((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
                    case 48:
                        // UserDataCenterViewModel is built with no graph dependencies.
                        return (T) UserDataCenterViewModel_Factory.newInstance();
                    case 49:
                        return (T) DeviceViewModel_Factory.newInstance((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
                    case 50:
                        // Same inputs as BleViewModel in case 2, so both view models operate on
                        // the one BleRepository.
                        return (T) FactoryViewModel_Factory.newInstance(SystemServiceModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(),
                                (BleRepository) singletonCImpl.bleRepositoryProvider.get());
                    case 51:
                        return (T) new RecentPracticeViewModel((HetRestAdapter) singletonCImpl.hetRestAdapterProvider.get());
                    case 101:
                        // Builds a throwaway _Factory around the cached adapter provider and calls
                        // get() on it immediately. Any adapter the factory pulls from that
                        // provider is therefore the shared singleton.
                        return (T) com.calsalio.family.sport.controller.viewmodel.AddOrRelateMemberViewModel_Factory.create(singletonCImpl.hetRestAdapterProvider).get();
                    default:
                        // Reached only when a provider was created in initialize with an id that
                        // has no case here. The AssertionError reports that id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per activity instance. It injects the four activities listed by its overrides and hands
     * out builders for fragments, views and view models. Its view-model builders are bound to the
     * retained component, not to this one, so view models are not tied to this activity
     * component's lifetime.
     */
    public static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
        private final ActivityCImpl activityCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Injects through BaseActivity's setters, so AddFamilyMemberActivity receives only the two
         * members BaseActivity declares: the shared MyPrivateSpManager and ShareSpManager.
         */
        private AddFamilyMemberActivity injectAddFamilyMemberActivity2(AddFamilyMemberActivity activity) {
            BaseActivity_MembersInjector.injectMyPrivateSpManager(activity,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseActivity_MembersInjector.injectShareSpManager(activity,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return activity;
        }

        /**
         * MainActivity uses its own injector class rather than BaseActivity's. It receives the
         * same two shared preference managers.
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            MainActivity_MembersInjector.injectMyPrivateSpManager(activity,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            MainActivity_MembersInjector.injectShareSpManager(activity,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return activity;
        }

        /**
         * Same BaseActivity wiring as AddFamilyMemberActivity: the two shared preference managers
         * and nothing else.
         */
        private UpdateFamilyMemberActivity injectUpdateFamilyMemberActivity2(UpdateFamilyMemberActivity activity) {
            BaseActivity_MembersInjector.injectMyPrivateSpManager(activity,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseActivity_MembersInjector.injectShareSpManager(activity,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return activity;
        }

        /**
         * UserInformationActivity also injects only through BaseActivity's setters.
         */
        private UserInformationActivity injectUserInformationActivity2(UserInformationActivity activity) {
            BaseActivity_MembersInjector.injectMyPrivateSpManager(activity,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseActivity_MembersInjector.injectShareSpManager(activity,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return activity;
        }

        /**
         * Each fragment gets its own builder, and therefore its own FragmentCImpl, linked to this
         * activity and the retained component.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Builds a new InternalFactoryFactory on each call from the key set and a
         * ViewModelCBuilder tied to the retained component. Hilt's factory uses the keys to decide
         * whether a requested class is built through a new ViewModelCImpl or handed to the default
         * factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Hands out a builder bound to the retained component, so every view model built through
         * it shares that parent.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Maps.toMap pairs every key with Boolean.TRUE; only membership is read. The set and map
         * are rebuilt on each call, so a new view model registered in getHiltViewModelMap must
         * also have its key added here, or Hilt will not route its class to the component.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Guava's ImmutableSet.of takes six single elements and then a varargs array for the
            // rest. That is why the names are split between loose arguments and the String[].
            // Taken together they must name the same 44 classes as the keys in
            // getHiltViewModelMap(). A duplicate here is silently dropped, whereas the map builder
            // rejects a duplicate key.
            return LazyClassKeyMap.of(Maps.toMap(ImmutableSet.of(ActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BindViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BleViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ConfigureHostViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FanViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    new String[]{FollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.calsalio.family.sport.controller.viewmodel.AddOrRelateMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GameIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GrowthLevelViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HostControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserDataCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginByMobilePhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FactoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MarkRecordFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MedalViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MyEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PersonalCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    QuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RecentPracticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ResetPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportPlanCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserEffectViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UserInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VideoCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VideoDetailModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VideoIntroViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VideoListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WebViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SportSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    VideoBackPlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AreaEvaluateViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AreaViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AppDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WordViewModel_HiltModules_KeyModule_ProvideFactory.provide()}), key -> Boolean.TRUE));
        }

        /**
         * Hilt's activity base class calls this; the work happens in
         * injectAddFamilyMemberActivity2.
         */
        @Override
        public void injectAddFamilyMemberActivity(AddFamilyMemberActivity activity) {
            injectAddFamilyMemberActivity2(activity);
        }

        /**
         * Entry point for MainActivity's injection. It delegates to the private helper that sets
         * both managers.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        /**
         * Delegates to injectUpdateFamilyMemberActivity2.
         */
        @Override
        public void injectUpdateFamilyMemberActivity(UpdateFamilyMemberActivity activity) {
            injectUpdateFamilyMemberActivity2(activity);
        }

        /**
         * Delegates to injectUserInformationActivity2.
         */
        @Override
        public void injectUserInformationActivity(UserInformationActivity activity) {
            injectUserInformationActivity2(activity);
        }

        /**
         * Views inside this activity, outside any fragment, get components built from this
         * builder.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Stores the parents; the Activity argument is only needed at the builder level to satisfy
         * its required-instance check.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Component for custom views hosted directly in an activity. It injects three course views,
     * each with a newly constructed adapter.
     */
    public static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
        private final ViewCImpl viewCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        private ActionCurseView injectActionCurseView2(ActionCurseView view) {
            // Each ActionCurseView gets its own new SportActionAdapter.
            ActionCurseView_MembersInjector.injectMAdapter(view, new SportActionAdapter());
            return view;
        }

        @Override
        public void injectActionCurseView(ActionCurseView view) {
            injectActionCurseView2(view);
        }

        /**
         * Each ExerciseCurseView gets its own SportExerciseAdapter, so two such views never share
         * list data.
         */
        private ExerciseCurseView injectExerciseCurseView2(ExerciseCurseView view) {
            ExerciseCurseView_MembersInjector.injectMAdapter(view, new SportExerciseAdapter());
            return view;
        }

        /**
         * SportCourseView likewise gets a separate SportCurseAdapter per view.
         */
        private SportCourseView injectSportCourseView2(SportCourseView view) {
            SportCourseView_MembersInjector.injectMAdapter(view, new SportCurseAdapter());
            return view;
        }

        /**
         * Hilt's view base class calls this; injectExerciseCurseView2 does the work.
         */
        @Override
        public void injectExerciseCurseView(ExerciseCurseView view) {
            injectExerciseCurseView2(view);
        }

        /**
         * Delegates to injectSportCourseView2.
         */
        @Override
        public void injectSportCourseView(SportCourseView view) {
            injectSportCourseView2(view);
        }

        /**
         * Stores the three ancestors; ViewCBuilder has already checked that a View was supplied.
         */
        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * One per fragment instance. Most inject methods set the two BaseFragment preference managers
     * from the root's cached providers and then any fragment-specific members. Adapters are
     * created with new on each injection, so every fragment instance has its own adapter objects.
     * Hilt calls the public inject overrides when the fragment attaches, and the private helpers
     * with the trailing 2 do the field work.
     */
    public static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        /**
         * Besides the two BaseFragment managers, AppInfoFragment receives a ClipboardManager that
         * the root looks up afresh for this call.
         */
        private AppInfoFragment injectAppInfoFragment2(AppInfoFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            AppInfoFragment_MembersInjector.injectClipboardManager(fragment, singletonCImpl.clipboardManager());
            return fragment;
        }

        /**
         * BaseBlueToothFragment gets only the two BaseFragment managers.
         */
        private BaseBlueToothFragment injectBaseBlueToothFragment2(BaseBlueToothFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * CommentBottomDialog is not a BaseFragment. It receives only its own MyPrivateSpManager,
         * through its own injector.
         */
        private CommentBottomDialog injectCommentBottomDialog2(CommentBottomDialog dialog) {
            CommentBottomDialog_MembersInjector.injectMyPrivateSpManager(dialog,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return dialog;
        }

        /**
         * Each CommentListFragment instance gets a new CommentListAdapter after the shared
         * managers.
         */
        private CommentListFragment injectCommentListFragment2(CommentListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            CommentListFragment_MembersInjector.injectMAdapter(fragment, new CommentListAdapter());
            return fragment;
        }

        private ConfigureHostFragment injectConfigureHostFragment2(ConfigureHostFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * RemoteControlFragment gets only the BaseFragment managers. Its PlayingContentViewModel,
         * which reaches ShareRepository, comes from the view-model map instead.
         */
        private RemoteControlFragment injectRemoteControlFragment2(RemoteControlFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private DanceControlFragment injectDanceControlFragment2(DanceControlFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private DeviceDetailFragment injectDeviceDetailFragment2(DeviceDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private EventListFragment injectEventListFragment2(EventListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * A new FanListAdapter per fragment instance, so recreating the fragment also recreates
         * its adapter.
         */
        private FanListFragment injectFanListFragment2(FanListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            FanListFragment_MembersInjector.injectMAdapter(fragment, new FanListAdapter());
            return fragment;
        }

        /**
         * FanMsgListFragment gets its own new FanMsgListAdapter.
         */
        private FanMsgListFragment injectFanMsgListFragment2(FanMsgListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            FanMsgListFragment_MembersInjector.injectMAdapter(fragment, new FanMsgListAdapter());
            return fragment;
        }

        /**
         * Two different adapter types: FeedbackLabelAdapter for one field and SelectTypeAdapter
         * for the other, both newly constructed.
         */
        private FeedBackFragment injectFeedBackFragment2(FeedBackFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            FeedBackFragment_MembersInjector.injectAdapter(fragment, new FeedbackLabelAdapter());
            FeedBackFragment_MembersInjector.injectSelectAdapter(fragment, new SelectTypeAdapter());
            return fragment;
        }

        /**
         * FollowListFragment gets a new FollowListAdapter. SearchResultUserFragment gets a
         * separate instance of the same type.
         */
        private FollowListFragment injectFollowListFragment2(FollowListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            FollowListFragment_MembersInjector.injectMAdapter(fragment, new FollowListAdapter());
            return fragment;
        }

        /**
         * GameControlFragment gets a new GamePlayInfoAdapter alongside the shared managers.
         */
        private GameControlFragment injectGameControlFragment2(GameControlFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            GameControlFragment_MembersInjector.injectMAdapter(fragment, new GamePlayInfoAdapter());
            return fragment;
        }

        private AppDetailContentFragment injectAppDetailContentFragment2(AppDetailContentFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private AppDetailFragment injectAppDetailFragment2(AppDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private AppDetailProfileFragment injectAppDetailProfileFragment2(AppDetailProfileFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private AppDetailRankingFragment injectAppDetailRankingFragment2(AppDetailRankingFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * CommentDetailListFragment does not inherit BaseFragment's injection, which is why it
         * uses its own injector class.
         */
        private CommentDetailListFragment injectCommentDetailListFragment2(CommentDetailListFragment fragment) {
            // A bottom sheet, not a BaseFragment: it receives only its own MyPrivateSpManager.
            CommentDetailListFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            return fragment;
        }

        private ContentDetailFragment injectContentDetailFragment2(ContentDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Sets the two managers first, then a PackageManager looked up anew for this fragment.
         */
        private GameDetailFragment injectGameDetailFragment2(GameDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            GameDetailFragment_MembersInjector.injectPackageManager(fragment, singletonCImpl.packageManager());
            return fragment;
        }

        private GameIntroFragment injectGameIntroFragment2(GameIntroFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private GameRecordFragment injectGameRecordFragment2(GameRecordFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private GetPhoneNumFragment injectGetPhoneNumFragment2(GetPhoneNumFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Three adapters of three types. TaskListAdapter is the only one that needs a graph
         * dependency, Resources, so it comes from the taskListAdapter helper rather than a bare
         * new.
         */
        private GrowthLevelFragment injectGrowthLevelFragment2(GrowthLevelFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            GrowthLevelFragment_MembersInjector.injectEquityListAdapter(fragment, new EquityListAdapter());
            GrowthLevelFragment_MembersInjector.injectLevelViewPageAdapter(fragment, new GrowthLevelAdapter());
            GrowthLevelFragment_MembersInjector.injectTaskListAdapter(fragment, taskListAdapter());
            return fragment;
        }

        /**
         * HomeTabFragment is the only fragment here that receives the app-wide ShareRepository
         * directly. It shares that object with PlayingContentViewModel and AreaEvaluateViewModel.
         */
        private HomeTabFragment injectHomeTabFragment2(HomeTabFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            HomeTabFragment_MembersInjector.injectShareRepository(fragment,
                    (ShareRepository) singletonCImpl.shareRepositoryProvider.get());
            return fragment;
        }

        /**
         * LikeListFragment gets its own new LikeListAdapter.
         */
        private LikeListFragment injectLikeListFragment2(LikeListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LikeListFragment_MembersInjector.injectMAdapter(fragment, new LikeListAdapter());
            return fragment;
        }

        private LoginByMobilePhoneFragment injectLoginByMobilePhoneFragment2(LoginByMobilePhoneFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Resources are set after the two managers. Each call asks the root afresh.
         */
        private LoginPhoneManageFragment injectLoginPhoneManageFragment2(LoginPhoneManageFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LoginPhoneManageFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        /**
         * Same pattern as LoginPhoneManageFragment: the two managers, then Resources.
         */
        private LoginSettingsFragment injectLoginSettingsFragment2(LoginSettingsFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LoginSettingsFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        /**
         * LoginForgetFragment also receives Resources after the BaseFragment fields.
         */
        private LoginForgetFragment injectLoginForgetFragment2(LoginForgetFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LoginForgetFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        /**
         * LoginPwdFragment gets the managers and Resources in that order.
         */
        private LoginPwdFragment injectLoginPwdFragment2(LoginPwdFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LoginPwdFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        /**
         * LoginPwdManageFragment follows the same managers-then-Resources pattern.
         */
        private LoginPwdManageFragment injectLoginPwdManageFragment2(LoginPwdManageFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LoginPwdManageFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        private VerifyTheVerificationCode injectVerifyTheVerificationCode2(VerifyTheVerificationCode fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private ThirdLoginFragment injectThirdLoginFragment2(ThirdLoginFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private HistoryVersionFragment injectHistoryVersionFragment2(HistoryVersionFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private AddOrRelateMemberFragment injectAddOrRelateMemberFragment2(AddOrRelateMemberFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private UserDataCenterFragment injectUserDataCenterFragment2(UserDataCenterFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private OfficialWeChatFragment injectOfficialWeChatFragment2(OfficialWeChatFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * LoginFragment takes Resources through its own injector, after the BaseFragment fields.
         */
        private LoginFragment injectLoginFragment2(LoginFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            LoginFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        private LoginNameFragment injectLoginNameFragment2(LoginNameFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private LoginSexFragment injectLoginSexFragment2(LoginSexFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private MainFragment injectMainFragment2(MainFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Two separate ScoreRecordListAdapter objects, one per field, plus Resources. The two
         * lists therefore never share item data.
         */
        private MarkRecordFragment injectMarkRecordFragment2(MarkRecordFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            MarkRecordFragment_MembersInjector.injectMarkRecordAdapter(fragment, new ScoreRecordListAdapter());
            MarkRecordFragment_MembersInjector.injectMarkRecordShareAdapter(fragment, new ScoreRecordListAdapter());
            MarkRecordFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        private MedalDetailFragment injectMedalDetailFragment2(MedalDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Four separate MedalListAdapter objects, one per field. The community, sport, run and
         * level lists each keep their own items and listeners.
         */
        private MedalListFragment injectMedalListFragment2(MedalListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            MedalListFragment_MembersInjector.injectMCommunityAdapter(fragment, new MedalListAdapter());
            MedalListFragment_MembersInjector.injectMSportAdapter(fragment, new MedalListAdapter());
            MedalListFragment_MembersInjector.injectMRunAdapter(fragment, new MedalListAdapter());
            MedalListFragment_MembersInjector.injectMLevelAdapter(fragment, new MedalListAdapter());
            return fragment;
        }

        /**
         * MedalOtherUserListFragment gets its own MedalUserListAdapter, distinct from the one
         * MedalUserListFragment receives.
         */
        private MedalOtherUserListFragment injectMedalOtherUserListFragment2(MedalOtherUserListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            MedalOtherUserListFragment_MembersInjector.injectMSportAdapter(fragment, new MedalUserListAdapter());
            return fragment;
        }

        /**
         * A new MedalUserListAdapter per MedalUserListFragment instance.
         */
        private MedalUserListFragment injectMedalUserListFragment2(MedalUserListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            MedalUserListFragment_MembersInjector.injectMSportAdapter(fragment, new MedalUserListAdapter());
            return fragment;
        }

        /**
         * MessageListFragment gets a new MessageListAdapter.
         */
        private MessageListFragment injectMessageListFragment2(MessageListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            MessageListFragment_MembersInjector.injectMAdapter(fragment, new MessageListAdapter());
            return fragment;
        }

        private MessageSettingFragment injectMessageSettingFragment2(MessageSettingFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private MineFragment injectMineFragment2(MineFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * MyEventsFragment receives Resources after the two managers.
         */
        private MyEventsFragment injectMyEventsFragment2(MyEventsFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            MyEventsFragment_MembersInjector.injectResources(fragment, singletonCImpl.resources());
            return fragment;
        }

        private NewPhoneNumFragment injectNewPhoneNumFragment2(NewPhoneNumFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * PersonalCenterFragment gets its own VideoAdapter. VideoFragment receives a different
         * instance of the same type.
         */
        private PersonalCenterFragment injectPersonalCenterFragment2(PersonalCenterFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            PersonalCenterFragment_MembersInjector.injectMAdapter(fragment, new VideoAdapter());
            return fragment;
        }

        private PhoneVerificationCodeFragment injectPhoneVerificationCodeFragment2(PhoneVerificationCodeFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Each question fragment gets its own new QuestionAdapter. SportPlanAbilityFragment and
         * SportPlanCountFragment reuse the type, but never an instance.
         */
        private QuestionBirthdayFragment injectQuestionBirthdayFragment2(QuestionBirthdayFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            QuestionBirthdayFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private QuestionCountFragment injectQuestionCountFragment2(QuestionCountFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            QuestionCountFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private QuestionHeightFragment injectQuestionHeightFragment2(QuestionHeightFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            QuestionHeightFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private QuestionPurposeFragment injectQuestionPurposeFragment2(QuestionPurposeFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            QuestionPurposeFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private QuestionTestFragment injectQuestionTestFragment2(QuestionTestFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            QuestionTestFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private QuestionWeightFragment injectQuestionWeightFragment2(QuestionWeightFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            QuestionWeightFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private QuestionnaireTipsFragment injectQuestionnaireTipsFragment2(QuestionnaireTipsFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Two independent RankAdapter instances for the two fields, both created during this call.
         */
        private RankFragment injectRankFragment2(RankFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            RankFragment_MembersInjector.injectRankAdapter(fragment, new RankAdapter());
            RankFragment_MembersInjector.injectRankShareAdapter(fragment, new RankAdapter());
            return fragment;
        }

        private ScanQRFragment injectScanQRFragment2(ScanQRFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private SearchFragment injectSearchFragment2(SearchFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * SearchResultContentFragment gets a new SearchContentAdapter.
         */
        private SearchResultContentFragment injectSearchResultContentFragment2(SearchResultContentFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SearchResultContentFragment_MembersInjector.injectSearchContentAdapter(fragment, new SearchContentAdapter());
            return fragment;
        }

        private SearchResultFragment injectSearchResultFragment2(SearchResultFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * A fresh FollowListAdapter separate from FollowListFragment's, so search results and the
         * follow list do not share state.
         */
        private SearchResultUserFragment injectSearchResultUserFragment2(SearchResultUserFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SearchResultUserFragment_MembersInjector.injectFollowListAdapter(fragment, new FollowListAdapter());
            return fragment;
        }

        /**
         * SettingFragment receives a new SportRecordAdapter. SportCalendarFragment gets another
         * instance of that type.
         */
        private SettingFragment injectSettingFragment2(SettingFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SettingFragment_MembersInjector.injectMAdapter(fragment, new SportRecordAdapter());
            return fragment;
        }

        private SplashFragment injectSplashFragment2(SplashFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * SportCalendarFragment's SportRecordAdapter is a separate object from SettingFragment's.
         */
        private SportCalendarFragment injectSportCalendarFragment2(SportCalendarFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportCalendarFragment_MembersInjector.injectMAdapter(fragment, new SportRecordAdapter());
            return fragment;
        }

        /**
         * Two separate SportConsumeAdapter objects, one per field, both made here.
         */
        private SportConsumeFragment injectSportConsumeFragment2(SportConsumeFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportConsumeFragment_MembersInjector.injectMAdapter(fragment, new SportConsumeAdapter());
            SportConsumeFragment_MembersInjector.injectMEnergyAdapter(fragment, new SportConsumeAdapter());
            return fragment;
        }

        private SportControlFragment injectSportControlFragment2(SportControlFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private SportPlanAbilityFragment injectSportPlanAbilityFragment2(SportPlanAbilityFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportPlanAbilityFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        /**
         * SportPlanBodyFragment gets a new SportPlanBodyAdapter.
         */
        private SportPlanBodyFragment injectSportPlanBodyFragment2(SportPlanBodyFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportPlanBodyFragment_MembersInjector.injectMAdapter(fragment, new SportPlanBodyAdapter());
            return fragment;
        }

        private SportPlanCountFragment injectSportPlanCountFragment2(SportPlanCountFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportPlanCountFragment_MembersInjector.injectMAdapter(fragment, new QuestionAdapter());
            return fragment;
        }

        private SportPlanFragment injectSportPlanFragment2(SportPlanFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private SportPlanHeightWeightFragment injectSportPlanHeightWeightFragment2(SportPlanHeightWeightFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private SportPlanHomeFragment injectSportPlanHomeFragment2(SportPlanHomeFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private SportPlanSelectFragment injectSportPlanSelectFragment2(SportPlanSelectFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * SportPlanTargetFragment gets a new SportPlanTargetAdapter.
         */
        private SportPlanTargetFragment injectSportPlanTargetFragment2(SportPlanTargetFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportPlanTargetFragment_MembersInjector.injectMAdapter(fragment, new SportPlanTargetAdapter());
            return fragment;
        }

        /**
         * SportPlanWeekFragment gets a new WeekAdapter.
         */
        private SportPlanWeekFragment injectSportPlanWeekFragment2(SportPlanWeekFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportPlanWeekFragment_MembersInjector.injectMAdapter(fragment, new WeekAdapter());
            return fragment;
        }

        /**
         * SportRecordDetailFragment receives a new GameTennisListAdapter.
         */
        private SportRecordDetailFragment injectSportRecordDetailFragment2(SportRecordDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportRecordDetailFragment_MembersInjector.injectTennisAdapter(fragment, new GameTennisListAdapter());
            return fragment;
        }

        /**
         * Two adapters of different types, MutiSportRecordAdapter and MemberAdapter, set in that
         * order after the managers.
         */
        private SportRecordFragment injectSportRecordFragment2(SportRecordFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportRecordFragment_MembersInjector.injectMAdapter(fragment, new MutiSportRecordAdapter());
            SportRecordFragment_MembersInjector.injectMMemberAdapter(fragment, new MemberAdapter());
            return fragment;
        }

        private StartHostFragment injectStartHostFragment2(StartHostFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private TargetResetFragment injectTargetResetFragment2(TargetResetFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private TrainTargetFragment injectTrainTargetFragment2(TrainTargetFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private UnRegisterFragment injectUnRegisterFragment2(UnRegisterFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private UserEffectFragment injectUserEffectFragment2(UserEffectFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private UserEffectLoadingFragment injectUserEffectLoadingFragment2(UserEffectLoadingFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private UserInformationFragment injectUserInformationFragment2(UserInformationFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * VideoCommentFragment gets a new VideoCommentAdapter.
         */
        private VideoCommentFragment injectVideoCommentFragment2(VideoCommentFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            VideoCommentFragment_MembersInjector.injectVideoCommentAdapter(fragment, new VideoCommentAdapter());
            return fragment;
        }

        /**
         * A PackageManager looked up afresh is set after the two managers, as for
         * GameDetailFragment.
         */
        private VideoDetailFragment injectVideoDetailFragment2(VideoDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            VideoDetailFragment_MembersInjector.injectPackageManager(fragment, singletonCImpl.packageManager());
            return fragment;
        }

        private VideoIntroFragment injectVideoIntroFragment2(VideoIntroFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private VideoListFragment injectVideoListFragment2(VideoListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * WebViewFragment receives its own ClipboardManager lookup, as AppInfoFragment does.
         */
        private WebViewFragment injectWebViewFragment2(WebViewFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            WebViewFragment_MembersInjector.injectClipboardManager(fragment, singletonCImpl.clipboardManager());
            return fragment;
        }

        private WeightRecordFragment injectWeightRecordFragment2(WeightRecordFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        private WifiInfoFragment injectWifiInfoFragment2(WifiInfoFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        /**
         * Constructs a TaskListAdapter with Resources on each call. Only GrowthLevelFragment's
         * injection calls it, so each such fragment gets its own adapter.
         */
        private TaskListAdapter taskListAdapter() {
            return new TaskListAdapter(singletonCImpl.resources());
        }

        /**
         * Returns the hosting activity's factory, so fragments use the same key set and the same
         * retained parent for their view models.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Hilt calls this when AppInfoFragment attaches; the fields are set by
         * injectAppInfoFragment2.
         */
        @Override
        public void injectAppInfoFragment(AppInfoFragment fragment) {
            injectAppInfoFragment2(fragment);
        }

        @Override
        public void injectBaseBlueToothFragment(BaseBlueToothFragment fragment) {
            injectBaseBlueToothFragment2(fragment);
        }

        @Override
        public void injectCommentBottomDialog(CommentBottomDialog dialog) {
            injectCommentBottomDialog2(dialog);
        }

        @Override
        public void injectCommentListFragment(CommentListFragment fragment) {
            injectCommentListFragment2(fragment);
        }

        @Override
        public void injectConfigureHostFragment(ConfigureHostFragment fragment) {
            injectConfigureHostFragment2(fragment);
        }

        @Override
        public void injectDanceControlFragment(DanceControlFragment fragment) {
            injectDanceControlFragment2(fragment);
        }

        @Override
        public void injectRemoteControlFragment(RemoteControlFragment fragment) {
            injectRemoteControlFragment2(fragment);
        }

        @Override
        public void injectDeviceDetailFragment(DeviceDetailFragment fragment) {
            injectDeviceDetailFragment2(fragment);
        }

        @Override
        public void injectEventListFragment(EventListFragment fragment) {
            injectEventListFragment2(fragment);
        }

        @Override
        public void injectFanListFragment(FanListFragment fragment) {
            injectFanListFragment2(fragment);
        }

        @Override
        public void injectFanMsgListFragment(FanMsgListFragment fragment) {
            injectFanMsgListFragment2(fragment);
        }

        @Override
        public void injectFeedBackFragment(FeedBackFragment fragment) {
            injectFeedBackFragment2(fragment);
        }

        @Override
        public void injectFollowListFragment(FollowListFragment fragment) {
            injectFollowListFragment2(fragment);
        }

        @Override
        public void injectGameControlFragment(GameControlFragment fragment) {
            injectGameControlFragment2(fragment);
        }

        @Override
        public void injectAppDetailContentFragment(AppDetailContentFragment fragment) {
            injectAppDetailContentFragment2(fragment);
        }

        @Override
        public void injectAppDetailFragment(AppDetailFragment fragment) {
            injectAppDetailFragment2(fragment);
        }

        @Override
        public void injectAppDetailProfileFragment(AppDetailProfileFragment fragment) {
            injectAppDetailProfileFragment2(fragment);
        }

        @Override
        public void injectAppDetailRankingFragment(AppDetailRankingFragment fragment) {
            injectAppDetailRankingFragment2(fragment);
        }

        /**
         * Delegates to the helper that sets only MyPrivateSpManager, not the BaseFragment pair.
         */
        @Override
        public void injectCommentDetailListFragment(CommentDetailListFragment fragment) {
            injectCommentDetailListFragment2(fragment);
        }

        @Override
        public void injectContentDetailFragment(ContentDetailFragment fragment) {
            injectContentDetailFragment2(fragment);
        }

        @Override
        public void injectGameDetailFragment(GameDetailFragment fragment) {
            injectGameDetailFragment2(fragment);
        }

        @Override
        public void injectGameIntroFragment(GameIntroFragment fragment) {
            injectGameIntroFragment2(fragment);
        }

        @Override
        public void injectGameRecordFragment(GameRecordFragment fragment) {
            injectGameRecordFragment2(fragment);
        }

        @Override
        public void injectGetPhoneNumFragment(GetPhoneNumFragment fragment) {
            injectGetPhoneNumFragment2(fragment);
        }

        @Override
        public void injectGrowthLevelFragment(GrowthLevelFragment fragment) {
            injectGrowthLevelFragment2(fragment);
        }

        /**
         * Delegates to the helper that also sets the shared ShareRepository.
         */
        @Override
        public void injectHomeTabFragment(HomeTabFragment fragment) {
            injectHomeTabFragment2(fragment);
        }

        @Override
        public void injectLikeListFragment(LikeListFragment fragment) {
            injectLikeListFragment2(fragment);
        }

        @Override
        public void injectLoginByMobilePhoneFragment(LoginByMobilePhoneFragment fragment) {
            injectLoginByMobilePhoneFragment2(fragment);
        }

        @Override
        public void injectLoginPhoneManageFragment(LoginPhoneManageFragment fragment) {
            injectLoginPhoneManageFragment2(fragment);
        }

        @Override
        public void injectLoginSettingsFragment(LoginSettingsFragment fragment) {
            injectLoginSettingsFragment2(fragment);
        }

        @Override
        public void injectLoginForgetFragment(LoginForgetFragment fragment) {
            injectLoginForgetFragment2(fragment);
        }

        @Override
        public void injectLoginPwdFragment(LoginPwdFragment fragment) {
            injectLoginPwdFragment2(fragment);
        }

        @Override
        public void injectLoginPwdManageFragment(LoginPwdManageFragment fragment) {
            injectLoginPwdManageFragment2(fragment);
        }

        @Override
        public void injectVerifyTheVerificationCode(VerifyTheVerificationCode fragment) {
            injectVerifyTheVerificationCode2(fragment);
        }

        /**
         * Sets the BaseFragment fields directly instead of through a private helper; the effect
         * matches the helpers above.
         */
        @Override
        public void injectDeviceManagerFragment(DeviceManagerFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
        }

        /**
         * Same inline BaseFragment wiring as injectDeviceManagerFragment.
         */
        @Override
        public void injectInstitutionFragment(InstitutionFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
        }

        /**
         * ManagementSettingsFragment gets only the two shared preference managers, set inline.
         */
        @Override
        public void injectManagementSettingsFragment(ManagementSettingsFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
        }

        /**
         * ByMobilePhoneFragment is also wired inline with the two managers.
         */
        @Override
        public void injectByMobilePhoneFragment(ByMobilePhoneFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
        }

        @Override
        public void injectThirdLoginFragment(ThirdLoginFragment fragment) {
            injectThirdLoginFragment2(fragment);
        }

        @Override
        public void injectHistoryVersionFragment(HistoryVersionFragment fragment) {
            injectHistoryVersionFragment2(fragment);
        }

        @Override
        public void injectAddOrRelateMemberFragment(AddOrRelateMemberFragment fragment) {
            injectAddOrRelateMemberFragment2(fragment);
        }

        @Override
        public void injectUserDataCenterFragment(UserDataCenterFragment fragment) {
            injectUserDataCenterFragment2(fragment);
        }

        @Override
        public void injectOfficialWeChatFragment(OfficialWeChatFragment fragment) {
            injectOfficialWeChatFragment2(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectLoginFragment2(fragment);
        }

        @Override
        public void injectLoginNameFragment(LoginNameFragment fragment) {
            injectLoginNameFragment2(fragment);
        }

        @Override
        public void injectLoginSexFragment(LoginSexFragment fragment) {
            injectLoginSexFragment2(fragment);
        }

        @Override
        public void injectMainFragment(MainFragment fragment) {
            injectMainFragment2(fragment);
        }

        @Override
        public void injectMarkRecordFragment(MarkRecordFragment fragment) {
            injectMarkRecordFragment2(fragment);
        }

        @Override
        public void injectMedalDetailFragment(MedalDetailFragment fragment) {
            injectMedalDetailFragment2(fragment);
        }

        /**
         * Delegates to the helper that builds four separate medal adapters.
         */
        @Override
        public void injectMedalListFragment(MedalListFragment fragment) {
            injectMedalListFragment2(fragment);
        }

        @Override
        public void injectMedalOtherUserListFragment(MedalOtherUserListFragment fragment) {
            injectMedalOtherUserListFragment2(fragment);
        }

        @Override
        public void injectMedalUserListFragment(MedalUserListFragment fragment) {
            injectMedalUserListFragment2(fragment);
        }

        @Override
        public void injectMessageListFragment(MessageListFragment fragment) {
            injectMessageListFragment2(fragment);
        }

        @Override
        public void injectMessageSettingFragment(MessageSettingFragment fragment) {
            injectMessageSettingFragment2(fragment);
        }

        @Override
        public void injectMineFragment(MineFragment fragment) {
            injectMineFragment2(fragment);
        }

        @Override
        public void injectMyEventsFragment(MyEventsFragment fragment) {
            injectMyEventsFragment2(fragment);
        }

        @Override
        public void injectNewPhoneNumFragment(NewPhoneNumFragment fragment) {
            injectNewPhoneNumFragment2(fragment);
        }

        @Override
        public void injectPersonalCenterFragment(PersonalCenterFragment fragment) {
            injectPersonalCenterFragment2(fragment);
        }

        @Override
        public void injectPhoneVerificationCodeFragment(PhoneVerificationCodeFragment fragment) {
            injectPhoneVerificationCodeFragment2(fragment);
        }

        @Override
        public void injectQuestionBirthdayFragment(QuestionBirthdayFragment fragment) {
            injectQuestionBirthdayFragment2(fragment);
        }

        @Override
        public void injectQuestionCountFragment(QuestionCountFragment fragment) {
            injectQuestionCountFragment2(fragment);
        }

        @Override
        public void injectQuestionHeightFragment(QuestionHeightFragment fragment) {
            injectQuestionHeightFragment2(fragment);
        }

        @Override
        public void injectQuestionPurposeFragment(QuestionPurposeFragment fragment) {
            injectQuestionPurposeFragment2(fragment);
        }

        @Override
        public void injectQuestionTestFragment(QuestionTestFragment fragment) {
            injectQuestionTestFragment2(fragment);
        }

        @Override
        public void injectQuestionWeightFragment(QuestionWeightFragment fragment) {
            injectQuestionWeightFragment2(fragment);
        }

        @Override
        public void injectQuestionnaireTipsFragment(QuestionnaireTipsFragment fragment) {
            injectQuestionnaireTipsFragment2(fragment);
        }

        @Override
        public void injectRankFragment(RankFragment fragment) {
            injectRankFragment2(fragment);
        }

        @Override
        public void injectScanQRFragment(ScanQRFragment fragment) {
            injectScanQRFragment2(fragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            injectSearchFragment2(fragment);
        }

        @Override
        public void injectSearchResultContentFragment(SearchResultContentFragment fragment) {
            injectSearchResultContentFragment2(fragment);
        }

        @Override
        public void injectSearchResultFragment(SearchResultFragment fragment) {
            injectSearchResultFragment2(fragment);
        }

        @Override
        public void injectSearchResultUserFragment(SearchResultUserFragment fragment) {
            injectSearchResultUserFragment2(fragment);
        }

        @Override
        public void injectSettingFragment(SettingFragment fragment) {
            injectSettingFragment2(fragment);
        }

        @Override
        public void injectSplashFragment(SplashFragment fragment) {
            injectSplashFragment2(fragment);
        }

        @Override
        public void injectSportCalendarFragment(SportCalendarFragment fragment) {
            injectSportCalendarFragment2(fragment);
        }

        @Override
        public void injectSportConsumeFragment(SportConsumeFragment fragment) {
            injectSportConsumeFragment2(fragment);
        }

        @Override
        public void injectSportControlFragment(SportControlFragment fragment) {
            injectSportControlFragment2(fragment);
        }

        @Override
        public void injectSportPlanAbilityFragment(SportPlanAbilityFragment fragment) {
            injectSportPlanAbilityFragment2(fragment);
        }

        @Override
        public void injectSportPlanBodyFragment(SportPlanBodyFragment fragment) {
            injectSportPlanBodyFragment2(fragment);
        }

        @Override
        public void injectSportPlanCountFragment(SportPlanCountFragment fragment) {
            injectSportPlanCountFragment2(fragment);
        }

        @Override
        public void injectSportPlanFragment(SportPlanFragment fragment) {
            injectSportPlanFragment2(fragment);
        }

        @Override
        public void injectSportPlanHeightWeightFragment(SportPlanHeightWeightFragment fragment) {
            injectSportPlanHeightWeightFragment2(fragment);
        }

        @Override
        public void injectSportPlanHomeFragment(SportPlanHomeFragment fragment) {
            injectSportPlanHomeFragment2(fragment);
        }

        @Override
        public void injectSportPlanSelectFragment(SportPlanSelectFragment fragment) {
            injectSportPlanSelectFragment2(fragment);
        }

        @Override
        public void injectSportPlanTargetFragment(SportPlanTargetFragment fragment) {
            injectSportPlanTargetFragment2(fragment);
        }

        @Override
        public void injectSportPlanWeekFragment(SportPlanWeekFragment fragment) {
            injectSportPlanWeekFragment2(fragment);
        }

        @Override
        public void injectSportRecordDetailFragment(SportRecordDetailFragment fragment) {
            injectSportRecordDetailFragment2(fragment);
        }

        @Override
        public void injectSportRecordFragment(SportRecordFragment fragment) {
            injectSportRecordFragment2(fragment);
        }

        @Override
        public void injectStartHostFragment(StartHostFragment fragment) {
            injectStartHostFragment2(fragment);
        }

        @Override
        public void injectTargetResetFragment(TargetResetFragment fragment) {
            injectTargetResetFragment2(fragment);
        }

        @Override
        public void injectTrainTargetFragment(TrainTargetFragment fragment) {
            injectTrainTargetFragment2(fragment);
        }

        @Override
        public void injectUnRegisterFragment(UnRegisterFragment fragment) {
            injectUnRegisterFragment2(fragment);
        }

        @Override
        public void injectUserEffectFragment(UserEffectFragment fragment) {
            injectUserEffectFragment2(fragment);
        }

        @Override
        public void injectUserEffectLoadingFragment(UserEffectLoadingFragment fragment) {
            injectUserEffectLoadingFragment2(fragment);
        }

        @Override
        public void injectUserInformationFragment(UserInformationFragment fragment) {
            injectUserInformationFragment2(fragment);
        }

        private AreaContentFragment injectAreaContentFragment2(AreaContentFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectAreaContentFragment(AreaContentFragment fragment) {
            injectAreaContentFragment2(fragment);
        }

        private AreaMainFragment injectAreaMainFragment2(AreaMainFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectAreaMainFragment(AreaMainFragment fragment) {
            injectAreaMainFragment2(fragment);
        }

        private AreaPlanFragment injectAreaPlanFragment2(AreaPlanFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectAreaPlanFragment(AreaPlanFragment fragment) {
            injectAreaPlanFragment2(fragment);
        }

        private ElderlyAreaFragment injectElderlyAreaFragment2(ElderlyAreaFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectElderlyAreaFragment(ElderlyAreaFragment fragment) {
            injectElderlyAreaFragment2(fragment);
        }

        private EvaluateMainFragment injectEvaluateMainFragment2(EvaluateMainFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectEvaluateMainFragment(EvaluateMainFragment fragment) {
            injectEvaluateMainFragment2(fragment);
        }

        private PhysicalBetterFragment injectPhysicalBetterFragment2(PhysicalBetterFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectPhysicalBetterFragment(PhysicalBetterFragment fragment) {
            injectPhysicalBetterFragment2(fragment);
        }

        private PhysicalImproveFragment injectPhysicalImproveFragment2(PhysicalImproveFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectPhysicalImproveFragment(PhysicalImproveFragment fragment) {
            injectPhysicalImproveFragment2(fragment);
        }

        private SportActionDetailFragment injectSportActionDetailFragment2(SportActionDetailFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            return fragment;
        }

        @Override
        public void injectSportActionDetailFragment(SportActionDetailFragment fragment) {
            injectSportActionDetailFragment2(fragment);
        }

        private SportActionLibraryFragment injectSportActionLibraryFragment2(SportActionLibraryFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportActionLibraryFragment_MembersInjector.injectMAdapter(fragment, new SportActionLibraryAdapter());
            return fragment;
        }

        @Override
        public void injectSportActionLibraryFragment(SportActionLibraryFragment fragment) {
            injectSportActionLibraryFragment2(fragment);
        }

        private SportActionListFragment injectSportActionListFragment2(SportActionListFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportActionListFragment_MembersInjector.injectMAdapter(fragment, new SportActionListAdapter());
            return fragment;
        }

        @Override
        public void injectSportActionListFragment(SportActionListFragment fragment) {
            injectSportActionListFragment2(fragment);
        }

        private SportActionTypeFragment injectSportActionTypeFragment2(SportActionTypeFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            SportActionTypeFragment_MembersInjector.injectMAdapter(fragment, new SportActionTypeAdapter());
            return fragment;
        }

        @Override
        public void injectSportActionTypeFragment(SportActionTypeFragment fragment) {
            injectSportActionTypeFragment2(fragment);
        }

        private SportCourseFragment injectSportCourseFragment2(SportCourseFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            // Each filter gets its own label adapter, so the four drop-downs keep separate selections.
            SportCourseFragment_MembersInjector.injectMAdapter(fragment, new SportCurseAdapter());
            SportCourseFragment_MembersInjector.injectMTargetLabelAdapter(fragment, new SportFilterLabelAdapter());
            SportCourseFragment_MembersInjector.injectMBodyLabelAdapter(fragment, new SportFilterLabelAdapter());
            SportCourseFragment_MembersInjector.injectMDifficultyLabelAdapter(fragment, new SportFilterLabelAdapter());
            SportCourseFragment_MembersInjector.injectMTimeLabelAdapter(fragment, new SportFilterLabelAdapter());
            return fragment;
        }

        @Override
        public void injectSportCourseFragment(SportCourseFragment fragment) {
            injectSportCourseFragment2(fragment);
        }

        private SportSearchFragment injectSportSearchFragment2(SportSearchFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            // SportSearchFragment gets a new SportSearchAdapter.
            SportSearchFragment_MembersInjector.injectAdapter(fragment, new SportSearchAdapter());
            return fragment;
        }

        @Override
        public void injectSportSearchFragment(SportSearchFragment fragment) {
            injectSportSearchFragment2(fragment);
        }

        private VideoFragment injectVideoFragment2(VideoFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            // VideoFragment's VideoAdapter is a separate instance from PersonalCenterFragment's.
            VideoFragment_MembersInjector.injectVideoAdapter(fragment, new VideoAdapter());
            return fragment;
        }

        @Override
        public void injectVideoFragment(VideoFragment fragment) {
            injectVideoFragment2(fragment);
        }

        private VideoBackPlayFragment injectVideoBackPlayFragment2(VideoBackPlayFragment fragment) {
            BaseFragment_MembersInjector.injectMyPrivateSpManager(fragment,
                    (MyPrivateSpManager) singletonCImpl.myPrivateSpManagerProvider.get());
            BaseFragment_MembersInjector.injectShareSpManager(fragment,
                    (ShareSpManager) singletonCImpl.shareSpManagerProvider.get());
            // VideoBackPlayFragment gets a new VideoBackPlayAdapter.
            VideoBackPlayFragment_MembersInjector.injectMAdapter(fragment, new VideoBackPlayAdapter());
            return fragment;
        }

        @Override
        public void injectVideoBackPlayFragment(VideoBackPlayFragment fragment) {
            injectVideoBackPlayFragment2(fragment);
        }

        @Override
        public void injectVideoCommentFragment(VideoCommentFragment fragment) {
            injectVideoCommentFragment2(fragment);
        }

        @Override
        public void injectVideoDetailFragment(VideoDetailFragment fragment) {
            injectVideoDetailFragment2(fragment);
        }

        @Override
        public void injectVideoIntroFragment(VideoIntroFragment fragment) {
            injectVideoIntroFragment2(fragment);
        }

        @Override
        public void injectVideoListFragment(VideoListFragment fragment) {
            injectVideoListFragment2(fragment);
        }

        /**
         * Delegates to injectWebViewFragment2, which adds the ClipboardManager.
         */
        @Override
        public void injectWebViewFragment(WebViewFragment fragment) {
            injectWebViewFragment2(fragment);
        }

        @Override
        public void injectWeightRecordFragment(WeightRecordFragment fragment) {
            injectWeightRecordFragment2(fragment);
        }

        /**
         * Delegates to the helper that sets only the two BaseFragment managers.
         */
        @Override
        public void injectWifiInfoFragment(WifiInfoFragment fragment) {
            injectWifiInfoFragment2(fragment);
        }

        /**
         * Views inside this fragment get components that know this fragment's component as well as
         * the activity's.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Stores the three ancestors; FragmentCBuilder has already checked that a Fragment was
         * supplied.
         */
        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragment) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Component for views hosted inside a fragment. It carries all four ancestors and defines no
     * inject methods.
     */
    public static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Collects the Service before building. build() throws if service() was never called, and
     * service() itself rejects null.
     */
    public static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
        private Service service;
        private final SingletonCImpl singletonCImpl;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public MainApplication_HiltComponents.ServiceC build() {
            // Throws IllegalStateException naming Service when the required instance is still
            // unset.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Assembles a ViewModelCImpl under the retained component it was created with. A
     * SavedStateHandle must be supplied before build.
     */
    public static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /** The view model's own lifecycle; none of this app's view models takes it. */
        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Still rejects null even though the value is then dropped.
            Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewModelC build() {
            // Fails with IllegalStateException naming SavedStateHandle if savedStateHandle() was
            // not called first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }

        /**
         * Stores the handle after a null check. A second call replaces the stored handle.
         */
        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }
    }

    /**
     * Needs a View before build; the View is checked but only the ancestors are passed on to the
     * component.
     */
    public static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
            // Throws IllegalStateException when view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Like ViewCBuilder, but also carries the fragment component, so the resulting component knows
     * the hosting fragment.
     */
    public static final class ViewWithFragmentCBuilder
            implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public MainApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Builds a FragmentCImpl under this activity; fragment() must be called with a non-null
     * Fragment first.
     */
    public static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
            // Throws IllegalStateException naming Fragment if fragment() was not called before
            // build.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builds an ActivityCImpl under the retained component; activity() must be called first with a
     * non-null Activity.
     */
    public static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
        private Activity activity;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ActivityC build() {
            // Fails with IllegalStateException naming Activity when no activity was set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Needs no required instance, so build() succeeds whether or not savedStateHandleHolder was
     * called.
     */
    public static final class ActivityRetainedCBuilder
            implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /** The retained scope's saved-state holder; nothing in this app's retained scope takes it. */
        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Rejects null, then discards the holder; build() does not depend on it.
            Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public MainApplication_HiltComponents.ActivityRetainedC build() {
            // Each call creates a new retained component, with its own lifecycle provider, under
            // the same root.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Builder for the root. applicationContextModule is the one required setting, and the
     * remaining module methods only check for null.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder activityResultContractsModule(ActivityResultContractsModule module) {
            // Throws NullPointerException on null even though the module is then ignored.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the module after a null check. A later call replaces the earlier module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public MainApplication_HiltComponents.SingletonC build() {
            // Throws IllegalStateException naming ApplicationContextModule when it was not set, so
            // no root can exist without a context source.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each build() call creates a separate root with its own cached singletons.
            return new SingletonCImpl(applicationContextModule);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder fileModule(FileModule module) {
            // Accepts and ignores the module after a null check, like the other deprecated
            // setters.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder hetRestModule(HetRestModule module) {
            // Null-checked and then ignored; the REST bindings are reached through HetRestModule's
            // static factory methods.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule module) {
            // Null-checked and then ignored.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule module) {
            // Null-checked and then ignored; the worker factory is built from
            // WorkerFactoryModule's static method instead.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder systemServiceModule(SystemServiceModule module) {
            // Null-checked and then ignored; system services come from SystemServiceModule's
            // static factory methods.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is a no-op.
         */
        @Deprecated
        public Builder workModule(WorkModule module) {
            // Null-checked and then ignored; WorkManager and Constraints come from WorkModule's
            // static factory methods.
            Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so the static builder() method is the only way to obtain a Builder.
         */
        private Builder() {}
    }
}
