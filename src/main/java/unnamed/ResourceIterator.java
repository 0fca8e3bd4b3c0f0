package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model level of ports: {@link AbstractCloneable} copies its ports as this, and the device
 * graph matches two ports when both are this.
 */
public abstract class ResourceIterator extends ModelObject implements PersistentItem {

    public abstract ResourceIteratorDescriptor getResourceIteratorDescriptor();

    public abstract ResourceIterator copyResourceIterator();

    /** The number of channels the port carries. */
    public abstract int getChannelCount();

    /** The format of the signal the port carries; two ports connect cleanly when theirs agree. */
    public abstract Object getFormat();

    /** A new primary channel of a channel group, made for the group's owner in its context. */
    public static ResourceIterator createPrimary(final ModelObject owner, final Object context) {
        return new GroupChannel(owner, context, true);
    }

    /** A new secondary channel of a channel group, made for the group's owner in its context. */
    public static ResourceIterator createSecondary(final ModelObject owner, final Object context) {
        return new GroupChannel(owner, context, false);
    }
}
