/*
 * Appends tagged log lines to one text file per day, in a directory set by initLogEnableList. That
 * call must come before any write, because LOG_DIR is lateinit. All file writes and queued
 * deletions run on one single-thread executor, so lines land in call order off the caller's
 * thread. debug writes only tags on the whitelist built at init, while error and important write
 * any tag. Files whose name date falls outside the retention window are removed during init.
 */
package com.calsalio.family.sport.controller.utilities

import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * 说明：日志工具类
 */
object LogUtils {
    const val LOG_GAME_CONTROL: String = "log_game_control"
    const val LOG_DANCE_CONTROL: String = "log_dance_control"
    const val LOG_MQTT: String = "log_mqtt"
    const val LOG_UPLOAD: String = "log_upload"
    const val LOG_CONFIGURE_WIFI: String = "log_configure_wifi"
    const val LOG_JPUSH: String = "log_jpush"
    const val LOG_API: String = "log_api"
    const val LOG_COMMON: String = "log_common"
    private const val LOG_FILE_PREFIX = "controller"
    const val FORMAT_EXPIRE_DATE = "yyyy-MM-dd"
    private const val FORMAT_LOG_DATE = "yyyy-MM-dd HH:mm:ss.SSS"
    private const val LOG_FILE_EXTENSION = ".txt"
    /**
     * With ONE_DAY_IN_MILLISECOND of 86,400,000, the window is 7 × 86,400,000 = 604,800,000 ms.
     */
    private const val LOG_SAVED_DAYS = 7 // 日志保留天数
    private const val ONE_DAY_IN_MILLISECOND = 24 * 60 * 60 * 1000L

    /**
     * Reading this before initLogEnableList throws UninitializedPropertyAccessException, and for
     * writes that happens on the executor thread.
     */
    private lateinit var LOG_DIR : String

    //换行符
    private val LINE_SEP = System.getProperty("line.separator")
    //线程池
    private val EXECUTOR = Executors.newSingleThreadExecutor()

    //各标签日志开关
    private var LOG_ENABLE_CONFIGURE_WIFI = true
    private var LOG_ENABLE_MQTT = true
    private var LOG_ENABLE_UPLOAD = true
    private var LOG_ENABLE_JPUSH = true
    private var LOG_ENABLE_API = true
    private var LOG_ENABLE_DANCE_CONTROL = true
    private var LOG_ENABLE_GAME_CONTROL = true
    private var LOG_ENABLE_COMMON = true

    //文件输出开关
    private var IS_WRITE_LOG_TO_FILE = true

    //输出日志到文件白名单
    private var logEnableList = mutableListOf<String>()

    /**
     * Created lazily by getSdf and used both on the caller's thread (deleteExpiredLogs) and on the
     * executor thread (print2File).
     */
    private var simpleDateFormat: SimpleDateFormat? = null

