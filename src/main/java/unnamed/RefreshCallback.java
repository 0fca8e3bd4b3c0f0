package unnamed;

import com.drarovan.flt.app.Application;

/**
 * Told by the licence manager's refresh, started from the license dialog: once it ends, the dialog
 * shows the page the licence state now calls for. A failed refresh is reported; an activated host
 * goes to the activation page (and waits for the status check where one is required and the status
 * is not valid), any other to the sign-in page.
 */
class RefreshCallback implements Rect {
    final LicenseActivationPanel panel;
    /** Whether the licence was active when the refresh was asked for. */
    final boolean wasActive;
    /** Whether the dialog that asked for the refresh is modal. */
    final boolean modal;
    final boolean checkRequired;

    RefreshCallback(final LicenseActivationPanel panel, final boolean wasActive, final boolean modal, final boolean checkRequired) {
        this.panel = panel;
        this.wasActive = wasActive;
        this.modal = modal;
        this.checkRequired = checkRequired;
    }

    @Override
    public void onStarted() {
        AssertUtil.LOG.info("refreshing activation, active before: " + this.wasActive);
    }

    @Override
    public void onFinished(final Exception failure) {
        Application.getInstance().asyncExec(() -> {
            if (this.panel.isDisposed()) {
                return;
            }
            if (failure != null) {
                Application.getInstance().showError(this.panel, "activation.unknown_error", new Object[] { ApplicationInfo.getName() });
            }
            if (this.panel.licenseManager.isActivated()) {
                this.panel.showActivationPage();
                if (this.checkRequired && this.panel.isStatusInvalid()) {
                    this.panel.waitForSplice();
                }
            }
            else {
                this.panel.showMainPage();
            }
        });
    }
}
