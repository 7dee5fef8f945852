package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A shown message dialog with a title, a message and up to two buttons.
 */
public class MessageDialog {
    private final AlertDialog dialog;

    private MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * A null listener just closes the dialog.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNotCancelable() {
            builder.setCancelable(false);
            return this;
        }

        /**
         * Nothing is left to prepare before the buttons are set: the builder is returned as it is.
         */
        public Builder prepare() {
            return this;
        }

        public MessageDialog show() {
            return new MessageDialog(builder.show());
        }
    }
}
