/*
 * Abstract channel list that fills itself with primary channels and then secondary channels, each
 * made by ResourceIterator from the owner and context, with subclasses giving the counts.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelSource;

public abstract class ChannelGroup extends ChannelListBase implements ChannelSource {
    protected ChannelGroup() {}

    protected void refresh() {
        clearChannels();
        rebuildChannels();
    }

    protected abstract int getPrimaryCount();

    protected abstract int getSecondaryCount();

    @Override
    protected void populate() {
        // The count is read again on every pass, so a count of zero or less adds nothing.
        for (int i=0;i<getPrimaryCount();i++) {
            addPrimary(ResourceIterator.createPrimary(getOwner(),getContext()));
        }
        for (int i=0;i<getSecondaryCount();i++) {
            addSecondary(ResourceIterator.createSecondary(getOwner(),getContext()));
        }
    }

}
