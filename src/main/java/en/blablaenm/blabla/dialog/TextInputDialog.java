/*
 * Lets the user edit a text, prefilled from the constructor, together with a checkbox. Confirm
 * passes the checkbox state and the trimmed text to the ConfirmListener, hides the keyboard and
 * closes. Cancel and the close icon only dismiss. A counter shows the current length against 100.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;

import app.of.DialogNoticeWriteBinding;
import app.ui.dialog.NetworkDialog;

import abx.util2.KeyboardUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import en.blablaenm.blabla.R;

public class TextInputDialog extends NetworkDialog {
    public DialogNoticeWriteBinding binding;
    public ConfirmListener listener;
    public String text;
    public boolean checked;

    //  ===============================================================
    //  Initialization
    //  ===============================================================

    public TextInputDialog(@NonNull Context context, String text, boolean checked) {
        super(context);
        this.text = text;
        this.checked = checked;
    }

    private void setupListeners() {
        // The initial text is set before the watcher is added, so the counter stays unchanged for
        // the prefilled text until the first edit.
        binding.editText.setText(text);
        binding.checkBox.setChecked(checked);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Leading and trailing spaces are dropped before delivery; with no listener,
                    // confirm just hides the keyboard and closes.
                    listener.onConfirm(binding.checkBox.isChecked(), binding.editText.getText().toString().trim());
                }
                KeyboardUtils.hideKeyboard(context, binding.editText);
                dismiss();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed length, spaces included, e.g. "hi " shows 3/100 followed by
                // the localized suffix.
                binding.textView1.setText(s.length() + "/100" + context.getString(R.string.text_cnt_ja));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //  ===============================================================
    //  Listener
    //  ===============================================================

    public interface ConfirmListener {
        void onConfirm(boolean checked, String text);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNoticeWriteBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setupListeners();
    }

}
