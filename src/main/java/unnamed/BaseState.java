package unnamed;

public abstract class BaseState extends Target {
    public abstract void attach(AbstractHardwareControl abstractHardwareControl);

    public abstract boolean isActive();

    public abstract void beginTouch(int index);

    public abstract void endTouch(int index);

    /** A copy of this state, as this level (AbstractState overrides it). */
    public BaseState copyState() {
        return (BaseState) copyModelObject();
    }
}
