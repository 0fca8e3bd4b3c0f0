package unnamed;

/**
 * Reports an error to the user: the error and its details go to the log under their category,
 * and the title with the localized message is shown as an error notice.
 */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    public static void show(final String title, final String messageKey, final Throwable error, final String category,
            final Object details) {
        AssertUtil.LOG.error(category + ": " + title + " (" + details + ")", error);
        Notifications.publish(title + ": " + Strings.get(messageKey), true, 0);
    }
}
