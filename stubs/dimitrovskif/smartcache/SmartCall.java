/*
 * Stand-in for SmartCache's SmartCall (com.github.dimitrovskif:SmartCache, served only by JitPack):
 * a Retrofit call whose answers are kept by BasicCaching. Only the member the app calls is here.
 */
package dimitrovskif.smartcache;

import retrofit2.Callback;

public interface SmartCall<T> {
    /** Runs the request; a GET that fails on the network is answered from the cache when it can be. */
    void enqueue(Callback<T> callback);
}
