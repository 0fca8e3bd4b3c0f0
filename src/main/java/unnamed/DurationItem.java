package unnamed;

public abstract class DurationItem extends Widget {
    public abstract Widget getTarget();

    public abstract void setFocusable(boolean flag);

    public abstract void setOpaque(boolean flag);

    public abstract void setClickable(boolean flag);

    public abstract Object getLayout();

    public abstract void setDelay(DelayMillis delayMillis);
}
