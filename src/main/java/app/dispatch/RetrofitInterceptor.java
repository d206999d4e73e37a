/*
 * OkHttp interceptor that passes each chain to one of two static RetrofitClient methods:
 * addAuthHeader for id 0 and checkNetwork for any other id. It returns that method's Response, and
 * any IOException goes to the caller.
 */
package app.dispatch;

import com.quaratec.app.net.net.RetrofitClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RetrofitInterceptor implements Interceptor {
    // Selects which interceptor of RetrofitClient is applied.
    public final int id;

    public RetrofitInterceptor(int id) {
        this.id = id;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.id) {
            case 0:
                return RetrofitClient.addAuthHeader(chain);
            default:
                return RetrofitClient.checkNetwork(chain);
        }
    }
}
