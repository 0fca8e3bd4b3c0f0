package unnamed;

/**
 * The descriptor of a clip-launcher slot, which knows the index of its slot.
 */
public abstract class SlotInfo extends ItemDescriptor {
    protected SlotInfo(final String name, final int id) {
        super(name, id);
    }

    public abstract int getIndex();
}
