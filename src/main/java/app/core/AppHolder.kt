package app.core

import lanmetor.tool.mycard.App

/**
 * Holds the application instance for code that has no context of its own.
 */
object AppHolder {

    @JvmStatic
    lateinit var app: App
}
