package unnamed;

/**
 * The page the license dialog shows for a licence an action failed on: titled with the licence's
 * name, it holds the licence and the exception (null when the failure came as a message only) and
 * shows the error. The header shows the back button.
 */
public class LicenseErrorPage extends LicensePage {
    private final License license;
    private final Exception exception;

    protected LicenseErrorPage(final License license, final Exception exception) {
        // The title is the licence's name, not a translated key.
        super(null, false);
        this.license = license;
        this.exception = exception;
        setHeader(true, false, false, true);
        // The error: the exception's message, or the licence's name where the failure came as a message.
        add(Label.create(exception != null ? String.valueOf(exception.getMessage()) : license.getName()));
    }

    public static LicenseErrorPage create(final License license, final Exception exception) {
        return new LicenseErrorPage(license, exception);
    }

    @Override
    public String getTitle() {
        return license.getName();
    }

    public License getLicense() {
        return license;
    }

    public Exception getException() {
        return exception;
    }
}
