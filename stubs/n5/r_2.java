// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under its minified name; the 0 is
// CoroutineStart.DEFAULT after enum unboxing.
package n5;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class r_2 {
    private r_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job s(CoroutineScope scope, Object context, int start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
