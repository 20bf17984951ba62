// Stand-in for AdMob's FullScreenContentCallback (obfuscated name): r() = dismissed, s() = failed to show.
package kotlin.jvm.internal;

public abstract class e0_2 {
    public void r() {
    }

    public void s() {
    }
}
