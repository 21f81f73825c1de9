/*
 * Decides what the remote-control screen shows for the content now playing, then renders either a
 * content preview or an empty preview. Input video info counts only when its videoId or type is
 * non-empty; otherwise the cached info from playingContentViewModel is tried. A videoId leads to a
 * content lookup, a type leads to an app detail lookup, and the passed appInfo is used only when
 * neither is set. The game type adds a testing subtitle, and every exit leaves binding.cover
 * matching the preview shown.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.response.AppDetail2
import com.calsalio.family.sport.controller.data.GameType
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.data.toGameType
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.ToastUtil

/**
 * Suspends while the view model fetches content or app detail, and needs the fragment attached
 * because it calls requireActivity and getString.
 */
internal suspend fun RemoteControlFragment.loadVideoInfo(
    haveContent: Boolean,
    videoInfo: VideoInfo?,
    gameType: Int?,
    appInfo: AppDetail2?
) {
    LogUtils.important(
        "controller_trace",
        "showVideoInfo called haveContent=$haveContent inputVideoInfo=$videoInfo gameType=$gameType appInfo=$appInfo cachedVideoInfo=${playingContentViewModel.getCurrentVideoInfo()} hostState=${playingContentViewModel.shareRepository.hostState.value}"
    )
    // haveContent false skips every lookup, even when videoInfo or appInfo is given.
    if (!haveContent) {
        LogUtils.important(
            "controller_trace",
            "showVideoInfo render empty hostState=${playingContentViewModel.shareRepository.hostState.value} cachedVideoInfo=${playingContentViewModel.getCurrentVideoInfo()}"
        )
        binding.cover = null
        showEmptyPreview()
        return
    }

    // Example: an input with videoId "" and type "", or a null input, falls through to the cached
    // info, which is itself dropped to null when both its fields are empty.
    val resolvedVideoInfo = if ((videoInfo?.videoId?.isNotEmpty() == true) || (videoInfo?.type?.isNotEmpty() == true)) {
        videoInfo
    } else {
        LogUtils.debug("controller", "try use videoInfo from playingContentViewModel(shareRepository) ${playingContentViewModel.getCurrentVideoInfo()}.")
        playingContentViewModel.getCurrentVideoInfo()?.takeIf {
            it.videoId.isNotEmpty() || it.type.isNotEmpty()
        }
    }

    // Only the fallback with no usable video or app info renders the empty preview
    var finalHaveContent = true
    var contentCover: String? = null
    val contentName: String?
    if (resolvedVideoInfo?.videoId?.isNotEmpty() == true) {
        // videoId wins over type, so info with both set never reaches the app detail lookup.
        val contentData = playingContentViewModel.getContentData(resolvedVideoInfo.videoId)
        if (contentData == null) {
            // After the toast, finalHaveContent stays true, so the content preview is still shown
            // with a null name and cover.
            ToastUtil.toast(requireActivity(), getString(R.string.get_content_failed))
            contentName = null
            binding.cover = null
            LogUtils.important(
                "controller_trace",
                "showVideoInfo content fetch failed videoId=${resolvedVideoInfo.videoId} rawVideoInfo=$resolvedVideoInfo"
            )
        } else {
            val videoItemCover = contentData.videoInfo?.cover
            val videoTypeCover = contentData.videoTypeGetIdVo?.videoType?.cover
            // Cover order: the video item's own cover, then the admin list entry whose id as a
            // string equals videoId (id 42 matches "42"), then the video type's cover.
            contentCover = videoItemCover ?: contentData.videoAdminList
                ?.firstOrNull {
                    it.id.toString() == resolvedVideoInfo.videoId
                }
                ?.cover
                ?: videoTypeCover
            binding.cover = contentCover
            contentName = contentData.videoInfo?.name ?: contentData.videoTypeGetIdVo?.videoType?.name
            LogUtils.important(
                "controller_trace",
                "showVideoInfo content fetch success videoId=${resolvedVideoInfo.videoId} resolvedName=$contentName cover=$contentCover dataVideoInfo=${contentData.videoInfo} dataVideoType=${contentData.videoTypeGetIdVo?.videoType}"
            )
        }
    } else if (resolvedVideoInfo?.type?.isNotEmpty() == true) {
        val appDetail = playingContentViewModel.getAppDetail(resolvedVideoInfo.type)
        if (appDetail == null) {
            // A missing app detail still shows the content preview, named "-" and with no cover.
            contentName = "-"
            LogUtils.important("controller_trace", "showVideoInfo app detail failed by type type=${resolvedVideoInfo.type}")
        } else {
            contentName = appDetail.videoType?.name ?: "-"
            contentCover = appDetail.videoType?.cover
            LogUtils.important("controller_trace", "showVideoInfo app detail success by type type=${resolvedVideoInfo.type} name=$contentName cover=$contentCover")
        }
    } else if (appInfo != null) {
        // Reached only when the resolved info has neither field, so appInfo never overrides a
        // video or type lookup.
        contentName = appInfo.name ?: "-"
        contentCover = appInfo.cover
        LogUtils.important("controller_trace", "showVideoInfo use appInfo directly name=$contentName cover=$contentCover packageName=${appInfo.packageName}")
    } else {
        contentName = "-"
        finalHaveContent = false
        LogUtils.important(
            "controller_trace",
            "showVideoInfo no valid video info inputVideoInfo=$resolvedVideoInfo appInfo=$appInfo cachedVideoInfo=${playingContentViewModel.getCurrentVideoInfo()}"
        )
    }

    // Only SINGLE_TEST and FULL_TEST give a subtitle; a null gameType or any other mapping leaves
    // it empty.
    val gameTypeEnum = gameType?.toGameType()
    val subordinate = when (gameTypeEnum) {
        GameType.SINGLE_TEST -> getString(R.string.single_testing)
        GameType.FULL_TEST -> getString(R.string.full_testing)
        else -> ""
    }
    LogUtils.debug(
        "controller",
        "showVideoInfo subordinate resolve, rawGameType=$gameType, mappedGameType=$gameTypeEnum, subordinate=$subordinate"
    )
    LogUtils.important(
        "controller_trace",
        "showVideoInfo final haveContent=$finalHaveContent name=$contentName cover=$contentCover subordinate=$subordinate"
    )

    if (finalHaveContent) {
        // Set again here because the type and appInfo branches never set binding.cover above.
        binding.cover = contentCover
        showContentPreview(contentName, subordinate, contentCover)
    } else {
        binding.cover = null
        showEmptyPreview()
    }
}
