// Outlined helper named by GlobalApp: the first locale of a list.
package androidx.emoji2.text;

import android.os.LocaleList;

import java.util.Locale;

public final class q_2 {
    public static Locale d(LocaleList list) {
        return list.get(0);
    }
}
