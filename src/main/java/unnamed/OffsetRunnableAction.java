package unnamed;

public class OffsetRunnableAction {
    protected double value;

    protected Runnable action;

    public OffsetRunnableAction(double value, Runnable action)
    {
        this.value = value;
        this.action = action;
    }
}
