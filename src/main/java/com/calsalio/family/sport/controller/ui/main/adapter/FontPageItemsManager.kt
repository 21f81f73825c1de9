/*
 * Builds and maintains the ordered list of home-screen rows from several independent data feeds:
 * banners, recent training, a jump entry, the bind-status tip, classified content and a list of
 * more sports. Each public setter takes the lock and compares the incoming data with the last
 * snapshot it applied, using the field-by-field isSame helpers. It returns early when nothing
 * visible differs. On a change it stores the new snapshot, replaces, inserts or removes the
 * matching rows in items, and re-sorts with sortHomeItemsSimple so row types appear in a fixed
 * order. Single-row setters report the affected position through Result, while the multi-row
 * setters only report whether anything changed.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.GameClassifyData
import com.calsalio.family.sport.controller.data.JumpData
import com.calsalio.family.sport.controller.data.RecentTrainData
import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * All API of this class is thread safe.
 */
class FontPageItemsManager {

    /**
     * Outcome of a single-row setter. The index variants name the row's position in items, so a
     * caller can update just that row instead of the whole list.
     */
    sealed class Result {
        object RESULT_NOT_CHANGED : Result()
        object RESULT_CHANGED : Result()//无法获知位置信息
        /**
         * Position of a row replaced in place; the list size is unchanged.
         */
        class RESULT_CHANGED_INDEX(val changedIndex :Int) : Result()
        /**
         * Position the new row holds after insertion and re-sorting.
         */
        class RESULT_INSERTED_INDEX(val insertedIndex : Int) : Result()
        /**
         * Position the row held before it was taken out; later rows shift up by one.
         */
        class RESULT_REMOVED_INDEX(val removedIndex :Int) : Result()

    }

    /**
     * Guards items and every snapshot field below. Each public set method and itemClear run their
     * internal counterpart while holding it.
     */
    private val lock = Any()

    /**
     * Snapshot of the last applied classify data. isSame compares new input against it, so
     * identical refreshes leave the rows untouched.
     */
    private var gameClassifyData: GameClassifyData.DataDTO? = null

    /**
     * Last applied recent-training list; null and empty compare as equal.
     */
    private var recentTrain : List<RecentTrainData.Data>? = null

    /**
     * Last applied more-sports list, used only for change detection in setMoreSportsInternal.
     */
    private var moreSports : ArrayList<SportItemData>? = null

    /**
     * Last applied banner list, compared element by element with equals.
     */
    private var banners : ArrayList<BannerImgData>? = null

    /**
     * Last applied jump entry, compared with equals.
     */
    private var jumpData : JumpData? = null

    /**
     * Rows shown on the home page, kept in the type order defined by sortHomeItemsSimple. The list
     * is rebuilt in place rather than replaced, so references held elsewhere see every update.
     */
    val items: MutableList<HomeItem> = mutableListOf()


    /**
     * Linear scan returning the index of the first bind tip, or null when none is present.
     * setBindStatusInternal uses null to decide whether a tip must be added.
     */
    private fun findNotBindTip(): Int? {
        for (i in items.indices) {
            if (items[i] is HomeItem.NoBindTip) {
                return i
            }
        }
        return null
    }

    /**
     * Children of a classify A entry match when id, name, introduction and picture URL all match.
     * Introduction and picture treat null and empty as the same.
     */
    private fun isClassifyAItemSame(data1 : GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO,
                                    data2 : GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO) : Boolean {
        if(data1.classifyId!=data2.classifyId){
            return false
        }
        if(data1.classifyName!=data2.classifyName){
            return false
        }

        if(!isSameString(data1.introduction,data2.introduction)) {
            return false
        }

        if(!isPicUrlSame(data1.picUrl,data2.picUrl)) {
            return false
        }

        return true
    }

