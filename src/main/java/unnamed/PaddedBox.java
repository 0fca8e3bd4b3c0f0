package unnamed;

public abstract class PaddedBox extends Target {
    public abstract void setOpaque(boolean flag);

    public abstract void setFillWidth(boolean flag);

    public abstract void setClipContent(boolean flag);

    public abstract void setChild(Target target);
}
