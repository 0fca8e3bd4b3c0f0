package unnamed;

public abstract class ActionButton extends Target {
    public abstract void setHeight(TimeSource timeSource);

    public abstract void setAction(Runnable action);

    public abstract void setIcon(String text);

    public abstract void setLabel(String text);

    public abstract void setStyleName(String text);

    public abstract Object selectedProperty();

    public abstract void setWidthSize(FixedSize fixedSize);

    public abstract void setHeightSize(FixedSize fixedSize);

    public abstract KeyHandle visibleProperty();
}
