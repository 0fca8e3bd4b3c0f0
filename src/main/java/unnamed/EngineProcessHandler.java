/*
 * Handles the end of one engine process run through Apache Commons Exec and turns it into state
 * changes and callbacks on the launcher. Each callback first checks that its run is still the
 * launcher's current one. It then clears the launcher's process, releases and drops its engine
 * lock, and only after that calls onExited or onLaunchError.
 */
package unnamed;

import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteResultHandler;

class EngineProcessHandler implements ExecuteResultHandler {
    /**
     * Build this only after the owner's process field holds the new executor; otherwise the older
     * value is captured and this run's callbacks return early as stale.
     */
    EngineProcessHandler(AudioEngineLauncher owner) {
        this.owner = owner;
        this.process = owner.process;
    }

    @Override
    public void onProcessComplete(int exitValue) {
        assert AssertUtil.verify(exitValue == 0);
        if (exitValue != 0) {
            AssertUtil.logger.warn("Engine process exited with value " + exitValue);
        }
        // An engine launched since this one ended is the launcher's now; its state stays.
        if (owner.process != null && owner.process != process) {
            return;
        }
        owner.process = null;
        if ( owner.engineLock != null ) {
            owner.engineLock.release();
            owner.engineLock = null;
        }
        // A requested exit counts as a normal exit even when the exit value is non-zero.
        if (owner.exitRequested) {
            owner.onExited();
        } else if (exitValue != 0) {
            owner.onLaunchError("Process exited with non zero exit code " + exitValue);
        } else {
            owner.onExited();
        }
    }

    @Override
    public void onProcessFailed(ExecuteException e) {
        if (owner.process != null && owner.process != process) {
            return;
        }
        owner.process = null;
        if ( owner.engineLock != null ) {
            owner.engineLock.release();
            owner.engineLock = null;
        }
        if (!owner.exitRequested) {
            owner.onLaunchError(e.getLocalizedMessage());
        } else {
            owner.onExited();
        }
    }

    final AudioEngineLauncher owner;

    final ProcessExecutor process;

}