    /**
     * Lists are equal when both are null or empty, or when they have the same size and every pair
     * at the same index matches. Order matters, so a reordered list counts as changed.
     */
    private fun isClassifyAListSame(list1:List<GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO>?,list2:List<GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO>?):Boolean {
        if(list1.isNullOrEmpty()&&list2.isNullOrEmpty()){
            return true
        }
        if(list1?.size?:0 != list2?.size?:0){
            return false
        }

        // Reached only with two non-null lists of the same non-zero size, which is what makes both
        // non-null assertions hold. A null list paired with a non-empty one has already failed the
        // size check.
        for(i in list1?.indices!!){
            if(!isClassifyAItemSame(list1[i],list2!![i])) {
                return false
            }
        }

        return true
    }

    private fun isClassifyCListSame(list1:List<GameClassifyData.DataDTO.ClassifyCDTO.ChildrenDTO>?,list2:List<GameClassifyData.DataDTO.ClassifyCDTO.ChildrenDTO>?):Boolean {
        if(list1.isNullOrEmpty() && list2.isNullOrEmpty()){
            return true
        }
        if(list1?.size?:0 != list2?.size?:0){
            return false
        }
        for(i in list1?.indices!!){
            if(!isSameClassifyCItem(list1[i],list2!![i])) {
                return false
            }
        }

        return true
    }

    /**
     * Null and empty URLs are interchangeable, so switching between an omitted picture and an
     * empty string does not count as a change. Any other pair must be equal text.
     */
    private fun isPicUrlSame(pic1: String?, pic2: String?) : Boolean{
        if(pic1.isNullOrEmpty()&&pic2.isNullOrEmpty()){
            return true
        }else{
            return pic1==pic2
        }
    }

    /**
     * Same shape as the other list checks, comparing entries with equals through isSame. For
     * example, an old list of two entries against a new one of three returns false at the size
     * check.
     */
    private fun isRecentTrainSame(data1 : List<RecentTrainData.Data>?, data2 :  List<RecentTrainData.Data>?) : Boolean {
        if(data1.isNullOrEmpty() && data2.isNullOrEmpty()){
            return true
        }
        if(data1?.size ?: 0 != data2?.size ?: 0){
            return false
        }
        for(i in data1?.indices!!){
            if(!isSame(data1[i],data2!![i])) {
                return false
            }
        }

        return true
    }

