package unnamed;

/**
 * The sign-in page of the license dialog: its handlers for a completed sign-in, a new account, help,
 * the welcome page and closing. The header shows only the logo.
 */
public class MainPage extends LicensePage {

    protected MainPage(final boolean modal) {
        super("activation.main_page.title", modal);
        setHeader(false, false, false, true);
    }

    public static MainPage create(final boolean modal) {
        return new MainPage(modal);
    }

    public void setOnSignedIn(final ParameterValue handler) {
        setHandler("signedIn", handler);
    }

    public void setOnCreateAccount(final ParameterValue handler) {
        setHandler("createAccount", handler);
    }
}
