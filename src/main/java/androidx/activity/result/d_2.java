// Outlined string concatenation named by DataBinderMapperImpl.
package androidx.activity.result;

public final class d_2 {
    public static String f(String s, Object o) {
        return s + o;
    }
}
