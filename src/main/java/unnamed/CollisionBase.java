package unnamed;

public abstract class CollisionBase {
    public abstract SelectionBehavior getBehavior(AbstractChainedDevice abstractChainedDevice, boolean flag);

    public abstract void recompute();
}
