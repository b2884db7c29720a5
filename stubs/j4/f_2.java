// Stand-in for an R8-merged class of statics under its minified name: the application instance
// (B), kotlin.ResultKt.throwOnFailure (V), the serialization plugin's missing-field exception (U),
// CoroutineScope.isActive (F) and cancel (j). As a type it stands for DefaultConstructorMarker.
package j4;

import app.core.AppHolder;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import lanmetor.tool.mycard.App;

public final class f_2 {
    private f_2() {
    }

    public static App B() {
        return AppHolder.getApp();
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void U(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static boolean F(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void j(CoroutineScope scope, Object cause, int mask) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
