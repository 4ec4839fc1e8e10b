package in.gov.norbelix.negd.g2c.data.remote;

import f.c.c;

import l.a.a_2;

/**
 * Reads bearerProvider again on every get() and wraps that string in a new ProtectedApiHeader.
 */
public final class ApiHeader_ProtectedApiHeader_Factory implements c<ApiHeader.ProtectedApiHeader> {
  public final a_2<String> bearerProvider;

  public ApiHeader_ProtectedApiHeader_Factory(a_2<String> bearerProvider) {
    this.bearerProvider = bearerProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    return newInstance(bearerProvider.get());
  }

  public static ApiHeader_ProtectedApiHeader_Factory create(a_2<String> bearerProvider) {
    return new ApiHeader_ProtectedApiHeader_Factory(bearerProvider);
  }

  public static ApiHeader.ProtectedApiHeader newInstance(String bearer) {
    return new ApiHeader.ProtectedApiHeader(bearer);
  }
}
