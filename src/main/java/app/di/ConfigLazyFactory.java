package app.di;

import lc.l_2;

import oa.k_2;

/**
 * A stateless supplier; its single INSTANCE is shared by every repository.
 */
public final class ConfigLazyFactory extends l_2 implements kc.a_2 {
    public static final ConfigLazyFactory INSTANCE = new ConfigLazyFactory();

    public ConfigLazyFactory() {
        super(0);
    }

    public final oa.c_2 invoke() {
        a9.c_2 app = a9.c_2.b();
        app.a();
        return ((k_2) app.d.a(k_2.class)).c();
    }
}
