package unnamed;

public class ContinuousAdjustmentTask {
    protected AbsoluteMidiControl absoluteMidiControl;

    protected long value;

    public ContinuousAdjustmentTask(AbsoluteMidiControl absoluteMidiControl, long value)
    {
        this.absoluteMidiControl = absoluteMidiControl;
        this.value = value;
    }
}
