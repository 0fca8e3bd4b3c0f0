package unnamed;

public class BoundedSettingsStack {
    protected int index;

    public BoundedSettingsStack(int index)
    {
        this.index = index;
    }
}
