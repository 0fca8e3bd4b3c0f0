package unnamed;

public abstract class AnimatedPanel extends com.drarovan.ramona.core.ModelObject {
    /**
     * The generated base holds no state of its own to prepare; subclasses call it before they
     * lay out and animate.
     */
    protected final void prepare() {
    }

    public abstract void invalidateLayout();

    public abstract void setAnimating(boolean flag);

    public abstract void setDurationScaler(EightyPercentScaler eightyPercentScaler);
}
