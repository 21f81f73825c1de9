/*
 * Top-level extension and helper functions used across the app: number formatting and forgiving
 * string parsing, input checks, view visibility, Glide image loading, PAG animation playback,
 * navigation wrappers, and coroutine, RxJava and LiveData helpers bound to ViewModel or lifecycle
 * scopes. Many helpers reach the app through MainApplication.INSTANCE instead of taking a context.
 * Most failures are caught and passed to printLog or printStackTrace, and the helper returns a
 * fallback such as 0, null or a default name so the caller keeps running. Fragment helpers that
 * use viewLifecycleOwner must run only while the fragment has a view.
 */
package com.calsalio.family.sport.controller.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsalio.basic.utils.ACache
import com.calsalio.basic.utils.GsonUtil
import com.calsalio.basic.utils.NetworkUtil
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.base.BaseViewModel
import com.calsalio.family.sport.controller.data.CredentialData
import com.calsalio.family.sport.controller.data.VideoTypeListData
import com.calsalio.tencentsdk.CredentialsBean
import com.calsalio.tencentsdk.DataBean
import com.calsalio.tencentsdk.TencentBean
import com.calsalio.tencentsdk.TencentManager
import com.calsalio.ui.sdk.avloading.util.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.libpag.PAGImageView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Double.formatDouble(pattern: String = "#.00"): Double = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this).toDouble()

/**
 * Same round trip as formatDouble with one decimal, e.g. 7.26 gives "7.3" and then 7.3.
 */
fun Double.formatOneDouble(pattern: String = "#.0"): Double = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this).toDouble()

fun Float.formatFloat(pattern: String = "#.00"): Float = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this).toFloat()

/**
 * Looks up the platform's status_bar_height dimension; if it is not found, getIdentifier returns 0
 * and the height falls back to 24dp converted to pixels.
 */
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
}

/**
 * Inline, so the callback may use the caller's context; any Exception is logged and swallowed, and
 * execution continues after the block.
 */
inline fun tryCatch(callBack: () -> Unit) {
    try {
        callBack()
    } catch (e: Exception) {
        printLog("tryCatch:$e")
    }
}

