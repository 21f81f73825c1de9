@file:JvmName("CoreFunctions")

package com.calsalio.family.sport.controller.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.renderscript.RenderScript
import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.data.JD_ORIGINAL_URL
import com.calsalio.family.sport.controller.data.JD_PRODUCTION_DETAIL_URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/** Host application types played by the dance app (ApplicationTypes.TYPE_DANCE is type "1"). */
val danceTypeList: List<String> = listOf("1")

@JvmName("danceTypes")
fun getDanceTypeList(): List<String> = danceTypeList

fun Int.dip2px(): Int = dip2px(this)

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

fun PackageManager.isAppInstalled(packageName: String): Boolean = try {
    getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

@JvmName("isAppInstalledOf")
fun isAppInstalled(packageManager: PackageManager, packageName: String): Boolean =
    packageManager.isAppInstalled(packageName)

/** Opens the product page in the JD app. */
fun Context.startJDProductionDetail() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(JD_PRODUCTION_DETAIL_URL))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startJDInBrowser()
    }
}

@JvmName("startJDProductionDetailOf")
fun startJDProductionDetail(context: Context) = context.startJDProductionDetail()

/** Opens the product page in a browser. */
fun Context.startJDInBrowser() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(JD_ORIGINAL_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

@JvmName("startJDInBrowserOf")
fun startJDInBrowser(context: Context) = context.startJDInBrowser()

/** 6 to 20 characters with both letters and digits. */
fun String.isPassword(): Boolean = Regex("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$").matches(this)

/**
 * How long ago [time] was, the way the H5 pages put it: just now, minutes, hours, days ago, then
 * the date itself.
 */
fun jsDateDiff(time: LocalDateTime): String {
    val now = LocalDateTime.now()
    val seconds = Duration.between(time, now).seconds
    return when {
        seconds < 60 -> "刚刚"
        seconds < 3600 -> "${seconds / 60}分钟前"
        seconds < 86400 -> "${seconds / 3600}小时前"
        seconds < 86400 * 7 -> "${seconds / 86400}天前"
        time.year == now.year -> time.format(DateTimeFormatter.ofPattern("MM-dd"))
        else -> time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }
}

/** A rounded label background filled with [color]. */
fun setShapeDrawable(view: TextView, color: Int) {
    view.background = GradientDrawable().apply {
        cornerRadius = view.context.dpToPx(12f)
        setColor(color)
    }
}

/** A rounded background with a 1 dp border in [color] ("#RRGGBB"). */
fun View.setShapeDrawable(color: String) {
    background = GradientDrawable().apply {
        cornerRadius = context.dpToPx(12f)
        setColor(Color.TRANSPARENT)
        setStroke(context.dpToPx(1f).roundToInt(), Color.parseColor(color))
    }
}

/** A rounded top-to-bottom fade from [color] ("#RRGGBB") to transparent. */
fun View.setGradientDrawable(color: String) {
    val c = Color.parseColor(color)
    background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(c, c and 0x00FFFFFF)
    ).apply { cornerRadius = context.dpToPx(12f) }
}

/** Writes [bitmap] as JPEG [name].jpg into [dir]; null when it cannot be written. */
suspend fun saveBitmapToFile(bitmap: Bitmap, name: String, quality: Int, dir: File): File? =
    withContext(Dispatchers.IO) {
        try {
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, "$name.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            file
        } catch (e: Exception) {
            null
        }
    }

private var renderScript: RenderScript? = null

/** One RenderScript context for the app's blur transforms. */
@Synchronized
fun getRenderScript(context: Context): RenderScript =
    renderScript ?: RenderScript.create(context.applicationContext).also { renderScript = it }

/** A toast from any place that has no context of its own (view models, coroutines). */
fun showToast(owner: Any, str: String?) = owner.showToast(str)
