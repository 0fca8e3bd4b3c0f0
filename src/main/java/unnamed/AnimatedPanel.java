package unnamed;

public abstract class AnimatedPanel {
    public abstract void invalidateLayout();

    public abstract void setAnimating(boolean flag);

    public abstract void setDurationScaler(EightyPercentScaler eightyPercentScaler);
}
