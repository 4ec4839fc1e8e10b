/*
 * A builder takes the Application and builds this component, whose inject method populates the
 * application object.
 */
package app.di.component;

import android.app.Application;

import in.gov.norbelix.negd.g2c.UmangApplication;

public interface AppComponent {

    void inject(UmangApplication app);

    interface Builder {

        Builder setApplication(Application application);

        AppComponent build();
    }


}
