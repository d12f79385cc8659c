/*
 * Stand-in for SmartCache's SmartCallFactory (com.github.dimitrovskif:SmartCache, served only by JitPack):
 * a Retrofit call adapter for service methods that return SmartCall<T>. A call goes to the network;
 * a good GET answer is kept in the BasicCaching, and a GET that fails on the network gets the kept
 * answer instead of the failure, when there is one. Answers are handed over on Retrofit's callback
 * executor (the main thread on Android), as Retrofit's own calls do.
 */
package dimitrovskif.smartcache;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SmartCallFactory extends CallAdapter.Factory {
    private final BasicCaching caching;

    public SmartCallFactory(BasicCaching caching) {
        this.caching = caching;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != SmartCall.class) {
            return null;
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Executor executor = retrofit.callbackExecutor() != null ? retrofit.callbackExecutor() : Runnable::run;
        return new CallAdapter<Object, SmartCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public SmartCall<Object> adapt(Call<Object> call) {
                return new CachingCall<>(call, caching, executor);
            }
        };
    }

    private static final class CachingCall<T> implements SmartCall<T> {
        private final Call<T> call;
        private final BasicCaching caching;
        private final Executor executor;

        CachingCall(Call<T> call, BasicCaching caching, Executor executor) {
            this.call = call;
            this.caching = caching;
            this.executor = executor;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    if (response.isSuccessful()) {
                        caching.put(c.request(), response.body());
                    }
                    executor.execute(() -> callback.onResponse(c, response));
                }

                @Override
                @SuppressWarnings("unchecked")
                public void onFailure(Call<T> c, Throwable t) {
                    Object kept = t instanceof IOException ? caching.get(c.request()) : null;
                    if (kept != null) {
                        executor.execute(() -> callback.onResponse(c, Response.success((T) kept)));
                    } else {
                        executor.execute(() -> callback.onFailure(c, t));
                    }
                }
            });
        }
    }
}
