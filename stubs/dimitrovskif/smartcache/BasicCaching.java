/*
 * Stand-in for SmartCache's BasicCaching (com.github.dimitrovskif:SmartCache, served only by JitPack):
 * keeps the last good answer of each GET request, by method and URL, in memory for the app's life.
 */
package dimitrovskif.smartcache;

import android.content.Context;
import android.util.LruCache;

import okhttp3.Request;

public class BasicCaching {
    private static final int MAX_ENTRIES = 100;
    private static BasicCaching shared;

    private final LruCache<String, Object> bodies = new LruCache<>(MAX_ENTRIES);

    /** One cache for the whole application, whichever context asks. */
    public static synchronized BasicCaching fromCtx(Context context) {
        if (shared == null) {
            shared = new BasicCaching();
        }
        return shared;
    }

    void put(Request request, Object body) {
        if (body != null && "GET".equals(request.method())) {
            bodies.put(key(request), body);
        }
    }

    Object get(Request request) {
        return "GET".equals(request.method()) ? bodies.get(key(request)) : null;
    }

    private static String key(Request request) {
        return request.method() + " " + request.url();
    }
}
