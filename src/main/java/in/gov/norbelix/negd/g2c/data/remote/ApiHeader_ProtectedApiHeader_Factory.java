/*
 * Dagger factory for ApiHeader.ProtectedApiHeader, whose only input is a bearer String read from a
 * Provider; get reads that provider again on every call, so each new header holds whatever String
 * the provider returns at that moment.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_ProtectedApiHeader_Factory implements Factory<ApiHeader.ProtectedApiHeader> {
  public final Provider<String> bearerProvider;

  public ApiHeader_ProtectedApiHeader_Factory(Provider<String> bearerProvider) {
    this.bearerProvider = bearerProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    return newInstance(bearerProvider.get());
  }

  public static ApiHeader_ProtectedApiHeader_Factory create(Provider<String> bearerProvider) {
    return new ApiHeader_ProtectedApiHeader_Factory(bearerProvider);
  }

  public static ApiHeader.ProtectedApiHeader newInstance(String bearer) {
    return new ApiHeader.ProtectedApiHeader(bearer);
  }
}
