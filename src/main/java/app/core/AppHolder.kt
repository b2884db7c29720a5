package app.core

import lanmetor.tool.mycard.App
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the application instance for code that has no context of its own.
 */
object AppHolder {

    @JvmStatic
    lateinit var app: App

    /** A moment as "2024-01-31 08:05:09". */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(millis))

    /** A span of time as minutes and seconds, "02:05". */
    @JvmStatic
    fun formatDuration(millis: Long): String = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)
}
