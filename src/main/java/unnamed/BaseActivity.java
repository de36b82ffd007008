package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * locationKey stays null until a subclass sets it.
 */
public class BaseActivity extends AppCompatActivity {
    /** Key of the location the screen shows. */
    public String locationKey;
}