    /**
     * Top-level comparison of classify data: two nulls are equal and one null is not. Otherwise
     * the four sections are compared first by size and then element by element, and the first
     * difference is logged and returned.
     */
    private fun isSame(data1 : GameClassifyData.DataDTO?,data2 : GameClassifyData.DataDTO?) : Boolean {
        if(data1==null&&data2==null){
            return true
        }
        if(data2==null){
            return false
        }
        if(data1==null){
            return false
        }
        // Missing sections count as size zero, so a null section and an empty one compare equal.
        // All sizes are checked before any element, so cheap differences end the comparison early.
        if ((data1.classifyB?.size ?: 0) != (data2.classifyB?.size ?: 0)) {
            LogUtils.debug("RefreshFontPage","Classify B size not same.")
            return false
        } else if ((data1.classifyC?.size ?: 0) != (data2.classifyC?.size ?: 0)) {
            LogUtils.debug("RefreshFontPage","Classify C size not same.")
            return false
        } else if ((data1.classifyD?.size ?: 0) != (data2.classifyD?.size ?: 0)) {
            LogUtils.debug("RefreshFontPage","Classify D size not same.")
            return false
        } else if ((data1.classifyA?.size ?: 0) != (data2.classifyA?.size ?: 0)) {
            LogUtils.debug("RefreshFontPage","Classify A size not same.")
            return false
        } else {
            // Sizes already match here, so indexing data2's section with data1's indices stays
            // within bounds.
            if(!data1.classifyB.isNullOrEmpty()) {
                for (i in data1.classifyB.indices) {
                    if (!isSame(data1.classifyB[i], data2.classifyB[i])) {
                        LogUtils.debug("RefreshFontPage","Classify B item not same.")
                        return false
                    }
                }
            }
            if (!data1.classifyC.isNullOrEmpty()) {
                for (i in data1.classifyC.indices) {
                    if (!isSame(data1.classifyC[i], data2.classifyC[i])) {
                        LogUtils.debug("RefreshFontPage","Classify C item not same.")
                        return false
                    }
                }
            }
            if (!data1.classifyD.isNullOrEmpty()) {
                for (i in data1.classifyD.indices) {
                    if (!isSame(data1.classifyD[i], data2.classifyD[i])) {
                        LogUtils.debug("RefreshFontPage","Classify D item not same.")
                        return false
                    }
                }
            }
            if (!data1.classifyA.isNullOrEmpty()) {
                for (i in data1.classifyA.indices) {
                    if (!isSame(data1.classifyA[i], data2.classifyA[i])) {
                        LogUtils.debug("RefreshFontPage","Classify A item not same.")
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Classify A groups match on id, name and their ordered children; no picture field is compared
     * at this level.
     */
    private fun isSame(data1: GameClassifyData.DataDTO.ClassifyADTO, data2: GameClassifyData.DataDTO.ClassifyADTO): Boolean {
        if (data1.classifyId != data2.classifyId) {
            return false
        } else if (data1.classifyName != data2.classifyName) {
            return false
        } else {
            if (!isClassifyAListSame(data1.children, data2.children)) {
                return false
            }
            return true
        }
    }

    /**
     * Classify C groups also compare their picture URL before their children.
     */
    private  fun isSame(data1: GameClassifyData.DataDTO.ClassifyCDTO, data2: GameClassifyData.DataDTO.ClassifyCDTO): Boolean {
        if (data1.classifyId != data2.classifyId) {
            return false
        } else if (data1.classifyName != data2.classifyName) {
            return false
        } else  if (!isPicUrlSame(data1.picUrl, data2.picUrl)){
            return false
        } else{
            if (!isClassifyCListSame(data1.children, data2.children)) {
                return false
            }
            return true
        }
    }

    /**
     * Classify D entries match on id, name, picture and plan detail. The plan detail covers finish
     * state and member avatars, so a change in either refreshes the rows.
     */
    private fun isSame(data1 : GameClassifyData.DataDTO.ClassifyDDTO,data2 : GameClassifyData.DataDTO.ClassifyDDTO) : Boolean {
        if (data1.classifyId != data2.classifyId
            || data1.classifyName != data2.classifyName
            || !isPicUrlSame(data1.picUrl, data2.picUrl)) {
            LogUtils.debug("RefreshFontPage","classifyId,classifyName,picUrl not same.")
            return false
        } else {
            if(!isSamePlanDetail(data1.planDetail,data2.planDetail)){
                LogUtils.debug("RefreshFontPage","PlanDetail not same.")
                return false
            }
        }

        return true
    }

    /**
     * Null details on both sides are equal. A single missing detail reads as finished 0 with no
     * avatars, so null versus a detail with finished 0 and an empty avatar list counts as the
     * same.
     */
    private fun isSamePlanDetail(data1 : GameClassifyData.DataDTO.PlanDetailDTO?, data2 : GameClassifyData.DataDTO.PlanDetailDTO?) : Boolean{
        if(data1==null && data2==null){
            return true
        }
        if(data1?.finished ?: 0 != data2?.finished ?: 0){
            LogUtils.debug("RefreshFontPage","isSamePlanDetail:finish status not same.")
            return false
        }
        if(!isSameMemberAvatarList(data1?.memberAvatarList,data2?.memberAvatarList)){
            LogUtils.debug("RefreshFontPage","isSamePlanDetail:memberAvatarList not same.")
            return false
        }

        return true
    }

    /**
     * Avatar URLs are compared in order with isPicUrlSame, so a null and an empty entry at the
     * same position match.
     */
    private fun isSameMemberAvatarList(list1: List<String>?,list2 : List<String>?) : Boolean{
        if(list1.isNullOrEmpty()&&list2.isNullOrEmpty()){
            return true
        }
        if(list1?.size ?: 0 != list2?.size ?: 0){
            return false
        }
        // Sizes are equal and not both empty here, so list1 is non-null; list2 has the same size
        // and is read with a safe call.
        for(i in list1!!.indices){
            if(!isPicUrlSame(list1[i],list2?.get(i))){
                return false
            }
        }
        return true
    }


    /**
     * Classify B groups compare id, name, picture and then their ordered video type lists.
     */
    private fun isSame(data1 : GameClassifyData.DataDTO.ClassifyBDTO,data2 : GameClassifyData.DataDTO.ClassifyBDTO): Boolean {
        if(data1.classifyId!=data2.classifyId){
            return false
        } else if (data1.classifyName!=data2.classifyName) {
            return false
        } else if (!isPicUrlSame(data1.picUrl, data2.picUrl)) {
            return false
        } else {
            if (!isSameClassifyBList(data1.videoTypeList, data2.videoTypeList)) {
                return false
            }
            return true
        }
    }

    /**
     * Video types match on id, name and cover; name and cover treat null and empty as equal.
     */
    private fun isSame(data1 : GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO,data2 : GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO) : Boolean{
        if(data1.id!=data2.id){
            return false
        } else if (!isSameString(data1.name, data2.name)) {
            return false
        } else if (!isPicUrlSame(data1.cover, data2.cover)) {
            return false
        } else {
            return true
        }
    }

    /**
     * This and the next two overloads rely entirely on the equals implementation of their type.
     */
    private fun isSame(data1 : SportItemData, data2: SportItemData) : Boolean{
        return data1.equals(data2)
    }

    private fun isSame(data1 : RecentTrainData.Data, data2: RecentTrainData.Data) : Boolean{
        return data1.equals(data2)
    }

    private fun isSame(data1 : BannerImgData, data2: BannerImgData) : Boolean{
        return data1.equals(data2)
    }


    private fun isSameClassifyBList(list1:List<GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO>?,list2:List<GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO>?):Boolean {
       if(list1.isNullOrEmpty()&&list2.isNullOrEmpty()){
            return true
       }
       if(list1?.size?:0 != list2?.size?:0){
            return false
       }

       for(i in list1?.indices!!){
            if(!isSame(list1[i],list2!![i])) {
                return false
            }
       }

       return true
    }

    /**
     * Classify C children compare id, name and picture only; unlike classify A children, there is
     * no introduction check.
     */
    private fun isSameClassifyCItem(data1 : GameClassifyData.DataDTO.ClassifyCDTO.ChildrenDTO,
                                   data2 :GameClassifyData.DataDTO.ClassifyCDTO.ChildrenDTO):Boolean {
        if(data1.classifyId != data2.classifyId){
            return false
        }
        if(data1.classifyName!=data2.classifyName){
            return false
        }

        if(!isPicUrlSame(data1.picUrl,data2.picUrl)){
            return false
        }

        return true
    }

    /**
     * Logs which stage differed, size or an element, before returning false.
     */
    private fun isSameSportItemList(data1: List<SportItemData>?,data2: List<SportItemData>?):Boolean {
        if(data1.isNullOrEmpty() && data2.isNullOrEmpty()){
            return true
        }
        if(data1?.size?:0 != data2?.size?:0){
            LogUtils.debug("RefreshFontPage","SportItem list Size not same.")
            return false
        }

        for(i in data1?.indices!!){
            if(!isSame(data1[i],data2!![i])){
                LogUtils.debug("RefreshFontPage","SportItem Item not same.")
                return false
            }
        }

        return true
    }

    /**
     * Same null-or-empty rule as isPicUrlSame, applied to free-text fields.
     */
    private fun isSameString(data1 : String?, data2 : String?) : Boolean{
        if(data1.isNullOrEmpty()&&data2.isNullOrEmpty()){
            return true
        }else{
            return data1 == data2
        }
    }

    /**
     * Orders rows by a fixed type rank. sortedBy is stable, so rows of the same type, such as the
     * GameSports entries, keep their relative order. For example, [Jump, Banner, GameSports] ranks
     * 3, 1, 11 and comes back as [Banner, Jump, GameSports]. It returns a new list and leaves its
     * argument untouched.
     */
    fun sortHomeItemsSimple(items: List<HomeItem>): List<HomeItem> {
        val order = mapOf(
            HomeItem.NoBindTip::class to 0,
            HomeItem.Banner::class to 1,
            HomeItem.RecentTrain::class to 2,
            HomeItem.Jump::class to 3,
            HomeItem.ExclusivePlan::class to 4,
            HomeItem.PreschoolArea::class to 5,
            HomeItem.ElderlyArea::class to 6,
            HomeItem.ClassB::class to 7,
            HomeItem.ClassC::class to 8,
            HomeItem.RecommendationPlan::class to 9,
            HomeItem.MoreSports::class to 10,
            HomeItem.GameSports::class to 11,
            HomeItem.NotMoreTip::class to 12
        )

        // 按类型排序
        return items.sortedBy { order[it::class] ?: Int.MAX_VALUE }      // 其他项按原顺序排在后面
    }

    /**
     * Drops every row and every snapshot, so the next setter call compares against null; after
     * that, only non-empty or non-null input counts as a change.
     */
    private fun itemClearInternal(){

        items.clear()
        gameClassifyData = null
        recentTrain = null
        moreSports = null
        banners = null
        jumpData = null
    }


    /**
     * Keeps at most one Banner row: it replaces the row when present, inserts and re-sorts when
     * absent, and removes it when the new list is null or empty.
     */
    private fun setBannerInternal(data: ArrayList<BannerImgData>?) : Result{
        // An unchanged list returns before the snapshot is touched.
        if(isSameBannerList(data,banners)){
            LogUtils.debug("RefreshFontPage","isSame，not update banners.")
            return Result.RESULT_NOT_CHANGED
        }else{
            banners = data
            // -1 when no Banner row exists yet, which selects the insert branch below.
            var itemindex = items.indexOfFirst {
                it is HomeItem.Banner
            }

            var re :Result
            if(!data.isNullOrEmpty()) {
                var bdata = HomeItem.Banner(data!!)
                LogUtils.debug("deviceStatus", "setBanner item = " + itemindex + ".")
                if (itemindex != -1) {
                    items[itemindex] = bdata
                    re = Result.RESULT_CHANGED_INDEX(itemindex!!)
                } else {

                    LogUtils.debug("deviceStatus", "setBanner add item ,current size= " + items.size + ".")

                    // Appending and then sorting places the new row by type rank. For example,
                    // with rows [NoBindTip, RecentTrain], the banner is appended at 2 and sorted
                    // to 1, which is the index reported.
                    items.add(bdata!!)
                    val itembak = sortHomeItemsSimple(items).toMutableList()
                    // The sorted copy has the same size as items, so writing it back index by
                    // index rebuilds items in place. The same scan records where the Banner row
                    // landed.
                    for(i in itembak.indices){
                        if(itembak[i] is HomeItem.Banner){
                            itemindex = i
                        }
                        items[i] = itembak[i]
                    }

                    re = Result.RESULT_INSERTED_INDEX(itemindex!!)
                }
            }else{
                // Clearing the banners takes out their row and reports the position it held.
                items.removeAt(itemindex!!)
                re = Result.RESULT_REMOVED_INDEX(itemindex)
            }

            return re
        }
    }

    /**
     * Shows the tip only while not bound: it adds the tip when missing and unbound, and removes it
     * when present and bound. Otherwise it reports no change, so repeated calls with the same
     * status are no-ops.
     */
    private fun setBindStatusInternal(isBind :Boolean) : Result{
        val tipIndex = findNotBindTip()
        var re : Result = Result.RESULT_NOT_CHANGED
        LogUtils.debug("deviceStatus", "bind status updated, is Bind = ${isBind},current tip position is $tipIndex.")
        if (!isBind) {
            if (tipIndex == null) {
                // ---------- ADD tip ----------
                // insert data at zero index.
                LogUtils.debug("deviceStatus", "Add tip.")
                // Index 0 matches the tip's top rank in sortHomeItemsSimple, so no re-sort is
                // needed after this insert.
                items.add(
                    0,
                    HomeItem.NoBindTip(
                        MainApplication.INSTANCE.getString(R.string.content_is_not_exact_for_device)
                    )
                )
                re = Result.RESULT_INSERTED_INDEX(0)
                // ---------- ADD tip ----------
            }
        } else {
            if (tipIndex != null) {
                // ---------- REMOVE tip ----------
                LogUtils.debug("deviceStatus", "Remove tip.")
                items.removeAt(tipIndex)
                val removedIndex = tipIndex
                re = Result.RESULT_REMOVED_INDEX(removedIndex)
                // ---------- REMOVE tip ----------
            }
        }

        return re
    }

    /**
     * Same replace, insert or remove pattern as the banner setter, but only null means removal,
     * and the comparison uses equals on the whole entry.
     */
    private fun setJumpInternal(data: JumpData?) : Result{
        // Kotlin == calls equals and handles null, so two nulls count as unchanged.
        if (data == jumpData) {
            return Result.RESULT_NOT_CHANGED
        } else {
            jumpData = data

            var itemindex = items.indexOfFirst {
                it is HomeItem.Jump
            }

            // Stays RESULT_NOT_CHANGED when null arrives and no Jump row exists.
            var re : Result = Result.RESULT_NOT_CHANGED

            if(data==null) {
                if (itemindex != -1) {
                    items.removeAt(itemindex)
                    re = Result.RESULT_REMOVED_INDEX(itemindex)
                }

            }else{
                var jdata = HomeItem.Jump(data)
                if (itemindex != -1) {
                    items[itemindex] = jdata
                    re = Result.RESULT_CHANGED_INDEX(itemindex)
                } else {
                    items.add(jdata)
                    val itembak = sortHomeItemsSimple(items)
                    for(i in itembak.indices){
                        items[i] = itembak[i]
                    }
                    // After the write-back, the first Jump row is located so the reported index
                    // reflects its sorted position.
                    for(i in items.indices){
                        if(items[i] is HomeItem.Jump){
                            itemindex=i
                            break
                        }
                    }
                    re = Result.RESULT_INSERTED_INDEX(itemindex)
                }
            }
            return re
        }
    }

    /**
     * Rebuilds the whole more-sports block instead of patching it, and returns only whether
     * anything changed, since the block spans a variable number of rows.
     */
    private fun  setMoreSportsInternal(data: ArrayList<SportItemData>?) : Boolean{
        if(isSameSportItemList(data,moreSports)){
            LogUtils.debug("RefreshFontPage","isSame，not update moreSports.")
            return false
        }else{
            LogUtils.debug("RefreshFontPage","update moreSports.")
            moreSports = data

            // First strips the header, entries and footer of any previous block while keeping all
            // other rows in order.
            var temp = ArrayList<HomeItem>()
            for(item in items){
                if(item is HomeItem.MoreSports || item is HomeItem.GameSports || item is HomeItem.NotMoreTip ){
                    continue
                }else{
                    temp.add(item)
                }
            }

            items.clear()
            items.addAll(temp)

            // A null or empty list leaves the block removed. Otherwise one header, one GameSports
            // row per entry and one empty footer are appended, so three entries add five rows.
            if(!data.isNullOrEmpty()) {

                var gamesData = ArrayList<HomeItem.GameSports>()

                for (item in data) {
                    gamesData.add(HomeItem.GameSports(item))
                }

                items.add(
                    HomeItem.MoreSports(
                        MainApplication.INSTANCE.getString(R.string.more_game)
                    )
                )
                items.addAll(gamesData)
                items.add(
                    HomeItem.NotMoreTip("")
                )

                // Sorting moves the block to ranks 10 to 12, after every other listed row type,
                // and keeps the entries in data order.
                var itembak = sortHomeItemsSimple(items)

                for(i in itembak.indices){
                    items[i]=itembak[i]
                }

            }

            return true
        }
    }

    /**
     * Mirrors the banner setter for recent training: replace when present, insert and re-sort when
     * absent, remove on empty input.
     */
    private fun setRecentTrainInternal(data : List<RecentTrainData.Data>) : Result{
        // An empty list and a never-set snapshot compare as equal, so an empty first call returns
        // RESULT_NOT_CHANGED.
        if(isRecentTrainSame(data,recentTrain)){
            LogUtils.debug("RefreshFontPage","isSame，not update recent train.")
            return Result.RESULT_NOT_CHANGED
        }else{
            recentTrain = data

            var itemindex = items.indexOfFirst {
                it is HomeItem.RecentTrain
            }

            var re : Result = Result.RESULT_NOT_CHANGED

            if(!data.isNullOrEmpty()) {
                var rdata = HomeItem.RecentTrain(data!!)
                if (itemindex != -1) {
                    items[itemindex] = rdata
                    re = Result.RESULT_CHANGED_INDEX(itemindex)
                } else {
                    items.add(rdata)
                    val itembak = sortHomeItemsSimple(items)
                    for(i in itembak.indices){
                        items[i] = itembak[i]
                    }
                    // The first RecentTrain row after sorting gives the reported insert position.
                    for(i in items.indices){
                        if(items[i] is HomeItem.RecentTrain){
                            itemindex=i
                            break
                        }
                    }
                    re = Result.RESULT_INSERTED_INDEX(itemindex)
                }

            }else{
                items.removeAt(itemindex)
                re = Result.RESULT_REMOVED_INDEX(itemindex)
            }

            return re
        }
    }

    /**
     * Rebuilds all classify-derived rows at once and returns whether anything changed; a null
     * argument after real data removes them all.
     */
    fun setGameClassifyInternal(data : GameClassifyData.DataDTO?) : Boolean{
        if (isSame(data,gameClassifyData)) {
            LogUtils.debug("RefreshFontPage","isSame，not update classify data.")
            return false
        }else{
            gameClassifyData = data

            // Removes the six row types that come from classify data while keeping the rest in
            // order.
            var temp = ArrayList<HomeItem>()
            for(item in items){
                if(item is HomeItem.ClassB
                    || item is HomeItem.ClassC
                    || item is HomeItem.ExclusivePlan
                    || item is HomeItem.PreschoolArea
                    || item is HomeItem.ElderlyArea
                    || item is HomeItem.RecommendationPlan ){
                    continue
                }else{
                    temp.add(item)
                }
            }

            items.clear()
            items.addAll(temp)

            if(data!=null) {
                val videoData = ArrayList<HomeItem.ClassB>()
                val promisedActionData = ArrayList<HomeItem.ClassC>()
                val planThem = ArrayList<HomeItem.RecommendationPlan>()

                // Each classify B section becomes one ClassB row and each classify C section one
                // ClassC row. Both are collected first and appended after the classify D rows.
                for (item in data.classifyB) {
                    videoData.add(HomeItem.ClassB(item))
                }


                for (item in data.classifyC) {
                    promisedActionData.add(HomeItem.ClassC(item))
                }


                // Classify D entries are split by appCornerMark: 7 gives an ExclusivePlan row, 5 a
                // PreschoolArea row and 6 an ElderlyArea row. Any other value, null included, also
                // becomes an ElderlyArea row.
                for (item in data.classifyD) {
                    if (item.appCornerMark != null && item.appCornerMark == 7) {
                        items.add(HomeItem.ExclusivePlan(item))
                    } else if (item.appCornerMark != null && item.appCornerMark == 5) {
                        // The preschool row wraps the entry in a SportItemData built from its id
                        // as text, its name, its picture (empty when null) and its corner mark,
                        // with the remaining fields zero or null. classifyId must be non-null
                        // here.
                        items.add(
                            HomeItem.PreschoolArea(
                                SportItemData(
                                    item.classifyId!!.toString(),
                                    0,
                                    item.classifyName,
                                    item.picUrl ?: "",
                                    0,
                                    null,
                                    0,
                                    null,
                                    null,
                                    item.appCornerMark,
                                    null,
                                    0
                                )
                            )
                        )
                    } else if (item.appCornerMark != null && item.appCornerMark == 6) {
                        LogUtils.debug("RefreshFontPage","elderly area,classifyId="+item.classifyId+".")
                        items.add(
                            HomeItem.ElderlyArea(
                                SportItemData(
                                    item.classifyId!!.toString(),
                                    0,
                                    item.classifyName,
                                    item.picUrl ?: "",
                                    0,
                                    null,
                                    0,
                                    null,
                                    null,
                                    item.appCornerMark,
                                    null,
                                    0
                                )
                            )
                        )
                    }else{
                        items.add(
                            HomeItem.ElderlyArea(
                                SportItemData(
                                    item.classifyId!!.toString(),
                                    0,
                                    item.classifyName,
                                    item.picUrl ?: "",
                                    0,
                                    null,
                                    0,
                                    null,
                                    null,
                                    item.appCornerMark,
                                    null,
                                    0
                                )
                            )
                        )
                    }
                }

                items.addAll(videoData)

                items.addAll(promisedActionData)


                // Each classify A group becomes one RecommendationPlan row.
                for (item in data.classifyA) {
                    planThem.add(HomeItem.RecommendationPlan(item))
                }

                items.addAll(planThem)

                // Rows were appended in D, B, C, A order. Sorting reorders them by rank to
                // ExclusivePlan, PreschoolArea, ElderlyArea, ClassB, ClassC, RecommendationPlan,
                // between the jump row and the more-sports block.
                var itembak = sortHomeItemsSimple(items)
                for(i in itembak.indices){
                    items[i]=itembak[i]
                }
            }

            return true
        }
    }

    /**
     * Banner lists follow the shared rule: null or empty on both sides is equal; otherwise they
     * need the same size and equals at each index.
     */
    private fun isSameBannerList(data1 : List<BannerImgData>?,data2 : List<BannerImgData>?):Boolean {
        if(data1.isNullOrEmpty()&&data2.isNullOrEmpty()){
            return true
        }
        if(data1?.size?:0 != data2?.size?:0){
            return false
        }

        for(i in data1?.indices!!){
            if(!isSame(data1[i],data2!![i])) {
                return false
            }
        }

        return true
    }

    /**
     * Each public entry point below holds the lock for the whole internal call, so comparison,
     * snapshot update and row edits happen as one step relative to the other setters.
     */
    fun setRectTrain(data : List<RecentTrainData.Data>) : Result{
        return synchronized(lock) {
            setRecentTrainInternal(data)
        }
    }
    fun setMoreSports(data: ArrayList<SportItemData>?) : Boolean{
        return synchronized(lock) {
            setMoreSportsInternal(data)
        }
    }
    fun setGameClassify(data : GameClassifyData.DataDTO?) : Boolean{
        return synchronized(lock) {
            setGameClassifyInternal(data)
        }
    }

    fun setJump(data: JumpData?) :Result{
        return synchronized(lock) {
            setJumpInternal(data)
        }
    }
    fun setBanner(data: ArrayList<BannerImgData>?) : Result{
        return synchronized(lock) {
            setBannerInternal(data)
        }
    }
    fun setBindStatus(isBind :Boolean) : Result{
        return synchronized(lock) {
            setBindStatusInternal(isBind)
        }
    }
    /**
     * Clears under the same lock as the setters, so a clear cannot interleave with a partial
     * rebuild.
     */
    fun itemClear() {
        synchronized(lock) {
            itemClearInternal()
        }
    }

}
