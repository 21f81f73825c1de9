/*
 * Resolves a layout id and its inflated root view to a new object of the matching BindingImpl
 * class, and answers the reverse lookups the androidx DataBinderMapper base class declares.
 * getDataBinder maps the layout id to a local id through INTERNAL_LAYOUT_ID_LOOKUP and returns
 * null when that gives 0; otherwise it picks one of five group methods by (id - 1) / 50. Each
 * group method switches on the local id and builds the binding only when the root view's tag
 * equals that layout's expected string, throwing otherwise. InnerLayoutIdLookup and InnerBrLookup
 * serve getLayoutId and convertBrIdToString; this file fills all three tables in static blocks and
 * afterwards only reads them.
 */
package com.calsalio.family.sport.controller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.databinding.ActivityAddFamilyMemberBindingImpl;
import com.calsalio.family.sport.controller.databinding.ActivityPageFragmentBindingImpl;
import com.calsalio.family.sport.controller.databinding.ActivityUpdateFamilyMemberBindingImpl;
import com.calsalio.family.sport.controller.databinding.DataFragmentBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialoOutDeviceBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogBindPermissionDeniedBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogBleSlaveModeViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogCommonViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogCongratulationViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogControlOfflineTipsBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogExperienceBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogFloatingControlBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogFragmentLayoutBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogFriendInviteBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogGoCommentBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogHostBindTipsBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogLikeViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogLoadingViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogLoginOutBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogMedalViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogMemberDeleteBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogMemberPhotoSelectBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogMenuBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogPhotoSelectBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogQuestionnaireStatusBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogSatisfactionLevelBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogShareViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogShutdownConfirmBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogVideoViewStatusBindingImpl;
import com.calsalio.family.sport.controller.databinding.DialogWeightSelectBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAddOrRelateMemberBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailDescBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailFullRankBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailRankingBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAppInfoBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAreaContentBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAreaEvaluateBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAreaMainBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentAreaPlanBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentByMobilePhoneBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentCommentDetailListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentCommentListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentConfigureHostBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentContentDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentDanceControlBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentDeviceDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentDeviceManagerBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentElderlyAreaMainBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentEvaluateResultBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentEvaluateTakeFrontPhotoBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentEvaluateTakeSidePhotoBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentEventListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentFanListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentFeedbackBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentFitnessEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGameBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGameControlBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGameDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGameDetailNewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGameIntroBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGameRecordBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGetPhoneBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGetPhoneVerificationCodeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentGrowthLevelBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentHomeTabBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLikeListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginByMobilePhoneBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginCaptchaSportManageBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginForgetBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginNameBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginPwdBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginPwdSportManageBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginRegisterBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginSexBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentLoginSexNewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMainBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMainNewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentManagementSettingsBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMarkRecordBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMarkRecordShareBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMedalDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMedalListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMessageListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMessageSettingBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMineBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMineFanBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMineFollowBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentMyEventsBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentOfficialWechatBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentOtherUserMedalListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentOtherUserMedalListEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentPersonalCenterBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentPhysicalBetterBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentPhysicalImproveBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionBirthdayBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionBirthdayNewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionCountBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionHeightBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionHeightNewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionPurposeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionTestBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionWeightBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentQuestionnaireTipsBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentRankBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentRecentPraticeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentRecordDetailEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentRecyclerViewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentResetPhoneBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentScanHostBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentScanQrBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSearchBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSearchResultBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSearchResultContentBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSettingBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSettingsPwdBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSplashBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportActionDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportActionLibraryBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportActionListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportActionTypeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportCalendarBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportConsumeTodayBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportControlBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportCourseBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanAbilityBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanBodyBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanCountBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanHeightWeightBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanHomeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanSelectBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanTargetBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanWeekBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportRecordBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportRecordNewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportResultDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportResultListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentSportSearchBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentStartHostBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentTargetResetBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentTrainTargetBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUnregisterBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUserDataCenterBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUserEffectHomeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUserEffectListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUserInformationBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUserMedalListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentUserMedalListEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVerifyVerificationcodeBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoBackPlayBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoCommentBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoIntroBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentVideoListBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentWebviewBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentWebviewFullscreenBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentWeightRecordBindingImpl;
import com.calsalio.family.sport.controller.databinding.FragmentWifiInfoBindingImpl;
import com.calsalio.family.sport.controller.databinding.FrontPageFragmentBindingImpl;
import com.calsalio.family.sport.controller.databinding.HomeVideoListEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.HomeVideoListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.HomeViewBannerBindingImpl;
import com.calsalio.family.sport.controller.databinding.HomeViewSportCourseBindingImpl;
import com.calsalio.family.sport.controller.databinding.IncludeToolbarBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemDialogMenuBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemFeedbackPicBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemFeedbackSelectPicBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemSearchContentBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemSportPlanCourseBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemVideoTypeListBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemWeekSelectBindingImpl;
import com.calsalio.family.sport.controller.databinding.ItemWeekSportPlanBindingImpl;
import com.calsalio.family.sport.controller.databinding.JumpFragmentWebviewBindingImpl;
import com.calsalio.family.sport.controller.databinding.LayoutChildSportStatusItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.LayoutClassifyItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.LayoutPrivilegesBindingImpl;
import com.calsalio.family.sport.controller.databinding.LayoutSportStatusItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.LoginpwdoutdialogBindingImpl;
import com.calsalio.family.sport.controller.databinding.MineVideoPlayBackItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.PopularSearchItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.PublicTitleBindingImpl;
import com.calsalio.family.sport.controller.databinding.RemoteControlFragmentBindingImpl;
import com.calsalio.family.sport.controller.databinding.SearchVideoResultItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.SportRecordItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.SportRecordMutiAllNoHeadBindingImpl;
import com.calsalio.family.sport.controller.databinding.SportRecordMutiBottomHeadItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.SportRecordMutiItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.SportRecordMutiTopHeadItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.SportRecordSingleNoHeadItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.VideoBackPlayItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewActionCurseItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewActionLibraryItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewActionListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewActionTypeHeadBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewActionTypeItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewBottomSheetCommentItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewCommentListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewConsumeItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewCustomListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewDetailRankItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewDialogWeightSelectBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewEmptyListBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewEmptySearchBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewExerciseCurseItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewFanListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewFanMsgListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewFeedbackLabelItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewFollowListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewGameIntroBannerBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewGameListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewGamePlayItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewGameTennisListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewLikeListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewMedalListBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewMedalListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewMedalListItemEmptyBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewMessageListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewQuesionItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewRankItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewRankItemInIntroBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewScoreRecordListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewShareBottomLogoBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewShareMedalDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewShareUserMedalListBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewSportCurseItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewSportFilterLabelItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewSportPlanTargetItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewSportPlanWeightTipBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewSportResultDetailBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewUserEffectHeaderItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewUserEffectListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewUserEffectSubListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewUserMedalListItemBindingImpl;
import com.calsalio.family.sport.controller.databinding.ViewVideoCommentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state here is static: the three lookup tables and the LAYOUT_ constants belong to the class,
 * and an instance carries no fields, so every instance answers identically. The private LAYOUT_
 * constants link two places that must agree: the value stored for an R.layout key in the static
 * block and the case label in a group method. Writing the constant name in both places keeps the
 * numbers in step, but the choice of group method that holds the case still has to be made by
 * hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a key that was never
   * put. A result of 0 must therefore mean "not a layout of this mapper". The ids are dense from 1
   * to 245. Ids 1 to 185 follow the layout names in alphabetical order; the later ones were added
   * after them. The group division in getDataBinder relies on that density. Inserting a layout in the middle shifts every later id by one and
   * moves the group boundaries with it.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILYMEMBER = 1;

  /**
   * Value 2 divides as (2 - 1) / 50 = 0 under integer division, so its case belongs in
   * internalGetViewDataBinding0. Any value given to a LAYOUT_ constant has to be above 0, because
   * getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as an unknown layout. It also has to
   * differ from the other values handled in the same group method, since two equal case labels in
   * one switch do not compile.
   */
  private static final int LAYOUT_ACTIVITYUPDATEFAMILYMEMBER = 2;

  /**
   * The constants from 3 to 24 are dialog layouts, apart from LAYOUT_ACTIVITYPAGEFRAGMENT at 8.
   * Every value in that range divides to index 0, so the cases from dialog_ble_slave_mode_view to
   * dialog_weight_select, the activity_page_fragment case included, are all found in
   * internalGetViewDataBinding0 and are not spread over several group methods.
   */
  private static final int LAYOUT_DIALOGBLESLAVEMODEVIEW = 3;

  private static final int LAYOUT_DIALOGCOMMONVIEW = 4;

  private static final int LAYOUT_DIALOGCONGRATULATIONVIEW = 5;

  private static final int LAYOUT_DIALOGCONTROLOFFLINETIPS = 6;

  private static final int LAYOUT_DIALOGEXPERIENCE = 7;

  private static final int LAYOUT_ACTIVITYPAGEFRAGMENT = 8;

  private static final int LAYOUT_DIALOGFLOATINGCONTROL = 9;

  private static final int LAYOUT_DIALOGFRAGMENTLAYOUT = 10;

  private static final int LAYOUT_DIALOGFRIENDINVITE = 11;

  private static final int LAYOUT_DIALOGHOSTBINDTIPS = 12;

  private static final int LAYOUT_DIALOGLIKEVIEW = 13;

  private static final int LAYOUT_DIALOGLOADINGVIEW = 14;

  private static final int LAYOUT_DIALOGLOGINOUT = 15;

  private static final int LAYOUT_DIALOGMEDALVIEW = 16;

  private static final int LAYOUT_DIALOGMEMBERPHOTOSELECT = 17;

  private static final int LAYOUT_DIALOGMENU = 18;

  private static final int LAYOUT_DIALOGPHOTOSELECT = 19;

  private static final int LAYOUT_DIALOGQUESTIONNAIRESTATUS = 20;

  private static final int LAYOUT_DIALOGSHAREVIEW = 21;

  private static final int LAYOUT_DIALOGSHUTDOWNCONFIRM = 22;

  private static final int LAYOUT_DIALOGVIDEOVIEWSTATUS = 23;

  private static final int LAYOUT_DIALOGWEIGHTSELECT = 24;

  private static final int LAYOUT_FRAGMENTAPPINFO = 25;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 26;

  private static final int LAYOUT_FRAGMENTCONFIGUREHOST = 27;

  /**
   * No constant here takes the value 29; the next one, below, is 30. An unused value needs no
   * case, and it never comes back from INTERNAL_LAYOUT_ID_LOOKUP, since that table returns either
   * a value that was put into it or 0. Whether a value is used or not, every local id from 1 to 50
   * divides to group 0.
   */
  private static final int LAYOUT_FRAGMENTDANCECONTROL = 28;


  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTFANLIST = 31;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 32;

  private static final int LAYOUT_FRAGMENTGAME = 33;

  private static final int LAYOUT_FRAGMENTGAMECONTROL = 34;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 35;

  private static final int LAYOUT_FRAGMENTGAMEINTRO = 36;

  private static final int LAYOUT_FRAGMENTGAMERECORD = 37;

  private static final int LAYOUT_FRAGMENTGETPHONE = 38;

  private static final int LAYOUT_FRAGMENTGETPHONEVERIFICATIONCODE = 39;

  private static final int LAYOUT_FRAGMENTGROWTHLEVEL = 40;

  private static final int LAYOUT_FRAGMENTHOMETAB = 41;

  private static final int LAYOUT_FRAGMENTLIKELIST = 42;

  private static final int LAYOUT_FRAGMENTLOGIN = 43;

  private static final int LAYOUT_FRAGMENTLOGINBYMOBILEPHONE = 44;

  private static final int LAYOUT_FRAGMENTLOGINNAME = 45;

  /**
   * LAYOUT_DATAFRAGMENT takes 46, between LAYOUT_FRAGMENTLOGINNAME and LAYOUT_FRAGMENTLOGINSEX, so
   * the layout name does not predict the constant's position. (46 - 1) / 50 = 0 puts its case in
   * internalGetViewDataBinding0. To find where a layout is handled, take its constant's value and
   * divide; searching by the layout name's prefix can lead to the wrong method.
   */
  private static final int LAYOUT_DATAFRAGMENT = 46;

  private static final int LAYOUT_FRAGMENTLOGINSEX = 47;

  private static final int LAYOUT_FRAGMENTMAIN = 48;

  private static final int LAYOUT_FRAGMENTMARKRECORD = 49;

  /**
   * LAYOUT_FRAGMENTMARKRECORDSHARE holds the top value of the first block of fifty, so its case is
   * the last one in internalGetViewDataBinding0. If it were renumbered past 50 without its case
   * moving, the dispatcher would send it to internalGetViewDataBinding1. There it would meet
   * another layout's case and fail that case's tag check, or meet no case and come back as null.
   */
  private static final int LAYOUT_FRAGMENTMARKRECORDSHARE = 50;

  /**
   * LAYOUT_FRAGMENTMEDALDETAIL is the first constant served by internalGetViewDataBinding1, so its
   * case heads that method's switch. The constants from here down to LAYOUT_FRAGMENTTRAINTARGET
   * are the ones that switch must list. A case for any of them left in internalGetViewDataBinding0
   * would compile but would never be reached.
   */
  private static final int LAYOUT_FRAGMENTMEDALDETAIL = 51;

  private static final int LAYOUT_FRAGMENTMEDALLIST = 52;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 53;

  private static final int LAYOUT_FRAGMENTMESSAGESETTING = 54;

  private static final int LAYOUT_FRAGMENTMINE = 55;

  private static final int LAYOUT_FRAGMENTMINEFAN = 56;

  private static final int LAYOUT_FRAGMENTMINEFOLLOW = 57;

  private static final int LAYOUT_FRAGMENTMYEVENTS = 58;

  private static final int LAYOUT_FRAGMENTOFFICIALWECHAT = 59;

  private static final int LAYOUT_FRAGMENTOTHERUSERMEDALLIST = 60;

  private static final int LAYOUT_FRAGMENTOTHERUSERMEDALLISTEMPTY = 61;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 62;

  private static final int LAYOUT_FRAGMENTQUESTIONBIRTHDAY = 63;

  private static final int LAYOUT_FRAGMENTQUESTIONCOUNT = 64;

  private static final int LAYOUT_FRAGMENTQUESTIONHEIGHT = 65;

  private static final int LAYOUT_FRAGMENTQUESTIONPURPOSE = 66;

  private static final int LAYOUT_FRAGMENTQUESTIONTEST = 67;

  private static final int LAYOUT_FRAGMENTQUESTIONWEIGHT = 68;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRETIPS = 69;

  private static final int LAYOUT_FRAGMENTRANK = 70;

  private static final int LAYOUT_FRAGMENTRECORDDETAILEMPTY = 71;

  private static final int LAYOUT_FRAGMENTRESETPHONE = 72;

  private static final int LAYOUT_FRAGMENTSCANHOST = 73;

  private static final int LAYOUT_FRAGMENTSCANQR = 74;

  private static final int LAYOUT_FRAGMENTSEARCH = 75;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 76;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCONTENT = 77;

  private static final int LAYOUT_FRAGMENTSETTING = 78;

  private static final int LAYOUT_FRAGMENTSPLASH = 79;

  private static final int LAYOUT_FRAGMENTSPORTCALENDAR = 80;

  private static final int LAYOUT_FRAGMENTSPORTCONSUMETODAY = 81;

  private static final int LAYOUT_FRAGMENTSPORTCONTROL = 82;

  private static final int LAYOUT_FRAGMENTSPORTPLAN = 83;

  private static final int LAYOUT_FRAGMENTSPORTPLANABILITY = 84;

  private static final int LAYOUT_FRAGMENTSPORTPLANBODY = 85;

  private static final int LAYOUT_FRAGMENTSPORTPLANCOUNT = 86;

  private static final int LAYOUT_FRAGMENTSPORTPLANHEIGHTWEIGHT = 87;

  private static final int LAYOUT_FRAGMENTSPORTPLANHOME = 88;

  private static final int LAYOUT_FRAGMENTSPORTPLANSELECT = 89;

  private static final int LAYOUT_FRAGMENTSPORTPLANTARGET = 90;

  private static final int LAYOUT_FRAGMENTSPORTPLANWEEK = 91;

  private static final int LAYOUT_FRAGMENTSPORTRECORD = 92;

  private static final int LAYOUT_FRAGMENTSPORTRESULTDETAIL = 93;

  private static final int LAYOUT_FRAGMENTSPORTRESULTLIST = 94;

  private static final int LAYOUT_FRAGMENTSPORTSEARCH = 95;

  /**
   * Value 96 gives (96 - 1) / 50 = 1, so this dialog is served by internalGetViewDataBinding1,
   * apart from the dialog cases in internalGetViewDataBinding0. The name dialo_out_device is used
   * as it stands in the R.layout field, the tag literal and the InnerLayoutIdLookup key. Renaming
   * it in only one of those places would stop the lookups from meeting.
   */
  private static final int LAYOUT_DIALOOUTDEVICE = 96;

  private static final int LAYOUT_DIALOGBINDPERMISSIONDENIED = 97;

  private static final int LAYOUT_FRAGMENTSTARTHOST = 98;

  private static final int LAYOUT_FRAGMENTTARGETRESET = 99;

  private static final int LAYOUT_FRAGMENTTRAINTARGET = 100;

  /**
   * LAYOUT_FRAGMENTUNREGISTER opens the block served by internalGetViewDataBinding2, which ends
   * with LAYOUT_VIEWDETAILRANKITEM at 150. The home_, item_, sport_record_ and
   * video_back_play_item constants, and the view_ constants up to 150, all fall inside that block.
   */
  private static final int LAYOUT_FRAGMENTUNREGISTER = 101;

  private static final int LAYOUT_FRAGMENTUSERDATACENTER = 102;

  private static final int LAYOUT_FRAGMENTUSEREFFECTHOME = 103;

  private static final int LAYOUT_FRAGMENTUSEREFFECTLIST = 104;

  private static final int LAYOUT_FRAGMENTUSERINFORMATION = 105;

  private static final int LAYOUT_FRAGMENTUSERMEDALLIST = 106;

  private static final int LAYOUT_FRAGMENTUSERMEDALLISTEMPTY = 107;

  private static final int LAYOUT_FRAGMENTVIDEO = 108;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 109;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 110;

  private static final int LAYOUT_FRAGMENTVIDEODETAILEMPTY = 111;

  private static final int LAYOUT_FRAGMENTVIDEOINTRO = 112;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 113;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 114;

  private static final int LAYOUT_FRAGMENTWEIGHTRECORD = 115;

  private static final int LAYOUT_FRAGMENTWIFIINFO = 116;

  private static final int LAYOUT_HOMEVIDEOLISTEMPTY = 117;

  private static final int LAYOUT_HOMEVIDEOLISTITEM = 118;

  private static final int LAYOUT_HOMEVIEWBANNER = 119;

  private static final int LAYOUT_HOMEVIEWSPORTCOURSE = 120;

  private static final int LAYOUT_ITEMDIALOGMENU = 121;

  private static final int LAYOUT_ITEMFEEDBACKPIC = 122;

  private static final int LAYOUT_ITEMFEEDBACKSELECTPIC = 123;

  private static final int LAYOUT_ITEMSEARCHCONTENT = 124;

  private static final int LAYOUT_ITEMSPORTPLANCOURSE = 125;

  private static final int LAYOUT_ITEMVIDEOTYPELIST = 126;

  private static final int LAYOUT_ITEMWEEKSELECT = 127;

  private static final int LAYOUT_ITEMWEEKSPORTPLAN = 128;

  private static final int LAYOUT_LAYOUTSPORTSTATUSITEM = 129;

  private static final int LAYOUT_MINEVIDEOPLAYBACKITEM = 130;

  private static final int LAYOUT_POPULARSEARCHITEM = 131;

  private static final int LAYOUT_PUBLICTITLE = 132;

  private static final int LAYOUT_SEARCHVIDEORESULTITEM = 133;

  private static final int LAYOUT_SPORTRECORDITEM = 134;

  private static final int LAYOUT_SPORTRECORDMUTIALLNOHEAD = 135;

  private static final int LAYOUT_SPORTRECORDMUTIBOTTOMHEADITEM = 136;

  private static final int LAYOUT_SPORTRECORDMUTIITEM = 137;

  private static final int LAYOUT_SPORTRECORDMUTITOPHEADITEM = 138;

  private static final int LAYOUT_SPORTRECORDSINGLENOHEADITEM = 139;

  /**
   * Although it is a dialog layout, LAYOUT_DIALOGGOCOMMENT sits at 140 among the sport_record_ and
   * video_ constants. Its case is therefore in internalGetViewDataBinding2, not with the earlier
   * dialog cases. Searching the group methods by layout prefix would not find it; the value alone
   * decides the method.
   */
  private static final int LAYOUT_DIALOGGOCOMMENT = 140;

  private static final int LAYOUT_VIDEOBACKPLAYITEM = 141;

  private static final int LAYOUT_VIEWACTIONCURSEITEM = 142;

  private static final int LAYOUT_VIEWACTIONLIBRARYITEM = 143;

  private static final int LAYOUT_VIEWACTIONLISTITEM = 144;

  private static final int LAYOUT_VIEWACTIONTYPEHEAD = 145;

  private static final int LAYOUT_VIEWACTIONTYPEITEM = 146;

  private static final int LAYOUT_VIEWBOTTOMSHEETCOMMENTITEM = 147;

  private static final int LAYOUT_VIEWCOMMENTLISTITEM = 148;

  private static final int LAYOUT_VIEWCONSUMEITEM = 149;

  /**
   * 150 is the last value of the third block. LAYOUT_VIEWDETAILRANKITEM closes
   * internalGetViewDataBinding2, while the next constant, LAYOUT_VIEWDIALOGWEIGHTSELECT, opens
   * internalGetViewDataBinding3. The view_ constants are therefore split across two group methods
   * at this point, and a new view_ layout's case goes to whichever method its value divides to.
   */
  private static final int LAYOUT_VIEWDETAILRANKITEM = 150;

  private static final int LAYOUT_VIEWDIALOGWEIGHTSELECT = 151;

  private static final int LAYOUT_VIEWEMPTYCOMMON = 152;

  private static final int LAYOUT_VIEWEMPTYLIST = 153;

  private static final int LAYOUT_VIEWEMPTYSEARCH = 154;

  private static final int LAYOUT_VIEWEXERCISECURSEITEM = 155;

  private static final int LAYOUT_VIEWFANLISTITEM = 156;

  private static final int LAYOUT_VIEWFANMSGLISTITEM = 157;

  private static final int LAYOUT_VIEWFEEDBACKLABELITEM = 158;

  private static final int LAYOUT_VIEWFOLLOWLISTITEM = 159;

  private static final int LAYOUT_VIEWGAMEINTROBANNER = 160;

  private static final int LAYOUT_VIEWGAMELISTITEM = 161;

  private static final int LAYOUT_VIEWGAMEPLAYITEM = 162;

  private static final int LAYOUT_VIEWGAMETENNISLISTITEM = 163;

  private static final int LAYOUT_VIEWLIKELISTITEM = 164;

  private static final int LAYOUT_VIEWMEDALLIST = 165;

  private static final int LAYOUT_VIEWMEDALLISTITEM = 166;

  private static final int LAYOUT_VIEWMEDALLISTITEMEMPTY = 167;

  private static final int LAYOUT_VIEWMESSAGELISTITEM = 168;

  private static final int LAYOUT_VIEWQUESIONITEM = 169;

  private static final int LAYOUT_VIEWRANKITEM = 170;

  private static final int LAYOUT_VIEWRANKITEMININTRO = 171;

  private static final int LAYOUT_VIEWSCORERECORDLISTITEM = 172;

  private static final int LAYOUT_VIEWSHAREBOTTOMLOGO = 173;

  private static final int LAYOUT_VIEWSHAREMEDALDETAIL = 174;

  private static final int LAYOUT_VIEWSHAREUSERMEDALLIST = 175;

  private static final int LAYOUT_VIEWSPORTCURSEITEM = 176;

  private static final int LAYOUT_VIEWSPORTFILTERLABELITEM = 177;

  private static final int LAYOUT_VIEWSPORTPLANTARGETITEM = 178;

  private static final int LAYOUT_VIEWSPORTPLANWEIGHTTIP = 179;

  private static final int LAYOUT_VIEWSPORTRESULTDETAIL = 180;

  private static final int LAYOUT_VIEWUSEREFFECTHEADERITEM = 181;

  private static final int LAYOUT_VIEWUSEREFFECTLISTITEM = 182;

  private static final int LAYOUT_VIEWUSEREFFECTSUBLISTITEM = 183;

  /**
   * LAYOUT_VIEWUSERMEDALLISTITEM at 184 gives 183 / 50 = 3 and is served by
   * internalGetViewDataBinding3. That is the same method that serves the run starting at
   * LAYOUT_DIALOGMEMBERDELETE below, so the split between these view_ constants and the ones from
   * 186 on does not change the group method.
   */
  private static final int LAYOUT_VIEWUSERMEDALLISTITEM = 184;

  /**
   * Local id 185 was the highest of the layouts numbered in alphabetical order. The layouts after
   * it were added later and numbered on from 186, in alphabetical order among themselves; the ids
   * of layouts that have no binding class (dialog_filter_video_view, fragment_login_one_key,
   * fragment_sport_select_view, fragment_sport_statistic, sport_result_list_item) went to the
   * first of them.
   */
  private static final int LAYOUT_VIEWVIDEOCOMMENTITEM = 185;

  /**
   * Value 186 gives 185 / 50 = 3, so LAYOUT_DIALOGMEMBERDELETE is served by
   * internalGetViewDataBinding3 together with the view_ constants from 151. The constants from
   * here through LAYOUT_FRAGMENTDEVICEMANAGER share that method, even though their layout names
   * begin with dialog_ and fragment_.
   */
  private static final int LAYOUT_DIALOGMEMBERDELETE = 186;

  private static final int LAYOUT_DIALOGSATISFACTIONLEVEL = 187;

  private static final int LAYOUT_FRAGMENTADDORRELATEMEMBER = 188;

  private static final int LAYOUT_FRAGMENTAPPDETAIL = 189;

  private static final int LAYOUT_FRAGMENTAPPDETAILDESC = 190;

  private static final int LAYOUT_FRAGMENTAPPDETAILFULLRANK = 191;

  private static final int LAYOUT_FRAGMENTAPPDETAILRANKING = 192;

  private static final int LAYOUT_FRAGMENTAREACONTENT = 193;

  private static final int LAYOUT_FRAGMENTAREAEVALUATE = 194;

  private static final int LAYOUT_FRAGMENTAREAMAIN = 195;

  private static final int LAYOUT_FRAGMENTAREAPLAN = 196;

  private static final int LAYOUT_FRAGMENTBYMOBILEPHONE = 197;

  private static final int LAYOUT_FRAGMENTCOMMENTDETAILLIST = 198;

  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 199;

  /**
   * LAYOUT_FRAGMENTDEVICEMANAGER, at 200, is the last value internalGetViewDataBinding3 receives,
   * and LAYOUT_FRAGMENTELDERLYAREAMAIN at 201 is the first for internalGetViewDataBinding4. Two
   * adjacent constants in one run of declarations therefore land in different group methods, and
   * their cases must be written in different switches.
   */
  private static final int LAYOUT_FRAGMENTDEVICEMANAGER = 200;

  private static final int LAYOUT_FRAGMENTELDERLYAREAMAIN = 201;

  private static final int LAYOUT_FRAGMENTEVALUATERESULT = 202;

  private static final int LAYOUT_FRAGMENTEVALUATETAKEFRONTPHOTO = 203;

  private static final int LAYOUT_FRAGMENTEVALUATETAKESIDEPHOTO = 204;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 205;


  /**
   * No constant takes 206. 205 above and 207 here give 204 / 50 and 206 / 50, which are both 4, so
   * the unused value splits nothing. LAYOUT_FRAGMENTEVENTLIST and LAYOUT_FRAGMENTFITNESSEMPTY are
   * served by the same method, internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTFITNESSEMPTY = 207;

  private static final int LAYOUT_FRAGMENTGAMEDETAILNEW = 208;

  private static final int LAYOUT_FRAGMENTLOGINCAPTCHASPORTMANAGE = 209;

  private static final int LAYOUT_FRAGMENTLOGINFORGET = 210;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 211;

  private static final int LAYOUT_FRAGMENTLOGINPWDSPORTMANAGE = 212;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 213;

  private static final int LAYOUT_FRAGMENTLOGINSEXNEW = 214;

  private static final int LAYOUT_FRAGMENTMAINNEW = 215;

  private static final int LAYOUT_FRAGMENTMANAGEMENTSETTINGS = 216;


  /**
   * No constant takes 217. 218 here gives 217 / 50 = 4, as 216 above does, so
   * internalGetViewDataBinding4 serves both LAYOUT_FRAGMENTMANAGEMENTSETTINGS and
   * LAYOUT_FRAGMENTPHYSICALBETTER.
   */
  private static final int LAYOUT_FRAGMENTPHYSICALBETTER = 218;

  private static final int LAYOUT_FRAGMENTPHYSICALIMPROVE = 219;

  private static final int LAYOUT_FRAGMENTQUESTIONBIRTHDAYNEW = 220;

  private static final int LAYOUT_FRAGMENTQUESTIONHEIGHTNEW = 221;

  private static final int LAYOUT_FRAGMENTRECENTPRATICE = 222;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 223;

  private static final int LAYOUT_FRAGMENTSETTINGSPWD = 224;

  private static final int LAYOUT_FRAGMENTSPORTACTIONDETAIL = 225;

  private static final int LAYOUT_FRAGMENTSPORTACTIONLIBRARY = 226;

  private static final int LAYOUT_FRAGMENTSPORTACTIONLIST = 227;

  private static final int LAYOUT_FRAGMENTSPORTACTIONTYPE = 228;

  private static final int LAYOUT_FRAGMENTSPORTCOURSE = 229;


  /**
   * Neither 230 nor 232 is used by a constant. LAYOUT_FRAGMENTSPORTRECORDNEW at 231 gives 230 / 50
   * = 4 and is served by internalGetViewDataBinding4, as are all values between 201 and 245
   * declared here.
   */
  private static final int LAYOUT_FRAGMENTSPORTRECORDNEW = 231;


  private static final int LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE = 233;

  private static final int LAYOUT_FRAGMENTVIDEOBACKPLAY = 234;

  private static final int LAYOUT_FRAGMENTWEBVIEWFULLSCREEN = 235;

  private static final int LAYOUT_FRONTPAGEFRAGMENT = 236;

  private static final int LAYOUT_INCLUDETOOLBAR = 237;


  private static final int LAYOUT_JUMPFRAGMENTWEBVIEW = 239;

  private static final int LAYOUT_LAYOUTCHILDSPORTSTATUSITEM = 240;

  private static final int LAYOUT_LAYOUTCLASSIFYITEM = 241;

  private static final int LAYOUT_LAYOUTPRIVILEGES = 242;

  private static final int LAYOUT_LOGINPWDOUTDIALOG = 243;

  private static final int LAYOUT_REMOTECONTROLFRAGMENT = 244;

  /**
   * LAYOUT_VIEWCUSTOMLISTITEM holds the top value and closes the switch in
   * internalGetViewDataBinding4. A further constant numbered 246 to 250 would be sent to that same
   * method, so its case would have to be written there.
   */
  private static final int LAYOUT_VIEWCUSTOMLISTITEM = 245;

  /**
   * Capacity 245 equals the number of puts in the static block below, so filling the table needs
   * no growth. Keys are R.layout ids and values are local ids from 1 to 245. This field
   * initializer must stay above the static block. Static initializers run in textual order, and
   * the puts would otherwise run against a null field.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

  static {
    // Each put stores an R.layout value as the key and a LAYOUT_ constant as the value.
    // SparseIntArray keeps its keys sorted and getDataBinder reads it with get, a binary search
    // over them, so the order of these calls does not affect any lookup result. A second put with
    // a key already stored would replace the earlier value instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family_member, LAYOUT_ACTIVITYADDFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_family_member, LAYOUT_ACTIVITYUPDATEFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_slave_mode_view, LAYOUT_DIALOGBLESLAVEMODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_view, LAYOUT_DIALOGCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulation_view, LAYOUT_DIALOGCONGRATULATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_offline_tips, LAYOUT_DIALOGCONTROLOFFLINETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_experience, LAYOUT_DIALOGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page_fragment, LAYOUT_ACTIVITYPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_floating_control, LAYOUT_DIALOGFLOATINGCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_layout, LAYOUT_DIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_invite, LAYOUT_DIALOGFRIENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_bind_tips, LAYOUT_DIALOGHOSTBINDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like_view, LAYOUT_DIALOGLIKEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_view, LAYOUT_DIALOGLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medal_view, LAYOUT_DIALOGMEDALVIEW);
    // dialog_member_photo_select maps to 17 and is served by internalGetViewDataBinding0.
    // dialog_member_delete, put much later, maps to 186 and is served by
    // internalGetViewDataBinding3. Similar names say nothing about which group method handles a
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_photo_select, LAYOUT_DIALOGMEMBERPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_select, LAYOUT_DIALOGPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_questionnaire_status, LAYOUT_DIALOGQUESTIONNAIRESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_view, LAYOUT_DIALOGSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shutdown_confirm, LAYOUT_DIALOGSHUTDOWNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_view_status, LAYOUT_DIALOGVIDEOVIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_select, LAYOUT_DIALOGWEIGHTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configure_host, LAYOUT_FRAGMENTCONFIGUREHOST);
    // fragment_dance_control maps to 28, and the next put, fragment_device_detail, maps to 30.
    // Consecutive puts need not carry consecutive values, because each value is read from its
    // constant and not counted from the position of the call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dance_control, LAYOUT_FRAGMENTDANCECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan_list, LAYOUT_FRAGMENTFANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_control, LAYOUT_FRAGMENTGAMECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_intro, LAYOUT_FRAGMENTGAMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_record, LAYOUT_FRAGMENTGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_phone, LAYOUT_FRAGMENTGETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_phone_verification_code, LAYOUT_FRAGMENTGETPHONEVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_growth_level, LAYOUT_FRAGMENTGROWTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_list, LAYOUT_FRAGMENTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_mobile_phone, LAYOUT_FRAGMENTLOGINBYMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_name, LAYOUT_FRAGMENTLOGINNAME);
    // data_fragment, placed among the fragment_login_ entries, still maps to its own constant, 46.
    // getDataBinder(component, view, R.layout.data_fragment) therefore computes (46 - 1) / 50 = 0
    // and reaches the LAYOUT_DATAFRAGMENT case in internalGetViewDataBinding0, which accepts only
    // the tag "layout/data_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment, LAYOUT_DATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sex, LAYOUT_FRAGMENTLOGINSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_record, LAYOUT_FRAGMENTMARKRECORD);
    // This put and the next straddle the first group boundary. fragment_mark_record_share, at 50,
    // is served by internalGetViewDataBinding0, and fragment_medal_detail, at 51, by
    // internalGetViewDataBinding1. Neighbouring entries in this block can land in different group
    // methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_record_share, LAYOUT_FRAGMENTMARKRECORDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_detail, LAYOUT_FRAGMENTMEDALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_list, LAYOUT_FRAGMENTMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_setting, LAYOUT_FRAGMENTMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_fan, LAYOUT_FRAGMENTMINEFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_follow, LAYOUT_FRAGMENTMINEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_events, LAYOUT_FRAGMENTMYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_wechat, LAYOUT_FRAGMENTOFFICIALWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_medal_list, LAYOUT_FRAGMENTOTHERUSERMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_medal_list_empty, LAYOUT_FRAGMENTOTHERUSERMEDALLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_birthday, LAYOUT_FRAGMENTQUESTIONBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_count, LAYOUT_FRAGMENTQUESTIONCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_height, LAYOUT_FRAGMENTQUESTIONHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_purpose, LAYOUT_FRAGMENTQUESTIONPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_test, LAYOUT_FRAGMENTQUESTIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_weight, LAYOUT_FRAGMENTQUESTIONWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_tips, LAYOUT_FRAGMENTQUESTIONNAIRETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_detail_empty, LAYOUT_FRAGMENTRECORDDETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_phone, LAYOUT_FRAGMENTRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_host, LAYOUT_FRAGMENTSCANHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_content, LAYOUT_FRAGMENTSEARCHRESULTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_calendar, LAYOUT_FRAGMENTSPORTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_consume_today, LAYOUT_FRAGMENTSPORTCONSUMETODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_control, LAYOUT_FRAGMENTSPORTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan, LAYOUT_FRAGMENTSPORTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_ability, LAYOUT_FRAGMENTSPORTPLANABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_body, LAYOUT_FRAGMENTSPORTPLANBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_count, LAYOUT_FRAGMENTSPORTPLANCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_height_weight, LAYOUT_FRAGMENTSPORTPLANHEIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_home, LAYOUT_FRAGMENTSPORTPLANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_select, LAYOUT_FRAGMENTSPORTPLANSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_target, LAYOUT_FRAGMENTSPORTPLANTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_plan_week, LAYOUT_FRAGMENTSPORTPLANWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_record, LAYOUT_FRAGMENTSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_result_detail, LAYOUT_FRAGMENTSPORTRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_result_list, LAYOUT_FRAGMENTSPORTRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_search, LAYOUT_FRAGMENTSPORTSEARCH);
    // This key and the next, dialog_bind_permission_denied, map to 96 and 97. Both values fall in
    // the second block of fifty, so the tag check for either happens in
    // internalGetViewDataBinding1, not in the method that holds the dialog cases numbered 3 to 24.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialo_out_device, LAYOUT_DIALOOUTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_permission_denied, LAYOUT_DIALOGBINDPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_host, LAYOUT_FRAGMENTSTARTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_reset, LAYOUT_FRAGMENTTARGETRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_target, LAYOUT_FRAGMENTTRAINTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregister, LAYOUT_FRAGMENTUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data_center, LAYOUT_FRAGMENTUSERDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_effect_home, LAYOUT_FRAGMENTUSEREFFECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_effect_list, LAYOUT_FRAGMENTUSEREFFECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_medal_list, LAYOUT_FRAGMENTUSERMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_medal_list_empty, LAYOUT_FRAGMENTUSERMEDALLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_empty, LAYOUT_FRAGMENTVIDEODETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_intro, LAYOUT_FRAGMENTVIDEOINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_record, LAYOUT_FRAGMENTWEIGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_info, LAYOUT_FRAGMENTWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_list_empty, LAYOUT_HOMEVIDEOLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_list_item, LAYOUT_HOMEVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_banner, LAYOUT_HOMEVIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_sport_course, LAYOUT_HOMEVIEWSPORTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_menu, LAYOUT_ITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_pic, LAYOUT_ITEMFEEDBACKPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_select_pic, LAYOUT_ITEMFEEDBACKSELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_content, LAYOUT_ITEMSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_plan_course, LAYOUT_ITEMSPORTPLANCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type_list, LAYOUT_ITEMVIDEOTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_select, LAYOUT_ITEMWEEKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_sport_plan, LAYOUT_ITEMWEEKSPORTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sport_status_item, LAYOUT_LAYOUTSPORTSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_video_play_back_item, LAYOUT_MINEVIDEOPLAYBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_search_item, LAYOUT_POPULARSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_title, LAYOUT_PUBLICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_video_result_item, LAYOUT_SEARCHVIDEORESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_record_item, LAYOUT_SPORTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_record_muti_all_no_head, LAYOUT_SPORTRECORDMUTIALLNOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_record_muti_bottom_head_item, LAYOUT_SPORTRECORDMUTIBOTTOMHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_record_muti_item, LAYOUT_SPORTRECORDMUTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_record_muti_top_head_item, LAYOUT_SPORTRECORDMUTITOPHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_record_single_no_head_item, LAYOUT_SPORTRECORDSINGLENOHEADITEM);
    // getDataBinder(component, view, R.layout.dialog_go_comment) reads 140 here. 139 / 50 = 2
    // calls internalGetViewDataBinding2, whose LAYOUT_DIALOGGOCOMMENT case then builds a
    // DialogGoCommentBindingImpl only for the tag "layout/dialog_go_comment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_comment, LAYOUT_DIALOGGOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_back_play_item, LAYOUT_VIDEOBACKPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_curse_item, LAYOUT_VIEWACTIONCURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_library_item, LAYOUT_VIEWACTIONLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_list_item, LAYOUT_VIEWACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_type_head, LAYOUT_VIEWACTIONTYPEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_type_item, LAYOUT_VIEWACTIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_comment_item, LAYOUT_VIEWBOTTOMSHEETCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_list_item, LAYOUT_VIEWCOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consume_item, LAYOUT_VIEWCONSUMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_rank_item, LAYOUT_VIEWDETAILRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_weight_select, LAYOUT_VIEWDIALOGWEIGHTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_common, LAYOUT_VIEWEMPTYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_list, LAYOUT_VIEWEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_search, LAYOUT_VIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exercise_curse_item, LAYOUT_VIEWEXERCISECURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fan_list_item, LAYOUT_VIEWFANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fan_msg_list_item, LAYOUT_VIEWFANMSGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_label_item, LAYOUT_VIEWFEEDBACKLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_list_item, LAYOUT_VIEWFOLLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_intro_banner, LAYOUT_VIEWGAMEINTROBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_list_item, LAYOUT_VIEWGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_play_item, LAYOUT_VIEWGAMEPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_tennis_list_item, LAYOUT_VIEWGAMETENNISLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like_list_item, LAYOUT_VIEWLIKELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medal_list, LAYOUT_VIEWMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medal_list_item, LAYOUT_VIEWMEDALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medal_list_item_empty, LAYOUT_VIEWMEDALLISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_list_item, LAYOUT_VIEWMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quesion_item, LAYOUT_VIEWQUESIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_item, LAYOUT_VIEWRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_item_in_intro, LAYOUT_VIEWRANKITEMININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_score_record_list_item, LAYOUT_VIEWSCORERECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_bottom_logo, LAYOUT_VIEWSHAREBOTTOMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_medal_detail, LAYOUT_VIEWSHAREMEDALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_user_medal_list, LAYOUT_VIEWSHAREUSERMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_curse_item, LAYOUT_VIEWSPORTCURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_filter_label_item, LAYOUT_VIEWSPORTFILTERLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_plan_target_item, LAYOUT_VIEWSPORTPLANTARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_plan_weight_tip, LAYOUT_VIEWSPORTPLANWEIGHTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_result_detail, LAYOUT_VIEWSPORTRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_effect_header_item, LAYOUT_VIEWUSEREFFECTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_effect_list_item, LAYOUT_VIEWUSEREFFECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_effect_sub_list_item, LAYOUT_VIEWUSEREFFECTSUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_medal_list_item, LAYOUT_VIEWUSERMEDALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_item, LAYOUT_VIEWVIDEOCOMMENTITEM);
    // From this put on, the values continue at 186. Up to fragment_device_manager at 200 they
    // still land in internalGetViewDataBinding3, and from fragment_elderly_area_main at 201 they
    // land in internalGetViewDataBinding4, so this one run of puts feeds two group methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_delete, LAYOUT_DIALOGMEMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_satisfaction_level, LAYOUT_DIALOGSATISFACTIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_relate_member, LAYOUT_FRAGMENTADDORRELATEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_detail, LAYOUT_FRAGMENTAPPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_detail_desc, LAYOUT_FRAGMENTAPPDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_detail_full_rank, LAYOUT_FRAGMENTAPPDETAILFULLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_detail_ranking, LAYOUT_FRAGMENTAPPDETAILRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_content, LAYOUT_FRAGMENTAREACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_evaluate, LAYOUT_FRAGMENTAREAEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_main, LAYOUT_FRAGMENTAREAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_plan, LAYOUT_FRAGMENTAREAPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_by_mobile_phone, LAYOUT_FRAGMENTBYMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail_list, LAYOUT_FRAGMENTCOMMENTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_manager, LAYOUT_FRAGMENTDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elderly_area_main, LAYOUT_FRAGMENTELDERLYAREAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate_result, LAYOUT_FRAGMENTEVALUATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate_take_front_photo, LAYOUT_FRAGMENTEVALUATETAKEFRONTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluate_take_side_photo, LAYOUT_FRAGMENTEVALUATETAKESIDEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitness_empty, LAYOUT_FRAGMENTFITNESSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_new, LAYOUT_FRAGMENTGAMEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_captcha_sport_manage, LAYOUT_FRAGMENTLOGINCAPTCHASPORTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_forget, LAYOUT_FRAGMENTLOGINFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pwd_sport_manage, LAYOUT_FRAGMENTLOGINPWDSPORTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sex_new, LAYOUT_FRAGMENTLOGINSEXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_new, LAYOUT_FRAGMENTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_settings, LAYOUT_FRAGMENTMANAGEMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_better, LAYOUT_FRAGMENTPHYSICALBETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_improve, LAYOUT_FRAGMENTPHYSICALIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_birthday_new, LAYOUT_FRAGMENTQUESTIONBIRTHDAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_height_new, LAYOUT_FRAGMENTQUESTIONHEIGHTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_pratice, LAYOUT_FRAGMENTRECENTPRATICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_pwd, LAYOUT_FRAGMENTSETTINGSPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_action_detail, LAYOUT_FRAGMENTSPORTACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_action_library, LAYOUT_FRAGMENTSPORTACTIONLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_action_list, LAYOUT_FRAGMENTSPORTACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_action_type, LAYOUT_FRAGMENTSPORTACTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_course, LAYOUT_FRAGMENTSPORTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_record_new, LAYOUT_FRAGMENTSPORTRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_verificationcode, LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_back_play, LAYOUT_FRAGMENTVIDEOBACKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_fullscreen, LAYOUT_FRAGMENTWEBVIEWFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.front_page_fragment, LAYOUT_FRONTPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jump_fragment_webview, LAYOUT_JUMPFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_child_sport_status_item, LAYOUT_LAYOUTCHILDSPORTSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classify_item, LAYOUT_LAYOUTCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privileges, LAYOUT_LAYOUTPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginpwdoutdialog, LAYOUT_LOGINPWDOUTDIALOG);
    // remote_control_fragment maps to 244, and (244 - 1) / 50 = 4, so internalGetViewDataBinding4
    // serves it. The tag its case requires, "layout/remote_control_fragment_0", is the same string
    // that InnerLayoutIdLookup maps back to R.layout.remote_control_fragment, so the lookups in
    // both directions agree for this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_control_fragment, LAYOUT_REMOTECONTROLFRAGMENT);
    // This is the last of 245 puts, one per LAYOUT_ constant, matching the capacity given to the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_list_item, LAYOUT_VIEWCUSTOMLISTITEM);
  }

  /**
   * Returns a new binding for a view inflated from the given layout, or null when
   * INTERNAL_LAYOUT_ID_LOOKUP does not know the layout. Two failures throw instead: a known layout
   * whose root view has no tag, and, inside the group methods, a known layout whose tag is not the
   * expected one. Trace: R.layout.fragment_mine gives local id 55, (55 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and a tag of "layout/fragment_mine_0" yields a new
   * FragmentMineBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // One get does both the membership test and the translation. The result is either a stored
    // LAYOUT_ value, between 1 and 245, or the default 0, so no separate containment check on the
    // table is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values above 0 were put into the table, so this test separates known layouts from the
    // default. An unknown layout skips the tag read entirely and reaches the final return null,
    // even when the view has no tag or is null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down, so the group method compares the same object
      // this null check saw. On this path view must be non-null, because getTag is called on it;
      // for an unknown layout the view is never touched.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag at all is reported here as a plain RuntimeException, before
        // any group is chosen. A tag that is present but wrong reaches a group method and produces
        // an IllegalArgumentException there, with the received value in the message.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Each group method owns a contiguous run of 50 local ids, so the group index is (id - 1) /
      // 50. Id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 1, id 101
      // gives 2, id 151 gives 3, id 201 gives 4 and id 245 gives 244 / 50 = 4. If the constants are
      // renumbered or the group size changes, every affected case must move to the method the
      // division now picks. Otherwise a known layout falls through its group's switch and returns
      // null. A local id of 251 or more would give index 5, which has no case here, and would also
      // return null.
      switch(methodIndex) {
        // Index 0 covers LAYOUT_ACTIVITYADDFAMILYMEMBER through LAYOUT_FRAGMENTMARKRECORDSHARE,
        // the values 1 to 50. localizedLayoutId is passed on unchanged, and the group method
        // switches on it again rather than on an offset within the group.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers LAYOUT_FRAGMENTMEDALDETAIL through LAYOUT_FRAGMENTTRAINTARGET. The group
        // method's result is returned directly, so its binding, its null or its exception becomes
        // this method's outcome.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers LAYOUT_FRAGMENTUNREGISTER through LAYOUT_VIEWDETAILRANKITEM. Each case in
        // this switch returns, so control never falls through from one group call into the next.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers LAYOUT_VIEWDIALOGWEIGHTSELECT through LAYOUT_FRAGMENTDEVICEMANAGER. That
        // includes both the view_ item constants and the run from LAYOUT_DIALOGMEMBERDELETE onward
        // that follows LAYOUT_VIEWVIDEOCOMMENTITEM.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 is the highest handled and takes LAYOUT_FRAGMENTELDERLYAREAMAIN through
        // LAYOUT_VIEWCUSTOMLISTITEM. A negative index cannot occur, because localizedLayoutId is
        // at least 1 on this path and (1 - 1) / 50 is 0.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, and for a known one whose index has no case in the switch
    // above. In both events the answer is null rather than an exception. A group method's own null
    // does not pass through here; it comes back through the return in that method's case.
    return null;
  }

  /**
   * Entry point for a layout given as several root views. It returns null for a null or empty
   * array and for a layout unknown to INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it demands a
   * tag on views[0] and then reaches a switch with no cases, so once that tag check passes it
   * returns null for every layout in this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking null before length avoids a NullPointerException on views.length. An empty array
    // has no views[0] to read a tag from, so both cases return null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a local id of 0 means the layout is not one
    // of this mapper's. The value is used only for the test below, since the switch that receives
    // it has no cases.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the views after index 0 are not read. views[0]
      // must be non-null on this path, because getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the other overload, a known layout whose first view lacks a tag throws here,
        // before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no case labels, so whatever local id arrives, control leaves it and
      // reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    // One null return serves three situations alike: an unknown layout, a null or empty views
    // array, and a known layout whose first view is tagged.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout value, returning 0 when the tag is null or
   * unknown. Trace: "layout/fragment_mine_0" finds R.layout.fragment_mine in
   * InnerLayoutIdLookup.sKeys, and passing that value to getDataBinder gives local id 55 and a
   * FragmentMineBindingImpl. The result is the R.layout value itself, not a local id;
   * INTERNAL_LAYOUT_ID_LOOKUP is not consulted here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so this call does not initialize
    // that nested class or its table. The table's static block runs on the first lookup of a
    // non-null tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches keys by equals, so a tag built at run time with the same characters
    // finds its entry. Only the form "layout/<name>_0" is stored, so a tag with any other prefix
    // or suffix yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed, and the null test must come first
    // because unboxing a null Integer throws NullPointerException. 0 is the miss value here, the
    // same value SparseIntArray.get returns in getDataBinder for an unknown key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a Br id in InnerBrLookup, or null for an id the table does not
   * hold. Ids 0 to 4 are known: 0 gives "_all" and 3 gives "viewModel", while 5 or -1 give null.
   * The first call initializes InnerBrLookup and runs its five puts.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key rather than throwing, so localId is not
    // range-checked before the lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, null included; no default name is substituted for an unknown
    // id.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. A new ArrayList holding a new instance is built on
   * every call, so a list returned earlier is not shared with later callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // BaseRecyclerViewAdapterHelper 3.0.14 ships no data-binding mapper, so only the base
    // adapters' mapper is a dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class is also named DataBinderMapperImpl. A
    // single-type import of the androidx class would clash with the simple name of the class
    // declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Capacity 1 matches the single add above, so the returned list holds exactly one element.
    return result;
  }

  /**
   * Builds bindings for local ids 1 to 50, chosen when the dispatcher's index is 0. Each case
   * compares the tag with one literal and either returns a new binding or throws, so the final
   * return null runs only for an id that has no case in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switching on localizedLayoutId itself, and not on an offset such as id - 1, lets each case
    // name its LAYOUT_ constant directly. The order of the cases has no effect on which one runs.
    switch(localizedLayoutId) {
      // Only "layout/activity_add_family_member_0" is accepted. The string literal is the receiver
      // of equals, so a tag of another type, such as an Integer, compares unequal and leads to the
      // throw instead of a ClassCastException.
      case  LAYOUT_ACTIVITYADDFAMILYMEMBER: {
        if ("layout/activity_add_family_member_0".equals(tag)) {
          return new ActivityAddFamilyMemberBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it leaves getDataBinder without any throws
        // clause. The message appends the tag by string conversion, so the received value is
        // shown: for example "layout/dialog_menu_0", when a dialog_menu root is passed with this
        // layout's id.
        throw new IllegalArgumentException("The tag for activity_add_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEFAMILYMEMBER: {
        if ("layout/activity_update_family_member_0".equals(tag)) {
          return new ActivityUpdateFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLESLAVEMODEVIEW: {
        if ("layout/dialog_ble_slave_mode_view_0".equals(tag)) {
          return new DialogBleSlaveModeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ble_slave_mode_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONVIEW: {
        if ("layout/dialog_common_view_0".equals(tag)) {
          return new DialogCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATIONVIEW: {
        if ("layout/dialog_congratulation_view_0".equals(tag)) {
          return new DialogCongratulationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTROLOFFLINETIPS: {
        if ("layout/dialog_control_offline_tips_0".equals(tag)) {
          return new DialogControlOfflineTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_offline_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPERIENCE: {
        if ("layout/dialog_experience_0".equals(tag)) {
          return new DialogExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience is invalid. Received: " + tag);
      }
      // This case answers value 8. Its name sorts with the activity cases at the top, but its
      // value keeps it in this method. Moving the case to another group method without changing
      // its value would leave 8 without a case here, and getDataBinder would return null for
      // activity_page_fragment.
      case  LAYOUT_ACTIVITYPAGEFRAGMENT: {
        if ("layout/activity_page_fragment_0".equals(tag)) {
          return new ActivityPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOATINGCONTROL: {
        if ("layout/dialog_floating_control_0".equals(tag)) {
          return new DialogFloatingControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_floating_control is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLAYOUT: {
        if ("layout/dialog_fragment_layout_0".equals(tag)) {
          return new DialogFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRIENDINVITE: {
        if ("layout/dialog_friend_invite_0".equals(tag)) {
          return new DialogFriendInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOSTBINDTIPS: {
        if ("layout/dialog_host_bind_tips_0".equals(tag)) {
          return new DialogHostBindTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_host_bind_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIKEVIEW: {
        if ("layout/dialog_like_view_0".equals(tag)) {
          return new DialogLikeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_like_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGVIEW: {
        if ("layout/dialog_loading_view_0".equals(tag)) {
          return new DialogLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINOUT: {
        if ("layout/dialog_login_out_0".equals(tag)) {
          return new DialogLoginOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEDALVIEW: {
        if ("layout/dialog_medal_view_0".equals(tag)) {
          return new DialogMedalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medal_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERPHOTOSELECT: {
        if ("layout/dialog_member_photo_select_0".equals(tag)) {
          return new DialogMemberPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_photo_select is invalid. Received: " + tag);
      }
      // dialog_menu and item_dialog_menu share a word but are separate cases in separate group
      // methods, at values 18 and 121. A root view of item_dialog_menu passed with
      // R.layout.dialog_menu reaches this case and is refused here.
      case  LAYOUT_DIALOGMENU: {
        if ("layout/dialog_menu_0".equals(tag)) {
          return new DialogMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOSELECT: {
        if ("layout/dialog_photo_select_0".equals(tag)) {
          return new DialogPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONNAIRESTATUS: {
        if ("layout/dialog_questionnaire_status_0".equals(tag)) {
          return new DialogQuestionnaireStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_questionnaire_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREVIEW: {
        if ("layout/dialog_share_view_0".equals(tag)) {
          return new DialogShareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHUTDOWNCONFIRM: {
        if ("layout/dialog_shutdown_confirm_0".equals(tag)) {
          return new DialogShutdownConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shutdown_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOVIEWSTATUS: {
        if ("layout/dialog_video_view_status_0".equals(tag)) {
          return new DialogVideoViewStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_view_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEIGHTSELECT: {
        if ("layout/dialog_weight_select_0".equals(tag)) {
          return new DialogWeightSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weight_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPINFO: {
        if ("layout/fragment_app_info_0".equals(tag)) {
          return new FragmentAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTLIST: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGUREHOST: {
        if ("layout/fragment_configure_host_0".equals(tag)) {
          return new FragmentConfigureHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configure_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDANCECONTROL: {
        if ("layout/fragment_dance_control_0".equals(tag)) {
          return new FragmentDanceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dance_control is invalid. Received: " + tag);
      }
      // The binding is built from the same component and view objects that were passed to
      // getDataBinder. This file neither inspects nor keeps either of them; it only hands them to
      // the constructor.
      case  LAYOUT_FRAGMENTDEVICEDETAIL: {
        if ("layout/fragment_device_detail_0".equals(tag)) {
          return new FragmentDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANLIST: {
        if ("layout/fragment_fan_list_0".equals(tag)) {
          return new FragmentFanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMECONTROL: {
        if ("layout/fragment_game_control_0".equals(tag)) {
          return new FragmentGameControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAIL: {
        if ("layout/fragment_game_detail_0".equals(tag)) {
          return new FragmentGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEINTRO: {
        if ("layout/fragment_game_intro_0".equals(tag)) {
          return new FragmentGameIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERECORD: {
        if ("layout/fragment_game_record_0".equals(tag)) {
          return new FragmentGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_record is invalid. Received: " + tag);
      }
      // The match is on the whole string, so the tag
      // "layout/fragment_get_phone_verification_code_0" does not satisfy this case even though it
      // begins with "layout/fragment_get_phone". That layout has its own case, at value 39, just
      // below.
      case  LAYOUT_FRAGMENTGETPHONE: {
        if ("layout/fragment_get_phone_0".equals(tag)) {
          return new FragmentGetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETPHONEVERIFICATIONCODE: {
        if ("layout/fragment_get_phone_verification_code_0".equals(tag)) {
          return new FragmentGetPhoneVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_phone_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROWTHLEVEL: {
        if ("layout/fragment_growth_level_0".equals(tag)) {
          return new FragmentGrowthLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_growth_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKELIST: {
        if ("layout/fragment_like_list_0".equals(tag)) {
          return new FragmentLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
      }
      // fragment_login is one of several login layouts spread over different methods.
      // fragment_login_sex (47) is served in this method, while fragment_login_pwd and
      // fragment_login_register (211 and 213) are served in internalGetViewDataBinding4. Each
      // accepts only its own tag.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBYMOBILEPHONE: {
        if ("layout/fragment_login_by_mobile_phone_0".equals(tag)) {
          return new FragmentLoginByMobilePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_mobile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINNAME: {
        if ("layout/fragment_login_name_0".equals(tag)) {
          return new FragmentLoginNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAFRAGMENT: {
        if ("layout/data_fragment_0".equals(tag)) {
          return new DataFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSEX: {
        if ("layout/fragment_login_sex_0".equals(tag)) {
          return new FragmentLoginSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKRECORD: {
        if ("layout/fragment_mark_record_0".equals(tag)) {
          return new FragmentMarkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_record is invalid. Received: " + tag);
      }
      // A new binding object is created on each call that reaches this line; nothing in this file
      // caches or reuses a binding for the same view.
      case  LAYOUT_FRAGMENTMARKRECORDSHARE: {
        if ("layout/fragment_mark_record_share_0".equals(tag)) {
          return new FragmentMarkRecordShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_record_share is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case in this switch. A case written in a group
    // method that its value does not divide to still compiles, and the calls for that layout end
    // up here or in another method.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, chosen when the dispatcher's index is 1. Every case
   * follows the same tag rule as in internalGetViewDataBinding0: one exact literal, and a throw
   * for anything else.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId keeps its full value here, so the case labels compare against 51, 52 and
    // upward, not against positions 0 to 49 within the group.
    switch(localizedLayoutId) {
      // The first case here has value 51, and its tag must be "layout/fragment_medal_detail_0". A
      // view from fragment_medal_list, whose tag names a different layout, is refused, and the
      // received tag appears in the message.
      case  LAYOUT_FRAGMENTMEDALDETAIL: {
        if ("layout/fragment_medal_detail_0".equals(tag)) {
          return new FragmentMedalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDALLIST: {
        if ("layout/fragment_medal_list_0".equals(tag)) {
          return new FragmentMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTING: {
        if ("layout/fragment_message_setting_0".equals(tag)) {
          return new FragmentMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting is invalid. Received: " + tag);
      }
      // fragment_mine, fragment_mine_fan and fragment_mine_follow are three separate cases with
      // three tags. The _0 suffix is part of each tag, so "layout/fragment_mine" without it also
      // fails this check.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFAN: {
        if ("layout/fragment_mine_fan_0".equals(tag)) {
          return new FragmentMineFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEFOLLOW: {
        if ("layout/fragment_mine_follow_0".equals(tag)) {
          return new FragmentMineFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYEVENTS: {
        if ("layout/fragment_my_events_0".equals(tag)) {
          return new FragmentMyEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIALWECHAT: {
        if ("layout/fragment_official_wechat_0".equals(tag)) {
          return new FragmentOfficialWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERMEDALLIST: {
        if ("layout/fragment_other_user_medal_list_0".equals(tag)) {
          return new FragmentOtherUserMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_medal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERMEDALLISTEMPTY: {
        if ("layout/fragment_other_user_medal_list_empty_0".equals(tag)) {
          return new FragmentOtherUserMedalListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_medal_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCENTER: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      // fragment_question_birthday is served here with value 63, while
      // fragment_question_birthday_new has value 220 and is served by internalGetViewDataBinding4.
      // The two tags differ only by _new, and the exact match keeps one layout's root view from
      // being bound as the other.
      case  LAYOUT_FRAGMENTQUESTIONBIRTHDAY: {
        if ("layout/fragment_question_birthday_0".equals(tag)) {
          return new FragmentQuestionBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONCOUNT: {
        if ("layout/fragment_question_count_0".equals(tag)) {
          return new FragmentQuestionCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONHEIGHT: {
        if ("layout/fragment_question_height_0".equals(tag)) {
          return new FragmentQuestionHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONPURPOSE: {
        if ("layout/fragment_question_purpose_0".equals(tag)) {
          return new FragmentQuestionPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_purpose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONTEST: {
        if ("layout/fragment_question_test_0".equals(tag)) {
          return new FragmentQuestionTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONWEIGHT: {
        if ("layout/fragment_question_weight_0".equals(tag)) {
          return new FragmentQuestionWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNAIRETIPS: {
        if ("layout/fragment_questionnaire_tips_0".equals(tag)) {
          return new FragmentQuestionnaireTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDDETAILEMPTY: {
        if ("layout/fragment_record_detail_empty_0".equals(tag)) {
          return new FragmentRecordDetailEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_detail_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPHONE: {
        if ("layout/fragment_reset_phone_0".equals(tag)) {
          return new FragmentResetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANHOST: {
        if ("layout/fragment_scan_host_0".equals(tag)) {
          return new FragmentScanHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANQR: {
        if ("layout/fragment_scan_qr_0".equals(tag)) {
          return new FragmentScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTCONTENT: {
        if ("layout/fragment_search_result_content_0".equals(tag)) {
          return new FragmentSearchResultContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTCALENDAR: {
        if ("layout/fragment_sport_calendar_0".equals(tag)) {
          return new FragmentSportCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTCONSUMETODAY: {
        if ("layout/fragment_sport_consume_today_0".equals(tag)) {
          return new FragmentSportConsumeTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_consume_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTCONTROL: {
        if ("layout/fragment_sport_control_0".equals(tag)) {
          return new FragmentSportControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_control is invalid. Received: " + tag);
      }
      // fragment_sport_plan has value 83, and the related sport_plan cases follow it with values
      // 84 to 91. Each case checks its own full tag, so "layout/fragment_sport_plan_0" never
      // matches, for example, the fragment_sport_plan_home case.
      case  LAYOUT_FRAGMENTSPORTPLAN: {
        if ("layout/fragment_sport_plan_0".equals(tag)) {
          return new FragmentSportPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANABILITY: {
        if ("layout/fragment_sport_plan_ability_0".equals(tag)) {
          return new FragmentSportPlanAbilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_ability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANBODY: {
        if ("layout/fragment_sport_plan_body_0".equals(tag)) {
          return new FragmentSportPlanBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_body is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANCOUNT: {
        if ("layout/fragment_sport_plan_count_0".equals(tag)) {
          return new FragmentSportPlanCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANHEIGHTWEIGHT: {
        if ("layout/fragment_sport_plan_height_weight_0".equals(tag)) {
          return new FragmentSportPlanHeightWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_height_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANHOME: {
        if ("layout/fragment_sport_plan_home_0".equals(tag)) {
          return new FragmentSportPlanHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANSELECT: {
        if ("layout/fragment_sport_plan_select_0".equals(tag)) {
          return new FragmentSportPlanSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANTARGET: {
        if ("layout/fragment_sport_plan_target_0".equals(tag)) {
          return new FragmentSportPlanTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPLANWEEK: {
        if ("layout/fragment_sport_plan_week_0".equals(tag)) {
          return new FragmentSportPlanWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_plan_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRECORD: {
        if ("layout/fragment_sport_record_0".equals(tag)) {
          return new FragmentSportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRESULTDETAIL: {
        if ("layout/fragment_sport_result_detail_0".equals(tag)) {
          return new FragmentSportResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRESULTLIST: {
        if ("layout/fragment_sport_result_list_0".equals(tag)) {
          return new FragmentSportResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTSEARCH: {
        if ("layout/fragment_sport_search_0".equals(tag)) {
          return new FragmentSportSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_search is invalid. Received: " + tag);
      }
      // The tag literal spells dialo_out_device exactly as the R.layout field and the
      // InnerLayoutIdLookup key do. A root view passed with R.layout.dialo_out_device and this tag
      // yields a DialoOutDeviceBindingImpl; any other tag throws.
      case  LAYOUT_DIALOOUTDEVICE: {
        if ("layout/dialo_out_device_0".equals(tag)) {
          return new DialoOutDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialo_out_device is invalid. Received: " + tag);
      }
      // When a root view carries this tag but is passed with another layout's id, the call reaches
      // that other layout's case and is refused there, not here. The layout id picks the case, and
      // the tag only confirms it.
      case  LAYOUT_DIALOGBINDPERMISSIONDENIED: {
        if ("layout/dialog_bind_permission_denied_0".equals(tag)) {
          return new DialogBindPermissionDeniedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_permission_denied is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTHOST: {
        if ("layout/fragment_start_host_0".equals(tag)) {
          return new FragmentStartHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGETRESET: {
        if ("layout/fragment_target_reset_0".equals(tag)) {
          return new FragmentTargetResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target_reset is invalid. Received: " + tag);
      }
      // Value 100 is the last this method receives, so this case closes the switch. The constant
      // after it, LAYOUT_FRAGMENTUNREGISTER, is handled by internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTTRAINTARGET: {
        if ("layout/fragment_train_target_0".equals(tag)) {
          return new FragmentTrainTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_target is invalid. Received: " + tag);
      }
    }
    // If a value reaches this method without a matching case, the answer passed back to
    // getDataBinder is null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150, chosen when the index is 2. It holds the home_,
   * item_, sport_record_ and video_back_play_item layouts, the view_ layouts up to
   * view_detail_rank_item, and the dialog_go_comment case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Value 101 is the first this method receives. fragment_unregister's tag check works like
      // the others: an exact match builds the binding, anything else throws with the received tag
      // in the message.
      case  LAYOUT_FRAGMENTUNREGISTER: {
        if ("layout/fragment_unregister_0".equals(tag)) {
          return new FragmentUnregisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unregister is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDATACENTER: {
        if ("layout/fragment_user_data_center_0".equals(tag)) {
          return new FragmentUserDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_data_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREFFECTHOME: {
        if ("layout/fragment_user_effect_home_0".equals(tag)) {
          return new FragmentUserEffectHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_effect_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREFFECTLIST: {
        if ("layout/fragment_user_effect_list_0".equals(tag)) {
          return new FragmentUserEffectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_effect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFORMATION: {
        if ("layout/fragment_user_information_0".equals(tag)) {
          return new FragmentUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMEDALLIST: {
        if ("layout/fragment_user_medal_list_0".equals(tag)) {
          return new FragmentUserMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_medal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMEDALLISTEMPTY: {
        if ("layout/fragment_user_medal_list_empty_0".equals(tag)) {
          return new FragmentUserMedalListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_medal_list_empty is invalid. Received: " + tag);
      }
      // Because equals compares the whole string, "layout/fragment_video_0" is not confused with
      // "layout/fragment_video_comment_0" or with the detail, intro and list tags that begin the
      // same way. Each of those has its own case in this method.
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
        if ("layout/fragment_video_comment_0".equals(tag)) {
          return new FragmentVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILEMPTY: {
        if ("layout/fragment_video_detail_empty_0".equals(tag)) {
          return new FragmentVideoDetailEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOINTRO: {
        if ("layout/fragment_video_intro_0".equals(tag)) {
          return new FragmentVideoIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      // fragment_webview, at 114, is served here, while fragment_webview_fullscreen (235) and
      // jump_fragment_webview (239) are served by internalGetViewDataBinding4. The three similar
      // names have three cases in two methods, each with its own tag.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTRECORD: {
        if ("layout/fragment_weight_record_0".equals(tag)) {
          return new FragmentWeightRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIINFO: {
        if ("layout/fragment_wifi_info_0".equals(tag)) {
          return new FragmentWifiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIDEOLISTEMPTY: {
        if ("layout/home_video_list_empty_0".equals(tag)) {
          return new HomeVideoListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIDEOLISTITEM: {
        if ("layout/home_video_list_item_0".equals(tag)) {
          return new HomeVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_video_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIEWBANNER: {
        if ("layout/home_view_banner_0".equals(tag)) {
          return new HomeViewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_view_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEVIEWSPORTCOURSE: {
        if ("layout/home_view_sport_course_0".equals(tag)) {
          return new HomeViewSportCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_view_sport_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGMENU: {
        if ("layout/item_dialog_menu_0".equals(tag)) {
          return new ItemDialogMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKPIC: {
        if ("layout/item_feedback_pic_0".equals(tag)) {
          return new ItemFeedbackPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKSELECTPIC: {
        if ("layout/item_feedback_select_pic_0".equals(tag)) {
          return new ItemFeedbackSelectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_select_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCONTENT: {
        if ("layout/item_search_content_0".equals(tag)) {
          return new ItemSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTPLANCOURSE: {
        if ("layout/item_sport_plan_course_0".equals(tag)) {
          return new ItemSportPlanCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_plan_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTYPELIST: {
        if ("layout/item_video_type_list_0".equals(tag)) {
          return new ItemVideoTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKSELECT: {
        if ("layout/item_week_select_0".equals(tag)) {
          return new ItemWeekSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKSPORTPLAN: {
        if ("layout/item_week_sport_plan_0".equals(tag)) {
          return new ItemWeekSportPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_sport_plan is invalid. Received: " + tag);
      }
      // layout_sport_status_item, at 129, is served here, while layout_child_sport_status_item, at
      // 240, is served by internalGetViewDataBinding4. A root view from one of them passed with
      // the other's layout id is refused by the tag check.
      case  LAYOUT_LAYOUTSPORTSTATUSITEM: {
        if ("layout/layout_sport_status_item_0".equals(tag)) {
          return new LayoutSportStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sport_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEVIDEOPLAYBACKITEM: {
        if ("layout/mine_video_play_back_item_0".equals(tag)) {
          return new MineVideoPlayBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_video_play_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARSEARCHITEM: {
        if ("layout/popular_search_item_0".equals(tag)) {
          return new PopularSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLICTITLE: {
        if ("layout/public_title_0".equals(tag)) {
          return new PublicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIDEORESULTITEM: {
        if ("layout/search_video_result_item_0".equals(tag)) {
          return new SearchVideoResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_video_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTRECORDITEM: {
        if ("layout/sport_record_item_0".equals(tag)) {
          return new SportRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_record_item is invalid. Received: " + tag);
      }
      // The name sport_record_muti_all_no_head is used as it stands in the tag literal, the
      // message, the R.layout field and the InnerLayoutIdLookup key. These must keep the same
      // spelling for the layout to be built from its view and found by getLayoutId.
      case  LAYOUT_SPORTRECORDMUTIALLNOHEAD: {
        if ("layout/sport_record_muti_all_no_head_0".equals(tag)) {
          return new SportRecordMutiAllNoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_record_muti_all_no_head is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTRECORDMUTIBOTTOMHEADITEM: {
        if ("layout/sport_record_muti_bottom_head_item_0".equals(tag)) {
          return new SportRecordMutiBottomHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_record_muti_bottom_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTRECORDMUTIITEM: {
        if ("layout/sport_record_muti_item_0".equals(tag)) {
          return new SportRecordMutiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_record_muti_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTRECORDMUTITOPHEADITEM: {
        if ("layout/sport_record_muti_top_head_item_0".equals(tag)) {
          return new SportRecordMutiTopHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_record_muti_top_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPORTRECORDSINGLENOHEADITEM: {
        if ("layout/sport_record_single_no_head_item_0".equals(tag)) {
          return new SportRecordSingleNoHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_record_single_no_head_item is invalid. Received: " + tag);
      }
      // Value 140 places this dialog case between the sport_record_ and view_ cases. The tag must
      // be "layout/dialog_go_comment_0"; a view tagged for another dialog layout is refused even
      // though both are dialogs.
      case  LAYOUT_DIALOGGOCOMMENT: {
        if ("layout/dialog_go_comment_0".equals(tag)) {
          return new DialogGoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOBACKPLAYITEM: {
        if ("layout/video_back_play_item_0".equals(tag)) {
          return new VideoBackPlayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_back_play_item is invalid. Received: " + tag);
      }
      // The curse_item layouts are spread by value: view_action_curse_item (142) is served here,
      // while view_exercise_curse_item (155) and view_sport_curse_item (176) are served by
      // internalGetViewDataBinding3, since 154 / 50 and 175 / 50 are both 3.
      case  LAYOUT_VIEWACTIONCURSEITEM: {
        if ("layout/view_action_curse_item_0".equals(tag)) {
          return new ViewActionCurseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_curse_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONLIBRARYITEM: {
        if ("layout/view_action_library_item_0".equals(tag)) {
          return new ViewActionLibraryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_library_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONLISTITEM: {
        if ("layout/view_action_list_item_0".equals(tag)) {
          return new ViewActionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONTYPEHEAD: {
        if ("layout/view_action_type_head_0".equals(tag)) {
          return new ViewActionTypeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_type_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONTYPEITEM: {
        if ("layout/view_action_type_item_0".equals(tag)) {
          return new ViewActionTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETCOMMENTITEM: {
        if ("layout/view_bottom_sheet_comment_item_0".equals(tag)) {
          return new ViewBottomSheetCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTLISTITEM: {
        if ("layout/view_comment_list_item_0".equals(tag)) {
          return new ViewCommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSUMEITEM: {
        if ("layout/view_consume_item_0".equals(tag)) {
          return new ViewConsumeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consume_item is invalid. Received: " + tag);
      }
      // Value 150 closes this method's switch. The next constant, LAYOUT_VIEWDIALOGWEIGHTSELECT at
      // 151, has its case in internalGetViewDataBinding3 instead.
      case  LAYOUT_VIEWDETAILRANKITEM: {
        if ("layout/view_detail_rank_item_0".equals(tag)) {
          return new ViewDetailRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_rank_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a value with no case in this switch; getDataBinder then returns this null
    // unchanged to its caller.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 200, picked when (id - 1) / 50 is 3. Ids from 201 on go
   * to the further group methods below.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Values 151 to 200 arrive here. The view_ item cases come first, then, after
    // LAYOUT_VIEWVIDEOCOMMENTITEM, the dialog and fragment layouts with values 186 to 200.
    switch(localizedLayoutId) {
      // view_dialog_weight_select (151) and dialog_weight_select (24) are different layouts in
      // different group methods. Each tag check accepts only its own layout's string, so the two
      // root views cannot be swapped.
      case  LAYOUT_VIEWDIALOGWEIGHTSELECT: {
        if ("layout/view_dialog_weight_select_0".equals(tag)) {
          return new ViewDialogWeightSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_weight_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYCOMMON: {
        if ("layout/view_empty_common_0".equals(tag)) {
          return new ViewEmptyCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYLIST: {
        if ("layout/view_empty_list_0".equals(tag)) {
          return new ViewEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSEARCH: {
        if ("layout/view_empty_search_0".equals(tag)) {
          return new ViewEmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXERCISECURSEITEM: {
        if ("layout/view_exercise_curse_item_0".equals(tag)) {
          return new ViewExerciseCurseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_curse_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFANLISTITEM: {
        if ("layout/view_fan_list_item_0".equals(tag)) {
          return new ViewFanListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fan_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFANMSGLISTITEM: {
        if ("layout/view_fan_msg_list_item_0".equals(tag)) {
          return new ViewFanMsgListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fan_msg_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKLABELITEM: {
        if ("layout/view_feedback_label_item_0".equals(tag)) {
          return new ViewFeedbackLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOLLOWLISTITEM: {
        if ("layout/view_follow_list_item_0".equals(tag)) {
          return new ViewFollowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMEINTROBANNER: {
        if ("layout/view_game_intro_banner_0".equals(tag)) {
          return new ViewGameIntroBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_intro_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMELISTITEM: {
        if ("layout/view_game_list_item_0".equals(tag)) {
          return new ViewGameListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMEPLAYITEM: {
        if ("layout/view_game_play_item_0".equals(tag)) {
          return new ViewGamePlayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_play_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMETENNISLISTITEM: {
        if ("layout/view_game_tennis_list_item_0".equals(tag)) {
          return new ViewGameTennisListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_tennis_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIKELISTITEM: {
        if ("layout/view_like_list_item_0".equals(tag)) {
          return new ViewLikeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_like_list_item is invalid. Received: " + tag);
      }
      // view_medal_list, view_medal_list_item and view_medal_list_item_empty are three cases at
      // 165, 166 and 167. Their tags extend one another, and only an exact equals picks the right
      // one.
      case  LAYOUT_VIEWMEDALLIST: {
        if ("layout/view_medal_list_0".equals(tag)) {
          return new ViewMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEDALLISTITEM: {
        if ("layout/view_medal_list_item_0".equals(tag)) {
          return new ViewMedalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medal_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEDALLISTITEMEMPTY: {
        if ("layout/view_medal_list_item_empty_0".equals(tag)) {
          return new ViewMedalListItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_medal_list_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGELISTITEM: {
        if ("layout/view_message_list_item_0".equals(tag)) {
          return new ViewMessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_list_item is invalid. Received: " + tag);
      }
      // The tag is checked only after the local id is fixed. A view whose tag names
      // view_quesion_item but which is passed with a different layoutId never reaches this case;
      // the case of the layout id given reports the mismatch instead.
      case  LAYOUT_VIEWQUESIONITEM: {
        if ("layout/view_quesion_item_0".equals(tag)) {
          return new ViewQuesionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quesion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKITEM: {
        if ("layout/view_rank_item_0".equals(tag)) {
          return new ViewRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKITEMININTRO: {
        if ("layout/view_rank_item_in_intro_0".equals(tag)) {
          return new ViewRankItemInIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_item_in_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCORERECORDLISTITEM: {
        if ("layout/view_score_record_list_item_0".equals(tag)) {
          return new ViewScoreRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_score_record_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREBOTTOMLOGO: {
        if ("layout/view_share_bottom_logo_0".equals(tag)) {
          return new ViewShareBottomLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_bottom_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREMEDALDETAIL: {
        if ("layout/view_share_medal_detail_0".equals(tag)) {
          return new ViewShareMedalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_medal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREUSERMEDALLIST: {
        if ("layout/view_share_user_medal_list_0".equals(tag)) {
          return new ViewShareUserMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_user_medal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTCURSEITEM: {
        if ("layout/view_sport_curse_item_0".equals(tag)) {
          return new ViewSportCurseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_curse_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTFILTERLABELITEM: {
        if ("layout/view_sport_filter_label_item_0".equals(tag)) {
          return new ViewSportFilterLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_filter_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTPLANTARGETITEM: {
        if ("layout/view_sport_plan_target_item_0".equals(tag)) {
          return new ViewSportPlanTargetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_plan_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTPLANWEIGHTTIP: {
        if ("layout/view_sport_plan_weight_tip_0".equals(tag)) {
          return new ViewSportPlanWeightTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_plan_weight_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTRESULTDETAIL: {
        if ("layout/view_sport_result_detail_0".equals(tag)) {
          return new ViewSportResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sport_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSEREFFECTHEADERITEM: {
        if ("layout/view_user_effect_header_item_0".equals(tag)) {
          return new ViewUserEffectHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_effect_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSEREFFECTLISTITEM: {
        if ("layout/view_user_effect_list_item_0".equals(tag)) {
          return new ViewUserEffectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_effect_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSEREFFECTSUBLISTITEM: {
        if ("layout/view_user_effect_sub_list_item_0".equals(tag)) {
          return new ViewUserEffectSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_effect_sub_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERMEDALLISTITEM: {
        if ("layout/view_user_medal_list_item_0".equals(tag)) {
          return new ViewUserMedalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_medal_list_item is invalid. Received: " + tag);
      }
      // Local id 185 is the last of the alphabetically numbered layouts; 186 to 200 follow.
      case  LAYOUT_VIEWVIDEOCOMMENTITEM: {
        if ("layout/view_video_comment_item_0".equals(tag)) {
          return new ViewVideoCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_comment_item is invalid. Received: " + tag);
      }
      // Trace: getDataBinder(component, view, R.layout.dialog_member_delete) reads 186, and 185 /
      // 50 = 3 calls this method. A tag of "layout/dialog_member_delete_0" yields a
      // DialogMemberDeleteBindingImpl; any other tag throws.
      case  LAYOUT_DIALOGMEMBERDELETE: {
        if ("layout/dialog_member_delete_0".equals(tag)) {
          return new DialogMemberDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSATISFACTIONLEVEL: {
        if ("layout/dialog_satisfaction_level_0".equals(tag)) {
          return new DialogSatisfactionLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_satisfaction_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDORRELATEMEMBER: {
        if ("layout/fragment_add_or_relate_member_0".equals(tag)) {
          return new FragmentAddOrRelateMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_or_relate_member is invalid. Received: " + tag);
      }
      // fragment_app_detail and its desc, full_rank and ranking relatives are four cases at 189 to
      // 192. Each demands its own complete tag, so a prefix match between them never succeeds.
      case  LAYOUT_FRAGMENTAPPDETAIL: {
        if ("layout/fragment_app_detail_0".equals(tag)) {
          return new FragmentAppDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPDETAILDESC: {
        if ("layout/fragment_app_detail_desc_0".equals(tag)) {
          return new FragmentAppDetailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_detail_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPDETAILFULLRANK: {
        if ("layout/fragment_app_detail_full_rank_0".equals(tag)) {
          return new FragmentAppDetailFullRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_detail_full_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPDETAILRANKING: {
        if ("layout/fragment_app_detail_ranking_0".equals(tag)) {
          return new FragmentAppDetailRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_detail_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREACONTENT: {
        if ("layout/fragment_area_content_0".equals(tag)) {
          return new FragmentAreaContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAEVALUATE: {
        if ("layout/fragment_area_evaluate_0".equals(tag)) {
          return new FragmentAreaEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAMAIN: {
        if ("layout/fragment_area_main_0".equals(tag)) {
          return new FragmentAreaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREAPLAN: {
        if ("layout/fragment_area_plan_0".equals(tag)) {
          return new FragmentAreaPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBYMOBILEPHONE: {
        if ("layout/fragment_by_mobile_phone_0".equals(tag)) {
          return new FragmentByMobilePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_by_mobile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTDETAILLIST: {
        if ("layout/fragment_comment_detail_list_0".equals(tag)) {
          return new FragmentCommentDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTDETAIL: {
        if ("layout/fragment_content_detail_0".equals(tag)) {
          return new FragmentContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
      }
      // Value 200 is the last this method receives. LAYOUT_FRAGMENTELDERLYAREAMAIN, the constant
      // after it, is handled by internalGetViewDataBinding4.
      case  LAYOUT_FRAGMENTDEVICEMANAGER: {
        if ("layout/fragment_device_manager_0".equals(tag)) {
          return new FragmentDeviceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_manager is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 151 to 200, which the dispatcher never sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 201 to 245, picked when (id - 1) / 50 is 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Values 201 to 245 arrive here. The values 206, 217, 230, 232 and 238 belong to no constant,
    // so no case is written for them and the table never returns them.
    switch(localizedLayoutId) {
      // fragment_elderly_area_main, at 201, is served here, while fragment_area_main, at 195, is
      // served by internalGetViewDataBinding3. Their tags differ in the middle of the string, and
      // equals tells them apart.
      case  LAYOUT_FRAGMENTELDERLYAREAMAIN: {
        if ("layout/fragment_elderly_area_main_0".equals(tag)) {
          return new FragmentElderlyAreaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elderly_area_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATERESULT: {
        if ("layout/fragment_evaluate_result_0".equals(tag)) {
          return new FragmentEvaluateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATETAKEFRONTPHOTO: {
        if ("layout/fragment_evaluate_take_front_photo_0".equals(tag)) {
          return new FragmentEvaluateTakeFrontPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_take_front_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATETAKESIDEPHOTO: {
        if ("layout/fragment_evaluate_take_side_photo_0".equals(tag)) {
          return new FragmentEvaluateTakeSidePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_take_side_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTLIST: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new FragmentEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFITNESSEMPTY: {
        if ("layout/fragment_fitness_empty_0".equals(tag)) {
          return new FragmentFitnessEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitness_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAILNEW: {
        if ("layout/fragment_game_detail_new_0".equals(tag)) {
          return new FragmentGameDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCAPTCHASPORTMANAGE: {
        if ("layout/fragment_login_captcha_sport_manage_0".equals(tag)) {
          return new FragmentLoginCaptchaSportManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_captcha_sport_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINFORGET: {
        if ("layout/fragment_login_forget_0".equals(tag)) {
          return new FragmentLoginForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_forget is invalid. Received: " + tag);
      }
      // fragment_login_pwd and fragment_login_pwd_sport_manage are cases 211 and 212. The shorter
      // tag is a prefix of the longer one, and the exact match keeps them apart.
      case  LAYOUT_FRAGMENTLOGINPWD: {
        if ("layout/fragment_login_pwd_0".equals(tag)) {
          return new FragmentLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPWDSPORTMANAGE: {
        if ("layout/fragment_login_pwd_sport_manage_0".equals(tag)) {
          return new FragmentLoginPwdSportManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_pwd_sport_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINREGISTER: {
        if ("layout/fragment_login_register_0".equals(tag)) {
          return new FragmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSEXNEW: {
        if ("layout/fragment_login_sex_new_0".equals(tag)) {
          return new FragmentLoginSexNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_sex_new is invalid. Received: " + tag);
      }
      // fragment_main_new, at 215, is served here, and fragment_main, at 48, by
      // internalGetViewDataBinding0. A root view of one passed with the other's layout id fails
      // the tag check and throws.
      case  LAYOUT_FRAGMENTMAINNEW: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMENTSETTINGS: {
        if ("layout/fragment_management_settings_0".equals(tag)) {
          return new FragmentManagementSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSICALBETTER: {
        if ("layout/fragment_physical_better_0".equals(tag)) {
          return new FragmentPhysicalBetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_physical_better is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSICALIMPROVE: {
        if ("layout/fragment_physical_improve_0".equals(tag)) {
          return new FragmentPhysicalImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_physical_improve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONBIRTHDAYNEW: {
        if ("layout/fragment_question_birthday_new_0".equals(tag)) {
          return new FragmentQuestionBirthdayNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_birthday_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONHEIGHTNEW: {
        if ("layout/fragment_question_height_new_0".equals(tag)) {
          return new FragmentQuestionHeightNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_height_new is invalid. Received: " + tag);
      }
      // A root view passed with the right layout id but carrying a tag in any form other than
      // "layout/fragment_recent_pratice_0" is refused here; this mapper recognizes one tag form
      // per layout.
      case  LAYOUT_FRAGMENTRECENTPRATICE: {
        if ("layout/fragment_recent_pratice_0".equals(tag)) {
          return new FragmentRecentPraticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_pratice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPWD: {
        if ("layout/fragment_settings_pwd_0".equals(tag)) {
          return new FragmentSettingsPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTACTIONDETAIL: {
        if ("layout/fragment_sport_action_detail_0".equals(tag)) {
          return new FragmentSportActionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_action_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTACTIONLIBRARY: {
        if ("layout/fragment_sport_action_library_0".equals(tag)) {
          return new FragmentSportActionLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_action_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTACTIONLIST: {
        if ("layout/fragment_sport_action_list_0".equals(tag)) {
          return new FragmentSportActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTACTIONTYPE: {
        if ("layout/fragment_sport_action_type_0".equals(tag)) {
          return new FragmentSportActionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_action_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTCOURSE: {
        if ("layout/fragment_sport_course_0".equals(tag)) {
          return new FragmentSportCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTRECORDNEW: {
        if ("layout/fragment_sport_record_new_0".equals(tag)) {
          return new FragmentSportRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_record_new is invalid. Received: " + tag);
      }
      // The layout name fragment_verify_verificationcode appears unchanged in the tag literal, the
      // message and the InnerLayoutIdLookup key. These copies must be changed together if the
      // layout is renamed.
      case  LAYOUT_FRAGMENTVERIFYVERIFICATIONCODE: {
        if ("layout/fragment_verify_verificationcode_0".equals(tag)) {
          return new FragmentVerifyVerificationcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_verificationcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOBACKPLAY: {
        if ("layout/fragment_video_back_play_0".equals(tag)) {
          return new FragmentVideoBackPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_back_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWFULLSCREEN: {
        if ("layout/fragment_webview_fullscreen_0".equals(tag)) {
          return new FragmentWebviewFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRONTPAGEFRAGMENT: {
        if ("layout/front_page_fragment_0".equals(tag)) {
          return new FrontPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for front_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_JUMPFRAGMENTWEBVIEW: {
        if ("layout/jump_fragment_webview_0".equals(tag)) {
          return new JumpFragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jump_fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHILDSPORTSTATUSITEM: {
        if ("layout/layout_child_sport_status_item_0".equals(tag)) {
          return new LayoutChildSportStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_child_sport_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLASSIFYITEM: {
        if ("layout/layout_classify_item_0".equals(tag)) {
          return new LayoutClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVILEGES: {
        if ("layout/layout_privileges_0".equals(tag)) {
          return new LayoutPrivilegesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_privileges is invalid. Received: " + tag);
      }
      // The layout name loginpwdoutdialog has no underscores, so its tag is
      // "layout/loginpwdoutdialog_0". The constant LAYOUT_LOGINPWDOUTDIALOG follows the same
      // pattern as fragment_login_pwd giving LAYOUT_FRAGMENTLOGINPWD: upper case, with underscores
      // dropped.
      case  LAYOUT_LOGINPWDOUTDIALOG: {
        if ("layout/loginpwdoutdialog_0".equals(tag)) {
          return new LoginpwdoutdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loginpwdoutdialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTECONTROLFRAGMENT: {
        if ("layout/remote_control_fragment_0".equals(tag)) {
          return new RemoteControlFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_control_fragment is invalid. Received: " + tag);
      }
      // Value 245 closes the switch of the last group method. A new constant placed above it but
      // below 251 would need its case here.
      case  LAYOUT_VIEWCUSTOMLISTITEM: {
        if ("layout/view_custom_list_item_0".equals(tag)) {
          return new ViewCustomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a value without a case in this switch; null passes back through
    // getDataBinder unchanged.
    return null;
  }

  /**
   * Holds the names for Br ids 0 to 4, and only convertBrIdToString reads it. As a static nested
   * class, its static block runs the first time sKeys is read, not when the outer class loads, so
   * calling getDataBinder alone never fills this table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below. SparseArray keeps its int keys sorted and finds them
     * by binary search, so a lookup needs no boxing of the id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string, not null. 0 is a real
      // entry here, even though 0 is the miss value of getLayoutId.
      sKeys.put(0, "_all");
      // Ids 1 and 3 hold "ViewModel" and "viewModel", which differ only in the case of the first
      // letter. They are separate entries under separate int keys, and a caller comparing names
      // must respect case to tell them apart.
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "searchViewModel");
      sKeys.put(3, "viewModel");
      // Id 4 is the highest key, so convertBrIdToString returns null for any id above 4 or below
      // 0.
      sKeys.put(4, "vm");
    }

    /**
     * The private constructor prevents instances from being created outside the class; access goes
     * through the static sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root-view tag to its R.layout id for getLayoutId, the reverse direction of the tag
   * checks in the group methods. It must list the same 245 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A
   * layout present in only one of the two tables either can be built from a view but not resolved
   * from its tag, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 245 rounds up to a table of 256 slots. With the default load factor
     * of 0.75 it resizes once, past 256 * 0.75 = 192 entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);

    static {
      // Each key is the exact tag text that the matching case in a group method accepts. Each
      // value is the R.layout field, written fully qualified, that the outer static block uses as
      // a key. Both name com.calsalio.family.sport.controller.R, because the outer block names R
      // unqualified in this same package and imports no other R.
      sKeys.put("layout/activity_add_family_member_0", com.calsalio.family.sport.controller.R.layout.activity_add_family_member);
      sKeys.put("layout/activity_update_family_member_0", com.calsalio.family.sport.controller.R.layout.activity_update_family_member);
      sKeys.put("layout/dialog_ble_slave_mode_view_0", com.calsalio.family.sport.controller.R.layout.dialog_ble_slave_mode_view);
      sKeys.put("layout/dialog_common_view_0", com.calsalio.family.sport.controller.R.layout.dialog_common_view);
      sKeys.put("layout/dialog_congratulation_view_0", com.calsalio.family.sport.controller.R.layout.dialog_congratulation_view);
      sKeys.put("layout/dialog_control_offline_tips_0", com.calsalio.family.sport.controller.R.layout.dialog_control_offline_tips);
      sKeys.put("layout/dialog_experience_0", com.calsalio.family.sport.controller.R.layout.dialog_experience);
      // The entries follow the same order as the puts in the outer static block, which lets the
      // two lists be compared line by line. The HashMap itself ignores insertion order.
      sKeys.put("layout/activity_page_fragment_0", com.calsalio.family.sport.controller.R.layout.activity_page_fragment);
      sKeys.put("layout/dialog_floating_control_0", com.calsalio.family.sport.controller.R.layout.dialog_floating_control);
      sKeys.put("layout/dialog_fragment_layout_0", com.calsalio.family.sport.controller.R.layout.dialog_fragment_layout);
      sKeys.put("layout/dialog_friend_invite_0", com.calsalio.family.sport.controller.R.layout.dialog_friend_invite);
      sKeys.put("layout/dialog_host_bind_tips_0", com.calsalio.family.sport.controller.R.layout.dialog_host_bind_tips);
      sKeys.put("layout/dialog_like_view_0", com.calsalio.family.sport.controller.R.layout.dialog_like_view);
      sKeys.put("layout/dialog_loading_view_0", com.calsalio.family.sport.controller.R.layout.dialog_loading_view);
      sKeys.put("layout/dialog_login_out_0", com.calsalio.family.sport.controller.R.layout.dialog_login_out);
      sKeys.put("layout/dialog_medal_view_0", com.calsalio.family.sport.controller.R.layout.dialog_medal_view);
      sKeys.put("layout/dialog_member_photo_select_0", com.calsalio.family.sport.controller.R.layout.dialog_member_photo_select);
      sKeys.put("layout/dialog_menu_0", com.calsalio.family.sport.controller.R.layout.dialog_menu);
      sKeys.put("layout/dialog_photo_select_0", com.calsalio.family.sport.controller.R.layout.dialog_photo_select);
      sKeys.put("layout/dialog_questionnaire_status_0", com.calsalio.family.sport.controller.R.layout.dialog_questionnaire_status);
      sKeys.put("layout/dialog_share_view_0", com.calsalio.family.sport.controller.R.layout.dialog_share_view);
      sKeys.put("layout/dialog_shutdown_confirm_0", com.calsalio.family.sport.controller.R.layout.dialog_shutdown_confirm);
      sKeys.put("layout/dialog_video_view_status_0", com.calsalio.family.sport.controller.R.layout.dialog_video_view_status);
      sKeys.put("layout/dialog_weight_select_0", com.calsalio.family.sport.controller.R.layout.dialog_weight_select);
      sKeys.put("layout/fragment_app_info_0", com.calsalio.family.sport.controller.R.layout.fragment_app_info);
      sKeys.put("layout/fragment_comment_list_0", com.calsalio.family.sport.controller.R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_configure_host_0", com.calsalio.family.sport.controller.R.layout.fragment_configure_host);
      sKeys.put("layout/fragment_dance_control_0", com.calsalio.family.sport.controller.R.layout.fragment_dance_control);
      sKeys.put("layout/fragment_device_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_fan_list_0", com.calsalio.family.sport.controller.R.layout.fragment_fan_list);
      sKeys.put("layout/fragment_feedback_0", com.calsalio.family.sport.controller.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_game_0", com.calsalio.family.sport.controller.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_control_0", com.calsalio.family.sport.controller.R.layout.fragment_game_control);
      sKeys.put("layout/fragment_game_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_game_detail);
      sKeys.put("layout/fragment_game_intro_0", com.calsalio.family.sport.controller.R.layout.fragment_game_intro);
      sKeys.put("layout/fragment_game_record_0", com.calsalio.family.sport.controller.R.layout.fragment_game_record);
      sKeys.put("layout/fragment_get_phone_0", com.calsalio.family.sport.controller.R.layout.fragment_get_phone);
      sKeys.put("layout/fragment_get_phone_verification_code_0", com.calsalio.family.sport.controller.R.layout.fragment_get_phone_verification_code);
      sKeys.put("layout/fragment_growth_level_0", com.calsalio.family.sport.controller.R.layout.fragment_growth_level);
      sKeys.put("layout/fragment_home_tab_0", com.calsalio.family.sport.controller.R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_like_list_0", com.calsalio.family.sport.controller.R.layout.fragment_like_list);
      sKeys.put("layout/fragment_login_0", com.calsalio.family.sport.controller.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_by_mobile_phone_0", com.calsalio.family.sport.controller.R.layout.fragment_login_by_mobile_phone);
      sKeys.put("layout/fragment_login_name_0", com.calsalio.family.sport.controller.R.layout.fragment_login_name);
      // Round trip: "layout/data_fragment_0" resolves to R.layout.data_fragment. Feeding that
      // value to getDataBinder gives local id 46 and the LAYOUT_DATAFRAGMENT case, whose tag check
      // uses this same string.
      sKeys.put("layout/data_fragment_0", com.calsalio.family.sport.controller.R.layout.data_fragment);
      sKeys.put("layout/fragment_login_sex_0", com.calsalio.family.sport.controller.R.layout.fragment_login_sex);
      sKeys.put("layout/fragment_main_0", com.calsalio.family.sport.controller.R.layout.fragment_main);
      sKeys.put("layout/fragment_mark_record_0", com.calsalio.family.sport.controller.R.layout.fragment_mark_record);
      sKeys.put("layout/fragment_mark_record_share_0", com.calsalio.family.sport.controller.R.layout.fragment_mark_record_share);
      sKeys.put("layout/fragment_medal_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_medal_detail);
      sKeys.put("layout/fragment_medal_list_0", com.calsalio.family.sport.controller.R.layout.fragment_medal_list);
      sKeys.put("layout/fragment_message_list_0", com.calsalio.family.sport.controller.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_message_setting_0", com.calsalio.family.sport.controller.R.layout.fragment_message_setting);
      sKeys.put("layout/fragment_mine_0", com.calsalio.family.sport.controller.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_fan_0", com.calsalio.family.sport.controller.R.layout.fragment_mine_fan);
      sKeys.put("layout/fragment_mine_follow_0", com.calsalio.family.sport.controller.R.layout.fragment_mine_follow);
      sKeys.put("layout/fragment_my_events_0", com.calsalio.family.sport.controller.R.layout.fragment_my_events);
      sKeys.put("layout/fragment_official_wechat_0", com.calsalio.family.sport.controller.R.layout.fragment_official_wechat);
      sKeys.put("layout/fragment_other_user_medal_list_0", com.calsalio.family.sport.controller.R.layout.fragment_other_user_medal_list);
      sKeys.put("layout/fragment_other_user_medal_list_empty_0", com.calsalio.family.sport.controller.R.layout.fragment_other_user_medal_list_empty);
      sKeys.put("layout/fragment_personal_center_0", com.calsalio.family.sport.controller.R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_question_birthday_0", com.calsalio.family.sport.controller.R.layout.fragment_question_birthday);
      sKeys.put("layout/fragment_question_count_0", com.calsalio.family.sport.controller.R.layout.fragment_question_count);
      sKeys.put("layout/fragment_question_height_0", com.calsalio.family.sport.controller.R.layout.fragment_question_height);
      sKeys.put("layout/fragment_question_purpose_0", com.calsalio.family.sport.controller.R.layout.fragment_question_purpose);
      sKeys.put("layout/fragment_question_test_0", com.calsalio.family.sport.controller.R.layout.fragment_question_test);
      sKeys.put("layout/fragment_question_weight_0", com.calsalio.family.sport.controller.R.layout.fragment_question_weight);
      sKeys.put("layout/fragment_questionnaire_tips_0", com.calsalio.family.sport.controller.R.layout.fragment_questionnaire_tips);
      sKeys.put("layout/fragment_rank_0", com.calsalio.family.sport.controller.R.layout.fragment_rank);
      sKeys.put("layout/fragment_record_detail_empty_0", com.calsalio.family.sport.controller.R.layout.fragment_record_detail_empty);
      sKeys.put("layout/fragment_reset_phone_0", com.calsalio.family.sport.controller.R.layout.fragment_reset_phone);
      sKeys.put("layout/fragment_scan_host_0", com.calsalio.family.sport.controller.R.layout.fragment_scan_host);
      sKeys.put("layout/fragment_scan_qr_0", com.calsalio.family.sport.controller.R.layout.fragment_scan_qr);
      sKeys.put("layout/fragment_search_0", com.calsalio.family.sport.controller.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", com.calsalio.family.sport.controller.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_content_0", com.calsalio.family.sport.controller.R.layout.fragment_search_result_content);
      sKeys.put("layout/fragment_setting_0", com.calsalio.family.sport.controller.R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", com.calsalio.family.sport.controller.R.layout.fragment_splash);
      sKeys.put("layout/fragment_sport_calendar_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_calendar);
      sKeys.put("layout/fragment_sport_consume_today_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_consume_today);
      sKeys.put("layout/fragment_sport_control_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_control);
      sKeys.put("layout/fragment_sport_plan_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan);
      sKeys.put("layout/fragment_sport_plan_ability_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_ability);
      sKeys.put("layout/fragment_sport_plan_body_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_body);
      sKeys.put("layout/fragment_sport_plan_count_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_count);
      sKeys.put("layout/fragment_sport_plan_height_weight_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_height_weight);
      sKeys.put("layout/fragment_sport_plan_home_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_home);
      sKeys.put("layout/fragment_sport_plan_select_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_select);
      sKeys.put("layout/fragment_sport_plan_target_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_target);
      sKeys.put("layout/fragment_sport_plan_week_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_plan_week);
      sKeys.put("layout/fragment_sport_record_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_record);
      sKeys.put("layout/fragment_sport_result_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_result_detail);
      sKeys.put("layout/fragment_sport_result_list_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_result_list);
      sKeys.put("layout/fragment_sport_search_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_search);
      // The key keeps the spelling dialo_out_device, the same as the R.layout field and the tag
      // literal in internalGetViewDataBinding1. A tag that spells the name any other way is not a
      // key here, and getLayoutId returns 0 for it.
      sKeys.put("layout/dialo_out_device_0", com.calsalio.family.sport.controller.R.layout.dialo_out_device);
      sKeys.put("layout/dialog_bind_permission_denied_0", com.calsalio.family.sport.controller.R.layout.dialog_bind_permission_denied);
      sKeys.put("layout/fragment_start_host_0", com.calsalio.family.sport.controller.R.layout.fragment_start_host);
      sKeys.put("layout/fragment_target_reset_0", com.calsalio.family.sport.controller.R.layout.fragment_target_reset);
      sKeys.put("layout/fragment_train_target_0", com.calsalio.family.sport.controller.R.layout.fragment_train_target);
      sKeys.put("layout/fragment_unregister_0", com.calsalio.family.sport.controller.R.layout.fragment_unregister);
      sKeys.put("layout/fragment_user_data_center_0", com.calsalio.family.sport.controller.R.layout.fragment_user_data_center);
      sKeys.put("layout/fragment_user_effect_home_0", com.calsalio.family.sport.controller.R.layout.fragment_user_effect_home);
      sKeys.put("layout/fragment_user_effect_list_0", com.calsalio.family.sport.controller.R.layout.fragment_user_effect_list);
      sKeys.put("layout/fragment_user_information_0", com.calsalio.family.sport.controller.R.layout.fragment_user_information);
      sKeys.put("layout/fragment_user_medal_list_0", com.calsalio.family.sport.controller.R.layout.fragment_user_medal_list);
      sKeys.put("layout/fragment_user_medal_list_empty_0", com.calsalio.family.sport.controller.R.layout.fragment_user_medal_list_empty);
      sKeys.put("layout/fragment_video_0", com.calsalio.family.sport.controller.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_comment_0", com.calsalio.family.sport.controller.R.layout.fragment_video_comment);
      sKeys.put("layout/fragment_video_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_detail_empty_0", com.calsalio.family.sport.controller.R.layout.fragment_video_detail_empty);
      sKeys.put("layout/fragment_video_intro_0", com.calsalio.family.sport.controller.R.layout.fragment_video_intro);
      sKeys.put("layout/fragment_video_list_0", com.calsalio.family.sport.controller.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_webview_0", com.calsalio.family.sport.controller.R.layout.fragment_webview);
      sKeys.put("layout/fragment_weight_record_0", com.calsalio.family.sport.controller.R.layout.fragment_weight_record);
      sKeys.put("layout/fragment_wifi_info_0", com.calsalio.family.sport.controller.R.layout.fragment_wifi_info);
      sKeys.put("layout/home_video_list_empty_0", com.calsalio.family.sport.controller.R.layout.home_video_list_empty);
      sKeys.put("layout/home_video_list_item_0", com.calsalio.family.sport.controller.R.layout.home_video_list_item);
      sKeys.put("layout/home_view_banner_0", com.calsalio.family.sport.controller.R.layout.home_view_banner);
      sKeys.put("layout/home_view_sport_course_0", com.calsalio.family.sport.controller.R.layout.home_view_sport_course);
      sKeys.put("layout/item_dialog_menu_0", com.calsalio.family.sport.controller.R.layout.item_dialog_menu);
      sKeys.put("layout/item_feedback_pic_0", com.calsalio.family.sport.controller.R.layout.item_feedback_pic);
      sKeys.put("layout/item_feedback_select_pic_0", com.calsalio.family.sport.controller.R.layout.item_feedback_select_pic);
      sKeys.put("layout/item_search_content_0", com.calsalio.family.sport.controller.R.layout.item_search_content);
      sKeys.put("layout/item_sport_plan_course_0", com.calsalio.family.sport.controller.R.layout.item_sport_plan_course);
      sKeys.put("layout/item_video_type_list_0", com.calsalio.family.sport.controller.R.layout.item_video_type_list);
      sKeys.put("layout/item_week_select_0", com.calsalio.family.sport.controller.R.layout.item_week_select);
      sKeys.put("layout/item_week_sport_plan_0", com.calsalio.family.sport.controller.R.layout.item_week_sport_plan);
      sKeys.put("layout/layout_sport_status_item_0", com.calsalio.family.sport.controller.R.layout.layout_sport_status_item);
      sKeys.put("layout/mine_video_play_back_item_0", com.calsalio.family.sport.controller.R.layout.mine_video_play_back_item);
      sKeys.put("layout/popular_search_item_0", com.calsalio.family.sport.controller.R.layout.popular_search_item);
      sKeys.put("layout/public_title_0", com.calsalio.family.sport.controller.R.layout.public_title);
      sKeys.put("layout/search_video_result_item_0", com.calsalio.family.sport.controller.R.layout.search_video_result_item);
      sKeys.put("layout/sport_record_item_0", com.calsalio.family.sport.controller.R.layout.sport_record_item);
      sKeys.put("layout/sport_record_muti_all_no_head_0", com.calsalio.family.sport.controller.R.layout.sport_record_muti_all_no_head);
      sKeys.put("layout/sport_record_muti_bottom_head_item_0", com.calsalio.family.sport.controller.R.layout.sport_record_muti_bottom_head_item);
      sKeys.put("layout/sport_record_muti_item_0", com.calsalio.family.sport.controller.R.layout.sport_record_muti_item);
      sKeys.put("layout/sport_record_muti_top_head_item_0", com.calsalio.family.sport.controller.R.layout.sport_record_muti_top_head_item);
      sKeys.put("layout/sport_record_single_no_head_item_0", com.calsalio.family.sport.controller.R.layout.sport_record_single_no_head_item);
      sKeys.put("layout/dialog_go_comment_0", com.calsalio.family.sport.controller.R.layout.dialog_go_comment);
      sKeys.put("layout/video_back_play_item_0", com.calsalio.family.sport.controller.R.layout.video_back_play_item);
      sKeys.put("layout/view_action_curse_item_0", com.calsalio.family.sport.controller.R.layout.view_action_curse_item);
      sKeys.put("layout/view_action_library_item_0", com.calsalio.family.sport.controller.R.layout.view_action_library_item);
      sKeys.put("layout/view_action_list_item_0", com.calsalio.family.sport.controller.R.layout.view_action_list_item);
      sKeys.put("layout/view_action_type_head_0", com.calsalio.family.sport.controller.R.layout.view_action_type_head);
      sKeys.put("layout/view_action_type_item_0", com.calsalio.family.sport.controller.R.layout.view_action_type_item);
      sKeys.put("layout/view_bottom_sheet_comment_item_0", com.calsalio.family.sport.controller.R.layout.view_bottom_sheet_comment_item);
      sKeys.put("layout/view_comment_list_item_0", com.calsalio.family.sport.controller.R.layout.view_comment_list_item);
      sKeys.put("layout/view_consume_item_0", com.calsalio.family.sport.controller.R.layout.view_consume_item);
      sKeys.put("layout/view_detail_rank_item_0", com.calsalio.family.sport.controller.R.layout.view_detail_rank_item);
      sKeys.put("layout/view_dialog_weight_select_0", com.calsalio.family.sport.controller.R.layout.view_dialog_weight_select);
      sKeys.put("layout/view_empty_common_0", com.calsalio.family.sport.controller.R.layout.view_empty_common);
      sKeys.put("layout/view_empty_list_0", com.calsalio.family.sport.controller.R.layout.view_empty_list);
      sKeys.put("layout/view_empty_search_0", com.calsalio.family.sport.controller.R.layout.view_empty_search);
      sKeys.put("layout/view_exercise_curse_item_0", com.calsalio.family.sport.controller.R.layout.view_exercise_curse_item);
      sKeys.put("layout/view_fan_list_item_0", com.calsalio.family.sport.controller.R.layout.view_fan_list_item);
      sKeys.put("layout/view_fan_msg_list_item_0", com.calsalio.family.sport.controller.R.layout.view_fan_msg_list_item);
      sKeys.put("layout/view_feedback_label_item_0", com.calsalio.family.sport.controller.R.layout.view_feedback_label_item);
      sKeys.put("layout/view_follow_list_item_0", com.calsalio.family.sport.controller.R.layout.view_follow_list_item);
      sKeys.put("layout/view_game_intro_banner_0", com.calsalio.family.sport.controller.R.layout.view_game_intro_banner);
      sKeys.put("layout/view_game_list_item_0", com.calsalio.family.sport.controller.R.layout.view_game_list_item);
      sKeys.put("layout/view_game_play_item_0", com.calsalio.family.sport.controller.R.layout.view_game_play_item);
      sKeys.put("layout/view_game_tennis_list_item_0", com.calsalio.family.sport.controller.R.layout.view_game_tennis_list_item);
      sKeys.put("layout/view_like_list_item_0", com.calsalio.family.sport.controller.R.layout.view_like_list_item);
      sKeys.put("layout/view_medal_list_0", com.calsalio.family.sport.controller.R.layout.view_medal_list);
      sKeys.put("layout/view_medal_list_item_0", com.calsalio.family.sport.controller.R.layout.view_medal_list_item);
      sKeys.put("layout/view_medal_list_item_empty_0", com.calsalio.family.sport.controller.R.layout.view_medal_list_item_empty);
      sKeys.put("layout/view_message_list_item_0", com.calsalio.family.sport.controller.R.layout.view_message_list_item);
      // Only "layout/view_quesion_item_0" is a key for this layout. A tag such as
      // "layout/view_quesion_item_1" finds nothing, and getLayoutId returns 0.
      sKeys.put("layout/view_quesion_item_0", com.calsalio.family.sport.controller.R.layout.view_quesion_item);
      sKeys.put("layout/view_rank_item_0", com.calsalio.family.sport.controller.R.layout.view_rank_item);
      sKeys.put("layout/view_rank_item_in_intro_0", com.calsalio.family.sport.controller.R.layout.view_rank_item_in_intro);
      sKeys.put("layout/view_score_record_list_item_0", com.calsalio.family.sport.controller.R.layout.view_score_record_list_item);
      sKeys.put("layout/view_share_bottom_logo_0", com.calsalio.family.sport.controller.R.layout.view_share_bottom_logo);
      sKeys.put("layout/view_share_medal_detail_0", com.calsalio.family.sport.controller.R.layout.view_share_medal_detail);
      sKeys.put("layout/view_share_user_medal_list_0", com.calsalio.family.sport.controller.R.layout.view_share_user_medal_list);
      sKeys.put("layout/view_sport_curse_item_0", com.calsalio.family.sport.controller.R.layout.view_sport_curse_item);
      sKeys.put("layout/view_sport_filter_label_item_0", com.calsalio.family.sport.controller.R.layout.view_sport_filter_label_item);
      sKeys.put("layout/view_sport_plan_target_item_0", com.calsalio.family.sport.controller.R.layout.view_sport_plan_target_item);
      sKeys.put("layout/view_sport_plan_weight_tip_0", com.calsalio.family.sport.controller.R.layout.view_sport_plan_weight_tip);
      sKeys.put("layout/view_sport_result_detail_0", com.calsalio.family.sport.controller.R.layout.view_sport_result_detail);
      sKeys.put("layout/view_user_effect_header_item_0", com.calsalio.family.sport.controller.R.layout.view_user_effect_header_item);
      sKeys.put("layout/view_user_effect_list_item_0", com.calsalio.family.sport.controller.R.layout.view_user_effect_list_item);
      sKeys.put("layout/view_user_effect_sub_list_item_0", com.calsalio.family.sport.controller.R.layout.view_user_effect_sub_list_item);
      sKeys.put("layout/view_user_medal_list_item_0", com.calsalio.family.sport.controller.R.layout.view_user_medal_list_item);
      // view_video_comment_item is the last of the 185 alphabetical entries; the layouts added
      // later follow it.
      sKeys.put("layout/view_video_comment_item_0", com.calsalio.family.sport.controller.R.layout.view_video_comment_item);
      // Adding a layout means touching three places in step: a put in the outer static block, a
      // case in the group method that its constant's value divides to, and a key here.
      sKeys.put("layout/dialog_member_delete_0", com.calsalio.family.sport.controller.R.layout.dialog_member_delete);
      sKeys.put("layout/dialog_satisfaction_level_0", com.calsalio.family.sport.controller.R.layout.dialog_satisfaction_level);
      sKeys.put("layout/fragment_add_or_relate_member_0", com.calsalio.family.sport.controller.R.layout.fragment_add_or_relate_member);
      sKeys.put("layout/fragment_app_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_app_detail);
      sKeys.put("layout/fragment_app_detail_desc_0", com.calsalio.family.sport.controller.R.layout.fragment_app_detail_desc);
      sKeys.put("layout/fragment_app_detail_full_rank_0", com.calsalio.family.sport.controller.R.layout.fragment_app_detail_full_rank);
      sKeys.put("layout/fragment_app_detail_ranking_0", com.calsalio.family.sport.controller.R.layout.fragment_app_detail_ranking);
      sKeys.put("layout/fragment_area_content_0", com.calsalio.family.sport.controller.R.layout.fragment_area_content);
      sKeys.put("layout/fragment_area_evaluate_0", com.calsalio.family.sport.controller.R.layout.fragment_area_evaluate);
      sKeys.put("layout/fragment_area_main_0", com.calsalio.family.sport.controller.R.layout.fragment_area_main);
      sKeys.put("layout/fragment_area_plan_0", com.calsalio.family.sport.controller.R.layout.fragment_area_plan);
      sKeys.put("layout/fragment_by_mobile_phone_0", com.calsalio.family.sport.controller.R.layout.fragment_by_mobile_phone);
      sKeys.put("layout/fragment_comment_detail_list_0", com.calsalio.family.sport.controller.R.layout.fragment_comment_detail_list);
      sKeys.put("layout/fragment_content_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_device_manager_0", com.calsalio.family.sport.controller.R.layout.fragment_device_manager);
      // Like every key here, "layout/fragment_elderly_area_main_0" maps to an R.layout value, not
      // to local id 201. getLayoutId therefore returns the value getDataBinder expects as its
      // layoutId argument.
      sKeys.put("layout/fragment_elderly_area_main_0", com.calsalio.family.sport.controller.R.layout.fragment_elderly_area_main);
      sKeys.put("layout/fragment_evaluate_result_0", com.calsalio.family.sport.controller.R.layout.fragment_evaluate_result);
      sKeys.put("layout/fragment_evaluate_take_front_photo_0", com.calsalio.family.sport.controller.R.layout.fragment_evaluate_take_front_photo);
      sKeys.put("layout/fragment_evaluate_take_side_photo_0", com.calsalio.family.sport.controller.R.layout.fragment_evaluate_take_side_photo);
      sKeys.put("layout/fragment_event_list_0", com.calsalio.family.sport.controller.R.layout.fragment_event_list);
      sKeys.put("layout/fragment_fitness_empty_0", com.calsalio.family.sport.controller.R.layout.fragment_fitness_empty);
      sKeys.put("layout/fragment_game_detail_new_0", com.calsalio.family.sport.controller.R.layout.fragment_game_detail_new);
      sKeys.put("layout/fragment_login_captcha_sport_manage_0", com.calsalio.family.sport.controller.R.layout.fragment_login_captcha_sport_manage);
      sKeys.put("layout/fragment_login_forget_0", com.calsalio.family.sport.controller.R.layout.fragment_login_forget);
      sKeys.put("layout/fragment_login_pwd_0", com.calsalio.family.sport.controller.R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_login_pwd_sport_manage_0", com.calsalio.family.sport.controller.R.layout.fragment_login_pwd_sport_manage);
      sKeys.put("layout/fragment_login_register_0", com.calsalio.family.sport.controller.R.layout.fragment_login_register);
      sKeys.put("layout/fragment_login_sex_new_0", com.calsalio.family.sport.controller.R.layout.fragment_login_sex_new);
      sKeys.put("layout/fragment_main_new_0", com.calsalio.family.sport.controller.R.layout.fragment_main_new);
      sKeys.put("layout/fragment_management_settings_0", com.calsalio.family.sport.controller.R.layout.fragment_management_settings);
      sKeys.put("layout/fragment_physical_better_0", com.calsalio.family.sport.controller.R.layout.fragment_physical_better);
      sKeys.put("layout/fragment_physical_improve_0", com.calsalio.family.sport.controller.R.layout.fragment_physical_improve);
      sKeys.put("layout/fragment_question_birthday_new_0", com.calsalio.family.sport.controller.R.layout.fragment_question_birthday_new);
      sKeys.put("layout/fragment_question_height_new_0", com.calsalio.family.sport.controller.R.layout.fragment_question_height_new);
      sKeys.put("layout/fragment_recent_pratice_0", com.calsalio.family.sport.controller.R.layout.fragment_recent_pratice);
      sKeys.put("layout/fragment_recycler_view_0", com.calsalio.family.sport.controller.R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_settings_pwd_0", com.calsalio.family.sport.controller.R.layout.fragment_settings_pwd);
      sKeys.put("layout/fragment_sport_action_detail_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_action_detail);
      sKeys.put("layout/fragment_sport_action_library_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_action_library);
      sKeys.put("layout/fragment_sport_action_list_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_action_list);
      sKeys.put("layout/fragment_sport_action_type_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_action_type);
      sKeys.put("layout/fragment_sport_course_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_course);
      sKeys.put("layout/fragment_sport_record_new_0", com.calsalio.family.sport.controller.R.layout.fragment_sport_record_new);
      sKeys.put("layout/fragment_verify_verificationcode_0", com.calsalio.family.sport.controller.R.layout.fragment_verify_verificationcode);
      sKeys.put("layout/fragment_video_back_play_0", com.calsalio.family.sport.controller.R.layout.fragment_video_back_play);
      sKeys.put("layout/fragment_webview_fullscreen_0", com.calsalio.family.sport.controller.R.layout.fragment_webview_fullscreen);
      sKeys.put("layout/front_page_fragment_0", com.calsalio.family.sport.controller.R.layout.front_page_fragment);
      sKeys.put("layout/include_toolbar_0", com.calsalio.family.sport.controller.R.layout.include_toolbar);
      sKeys.put("layout/jump_fragment_webview_0", com.calsalio.family.sport.controller.R.layout.jump_fragment_webview);
      sKeys.put("layout/layout_child_sport_status_item_0", com.calsalio.family.sport.controller.R.layout.layout_child_sport_status_item);
      sKeys.put("layout/layout_classify_item_0", com.calsalio.family.sport.controller.R.layout.layout_classify_item);
      sKeys.put("layout/layout_privileges_0", com.calsalio.family.sport.controller.R.layout.layout_privileges);
      sKeys.put("layout/loginpwdoutdialog_0", com.calsalio.family.sport.controller.R.layout.loginpwdoutdialog);
      sKeys.put("layout/remote_control_fragment_0", com.calsalio.family.sport.controller.R.layout.remote_control_fragment);
      // A duplicate key put here would silently replace the earlier entry, since HashMap.put
      // overwrites; this block makes no check for that.
      sKeys.put("layout/view_custom_list_item_0", com.calsalio.family.sport.controller.R.layout.view_custom_list_item);
    }

    /**
     * The private constructor prevents instances from being created outside the class; getLayoutId
     * reaches the table only through the static sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
