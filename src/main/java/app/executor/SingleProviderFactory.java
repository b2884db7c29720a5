/*
 * Implements p_2.b_2 by returning the single p_2 passed to the constructor, whatever e_2 argument
 * it receives.
 */
package app.executor;

import app.net.http.e_2;
import app.net.http.p_2;

public final class SingleProviderFactory implements p_2.b_2 {
    public final p_2 provider;

    public SingleProviderFactory(p_2 provider){
        this.provider = provider;
    }

    @Override
    public p_2 a(e_2 helper){
        return provider;
    }
}
