/*
 * Runs three network calls on hetRestAdapter inside viewModelScope coroutines and publishes each
 * success to its own LiveData for the screen to observe, while failures show a toast. The two
 * relate calls echo back the list position and featureId they were given, so an observer can
 * update the row that started the request. hetRestAdapter is lateinit and has to be assigned
 * before any call. An unassigned adapter throws inside the coroutine's try block and ends in the
 * generic error toast.
 */
package com.calsalio.family.sport.controller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.CommonListResponse
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.utilities.showToast

import kotlinx.coroutines.launch

// getFamilyMemberList --> familyMemberList // relateMember --> relateMemberResult // relateMemberToReport --> relateMemberToReportResult

class AddOrRelateMemberViewModel: ViewModel() {

    /**
     * Set by the owner after construction; every method reads it only inside its try block.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    val familyMemberList = MutableLiveData<List<FamilyMemberInfo>>()
    // (position, featureId)
    val relateMemberResult = MutableLiveData<Pair<Int, Int>>()
    // (position, featureId)
    val relateMemberToReportResult = MutableLiveData<Pair<Int, Int>>()

    /**
     * Sends featureId with the record's id and type as one request body, and on success posts
     * (position, featureId) to relateMemberResult.
     */
    fun relateMember(position: Int, featureId: Int, sportRecordId: Int, sportRecordType: Int)  {
        viewModelScope.launch {
            try {
                val requestBody = HetRestAdapter.RelateMemberRequest(
                    featureId = featureId,
                    sportRecordId = sportRecordId,
                    sportRecordType = sportRecordType)

                val response = hetRestAdapter.relateMember(requestBody)

                if (response.isSuccess) {
                    // Assigning value directly works because viewModelScope runs on the main
                    // dispatcher.
                    relateMemberResult.value = Pair(position, featureId)
                } else {
                    showToast(this, response.message)
                }
            } catch (e: Exception) {
                // Any failure, such as a network or parsing error, is printed and reported the
                // same way, and the LiveData keeps its previous value.
                e.printStackTrace()
                showToast(this, "数据获取异常")
            }
        }
    }

    /**
     * Unlike relateMember, this passes both ids as strings (sportRecordId 42 becomes "42") and
     * sends no record type.
     */
    fun relateMemberToReport(position: Int, featureId: Int, sportRecordId: Int)  {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.relateMemberToReport(sportRecordId.toString(), featureId.toString())

                if (response.isSuccess) {
                    relateMemberToReportResult.value = Pair(position, featureId)
                } else {
                    showToast(this, response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(this, "数据获取异常")
            }
        }
    }

    /**
     * Loads the member list and replaces familyMemberList as a whole on success.
     */
    fun getFamilyMemberList() {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getFamilyMemberList()
                if (response.isSuccess) {
                    familyMemberList.value = response.list
                } else {
                    // A failed response with a null message shows no toast at all.
                    response.message?.let {
                        showToast(this, it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(this, "数据获取异常")
            }
        }
    }

}
