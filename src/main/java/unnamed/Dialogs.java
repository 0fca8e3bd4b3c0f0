package unnamed;

import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The message, error and question dialogs the application and the clip operations open, each
 * given by its localization key and arguments, in a window of its own ({@link MessageDialog}) with a
 * button for each answer: a message or an error OK (and cancel where a cancel action is given), a
 * confirmation OK and cancel, the save question save, don't save and cancel.
 */
public final class Dialogs {

    private static final List<MessageDialog> OPEN = new ArrayList<>();

    private Dialogs() {
    }

    public static MessageDialog showMessage(final Object window, final String key, final Object[] args, final Runnable onOk,
            final Runnable onCancel) {
        return open(window, text(key, args), false, onOk, onCancel);
    }

    /** A message with a detail line under its text. */
    public static MessageDialog showMessage(final Object window, final String key, final Object[] args, final Runnable onOk,
            final String detail) {
        return open(window, detail != null && !detail.isEmpty() ? text(key, args) + "\n" + detail : text(key, args), false, onOk,
            null);
    }

    public static MessageDialog showError(final Object window, final String key, final Object[] args, final Runnable onOk) {
        return open(window, text(key, args), true, onOk, null);
    }

    /** Asks the question of the key; the accept action runs when confirmed, the reject action otherwise. */
    public static void showConfirmation(final Object window, final String key, final Object[] args, final Runnable onAccept,
            final Runnable onReject) {
        remember(MessageDialog.open(window, text(key, args), new String[] {"dialog.ok", "dialog.cancel"}, onAccept, onReject));
    }

    /**
     * Asks whether the changes the question names are saved first; the action of the button pressed
     * runs: save, don't save (go on without saving) or cancel.
     */
    public static void showSaveDialog(final Object window, final String key, final Object[] args, final Runnable onSave,
            final Runnable onKeep, final Runnable onCancel) {
        remember(MessageDialog.open(window, text(key, args), new String[] {"dialog.save", "dialog.dont_save", "dialog.cancel"},
            onSave, onKeep, onCancel));
    }

    /** Asks the question of the key; the answer handler that is runnable runs. */
    public static void ask(final String key, final Object[] args, final Object onYes, final Object onNo) {
        showConfirmation(null, key, args, asRunnable(onYes), asRunnable(onNo));
    }

    /** Closes every open dialog, as cancelled. */
    public static void closeAll() {
        final List<MessageDialog> open;
        synchronized (OPEN) {
            open = new ArrayList<>(OPEN);
            OPEN.clear();
        }
        for (MessageDialog dialog : open)
            dialog.close(1);
    }

    /** Checks that the caller runs on the user interface thread. */
    public static void checkUiThread() {
        assert AssertUtil.check(Application.getInstance().isEventDispatchThread());
    }

    private static String text(final String key, final Object[] args) {
        return LocalizedText.of("messages", key, args != null ? args : new Object[0]).toString();
    }

    private static MessageDialog open(final Object window, final String text, final boolean error, final Runnable onOk,
            final Runnable onCancel) {
        Notifications.publish(text, error, 0);
        return remember(onCancel != null
            ? MessageDialog.open(window, text, new String[] {"dialog.ok", "dialog.cancel"}, onOk, onCancel)
            : MessageDialog.open(window, text, new String[] {"dialog.ok"}, onOk));
    }

    /** Keeps the dialog among the open ones, letting go of those closed since. */
    private static MessageDialog remember(final MessageDialog dialog) {
        synchronized (OPEN) {
            OPEN.removeIf(MessageDialog::isDisposed);
            OPEN.add(dialog);
        }
        return dialog;
    }

    private static Runnable asRunnable(final Object handler) {
        return handler instanceof Runnable ? (Runnable) handler : null;
    }
}
