package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a group of channels ({@link ChannelGroup}): it holds the group's primary and secondary
 * channels, which a subclass makes in {@link #populate()} for its owner and context, and rebuilds
 * them on demand.
 */
public abstract class ChannelListBase {
    private final List<ResourceIterator> primaryChannels = new ArrayList<>();
    private final List<ResourceIterator> secondaryChannels = new ArrayList<>();
    private ModelObject owner;
    private Object context;

    protected ChannelListBase() {}

    public ModelObject getOwner() {
        return owner;
    }

    public void setOwner(final ModelObject owner) {
        this.owner = owner;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(final Object context) {
        this.context = context;
    }

    /** Makes the channels of the group through {@link #addPrimary} and {@link #addSecondary}. */
    protected abstract void populate();

    protected void addPrimary(final ResourceIterator channel) {
        primaryChannels.add(channel);
    }

    protected void addSecondary(final ResourceIterator channel) {
        secondaryChannels.add(channel);
    }

    public List<ResourceIterator> getPrimaryChannels() {
        return Collections.unmodifiableList(primaryChannels);
    }

    public List<ResourceIterator> getSecondaryChannels() {
        return Collections.unmodifiableList(secondaryChannels);
    }

    protected void clearChannels() {
        primaryChannels.clear();
        secondaryChannels.clear();
    }

    protected void rebuildChannels() {
        populate();
    }
}