//校验非法字符(比如表情，特殊符号等)
fun String.formatPattern(): Boolean {
    // Accepts 2 to 10 characters, each an ASCII letter, digit, underscore or CJK unified
    // ideograph, so "ab_1" matches while "a", "a b" and any emoji fail.
    val pattern = Pattern.compile("^[a-zA-Z0-9_\u4E00-\u9FA5]{2,10}\$")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

//根据手机的分辨率从 dp 的单位 转成为 px(像素)
fun dip2px(value: Int): Int = DensityUtil.dip2px(MainApplication.INSTANCE, value.toFloat())

//毫秒时长格式化为 分:秒.百分秒
fun formatMilliTime(duration: Int): String {
    // Example with 65432 ms: totalSecond is 65, minute 1, second 5, centiSecond 432 / 10 = 43,
    // giving "01:05.43"; minutes are not wrapped into hours.
    val totalSecond = duration / 1000
    val minute = totalSecond / 60
    val second = totalSecond % 60
    //取百分之一秒
    val centiSecond = duration % 1000 / 10
    return String.format("%02d:%02d.%02d", minute, second, centiSecond)
}

/**
 * T::class.java passes only the raw class to Gson, so for a generic T such as a List the type
 * arguments are lost; getGameAppName uses a TypeToken for that case.
 */
inline fun <reified T> transBean(str: String): T {
    val gson = Gson()
    return gson.fromJson(str, T::class.java)
}

//view重置,View.GONE
fun Any.setTheseViewsGone(vararg views: View) {
    // The Any receiver lets these helpers be called unqualified from any class; the receiver
    // itself is not read.
    views.forEach {
        it.visibility = View.GONE
    }
}

//view重置,View.INVISIBLE
fun Any.setTheseViewsInvisble(vararg views: View) {
    views.forEach {
        it.visibility = View.INVISIBLE
    }
}

fun Any.setTheseViewsVisible(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

fun isNetWorkUnused() = !NetworkUtil.isNetworkAvailable(MainApplication.INSTANCE)

fun isPhoneNumber(phone: String?): Boolean {
    // Anchored at both ends: a leading 1, a two-digit block from the alternatives, then exactly 8
    // digits, so only 11-digit strings can match.
    val pattern = Pattern.compile("^[1]([0-9][0-9]|50|51|52|53|54|55|56|57|58|59|47|77|80|81|82|83|84|85|86|87|88|89)[0-9]{8}$")
    val m = pattern.matcher(phone)
    return m.find()
}

//播放动画，结束后隐藏
fun PAGImageView.play(filePath: String, repeat: Int = -1) {
    // Shows the view, then plays the file; repeat -1 is the default passed to setRepeatCount.
    try {
        visibility = View.VISIBLE
        path = filePath
        setRepeatCount(repeat)
        // The listener removes itself on end or cancel, so repeated calls do not pile up
        // listeners; only a normal end hides the view, and a cancel leaves it visible.
        addListener(object : PAGImageView.PAGImageViewListener {
            override fun onAnimationStart(pagView: PAGImageView?) {}

            override fun onAnimationEnd(pagView: PAGImageView?) {
                removeListener(this)
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(pagView: PAGImageView?) {
                removeListener(this)
            }

            override fun onAnimationRepeat(pagView: PAGImageView?) {}
            override fun onAnimationUpdate(pagView: PAGImageView?) {}

        })
        play()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//播放动画，不设置回调
fun PAGImageView.playWithNoneCallback(filePath: String, repeat: Int = -1) {
    // Unlike play, this neither changes visibility nor attaches a listener, so the view keeps
    // whatever state it had when playback ends.
    try {
        path = filePath
        setRepeatCount(repeat)
        play()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.getWifiService(): WifiManager {
    // Uses the application context, not the fragment's, so the result does not depend on the
    // fragment being attached.
    return MainApplication.INSTANCE.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

//开启协程轮询查看结果
fun CoroutineScope.pollToGetResult(dispatcher: CoroutineDispatcher = Dispatchers.Main,
                                   checkTimeInterval: Long = 500L,
                                   repeatTime: Int = 20,
                                   cancelPredicate: () -> Boolean, callBack: () -> Unit,
                                   failCallBack: () -> Unit = {}) {
    // Checks cancelPredicate up to repeatTime times, checkTimeInterval apart; with the defaults
    // that is 20 checks over about 10 seconds.
    launch(dispatcher) {
        repeat(repeatTime) {
            kotlin.run {
                // On success, cancel() cancels this launched coroutine, so the following delay
                // throws and failCallBack is skipped; failCallBack runs only after every check has
                // returned false.
                if (cancelPredicate()) {
                    callBack()
                    cancel()
                }
            }
            delay(checkTimeInterval)
        }
        failCallBack()
    }
}

//RxJava实现定时
fun postDelayWithRxJava(delayMillis: Long, callBack: () -> Unit) {
    // Observable.timer waits on RxJava's computation scheduler, and observeOn moves the callback
    // to the main thread; the subscription is not returned, so the caller cannot cancel it.
    Observable.timer(delayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callBack()
            }
}

//安全导航方法，捕获异常保证不崩溃
fun NavController.navigateSafely(directions: NavDirections) {
    // A failed navigation is only logged, so the caller stays on the current destination and does
    // not learn the navigation failed.
    try {
        navigate(directions)
    } catch (e: Exception) {
        //让它捕获到一些异常,保证不崩溃
        printLog("tryCatch:$e")
    }
}

fun NavController.navigateSafely(@IdRes resId: Int) {
    try {
        navigate(resId)
    } catch (e: Exception) {
        //让它捕获到一些异常,保证不崩溃
        printLog("tryCatch:$e")
    }
}

fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions?) {
    try {
        navigate(resId, args, navOptions, null)
    } catch (e: Exception) {
        //让它捕获到一些异常,保证不崩溃
        printLog("tryCatch:$e")
    }
}

fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle?) {
    try {
        navigate(resId, args, null)
    } catch (e: Exception) {
        //让它捕获到一些异常,保证不崩溃
        printLog("tryCatch:$e")
    }
}

/**
 * True on API 31 (Android 12, VERSION_CODES.S) and above.
 */
fun isOverAndroid12() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

//做非空判断就好
fun <T, R> callWithSimpleNames(o1: T?, o2: R?, callBack: (T, R) -> Unit) {
    // Calls back only when both values are non-null, and passes them as non-null types.
    if (o1 != null && o2 != null) {
        callBack(o1, o2)
    }
}

//为Livedata添加的扩展函数
fun <T> Fragment.addLiveDataObserve(liveData: LiveData<T>, callBack: (T) -> Unit): Fragment {
    // Bound to viewLifecycleOwner, so it must be called while the fragment's view exists; null
    // emissions are dropped before the callback, and the fragment is returned for chaining.
    liveData.observe(viewLifecycleOwner, Observer {
        if (it != null) {
            callBack(it)
        }
    })
    return this
}

fun String.formatVersion(): String {
    // Strips 'v', 'V', '-' and '.', e.g. "v2.10.1" becomes "2101"; other characters stay.
    var str = this.replace("v", "")
    str = str.replace("V", "")
    str = str.replace("-", "")
    str = str.replace(".", "")
    return str
}

//在ViewModel的作用域内执行请求，可显示加载状态，异常时打印日志并提示
inline fun BaseViewModel.requestInCoroutineScope(needLoading: Boolean, crossinline tryCallBack: suspend () -> Unit) {
    //viewModelScope为对应的ViewModel的作用域协程(当ViewModel销毁的时候会取消所有加载的对应的任务)
    viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this block runs on Dispatchers.IO, where setValue is not
        // allowed.
        if (needLoading) {
            loadingLiveData.postValue(true)
        }
        try {
            tryCallBack()
        } catch (e: Exception) {
            printLog(e.toString())
            // The toast is launched on Main because the error is caught on the IO thread.
            viewModelScope.launch(Dispatchers.Main) {
                showToast(e.toString())
            }
        } finally {
            // In finally, so the loading flag is cleared on success and on failure alike.
            if (needLoading) {
                loadingLiveData.postValue(false)
            }
        }
    }
}

//在ViewModel的作用域内执行请求，异常时打印日志
inline fun ViewModel.requestInCoroutineScope(crossinline tryCallBack: suspend () -> Unit) {
    //viewModelScope为对应的ViewModel的作用域协程(当ViewModel销毁的时候会取消所有加载的对应的任务)
    viewModelScope.launch(Dispatchers.IO) {
        // Unlike the BaseViewModel overload, this shows no loading state and no toast; errors are
        // only logged.
        try {
            tryCallBack()
        } catch (e: Exception) {
            printLog(e.toString())
        }
    }
}

//在主线程居中提示请求错误信息，信息为空时提示默认文案
suspend fun showRequestErrToast(message: String? = "") {
    withContext(Dispatchers.Main) {
        val context = MainApplication.INSTANCE
        // A null or empty message is replaced by "request err", so a toast is shown either way.
        val text = if (message != null && message != "") message else "request err"
        if (text.isNotEmpty()) {
            val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}

fun Any.showToast(str: String?) {
    // The string template turns a null argument into the text "null".
    ToastUtil.toast(MainApplication.INSTANCE, "$str")
}

fun printLog(any: Any) {
    Log.i("kira", any.toString())
}

fun printLogs(vararg anys: Any) {
    // Joins the toString() of each argument with no separator, e.g. ("a", 1) logs "a1".
    val builder = StringBuilder()
    anys.forEach {
        builder.append(it.toString())
    }
    Log.i("kira", builder.toString())
}

//rxbus事件消息订阅，随生命周期自动释放
inline fun <reified T : Any> AppCompatActivity.addRxBusObserve(noinline callBack: (T) -> Unit): AppCompatActivity {
    // Events of type T are delivered to the callback on the main thread, whatever thread posted
    // them.
    val subscribe = RxBus.observeOnPostingThread(T::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callBack(it)
            }
    val currentState = this.lifecycle.currentState

    // If the activity is already destroyed, the subscription is disposed at once; otherwise it is
    // handed, with the current state, to DisposableLifecycleObserver on the activity lifecycle.
    if (currentState == Lifecycle.State.DESTROYED) {
        subscribe.dispose()
    } else {
        lifecycle.addObserver(DisposableLifecycleObserver(subscribe, currentState)) //处理生命周期
    }

    return this
}

//same as AppCompatActivity implementation
inline fun <reified T : Any> Fragment.addRxBusObserve(noinline callBack: (T) -> Unit): Fragment {
    val subscribe = RxBus.observeOnPostingThread(T::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callBack(it)
            }
    // Uses the view lifecycle rather than the fragment's own, so this must be called while the
    // view exists.
    val currentState = viewLifecycleOwner.lifecycle.currentState
    if (currentState == Lifecycle.State.DESTROYED) {
        subscribe.dispose()
    } else {
        viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(subscribe, currentState)) //处理生命周期
    }

    return this
}

fun SuperTextView.loadLeftIcon(str: String?) {
    // RoundedCorners(15) rounds by 15 pixels; leftIconIV!! throws if the view has no left icon
    // view.
    val options = RequestOptions.bitmapTransform(RoundedCorners(15))
    Glide.with(context).load(str).apply(options).error(R.mipmap.icon_default_avatar).into(leftIconIV!!)
}

//加载圆形图片设置为中间文字的左侧图标
fun SuperTextView.loadCenterDrawableLeftByPath(str: String?) {
    // The image is decoded as a bitmap of at most 50 pixels, center-cropped and cached at every
    // level, then made circular before it is set as the center text's left drawable.
    Glide.with(context).asBitmap().load(str).override(50).centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    drawable.isCircular = true
                    setCenterTvDrawableLeft(drawable)
                }

                // Nothing is cleared here, so the last drawable stays on the view after the
                // request is released.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
}

fun ImageView.loadByUrl(str: Any?, radius: Int = 15, errnoId: Int = R.mipmap.icon_default_avatar, placeholder: Int = 0): ImageView {
    // Corner radius is in pixels; the error image defaults to the default avatar, and the view is
    // returned for chaining.
    val options = RequestOptions.bitmapTransform(RoundedCorners(radius)).placeholder(placeholder)
    Glide.with(context).load(str).apply(options).error(errnoId).into(this)
    return this
}

fun ImageView.loadAvatar(str: Any?) {
    Glide.with(context).load(str)
            .placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).into(this)
}

fun ImageView.loadByCircleUrl(str: Any?, errnoId: Int = R.mipmap.icon_default_avatar) {
    // CircleCrop crops the loaded image to a circle; load errors show errnoId.
    val options = RequestOptions.bitmapTransform(CircleCrop())
    Glide.with(context).load(str).apply(options).error(errnoId).into(this)
}

fun ImageView.loadByRes(resId: Int) {
    Glide.with(context).load(resId).into(this)
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.let { view ->
        activity?.hideKeyboard(view)
    }
}

fun <T> Fragment.createViewByLayout(layoutId: Int, viewGroup: ViewGroup? = null): T {
    // Inflates against viewGroup for layout params without attaching (false); the cast to T is
    // unchecked, so a wrong T fails at the caller's use.
    return LayoutInflater.from(activity).inflate(layoutId, viewGroup, false) as T
}

//获取NavController，找不到时返回null
fun View.findMyNavController(): NavController? {
    // Returns null instead of throwing when neither this view nor its ancestors have a
    // NavController set.
    return try {
        Navigation.findNavController(this)
    } catch (e: IllegalStateException) {
        e.printStackTrace()
        null
    }
}

fun Fragment.getInputService() = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Fragment.getClipService() = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

@Throws(PackageManager.NameNotFoundException::class)
fun getVersionName(context: Context): String? {
    val packageManager = context.packageManager
    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    return packageInfo.versionName
}

fun getAppVersionName(context: Context): String? {
    val packageManager = context.packageManager
    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
    return packageInfo.versionName
}

/**
 * Returns null when number is past the end, e.g. size 3 and number 3 gives null.
 */
fun <T> List<T>.getDataByPosSafely(number: Int) = if (size > number) get(number) else null

//安全导航，捕获异常保证不崩溃
fun Activity.safelyNavigate(@IdRes viewId: Int, @IdRes targetId: Int, args: Bundle? = null) {
    // Finds the NavController hosted by the view with viewId; a missing host or an unknown target
    // is logged instead of thrown.
    try {
        findNavController(viewId).navigate(targetId, args)
    } catch (e: Exception) {
        //让它捕获到一些异常,保证不崩溃
        printLog("tryCatch:$e")
    }
}

@SuppressLint("UseCompatLoadingForDrawables")
fun TextView.setDrawableLeftSize(drawableId: Int, size: Int) {
    val drawable = resources.getDrawable(drawableId)
    // Bounds must be set because setCompoundDrawables uses the drawable's own bounds; size is in
    // dp, converted by dip2px for both width and height.
    drawable.setBounds(0, 0, dip2px(size), dip2px(size))
    setCompoundDrawables(drawable, null, null, null)
}

fun RecyclerView.setRecyclerViewLinear(): RecyclerView {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.VERTICAL
    layoutManager = manager
    return this
}

fun String.toIntSafely(): Int {
    // Any parse failure gives 0, e.g. "12a" gives 0, which cannot be told apart from a real "0";
    // the Float and Double versions below follow the same rule.
    return try {
        this.toInt()
    } catch (e: Exception) {
        printLog(e.toString())
        0
    }
}

fun String.toFloatSafely(): Float {
    return try {
        this.toFloat()
    } catch (e: Exception) {
        printLog(e.toString())
        0f
    }
}

fun String.toDoubleSafely(): Double {
    return try {
        this.toDouble()
    } catch (e: Exception) {
        printLog(e.toString())
        0.0
    }
}

//从类型列表JSON中按id查找名称，找不到时返回默认名称
fun getGameAppName(targetType: Int, typeListStr: String?, defaultName: String = ""): String {
    // The default is returned when the JSON is null or empty, cannot be parsed, has no matching
    // entry, or the match has a null name.
    var name = defaultName
    if (!typeListStr.isNullOrEmpty()) {
        try {
            val type: Type = object : TypeToken<ArrayList<VideoTypeListData>>() {}.type
            val list: ArrayList<VideoTypeListData> = GsonUtil.getInstance().toObject(typeListStr, type)
            if (list.isNotEmpty()) {
                // Ids are compared as strings, so targetType 3 matches an entry whose id is "3".
                list.find { it.id == "$targetType" }?.apply {
                    name = this.name ?: defaultName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return name
}

//是否在有效期内，这里要判空
fun isTemporaryCredentialValid() = ACache.get(MainApplication.INSTANCE).getAsObject("credential")?.let {
    // Reads the object cached under "credential"; a missing entry makes the whole expression
    // false.
    val tencentBean = it as TencentBean
    val time = TencentManager.getServerTime()
    // Valid only when data and its credentials are present and the server time is before
    // expiredTime.
    if (tencentBean.data != null && tencentBean.data.credentials != null) {
        //服务器时间早于过期时间即有效
        time < tencentBean.data.expiredTime
    } else false
} ?: false

/**
 * Builds the object with code 200 and an empty msg; the copied credentials and expiredTime are the
 * fields isTemporaryCredentialValid checks.
 */
fun convert2TencentBean(credential: CredentialData) = TencentBean().also {
    val credentialBean = CredentialsBean()
    credentialBean.sessionToken = credential.credentials.sessionToken
    credentialBean.tmpSecretId = credential.credentials.tmpSecretId
    credentialBean.tmpSecretKey = credential.credentials.tmpSecretKey

    val dataBean = DataBean()
    dataBean.credentials = credentialBean
    dataBean.expiredTime = credential.expiredTime


    it.code = 200
    it.data = dataBean
    it.msg = ""
}

//必须在扩展Fragment里面使用该方法（因为这里和扩展的fragment做了绑定）
@MainThread
inline fun <reified VM : ViewModel> BaseFragment.navGraphViewModels(@IdRes navGraphId: Int, noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null): Lazy<VM> {
    // The back stack entry is looked up lazily, on first access to the ViewModel, so the nav graph
    // must be on the back stack by then; a null NavController throws there.
    val backStackEntry by lazy { findMyNavController()!!.getBackStackEntry(navGraphId) }
    // The ViewModel lives in the nav graph entry's store, so it is shared by every destination of
    // that graph; without a factory, the entry's default factory is used.
    return createViewModelLazy(VM::class, { backStackEntry.viewModelStore }, factoryProducer = {
        factoryProducer?.invoke() ?: backStackEntry.defaultViewModelProviderFactory
    })
}

//安全关闭弹窗，捕获状态异常
fun DialogFragment.safelyDismiss() {
    try {
        // Allows dismissing after state has been saved; the listed exceptions are printed rather
        // than thrown.
        dismissAllowingStateLoss()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Returns the first element, or null for an empty list.
 */
fun <T : Any> List<T>.nullOrFirst(): T? = if (isEmpty()) null else get(0)
