/*
 * Supplies the app's "configs" preferences on demand; PushPrefs wraps this single instance in a
 * lazy holder, so the lookup runs once.
 */
package app.settings.push;

import app.core.AppHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigsSupplier extends Lambda<Object> implements Function0<Object> {
    public static final ConfigsSupplier INSTANCE = new ConfigsSupplier();

    @Override
    public Object invoke() {
        return AppHolder.getApp().getPreferences("configs");
    }

    public ConfigsSupplier() {
        super(0);
    }
}
