/*
 * Dagger factory for ApiHeader.PublicApiHeader, which needs no inputs; create always returns the
 * one shared INSTANCE factory, while get and newInstance still build a new header on each call.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import dagger.internal.Factory;

public final class ApiHeader_PublicApiHeader_Factory implements Factory<ApiHeader.PublicApiHeader> {
  public static final ApiHeader_PublicApiHeader_Factory INSTANCE = new ApiHeader_PublicApiHeader_Factory();

  @Override
  public ApiHeader.PublicApiHeader get() {
    return newInstance();
  }

  public static ApiHeader_PublicApiHeader_Factory create() {
    return INSTANCE;
  }

  public static ApiHeader.PublicApiHeader newInstance() {
    return new ApiHeader.PublicApiHeader();
  }
}
