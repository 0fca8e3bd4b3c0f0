package unnamed;

public abstract class ColorStripView extends Target {

    public abstract void setFillWidth(boolean flag);

    public abstract void setFillHeight(boolean flag);

    public abstract void setHeight(FixedSize fixedSize);

    public abstract void setWidth(FixedSize fixedSize);
}
