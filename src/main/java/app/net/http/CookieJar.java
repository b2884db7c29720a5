package app.net.http;

import androidx.lifecycle.a0_2;
import java.util.List;

/**
 * Cookie hook: loadForRequest supplies cookies for a URL, saveFromResponse receives a response's
 * cookies.
 */
public interface CookieJar {

    CookieJar NO_COOKIES = new a0_2();

    List<Cookie> loadForRequest(Url url);

    void saveFromResponse(Url url, List<Cookie> cookies);

}
