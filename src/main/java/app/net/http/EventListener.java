/*
 * NONE is an anonymous subclass that adds nothing, and a Factory makes a listener for a given
 * OkHttp Call.
 */
package app.net.http;

import okhttp3.Call;

public abstract class EventListener {

    public static final EventListener NONE = new EventListener() {};

    public interface Factory {

        EventListener create(Call call);

    }

}
