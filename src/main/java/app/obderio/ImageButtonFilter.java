/*
 * Predicate used in sequence filtering that answers true only for views that are ImageButtons; it
 * holds no state, so the single shared INSTANCE serves every caller.
 */
package app.obderio;

import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Filter an [ImageButton].
 */
public final class ImageButtonFilter extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        return Boolean.valueOf(it instanceof ImageButton);
    }

    public ImageButtonFilter() {
        super(1);
    }

    public static final ImageButtonFilter INSTANCE = new ImageButtonFilter();

}
