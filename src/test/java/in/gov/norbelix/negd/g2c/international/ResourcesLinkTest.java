/*
 * Robolectric check that the app runs at API level 35. It also checks that a fixed numeric id
 * resolves to the entry name vp_docs, and that ids in the app's R$id class equal those in this
 * package's R.id.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.os.Build;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The linked resources that the app runs with keep the first commit's id table (R$id.java). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesLinkTest {

    @Test
    public void linkedResourcesKeepTheFirstCommitIds() {
        assertEquals(35, Build.VERSION.SDK_INT);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("vp_docs", resources.getResourceEntryName(2131363083));
        assertEquals(in.gov.norbelix.negd.g2c.R$id.vp_docs, R.id.vp_docs);
        assertEquals(in.gov.norbelix.negd.g2c.R$id.ALT, R.id.ALT);
    }
}
