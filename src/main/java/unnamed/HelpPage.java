package unnamed;

/**
 * The help page of the license dialog, with its handlers for going back and going on. The header
 * shows the back button.
 */
public class HelpPage extends LicensePage {

    protected HelpPage() {
        super("activation.help_page.title", false);
        setHeader(true, false, false, true);
    }

    public static HelpPage create() {
        return new HelpPage();
    }

    public void setOnBack(final ParameterValue handler) {
        setHandler("back", handler);
    }

    public void setOnContinue(final ParameterValue handler) {
        setHandler("continue", handler);
    }
}
