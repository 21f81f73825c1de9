package com.calsalio.library.setting;

/**
 * Settings SDK of the setting module (feedback pages); T is its user bean, Q its feedback item.
 * The members in use are those of ISettingSDKExt.
 */
public interface ISettingSDK<T, Q> {
}
