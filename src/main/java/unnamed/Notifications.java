package unnamed;

import com.drarovan.flt.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Short notices to the user (a text shown for some seconds, a message about a target, an error).
 * Every notice is logged; the user interface listens to show it.
 */
public final class Notifications {

	/**
	 * Shows the notices; error tells errors from plain messages.
	 */
	public interface Listener {
		void notify(String text, boolean error, int seconds);
	}

	private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

	/** The notification objects shown so far, in the order they were shown. */
	private static final List<NotificationBase> SHOWN = new CopyOnWriteArrayList<>();

	private Notifications() {
	}

	public static void addListener(final Listener listener) {
		LISTENERS.add(listener);
	}

	public static void removeListener(final Listener listener) {
		LISTENERS.remove(listener);
	}

	/**
	 * Shows the text for the given number of seconds.
	 */
	public static void show(final DisplayText text, final int seconds) {
		publish(String.valueOf(text.getValue()), false, seconds);
	}

	/**
	 * Keeps the notification object among the shown ones, in the order they were shown.
	 */
	public static void addShown(final NotificationBase notification) {
		SHOWN.add(notification);
	}

	/**
	 * The first shown notification of the type, or null when none of it was shown.
	 */
	public static NotificationBase getFirstShown(final Class type) {
		for (final NotificationBase notification : SHOWN) {
			if (type.isInstance(notification)) {
				return notification;
			}
		}
		return null;
	}

	/**
	 * Shows a message about the target, given by its localization key and arguments, in a window with
	 * an OK button over the target's window.
	 */
	public static void showMessage(final Object target, final String key, final Object... arguments) {
		showText(target, String.valueOf(LocalizedText.of("messages", key, arguments).getValue()), false);
	}

	public static void showError(final Object context, final String key, final Object[] arguments) {
		showText(context, String.valueOf(LocalizedText.of("errors", key, arguments).getValue()), true);
	}

	/**
	 * Shows a text already put together in a window with an OK button over the owner's window, and
	 * publishes it; error tells an error from a plain message. The window opens on the event thread
	 * (errors are also reported from the threads that talk to the licence server and the engine).
	 */
	public static void showText(final Object owner, final String text, final boolean error) {
		publish(text, error, 0);
		final Application application = Application.getInstance();
		final Runnable show = () -> MessageDialog.open(owner, text, new String[] {"dialog.ok"}, (Runnable) null);
		if (application.isEventDispatchThread()) {
			show.run();
		} else {
			application.asyncExec(show);
		}
	}

	/**
	 * Shows a text already put together; error tells an error from a plain message.
	 */
	public static void publish(final String text, final boolean error, final int seconds) {
		if (error) {
			Checks.LOG.warn(text);
		} else {
			Checks.LOG.info(text);
		}
		for (final Listener listener : LISTENERS) {
			listener.notify(text, error, seconds);
		}
	}
}