    /**
     * Today's date is the first 10 characters of the "yyyy-MM-dd HH:mm:ss.SSS" text. Parsed back,
     * it gives midnight today, and the cutoff is that minus seven days. With today as day D, a
     * file dated D-7 equals the cutoff and is deleted, while D-6 is kept.
     */
    private fun deleteExpiredLogs() {
        var todayDate = ""
        try {
            val currentTime = Date()
            val sdf = getSdf()
            todayDate = sdf.format(currentTime).substring(0, 10)
            if (todayDate.isEmpty() || todayDate.isEmpty()) return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dirFile = File(LOG_DIR)
        // The filter accepts any suffix after the date, so it is looser than
        // isMatchLogFileByAlias.
        val files = dirFile.listFiles { _: File?, fileName: String ->
            isMatchLogFileName(
                fileName
            )
        }
        if (files == null || files.isEmpty()) return
        try {
            val sdf = SimpleDateFormat(FORMAT_EXPIRE_DATE, Locale.getDefault())
            val millis =
                sdf.parse(todayDate).time - (LOG_SAVED_DAYS * ONE_DAY_IN_MILLISECOND.toLong())
            for (file in files) {
                val fileName = file.name
                val fileDate = findDate(fileName)
                // findDate returns "" rather than null when the name has no date, and such files
                // are skipped.
                if (fileDate.isNullOrEmpty()) continue
                val mFileDate = sdf.parse(fileDate)
                if (mFileDate.time > millis) continue
                // The delete is queued behind any writes already waiting on the executor.
                EXECUTOR.execute { file.delete() }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first yyyy-MM-dd-shaped run anywhere in the string wins; the digits are not checked as a
     * real date.
     */
    private fun findDate(str: String): String? {
        val r = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}")
        val m = r.matcher(str)
        return if (m.find()) {
            m.group()
        } else {
            ""
        }
    }

    private fun createOrExistsDir(file: File): Boolean {
        return FileUtils.createOrExistsDir(file)
    }

    /**
     * 判断文件是否存在，不存在则判断是否创建成功
     *
     * @param filePath 文件路径
     * @return `true`: 存在或创建成功<br></br>`false`: 不存在或创建失败
     */
    private fun createOrExistsFile(filePath: String?): Boolean {
        val file = File(filePath)
        // A directory at this path counts as failure.
        if (file.exists()) return file.isFile
        // Parent directories are created before the file.
        return if (!createOrExistsDir(file.parentFile)) false else try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取当前日志文件的路径，格式：controller-yyyy-MM-dd.txt
     * @param date The date of the log file
     * @return The path of the log file
     */
    private fun getCurrentLogFilePath(date: String): String? {
        if (date.isEmpty()) return null
        // For example, a date D gives LOG_DIR/controller-D.txt.
        return LOG_DIR + File.separator + LOG_FILE_PREFIX + "-" + date + LOG_FILE_EXTENSION
    }

    /**
     * Returns a custom formatter object for the log date.
     * @return The log date formatter.
     */
    private fun getSdf(): SimpleDateFormat {
        if (simpleDateFormat == null) simpleDateFormat =
            SimpleDateFormat(FORMAT_LOG_DATE, Locale.getDefault())
        return simpleDateFormat!!
    }

    fun isMatchLogFileByAlias(fileName: String): Boolean {
        // The match is exact and needs the .txt ending, so "controller-D.txt.bak" is rejected
        // while isMatchLogFileName would accept it.
        val regex = "^" + Regex.escape(LOG_FILE_PREFIX) + "-\\d{4}-\\d{2}-\\d{2}\\.txt$"
        return fileName.matches(regex.toRegex())
    }

    private fun isMatchLogFileName(fileName: String): Boolean {
        val regex = "^" + LOG_FILE_PREFIX + "-[0-9]{4}-[0-9]{2}-[0-9]{2}.*$"
        return fileName.matches(regex.toRegex())
    }

    private fun print2File(tag: String, msg: String) {
        val nowTime = Date()
        val nowTimeStr = getSdf().format(nowTime)
        if (nowTimeStr.isNullOrEmpty()) return
        // The characters before index 10 pick the daily file, and those from index 11
        // ("HH:mm:ss.SSS") start the line.
        val date = nowTimeStr.substring(0, 10)
        if (date.isEmpty()) return
        val logFilePath = getCurrentLogFilePath(date)
        if (logFilePath == null || logFilePath.isEmpty()) return
        if (!createOrExistsFile(logFilePath)) return
        val timeStr = nowTimeStr.substring(11)
        val content = "$timeStr $tag $msg"
        // Appends the line, ending with the platform line separator.
        FileIOUtils.writeFileFromString(logFilePath, content + LINE_SEP, true)
    }

    /**
     * 入线程池
     * @param tag 日志标签
     * @param msg 日志内容
     */
    private fun writeToFile(tag: String, msg: String) {
        //你也可以不引入线程池,直接调用print2File()
        EXECUTOR.execute { print2File(tag, msg) }
    }

    /**
     * If path is not a directory, listFiles returns null and nothing happens. Each deletion is
     * logged through debug, so it reaches the file only if LOG_UPLOAD is whitelisted.
     */
    fun clearLogZipFiles(path: String) {
        File(path).listFiles { file: File ->
            file.isFile && file.name.contains("log") && file.extension == "zip"
        }?.map {
            debug(LOG_UPLOAD, "clearLogZipFiles >>> " + it.name)
            it.delete()
        }
    }

    /**
     * 根据Tag，将调试日志写到文件
     * @param tag 日志标签
     * @param msg 日志内容
     */
    fun debug(tag: String?, msg: String?) {
        // Null input is dropped. Because the whitelist stays empty until initLogEnableList, every
        // debug call before init is ignored.
        if (tag == null || msg == null) return
        if (logEnableList.isEmpty() || !logEnableList.contains(tag)) return
        if (IS_WRITE_LOG_TO_FILE && logEnableList.contains(tag)) writeToFile(
            tag,
            msg
        )
    }

    fun deleteFile(filePath: String) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                // Directories are left alone, and errors are only printed.
                if (!file.isDirectory) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike debug, this ignores the tag whitelist.
     */
    fun error(tag: String, msg: String) {
        if (IS_WRITE_LOG_TO_FILE) writeToFile(tag, msg)
    }

    /**
     * Written from its callers (ShareRepository, the remote-control screens): a trace that is
     * always kept, like error, whatever the tag whitelist says.
     */
    fun important(tag: String, msg: String) {
        if (IS_WRITE_LOG_TO_FILE) writeToFile(tag, msg)
    }

    /**
     * Returns the date in yyyy-MM-dd format from the given file name string.
     * If no date is found, an empty string is returned.
     * @param str The file name string to extract the date from.
     * @return The date in yyyy-MM-dd format, or an empty string if no date is found.
     */
    fun extractDateFromFileName(str: String): String {
        val r = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}")
        val m = r.matcher(str)
        return if (m.find()) {
            m.group()
        } else {
            ""
        }
    }

    /**
     * Each call appends the enabled tags again, so repeated calls add duplicates, though
     * contains() checks are unaffected. The expired-file scan runs on the caller's thread, and
     * only the deletions are queued.
     */
    fun initLogEnableList(logDir: String) {
        LOG_DIR = logDir
        if (LOG_ENABLE_MQTT) logEnableList.add(LOG_MQTT)
        if (LOG_ENABLE_CONFIGURE_WIFI) logEnableList.add(LOG_CONFIGURE_WIFI)
        if (LOG_ENABLE_UPLOAD) logEnableList.add(LOG_UPLOAD)
        if (LOG_ENABLE_JPUSH) logEnableList.add(LOG_JPUSH)
        if (LOG_ENABLE_API) logEnableList.add(LOG_API)
        if (LOG_ENABLE_DANCE_CONTROL) logEnableList.add(LOG_DANCE_CONTROL)
        if (LOG_ENABLE_GAME_CONTROL) logEnableList.add(LOG_GAME_CONTROL)
        if (LOG_ENABLE_COMMON) logEnableList.add(LOG_COMMON)
        deleteExpiredLogs()
    }
}
