/*
 * Runs the app for a saved city and prints each tab's visible texts, from the last tab to the
 * first. It then draws the activity's window into a bitmap and writes it as a PNG. Native graphics
 * mode makes the drawing produce real pixels, and the tall screen lets pages lay out all their
 * items.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: the app against the stand-in weather service, each tab's texts
 * printed and the main screen written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver().startService();
        driver.saveLocation("349727", "New York", "United States");
        ConfigProvider activity = driver.launch();
        System.out.println("== " + activity.binding.toolbar.getTitle());
        // Loading the pages in reverse ends on page 0, so the picture shows the first tab.
        for (int page = 2; page >= 0; page--) {
            WeatherPageFragment fragment = driver.loadedPage(page);
            System.out.println("== " + activity.binding.tabLayout.getTabAt(page).getText());
            for (String text : AppDriver.texts(fragment.getView())) {
                // Newlines inside a text are replaced so each text prints on one line.
                System.out.println(text.replace('\n', ' '));
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws
        // FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/main-screen.png");
        driver.stop();
    }
}
