/*
 * Runs LicenseManager.refresh as an AsyncTask and keeps any exception it throws instead of letting
 * it escape run. An optional callback is told when the task starts. When the task finishes, the
 * callback receives the kept exception, which stays null if refresh returned normally.
 */
package unnamed;

import java.util.concurrent.Executor;

class ActivationRefreshTask extends AsyncTask {
    final LicenseManager owner;

    ActivationRefreshTask(LicenseManager owner, TaskCallbacks callbacks, Executor executor, Rect callback) {
        super(callbacks, executor);
        this.owner = owner;
        this.callback = callback;
    }
    final Rect callback;

    private Exception failure;

    @Override
    protected void describe(LocalizationVisitor visitor) {
        visitor.visitLocalizationKey(LocalizationKeys.STATUS, "refreshing_activation");
    }

    @Override
    public void run() {
        try {
            this.owner.refresh();
            return;
        } catch (Exception exception) {
            // Kept so that onFinished can hand it to the callback.
            this.failure = exception;
            return;
        }
    }

    @Override
    protected void onStarted() {
        super.onStarted();
        if (this.callback != null) this.callback.onStarted();

    }

    @Override
    protected void onFinished() {
        super.onFinished();
        if(this.callback != null) this.callback.onFinished(this.failure);
    }
}
