/*
 * Wraps the nullable list of recommended items under videoTypes.
 */
package com.calsalio.family.sport.controller.data

data class RecommendAppList(
    var videoTypes: List<RecommendApp>?
)
