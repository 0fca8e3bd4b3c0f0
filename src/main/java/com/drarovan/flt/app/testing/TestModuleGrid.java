package com.drarovan.flt.app.testing;

import java.util.UUID;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleInput;
import com.drarovan.flt.document.core.master.device.ModuleOutput;
import com.drarovan.flt.document.core.master.device.ModuleWiring;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

import unnamed.DeviceFiles;
import unnamed.Port;

/**
 * Test wrapper for {@link ModuleGridDevice}: the grid of modules of a device.
 */
public class TestModuleGrid extends TestComponent {

    public TestModuleGrid(final DrarovanStudioTest test, final ModuleGridDevice grid) {
        super(test, grid);
    }

    /**
     * Inserts the application's own module of that id at the grid cell and returns it.
     */
    public TestModule addModule(final int x, final int y, final UUID moduleId) throws DeviceNotFoundException {
        final String file = DeviceFiles.fileFor(moduleId).getPath();
        this.perform(() -> ((ModuleGridDevice) this.model).insert(new IntPoint(x, y), file));
        return getModuleAt(x, y);
    }

    /**
     * Inserts the application's own module of that id at the grid cell, as addModule does.
     */
    public TestModule insertModule(final int x, final int y, final UUID moduleId) throws DeviceNotFoundException {
        return addModule(x, y, moduleId);
    }

    /**
     * The module that covers the grid cell, null when none does.
     */
    public TestModule getModuleAt(final int x, final int y) {
        final Object module = this.query(() -> ((ModuleGridDevice) this.model).moduleAt(x, y));
        return module == null ? null : (TestModule) this.wrapIn(module, TestModule.class);
    }

    /**
     * The grid cell (x, y), to paste modules into.
     */
    public TestModuleGridCell getCell(final int x, final int y) {
        return new TestModuleGridCell(this, x, y);
    }

    /**
     * Feeds the target module's input of that name from the source module's output of that name.
     */
    public void connect(final TestModule source, final String outputName, final TestModule target, final String inputName) {
        this.perform(() -> ModuleWiring.link((Port) findOutput((GridModule) source.getModel(), outputName),
                findInput((GridModule) target.getModel(), inputName)));
    }

    /**
     * Disconnects the module's input of that name from its source.
     */
    public void disconnect(final TestModule module, final String inputName) {
        this.perform(() -> ModuleWiring.link(null, findInput((GridModule) module.getModel(), inputName)));
    }

    private static ModuleOutput findOutput(final GridModule module, final String name) {
        return module.outputs().filter(o -> o.getName().equals(name)).findFirst().orElse(null);
    }

    private static ModuleInput findInput(final GridModule module, final String name) {
        return module.inputs().filter(i -> i.getName().equals(name)).findFirst().orElse(null);
    }
}
