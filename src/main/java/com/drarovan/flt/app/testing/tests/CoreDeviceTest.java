/*
 * Expands a test node into one child per core registry entry of type DEVICE, and each child
 * carries that entry's id and name. The parent node has no device id, so it keeps expanding.
 * Children have an id and run the test methods, which subclasses read through getDeviceId.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.packaging.core.CoreDeviceEntry;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.packaging.core.CoreDeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import unnamed.AssertUtil;

public class CoreDeviceTest extends DrarovanStudioIntegrationTest
{
    /**
     * Null only on the parent node; hasChildrenPerTestMethod keys off this value, so setting it
     * stops further expansion.
     */
    private UUID mDeviceId;
    private String mDeviceName;

    @Override
    public String getTestName()
    {
        if (mDeviceName != null) {
            return mDeviceName;
        }
        return super.getTestName();
    }

    @Override
    protected boolean hasChildrenPerTestMethod()
    {
        return mDeviceId == null;
    }

    @Override
    protected void listChildrenPerTestMethod(final Collection childrenColl)
    {
        // Listing is valid only on the parent; these asserts check that when assertions are
        // enabled.
        assert AssertUtil.isTrue(hasChildrenPerTestMethod());
        assert AssertUtil.isTrue(mDeviceId == null);

        final List<CoreDeviceEntry> items = new ArrayList<>();
        // Matching entries are collected first, and children are then created in the order the
        // registry returns them.
        for (CoreDeviceEntry entry : CoreDeviceRegistry.getAllEntries()) {
            if (entry.getType() == CoreDeviceType.DEVICE) {
                items.add(entry);
            }
        }
        for (CoreDeviceEntry deviceData : items) {
            final CoreDeviceTest child = (CoreDeviceTest)createChild();
            child.mDeviceId = deviceData.getId();
            child.mDeviceName = deviceData.getName();
            childrenColl.add(child);
        }
    }

    public UUID getDeviceId()
    {
        return mDeviceId;
    }

    public String getDeviceName()
    {
        return mDeviceName;
    }
}
