package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.flt.document.core.master.device.ModuleInput;
import com.drarovan.flt.document.core.master.device.ModuleOutput;

/**
 * Test wrapper for a port of a module: a {@link ModuleInput} or a {@link ModuleOutput}.
 */
public class TestModulePort extends TestComponent {

    public TestModulePort(final DrarovanStudioTest test, final Object port) {
        super(test, port);
    }

    public String getName() {
        return this.query(() -> this.model instanceof ModuleInput
                ? ((ModuleInput) this.model).getName() : ((ModuleOutput) this.model).getName());
    }

    /**
     * Whether the port is wired: an input when it takes its signal from an output, an output when
     * an input of a module of its grid takes its signal from it.
     */
    public boolean isMapped() {
        return this.query(() -> {
            if (this.model instanceof ModuleInput) {
                return ((ModuleInput) this.model).getSource() != null;
            }
            final ModuleOutput output = (ModuleOutput) this.model;
            final ModuleGridDevice grid = (ModuleGridDevice) output.getOwner(ModuleGridDevice.class);
            if (grid == null) {
                return false;
            }
            for (final GridModule module : grid.getModules()) {
                if (module.inputs().anyMatch(i -> i.getSource() == output)) {
                    return true;
                }
            }
            return false;
        });
    }
}
