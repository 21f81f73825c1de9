/*
 * Bundles three nullable lists: classifications, video types and videos.
 */
package com.calsalio.family.sport.controller.data

data class AreaDetail(
    var classifyes:List<ClassificationItem>?,
    var videoTypes:List<VideoTypeListData>?,
    var videos:List<VideoItemData>?
)
