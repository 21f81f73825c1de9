/*
 * Builds a prompt dialog in two steps: the Builder setters only store text and listeners, and
 * create inflates the prompt layout into a new dialog and copies them onto its views. Each button
 * goes through bind, which hides the button when its text is empty and otherwise wires a click
 * that calls the stored listener with the dialog and the button's constant. A title with no text
 * is hidden, while the message view is shown even when empty.
 */
package com.calsalio.basic.dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calsalio.basic.R;

/**
 * A prompt with a title, a message and up to two buttons; each button calls its listener with
 * BUTTON_POSITIVE / BUTTON_NEGATIVE, or just closes the dialog when it has none.
 */
public class HetCommPrompDialog extends Dialog {

    public HetCommPrompDialog(Context context) {
        super(context, R.style.hetbasic_prompt_dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the current builder values, so one builder can create
         * several dialogs; nothing is shown until the caller calls show.
         */
        public HetCommPrompDialog create() {
            final HetCommPrompDialog dialog = new HetCommPrompDialog(context);
            dialog.setContentView(R.layout.hetbasic_dialog_prompt);
            ((TextView) dialog.findViewById(R.id.hetbasic_prompt_title)).setText(title);
            dialog.findViewById(R.id.hetbasic_prompt_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.hetbasic_prompt_message)).setText(message);
            bind(dialog, R.id.hetbasic_prompt_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bind(dialog, R.id.hetbasic_prompt_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void bind(final HetCommPrompDialog dialog, int id, String text,
                          final DialogInterface.OnClickListener listener, final int which) {
            TextView button = dialog.findViewById(id);
            // Null or empty text hides the button and sets no click handler; for example,
            // setNegativeButton(null, l) gives a one-button prompt, and l is never called.
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener takes over closing: the dialog stays open after the listener runs
                    // unless the listener dismisses it itself.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
