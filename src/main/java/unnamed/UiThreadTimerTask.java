/*
 * A Timer task whose run hands its Runnable to the UiExecutor's asyncExec instead of running it on
 * the timer thread.
 */
package unnamed;

import com.drarovan.ramona.core.UiExecutor;
import java.util.TimerTask;

class UiThreadTimerTask extends TimerTask {
    private final Runnable task;

    final UiExecutor uiExecutor;

    public UiThreadTimerTask(UiExecutor executor, Runnable task) {
        uiExecutor = executor;
        //PRE_CONDITION
        assert Preconditions.check(task != null);
        this.task = task;
    }

    @Override
    public void run() {
        uiExecutor.asyncExec(task);
    }
}
