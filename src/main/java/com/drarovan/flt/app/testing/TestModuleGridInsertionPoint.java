/*
 * Module grid insertion point for tests. It keeps the grid wrapper, and when the base class asks,
 * it builds the model's ModuleGridInsertionPoint in INSERT mode. That insertion point uses the
 * grid's device, its module list, and the index and position stored by TestInsertionPoint.
 */
package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertMode;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

import unnamed.ModuleListPanel;
import unnamed.InsertionPoint2;

public class TestModuleGridInsertionPoint extends TestInsertionPoint {
    private final TestModuleGrid moduleGrid;

    /**
     * The owner of the grid must be a DrarovanStudioTest, or the cast fails.
     */
    protected TestModuleGridInsertionPoint(final TestModuleGrid moduleGrid, final int index, final int position) {
        super((DrarovanStudioTest)moduleGrid.getOwner(), index, position);
        this.moduleGrid = moduleGrid;
    }

    @Override
    protected InsertionPoint2 createInsertionPoint() {
        // The grid wrapper's model must be a ModuleGridDevice, or this cast fails.
        final ModuleGridDevice moduleGrid = (ModuleGridDevice)this.moduleGrid.getModel();
        final ModuleListPanel moduleList = moduleGrid.getGrid().getModuleList();
        return new ModuleGridInsertionPoint(moduleGrid, null, null, this.index, this.position, moduleList, ModuleInsertMode.INSERT);

    }
}
