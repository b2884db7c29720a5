// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its minified
// name, with setTitle (e), setPositiveButton (d), setNegativeButton (c) and show (b).
package v1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public final b_2 e(int titleId) {
        setTitle(titleId);
        return this;
    }

    public final b_2 d(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public final b_2 c(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public final AlertDialog b() {
        return show();
    }
}
