/*
 * Mutable holder of seven float scores, including maxScore, each 0.0f until a caller assigns it.
 */
package com.calsalio.family.sport.controller.data

class PhyFitBean {
    var agilityScore: Float = 0.0f
    var balanceScore: Float = 0.0f
    var burstScore: Float = 0.0f
    var coordinationScore: Float = 0.0f
    var flexibilityScore: Float = 0.0f
    var maxScore: Float = 0.0f
    var strengthScore: Float = 0.0f
}
