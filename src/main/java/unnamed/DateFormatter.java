/*
 * Formats an epoch timestamp with a SimpleDateFormat pattern in the default locale and time zone,
 * first scaling values with fewer than 13 digits up to milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {
    public static String formatDate(long date, String format) {
        try {
            // Scale shorter epochs (e.g. seconds) up to 13-digit milliseconds
            int epochLength = String.valueOf(date).length();
            int max_unit_length = 13;
            if (epochLength < max_unit_length) {
                long factor = 0;
                while (epochLength < max_unit_length) {
                    if (factor == 0) {
                        factor = 1;
                    }
                    factor = factor * 10;
                    epochLength++;
                }
                // For example 1234567890 has 10 digits, so the loop runs three times, factor
                // becomes 1000 and the date becomes 1234567890000.
                date = date * factor;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date);
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            // An invalid pattern ends here and returns an empty string instead of throwing.
            return "";
        }
    }
}
