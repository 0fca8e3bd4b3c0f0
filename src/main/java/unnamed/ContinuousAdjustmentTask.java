package unnamed;

import java.util.TimerTask;

import com.drarovan.flt.app.AppContext;

/**
 * The repeating task of a control's continuous adjustment: each run takes the control's value one
 * step along a sweep from 0 to 1 and back, one way per second since the start time it holds.
 */
public class ContinuousAdjustmentTask extends TimerTask {
    protected AbsoluteMidiControl absoluteMidiControl;

    protected long value;

    public ContinuousAdjustmentTask(AbsoluteMidiControl absoluteMidiControl, long value)
    {
        this.absoluteMidiControl = absoluteMidiControl;
        this.value = value;
    }

    /**
     * Runs on the timer's thread, so the value is applied on the document thread after the
     * current event.
     */
    @Override
    public void run()
    {
        final double phase = ((System.nanoTime() - value) / 1e9) % 2.0;
        final double next = phase <= 1.0 ? phase : 2.0 - phase;
        AppContext.runLater(absoluteMidiControl,
                () -> absoluteMidiControl.applyValue(next, false, absoluteMidiControl.getActivePageId()));
    }
}
