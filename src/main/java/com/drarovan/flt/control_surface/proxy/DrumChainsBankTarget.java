package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackDevice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.DrumPadContainer;
import unnamed.ResourceSupplier;

/**
 * Provides the list of chains of a drum pad container.
 */
public class DrumChainsBankTarget extends BankTarget
{
    private final DrumPadContainer mDrumPads;
    private final boolean mActiveChainsOnly;

    /**
     * @param drumPads
     *            the drum pads whose chains are listed
     * @param activeChainsOnly
     *            if true then the part of the list that holds the chains is filtered to
     *            only contain active chains.
     */
    public DrumChainsBankTarget(final DrumPadContainer drumPads, final boolean activeChainsOnly)
    {
        mDrumPads = drumPads;
        mActiveChainsOnly = activeChainsOnly;
    }

    @Override
    protected void startObserving()
    {
        mDrumPads.getChainObservable().addObserver(this);
        mDrumPads.addChainListener(this);
        // Activity only changes the list when inactive chains are filtered out, so only then is
        // the activity listener registered.
        if (mActiveChainsOnly)
        {
            mDrumPads.addActivityListener(this);
        }
    }

    @Override
    protected void stopObserving()
    {
        mDrumPads.getChainObservable().removeObserver(this);
        // Removal mirrors startObserving, including the mActiveChainsOnly condition, so every
        // listener added there is removed.
        mDrumPads.removeChainListener(this);
        if (mActiveChainsOnly)
        {
            mDrumPads.removeActivityListener(this);
        }
    }

    @Override
    public List listItems()
    {
        final List<Object> result;
        final List items = new ArrayList<>(mDrumPads.getChainCount());
        if (mActiveChainsOnly)
        {
            // The filter keeps chains for which isActive is true. Without mActiveChainsOnly, every
            // chain is listed.
            mDrumPads.getChains().stream().filter(TrackDevice::isActive).forEach(items::add);
        }
        else
        {
            items.addAll(mDrumPads.getChains());
        }
        items.sort(new DrumChainComparator());
        result = items;
        return result;
    }

    /**
     * Orders by getSortKey ascending. Integer.compare avoids the overflow a subtraction could give
     * on extreme keys.
     */
    static class DrumChainComparator implements Comparator<ResourceSupplier>
    {
        /* (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object) */
        @Override
        public int compare(final ResourceSupplier o1, final ResourceSupplier o2)
        {
            return Integer.compare(o1.getSortKey(), o2.getSortKey());
        }
    }
}
