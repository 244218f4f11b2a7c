/*
 * Checks that main applies default settings on a first start and reloads values saved through
 * statemanager on a later start. Values are stored as strings under their keys and parsed back
 * into main's static fields. Colours are written as signed decimal ints, so "-65536" comes back as
 * 0xFFFF0000.
 */
package jalranor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void savedSettingsComeBackInANewProcessAndDefaultsApplyFirst() throws Exception {
        ActivityController<main> c = App.startMain();
        assertEquals(20, main._fontsize);
        assertEquals(0xFF000000, main._fontcolor);
        assertEquals(0xFFFFFFFF, main._backcolor);
        assertEquals(0, main._newspanelstate);

        statemanager._setvalue(null, "tamañofuente", "26");
        statemanager._setvalue(null, "colorFuente", "-65536");
        statemanager._setvalue(null, "colorFondo", "-3355444");
        statemanager._setvalue(null, "statepanelnovedades", "1");
        // The settings file is checked only after main has been paused.
        c.pause();
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), statemanager.fileName).exists());

        // The second start reads the file back, so the four fields take the saved values rather
        // than the defaults.
        App.startMain();
        assertEquals(26, main._fontsize);
        assertEquals(0xFFFF0000, main._fontcolor);
        assertEquals(0xFFCCCCCC, main._backcolor);
        assertEquals(1, main._newspanelstate);
    }
}
