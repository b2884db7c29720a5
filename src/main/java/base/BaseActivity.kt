package base

/**
 * The base of the app's activities.
 */
open class BaseActivity : e.e_2()
