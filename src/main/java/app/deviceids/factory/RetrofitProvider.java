/*
 * Builds the Retrofit instance on top of the supplied OkHttpClient through NetworkModule, and
 * rejects a null result.
 */
package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitProvider {
  public static retrofit2.Retrofit provide(NetworkModule instance, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttp));
  }
}
