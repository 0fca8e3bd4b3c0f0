package unnamed;

import java.util.concurrent.Executor;

import com.drarovan.flt.app.LicenseValidity;

/**
 * Watches the licence held through the partner service: probes it again each second until the
 * license manager reports it valid, then runs the given task on the owner's event thread. A
 * cancelled watch runs nothing.
 */
class SpliceWatchTask extends AsyncTask {
    private static final long PROBE_INTERVAL_MILLIS = 1000L;

    final LicenseManager owner;
    final Task onValid;

    SpliceWatchTask(final LicenseManager owner, final TaskCallbacks callbacks, final Executor executor, final Task onValid) {
        super(callbacks, executor);
        this.owner = owner;
        this.onValid = onValid;
    }

    @Override
    public void run() {
        while (!this.isCancelled()) {
            this.owner.probe.reset();
            this.owner.updateValidity();
            if (this.owner.getValidity().getValue() == LicenseValidity.VALID) {
                return;
            }
            try {
                Thread.sleep(PROBE_INTERVAL_MILLIS);
            }
            catch (InterruptedException ex) {
                return;
            }
        }
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    protected void onFinished() {
        super.onFinished();
        if (!this.isCancelled() && this.owner.getValidity().getValue() == LicenseValidity.VALID) {
            this.onValid.execute();
        }
    }
}
