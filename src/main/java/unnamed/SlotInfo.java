package unnamed;

public abstract class SlotInfo extends ItemDescriptor {
    public abstract int getIndex();
}
