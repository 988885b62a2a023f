/*
 * A modal, non-cancelable progress spinner. Only its owner's dismiss call closes it.
 */
package common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner over a see-through, untitled dialog, shown while a request runs. Back and touches do
 * not close it; its owner dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(new ProgressBar(context));
        // Together with the next line, this blocks both the back key and outside touches, so the
        // dialog stays up until the owner dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
