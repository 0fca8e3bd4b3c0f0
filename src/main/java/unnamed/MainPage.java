package unnamed;

import com.drarovan.flt.app.Application;

/**
 * The sign-in page of the license dialog: fields for the account's name and password, and its
 * handlers for a completed sign-in, a new account, help, the welcome page and closing. The header
 * shows only the logo.
 */
public class MainPage extends LicensePage {
    private final TextField username = createField();
    private final TextField password = createField();

    protected MainPage(final boolean modal) {
        super("activation.main_page.title", modal);
        setHeader(false, false, false, true);
        add(username);
        add(password);
    }

    public static MainPage create(final boolean modal) {
        return new MainPage(modal);
    }

    /** A field of the page, as wide and high as its buttons. */
    private static TextField createField() {
        final TextField field = TextField.create();
        field.setWidth(new FixedSize(240L));
        field.setHeight(LicenseActivationPanel.releaseDelay);
        return field;
    }

    /**
     * The handler of a completed sign-in: the page's sign-in button signs in with the name and
     * password entered, and runs it only once the sign-in succeeded.
     */
    public void setOnSignedIn(final ParameterValue handler) {
        setHandler("signedIn", event -> signIn(handler));
    }

    public void setOnCreateAccount(final ParameterValue handler) {
        setHandler("createAccount", handler);
    }

    /**
     * Signs in through the licence manager off the UI thread, as the dialog's other licence steps go;
     * a refusal is reported as theirs are and the page stays.
     */
    private void signIn(final ParameterValue handler) {
        final String name = username.editor().getContent();
        final String secret = password.editor().getContent();
        final Application app = Application.getInstance();
        new Thread(() -> {
            try {
                app.getLicenseManager().activate(name, secret, true);
                app.asyncExec(() -> handler.eventOccurred(this));
            } catch (InvalidCredentialsException e) {
                app.showError(this, "activation.logged_out", new Object[] { ApplicationInfo.getName() });
            } catch (HostDisabledException e) {
                app.showError(this, "activation.invalid_host", new Object[] { ApplicationInfo.getName() });
            } catch (UnmappedServiceException e) {
                app.showError(this, "activation.unknown_error", new Object[] { ApplicationInfo.getName() });
            } catch (ActivationSaveException e) {
                app.showError(this, "activation.permanent_activation.could_not_write_activation_file",
                    new Object[] { app.getLicenseManager().getActivationFilePath(), ApplicationInfo.getName() });
            }
        }, "Sign In").start();
    }
}
