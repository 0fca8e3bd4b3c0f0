package unnamed;

public abstract class PaddedFrame extends Target {
    public abstract void setDrawBackground(boolean flag);

    public abstract void setDrawBorder(boolean flag);

    public abstract void setOpaque(boolean flag);
}
