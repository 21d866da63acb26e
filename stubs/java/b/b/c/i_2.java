// Stand-in for AppCompat's AlertDialog and its Builder (a_2), built as a framework AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class i_2 extends AlertDialog {

    i_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public i_2 a() {
            i_2 dialog = new i_2(context);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            if (a.h != null) {
                dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            }
            dialog.setCancelable(a.l);
            return dialog;
        }
    }
}
