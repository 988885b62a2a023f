/*
 * Shows one-button and two-button alert dialogs through static helpers that each build an
 * appcompat AlertDialog with the same style resource, a message and setCancelable(false), so back
 * presses and outside taps cannot close it and only a button does. Every helper first checks for a
 * non-null context and asks isValid whether it may show; when either check fails, the call
 * silently does nothing. The helpers differ only in where the title comes from, whether the
 * message is parsed as HTML, and which button labels and listeners the caller supplies.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import en.blablaenm.blabla.R;

public class AlertDialogs {

    /**
     * Title and OK label come from string resources; the listener runs on OK, and the dialog
     * closes after the click even if the listener is null.
     */
    public static void showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);

            builder.show();
        }
    }

    /**
     * Parses the message as HTML, so tags such as links render as styled text instead of appearing
     * literally.
     */
    public static void showHtmlAlert(final Context context, String message, DialogInterface.OnClickListener listener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(Html.fromHtml(message));
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);

            // Builds the dialog explicitly rather than through builder.show(), because the
            // instance is needed afterwards to reach its message view.
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // make links in the message clickable
            TextView textView = alertDialog.findViewById(android.R.id.message);
            // Without a LinkMovementMethod the TextView renders anchor spans but ignores taps on
            // them.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Same as showAlert except that the title is passed in literally rather than read from the
     * notification resource.
     */
    public static void showUntitledAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle("");
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);

            builder.show();
        }
    }

    /**
     * Combines the untitled variant with HTML parsing and clickable links, following the same
     * create, show, then lookup order as showHtmlAlert.
     */
    public static void showUntitledHtmlAlert(final Context context, String message, DialogInterface.OnClickListener listener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle("");
            builder.setMessage(Html.fromHtml(message));
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);

            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // make links in the message clickable
            TextView textView = alertDialog.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Adds a Cancel button with a null listener, so pressing it only dismisses the dialog; the
     * dialog itself stays non-cancelable, so back presses still do nothing.
     */
    public static void showCancelableAlert(Context context, String message,
                                           DialogInterface.OnClickListener listener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle(context.getString(R.string.notification));

            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);
            builder.setNegativeButton(context.getString(R.string.cancel), null);

            builder.show();
        }
    }

    /**
     * Both listeners come from the caller: preListener runs on OK and postListener on Cancel, and
     * each click is followed by dismissal.
     */
    public static void showCancelableAlertWithListener(Context context, String message,
                                                       DialogInterface.OnClickListener preListener, DialogInterface.OnClickListener postListener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle(context.getString(R.string.notification));

            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), preListener);
            builder.setNegativeButton(context.getString(R.string.cancel), postListener);

            builder.show();
        }
    }

    /**
     * The caller chooses the positive label; the Cancel button keeps its resource label and, with
     * no listener, just closes the dialog.
     */
    public static void showCustomButtonAlert(Context context, String message, String okay,
                                             DialogInterface.OnClickListener listener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle(context.getString(R.string.notification));

            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(okay, listener);
            builder.setNegativeButton(context.getString(R.string.cancel), null);

            builder.show();
        }
    }

    /**
     * Both button labels and both listeners are supplied by the caller, while the title stays the
     * notification resource.
     */
    public static void showCustomButtonCancelableAlert(Context context, String message, String okay, String cancel,
                                                       DialogInterface.OnClickListener preListener, DialogInterface.OnClickListener postListener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle(context.getString(R.string.notification));

            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(okay, preListener);
            builder.setNegativeButton(cancel, postListener);

            builder.show();
        }
    }

    /**
     * Every visible text is caller-supplied here, including the title, so none of the strings come
     * from resources.
     */
    public static void showFullCustomAlert(Context context, String title, String message, String okay, String cancel,
                                           DialogInterface.OnClickListener preListener, DialogInterface.OnClickListener postListener) {
        if (context != null && isValid(context)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

            builder.setTitle(title);

            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(okay, preListener);
            builder.setNegativeButton(cancel, postListener);

            builder.show();
        }
    }

    /**
     * Non-Activity contexts such as an application context always pass; an Activity passes only
     * while it is not finishing. Example: an Activity whose finish() was already called yields
     * false, so no dialog is attached to a window that is going away.
     */
    private static boolean isValid(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
        // True if either case is true.
    }
}
