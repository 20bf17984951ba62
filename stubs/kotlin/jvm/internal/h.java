// Stand-in for the ads library's Adjust session-failure callback (obfuscated name): no session is tracked here, so nothing reaches it.
package kotlin.jvm.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class h implements Function1<String, Unit> {
    @Override
    public Unit invoke(String message) {
        return Unit.INSTANCE;
    }
}
