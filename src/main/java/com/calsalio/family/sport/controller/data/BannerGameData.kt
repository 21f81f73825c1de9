/*
 * Plain holder for a banner name, dec text and pagUrl, with no Gson key annotations.
 */
package com.calsalio.family.sport.controller.data

data class BannerGameData(
        var bannerName : String, var dec : String, var pagUrl : String
)
