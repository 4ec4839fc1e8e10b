package in.gov.norbelix.negd.g2c.data.remote;

import f.c.c;

import l.a.a_2;

/**
 * Builds an ApiHeader from a protected and a public part. Each get() calls get() on both fields
 * again and constructs a new ApiHeader.
 */
public final class ApiHeader_Factory implements c<ApiHeader> {
  public final a_2<ApiHeader.ProtectedApiHeader> mProtectedApiHeaderProvider;

  public final a_2<ApiHeader.PublicApiHeader> mPublicApiHeaderProvider;

  public ApiHeader_Factory(a_2<ApiHeader.ProtectedApiHeader> mProtectedApiHeaderProvider,
      a_2<ApiHeader.PublicApiHeader> mPublicApiHeaderProvider) {
    this.mProtectedApiHeaderProvider = mProtectedApiHeaderProvider;
    this.mPublicApiHeaderProvider = mPublicApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    return newInstance(mProtectedApiHeaderProvider.get(), mPublicApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(
      a_2<ApiHeader.ProtectedApiHeader> mProtectedApiHeaderProvider,
      a_2<ApiHeader.PublicApiHeader> mPublicApiHeaderProvider) {
    return new ApiHeader_Factory(mProtectedApiHeaderProvider, mPublicApiHeaderProvider);
  }

  /**
   * The argument order is protected first, then public, matching the ApiHeader constructor call
   * below.
   */
  public static ApiHeader newInstance(ApiHeader.ProtectedApiHeader mProtectedApiHeader,
      ApiHeader.PublicApiHeader mPublicApiHeader) {
    return new ApiHeader(mProtectedApiHeader, mPublicApiHeader);
  }
}
