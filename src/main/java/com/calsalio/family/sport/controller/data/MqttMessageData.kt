package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

//JSON转换的Class
data class MqttMessageData(
    //---------TV--------------
    @SerializedName("SetVolume")
    var setVolume: Double? = -1.0,  //Host: 设置音量

    //Host: 设置音量成功 Current vol.(when TuYa VoiceControl succeed)
    //Host: 设置音量失败 Current vol.   (when TuYa VoiceControl fail)
    //Host: 当前音量（初始化）
    @SerializedName("VolumeCurrent")
    var currentVolume: Double? = -1.0,

    //Host: 设置音量失败 Max vol.   (when TuYa VoiceControl fail)
    @SerializedName("VolumeCurrentMax")
    var maxVolume: Double? = -1.0,

    //Host: 下一首倒计时
    @SerializedName("SongScheduleCurrent")
    var currentCountdown: Double? = -1.0,

    //Host: 播放下一首
    @SerializedName("PlaySongNext")
    var nextSongMessage: String? = null,


    //Host: Upload Video info
    @SerializedName("SaveSongCurrent")
    var uploadVideoInfo: String?,

    //Host: 退出锻炼 Exit
    @SerializedName("Quit")
    var quitCommand: Boolean? = false,

    //Host: 设置播放状态
    @SerializedName("SetPlayStatus")
    var playStatus: Boolean? = false,

    //Host: 开始锻炼 Start exercise
    @SerializedName("StartSport")
    var startSport: Boolean? = false,

    //Host: 设置登陆信息
    @SerializedName("SetLoginInfo")
    var loginInfo: String? = null,

    //Recorder->Host: Recorder is ready to start the exercise.
    //Host->Recorder: Ready to record the video of sports program
    @SerializedName("VideoReady")
    var VideoReady: Boolean = false,


    //Host: Host request Token
    @SerializedName("HostRequestToken")
    var hostRequestToken: Boolean? = false,


    //Host: Host Connect WifI
    @SerializedName("HostConnectedWifiInfoReport")
    var hostConnectedWifiInfoReport: String? = null,

    //Host->Recorder:Query recorder running state
    @SerializedName("QueryHostState")
    var queryHostState: String? = null,

    //Host<->Recorder
    @SerializedName("Ack")
    var ack: String? = null,


    //Host->Home Finish Recording
    @SerializedName("VideoInfo")
    var videoInfo: String? = null,

    //Host->Home Exercise Failed
    @SerializedName("SportFailedReport")
    var SportFailedReport: Int? = null,

    //Host: Host Version Info
    @SerializedName("HostVersionInfo")
    var hostVersionInfo: String? = null,


    //Host: 设置TV参数
    @SerializedName("Set")
    var set: String? = null,

    //Host: 通知TV 做出动作
    @SerializedName("Notify")
    var notify: String? = null,


    //Query: Host 获取Host信息
    @SerializedName("Query")
    var query: String? = null

)
