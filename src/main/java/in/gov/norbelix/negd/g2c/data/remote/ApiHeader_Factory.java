/*
 * Dagger factory that builds an ApiHeader from its two parts, a ProtectedApiHeader and a
 * PublicApiHeader, each taken from its own Provider. The get method fetches both parts on every
 * call and passes them to newInstance. Any sharing of header instances is therefore decided by the
 * providers, not by this class.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  public final Provider<ApiHeader.ProtectedApiHeader> mProtectedApiHeaderProvider;

  public final Provider<ApiHeader.PublicApiHeader> mPublicApiHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.ProtectedApiHeader> mProtectedApiHeaderProvider,
      Provider<ApiHeader.PublicApiHeader> mPublicApiHeaderProvider) {
    this.mProtectedApiHeaderProvider = mProtectedApiHeaderProvider;
    this.mPublicApiHeaderProvider = mPublicApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    // The protected part is fetched first and the public part second, matching the order of the
    // ApiHeader constructor's parameters.
    return newInstance(mProtectedApiHeaderProvider.get(), mPublicApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(
      Provider<ApiHeader.ProtectedApiHeader> mProtectedApiHeaderProvider,
      Provider<ApiHeader.PublicApiHeader> mPublicApiHeaderProvider) {
    return new ApiHeader_Factory(mProtectedApiHeaderProvider, mPublicApiHeaderProvider);
  }

  public static ApiHeader newInstance(ApiHeader.ProtectedApiHeader mProtectedApiHeader,
      ApiHeader.PublicApiHeader mPublicApiHeader) {
    return new ApiHeader(mProtectedApiHeader, mPublicApiHeader);
  }
}
