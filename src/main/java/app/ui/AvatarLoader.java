/*
 * Downloads the account avatar as a bitmap and stores it through the account manager, running as a
 * coroutine body that never suspends. Both load and invoke run the body directly on the calling
 * thread, so the network read blocks that thread. invoke and create each build a fresh instance
 * that carries the given scope. Any failure, including a response that does not decode to an
 * image, is printed and turned into a null result.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URLConnection;

import account.AccountManager;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
@DebugMetadata(c = "lanmetor.tool.mycard.main.MineFragment$loadAvatar$2", f = "MineFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;

    public AvatarLoader() {
        this(null);
    }

    /** Loads and saves the avatar at once: null when it cannot be loaded. */
    public Object load() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public AvatarLoader(Continuation<? super AvatarLoader> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AvatarLoader avatarLoader = new AvatarLoader((Continuation) continuation);
        avatarLoader.coroutineScope = obj;
        return (Continuation) avatarLoader;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object coroutineScope = scope;
        Continuation handle = (Continuation) continuation;
        // A fresh instance per call, so the scope it holds is never shared between runs.
        AvatarLoader avatarLoader = new AvatarLoader(handle);
        avatarLoader.coroutineScope = coroutineScope;
        return avatarLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        Object scope = coroutineScope;
        try {
            AccountManager accountManager = AccountManager.INSTANCE;
            URLConnection openConnection = AccountManager.getAvatarUrl().openConnection();
            // The connection gives up after 2 seconds and the read after 5. A timeout throws and
            // ends as a null result.
            openConnection.setConnectTimeout(2000);
            openConnection.setReadTimeout(5000);
            Bitmap decodeStream;
            // The stream is closed once read, whether or not it decodes.
            try (InputStream stream = openConnection.getInputStream()) {
                decodeStream = BitmapFactory.decodeStream(stream);
            }
            result = decodeStream;
            // decodeStream returns null for data it cannot decode. This check then throws inside
            // the try, so nothing is saved and the caught error becomes the null result.
            Intrinsics.checkNotNullExpressionValue(result, "bmp");
            AccountManager.saveAvatar(decodeStream);
        } catch (Throwable throwable) {
            // Catches Throwable, so errors from opening, reading, decoding and saving all land
            // here as a Failure value.
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            error.printStackTrace();
        }
        // The bitmap is returned only after saveAvatar has completed without throwing.
        if (result instanceof Result.Failure) {
            return null;
        }
        return result;
    }
}
