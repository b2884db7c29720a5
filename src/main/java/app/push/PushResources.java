/*
 * Loads, once at class initialisation, the one_the_other string array and the separator put
 * between criteria from the application's resources. INSTANCE stays null.
 */
package app.push;

import app.core.AppHolder;

import lanmetor.tool.mycard.R;

/**
 * 提供一些与通知推送相关的共享字符串。
 *
 */
public final class PushResources {

    public static final PushResources INSTANCE = null;

    /**
     * 字符串数组资源{@code one_the_other}。
     */
    public static final String[] oneOfTheOther;

    /**
     * 筛选项之间的分隔符。
     */
    public static final String criteriaSeparator;

    static {
        // Runs on first access to the class, so AppHolder.getApp() must already return the
        // application.
        oneOfTheOther = AppHolder.getApp().getResources().getStringArray(R.array.one_the_other);
        criteriaSeparator = AppHolder.getApp().getString(R.string.criteria_separator);
    }
}
