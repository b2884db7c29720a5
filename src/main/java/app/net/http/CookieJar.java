/*
 * Loads the cookies to send for a request URL and saves a response's cookies for that URL.
 */
package app.net.http;

import app.util.AppUtils;
import java.util.List;

public interface CookieJar {

    CookieJar NO_COOKIES = new AppUtils();

    List<Cookie> loadForRequest(Url url);

    void saveFromResponse(Url url, List<Cookie> cookies);

}
