/*
 * Lists the chains of a chain holder or layer that are active track devices, in collection order.
 * The collection is watched only while the bank has a listener set, and only when it reports
 * itself observable.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackDevice;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChainHolder;
import unnamed.IndexedCollection;
import unnamed.ChainLayer;

/**
 * Provides the active chains of a rack or a layered device, in order.
 * The list is watched while the bank listens, when the chains can be watched.
 */
public class ActiveNestedDeviceChainsBankTarget extends BankTarget
{
    private final IndexedCollection mChains;

    public ActiveNestedDeviceChainsBankTarget(final ChainHolder chainHolder)
    {
        mChains = chainHolder.getChains();
    }

    public ActiveNestedDeviceChainsBankTarget(final ChainLayer layer)
    {
        mChains = layer.getChains();
    }

    @Override
    protected void startObserving()
    {
        // The same observability check guards adding and removing, so removal is tried only under
        // the condition that guarded adding.
        if (mChains.isObservable())
        {
            mChains.addListener(this);
        }
    }

    @Override
    protected void stopObserving()
    {
        if (mChains.isObservable())
        {
            mChains.removeListener(this);
        }
    }

    @Override
    public List listItems()
    {
        final List<Object> result = new ArrayList<>(mChains.size());
        for (int i = 0; i < mChains.size(); i++)
        {
            final Object chain = mChains.get(i);
            // Items that are not track devices are dropped, as are inactive ones, so the result
            // can be shorter than the collection.
            if (chain instanceof TrackDevice && ((TrackDevice) chain).isActive())
            {
                result.add(chain);
            }
        }
        return result;
    }
}
