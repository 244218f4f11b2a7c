/*
 * Checks the b4a WebViewDatabase wrapper against Android's own WebViewDatabase after main starts.
 * With nothing saved, all three Has checks are false, and ClearFormData reaches the platform
 * instance, which the Robolectric shadow records.
 */
package jalranor.com;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.jalmevik.b4a.webkit.WebViewDatabase;

@RunWith(RobolectricTestRunner.class)
public class WebViewDatabaseTest {
    @Test
    public void reportsAndClearsWhatTheWebViewsSaved() throws Exception {
        App.startMain();
        android.webkit.WebViewDatabase saved = android.webkit.WebViewDatabase.getInstance(RuntimeEnvironment.getApplication());
        WebViewDatabase db = new WebViewDatabase();
        db.Initialize(main.processBA);
        assertFalse(db.HasFormData() || db.HasHttpAuthUsernamePassword() || db.HasUsernamePassword());
        db.ClearFormData();
        assertTrue(shadowOf(saved).wasClearFormDataCalled());
    }
}
