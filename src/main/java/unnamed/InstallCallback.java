/*
 * Completion callback for a package install: success does nothing, and any failure except a
 * cancellation shows a localized error notification with the exception's message.
 */
package unnamed;

final class InstallCallback
implements Completion {
    private final UiContext context;

    public InstallCallback(UiContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(Exception ex) {
        if (!(ex instanceof OperationCancelledException)) {
            Notifications.showError(this.context, "package_manager.failed_to_install_package", new Object[]{ex.getLocalizedMessage()});
        }
    }
}
