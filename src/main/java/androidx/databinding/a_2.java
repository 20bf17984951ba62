// Outlined helper named by OnBoardingActivity: saves one boolean preference.
package androidx.databinding;

import android.content.SharedPreferences;

public final class a_2 {
    public static void y(String key, boolean value, SharedPreferences prefs) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
