package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ConfigProviderTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void firstStartOpensTheLocationSearch() throws Exception {
        driver.startService();
        ConfigProvider activity = driver.launch();

        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
        assertTrue(search.findViewById(R.id.editText) != null);
        assertEquals(null, activity.binding.content.viewPager.getAdapter());
    }

    @Test
    public void startWithASavedLocationShowsItsTabs() throws Exception {
        driver.startService();
        driver.saveLocation("349727", "New York", "United States");
        ConfigProvider activity = driver.launch();

        assertEquals("New York", activity.binding.toolbar.getTitle().toString());
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals("Current", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Hourly", activity.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Daily", activity.binding.tabLayout.getTabAt(2).getText().toString());
    }
}
