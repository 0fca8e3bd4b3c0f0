package unnamed;

public abstract class ChoiceButtons extends Target {
    public abstract void setShowLabel(boolean flag);

    public abstract void setHeight(TimeSource timeSource);

    public abstract void setIconProvider(IconProvider iconProvider);

    public abstract Object getBindingSlot();

    public abstract void setIconMode(IconTextModeValue iconTextModeValue);
}
