/*
 * Pairs a BodyFitIndexBean with a PhyFitBean; either stays null unless assigned.
 */
package com.calsalio.family.sport.controller.data

class PhysicalBodyFitnessData {
    var bodyFitnessIndex: BodyFitIndexBean? = null
    var physicalFitness: PhyFitBean? = null
}
