package unnamed;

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
	 * Shows a message about the target, given by its localization key and arguments.
	 */
	public static void showMessage(final Object target, final String key, final Object... arguments) {
		publish(String.valueOf(LocalizedText.of("messages", key, arguments).getValue()), false, 0);
	}

	public static void showError(final Object context, final String key, final Object[] arguments) {
		publish(String.valueOf(LocalizedText.of("errors", key, arguments).getValue()), true, 0);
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
