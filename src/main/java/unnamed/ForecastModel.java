/*
 * Adds nothing to InternetCheckActivity and only gives that base a second class name.
 */
package unnamed;

public class ForecastModel extends InternetCheckActivity {
}
