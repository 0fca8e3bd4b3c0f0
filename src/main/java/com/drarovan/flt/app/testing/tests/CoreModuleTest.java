/*
 * Expands a test node into one child per core registry entry of type MODULE, and each child holds
 * that entry's id and name. The parent has no id and keeps expanding, while children run the test
 * methods, which read getDeviceId. Child test names pass through FileNameUtils.toValidFileName.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileNameUtils;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.packaging.core.CoreDeviceEntry;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.packaging.core.CoreDeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import unnamed.AssertUtil;

public class CoreModuleTest extends DrarovanStudioIntegrationTest
{
    /**
     * Null only on the parent; hasChildrenPerTestMethod uses it to decide whether the node expands
     * further.
     */
    private UUID mDeviceId;
    private String mDeviceName;

    @Override
    public String getTestName()
    {
        if (mDeviceName != null) {
            // The module name is converted to a valid file name before being used as the test
            // name.
            return FileNameUtils.toValidFileName(mDeviceName);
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
        // These asserts check that listing only happens on the parent node.
        assert AssertUtil.isTrue(hasChildrenPerTestMethod());
        assert AssertUtil.isTrue(mDeviceId == null);

        final List<CoreDeviceEntry> entries = new ArrayList<>();
        for (final CoreDeviceEntry entry : CoreDeviceRegistry.getAllEntries()) {
            if (entry.getType() == CoreDeviceType.MODULE) {
                entries.add(entry);
            }
        }
        // Children are created in the registry's order, one per MODULE entry.
        for (final CoreDeviceEntry module : entries) {
            final CoreModuleTest child = (CoreModuleTest)createChild();
            child.mDeviceId = module.getId();
            child.mDeviceName = module.getName();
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
