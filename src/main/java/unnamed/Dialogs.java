package unnamed;

import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The message, error and question dialogs the application and the clip operations open, each
 * given by its localization key and arguments. A message or error stays open (its text is
 * published) until it is closed; a question is answered as {@link ConfirmDialog} answers it.
 */
public final class Dialogs {

    /** An open message or error dialog. */
    public static final class OpenDialog {
        private final Object window;
        private final String text;
        private final Runnable onOk;
        private final Runnable onCancel;

        OpenDialog(final Object window, final String text, final Runnable onOk, final Runnable onCancel) {
            this.window = window;
            this.text = text;
            this.onOk = onOk;
            this.onCancel = onCancel;
        }

        public Object getWindow() {
            return this.window;
        }

        public String getText() {
            return this.text;
        }

        /** Closes the dialog with OK (true) or cancel, running the action given for it. */
        public void close(final boolean ok) {
            if (!remove(this))
                return;
            final Runnable action = ok ? this.onOk : this.onCancel;
            if (action != null)
                action.run();
        }
    }

    private static final List<OpenDialog> OPEN = new ArrayList<>();

    private Dialogs() {
    }

    public static OpenDialog showMessage(final Object window, final String key, final Object[] args, final Runnable onOk,
            final Runnable onCancel) {
        return open(window, key, args, false, onOk, onCancel);
    }

    /** A message with a detail line under its text. */
    public static OpenDialog showMessage(final Object window, final String key, final Object[] args, final Runnable onOk,
            final String detail) {
        final OpenDialog dialog = open(window, key, args, false, onOk, null);
        if (detail != null && !detail.isEmpty())
            Notifications.publish(detail, false, 0);
        return dialog;
    }

    public static OpenDialog showError(final Object window, final String key, final Object[] args, final Runnable onOk) {
        return open(window, key, args, true, onOk, null);
    }

    /** Asks the question of the key; the accept action runs when confirmed, the reject action otherwise. */
    public static boolean showConfirmation(final Object window, final String key, final Object[] args, final Runnable onAccept,
            final Runnable onReject) {
        final boolean confirmed = ConfirmDialog.show(window, key, onAccept != null ? onAccept : () -> { });
        if (!confirmed && onReject != null)
            onReject.run();
        return confirmed;
    }

    /**
     * Asks whether the changes the question names are saved first, as {@link ConfirmDialog#choose}
     * answers it; the action of the answer runs: save, keep (go on without saving) or cancel.
     */
    public static void showSaveDialog(final Object window, final String key, final Object[] args, final Runnable onSave,
            final Runnable onKeep, final Runnable onCancel) {
        final ConfirmDialog.Choice choice = ConfirmDialog.choose(window, key, args);
        (choice == ConfirmDialog.Choice.SAVE ? onSave : choice == ConfirmDialog.Choice.KEEP ? onKeep : onCancel).run();
    }

    /** Asks the question of the key; the answer handler that is runnable runs. */
    public static boolean ask(final String key, final Object[] args, final Object onYes, final Object onNo) {
        return showConfirmation(null, key, args, asRunnable(onYes), asRunnable(onNo));
    }

    /** Closes every open message and error dialog, as cancelled. */
    public static void closeAll() {
        final List<OpenDialog> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN);
        }
        for (OpenDialog dialog : open)
            dialog.close(false);
    }

    /** Checks that the caller runs on the user interface thread. */
    public static void checkUiThread() {
        assert AssertUtil.check(Application.getInstance().isEventDispatchThread());
    }

    private static OpenDialog open(final Object window, final String key, final Object[] args, final boolean error,
            final Runnable onOk, final Runnable onCancel) {
        final String text = LocalizedText.of("messages", key, args != null ? args : new Object[0]).toString();
        final OpenDialog dialog = new OpenDialog(window, text, onOk, onCancel);
        synchronized (OPEN) {
            OPEN.add(dialog);
        }
        Notifications.publish(text, error, 0);
        return dialog;
    }

    private static boolean remove(final OpenDialog dialog) {
        synchronized (OPEN) {
            return OPEN.remove(dialog);
        }
    }

    private static Runnable asRunnable(final Object handler) {
        return handler instanceof Runnable ? (Runnable) handler : null;
    }
}
