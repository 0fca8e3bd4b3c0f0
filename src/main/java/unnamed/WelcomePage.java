package unnamed;

/**
 * The welcome page of the license dialog, with its handler for going on. The header shows only the
 * logo.
 */
public class WelcomePage extends LicensePage {

    protected WelcomePage() {
        super("activation.welcome_page.title", false);
        setHeader(false, false, false, true);
    }

    public static WelcomePage create() {
        return new WelcomePage();
    }

    public void setOnContinue(final ParameterValue handler) {
        setHandler("continue", handler);
    }
}
