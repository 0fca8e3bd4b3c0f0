package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.ramona.core.ModelObject;

/**
 * Test wrapper for {@link Object}.
 */
public class TestModule extends TestComponent {

    public TestModule(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The width of the module in grid cells.
     */
    public int getWidth() {
        return this.query(((GridModule) this.model)::getWidth);
    }

    /**
     * The height of the module in grid cells.
     */
    public int getHeight() {
        return this.query(((GridModule) this.model)::getHeight);
    }

    public void setEnabled(final boolean enabled) {
        this.perform(() -> ((GridModule) this.model).setEnabled(enabled));
    }

    /**
     * Removes the module from the grid that holds it.
     */
    public void delete() {
        this.perform(() -> {
            final GridModule module = (GridModule) this.model;
            ((ModuleGridDevice) module.getOwnerDevice()).removeChild(module, true);
        });
    }

    /**
     * The atom at the path of child names below the module ("CONTENTS/CUTOFF"), in the wrapper
     * given; a path that leads nowhere is reported as an error and gives null.
     */
    public <T> T getAtom(final String path, final Class<T> wrapperType) {
        final ModelObject atom = this.query(() -> findByPath((ModelObject) this.model, path));
        if (atom == null) {
            this.reportError("No atom at path " + path + " in the module");
            return null;
        }
        return wrapperType.cast(this.wrapIn(atom, wrapperType));
    }

    private static ModelObject findByPath(final ModelObject root, final String path) {
        ModelObject node = root;
        for (final String name : path.split("/")) {
            ModelObject next = null;
            for (final Object child : node.getChildren(null)) {
                if (child instanceof ModelObject && name.equals(((ModelObject) child).getName())) {
                    next = (ModelObject) child;
                    break;
                }
            }
            if (next == null) {
                return null;
            }
            node = next;
        }
        return node;
    }
}
