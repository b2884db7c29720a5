package app.settings.push;

public final class ConfigsSupplier extends j4.l_2 implements i4.a_2 {
    public static final ConfigsSupplier INSTANCE = new ConfigsSupplier();

    /**
     * Supplies the "configs" preferences that back PushPrefs.
     */
    @Override
    public Object b() {
        return j4.f_2.B().getSharedPrefs("configs");
    }

    public ConfigsSupplier() {
        super(0);
    }
}
