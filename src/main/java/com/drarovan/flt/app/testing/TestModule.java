package com.drarovan.flt.app.testing;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.flt.document.core.master.device.ModuleInput;
import com.drarovan.flt.document.core.master.device.ModuleOutput;
import com.drarovan.flt.document.core.master.device.ModuleWiring;
import com.drarovan.ramona.core.ModelObject;

import unnamed.DeviceFiles;
import unnamed.Port;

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

    /**
     * The port of that name of the module: its input of that name, else its output of that name;
     * null when it has neither.
     */
    public TestModulePort getPort(final String name) {
        final Object port = this.query(() -> {
            final GridModule module = (GridModule) this.model;
            final Object input = module.inputs().filter(i -> name.equals(i.getName())).findFirst().orElse(null);
            return input != null ? input
                    : module.outputs().filter(o -> name.equals(o.getName())).findFirst().orElse(null);
        });
        return port == null ? null : (TestModulePort) this.wrapIn(port, TestModulePort.class);
    }

    /**
     * Replaces the module by the application's own module of that id in the same grid cell and
     * returns the new module. Its inputs take their signal from where the old module's inputs of
     * the same name took it, and the inputs that the old module's outputs fed take it from the new
     * module's outputs of the same name.
     */
    public TestModule convertTo(final UUID moduleId) throws DeviceNotFoundException {
        final String file = DeviceFiles.fileFor(moduleId).getPath();
        final Object converted = this.query(() -> {
            final GridModule module = (GridModule) this.model;
            final ModuleGridDevice grid = (ModuleGridDevice) module.getOwnerDevice();
            final int x = module.getX();
            final int y = module.getY();
            final Map<String, ModuleOutput> sources = new HashMap<>();
            module.inputs().filter(i -> i.getSource() != null).forEach(i -> sources.put(i.getName(), i.getSource()));
            final Map<ModuleInput, String> fed = new HashMap<>();
            for (final GridModule other : grid.getModules()) {
                if (other != module) {
                    other.inputs().filter(i -> i.getSource() != null && i.getSource().isInside(module))
                            .forEach(i -> fed.put(i, i.getSource().getName()));
                }
            }
            grid.removeChild(module, true);
            grid.insert(new IntPoint(x, y), file);
            final GridModule created = (GridModule) grid.moduleAt(x, y);
            if (created != null) {
                created.inputs().filter(i -> sources.containsKey(i.getName()))
                        .forEach(i -> ModuleWiring.link((Port) sources.get(i.getName()), i));
                fed.forEach((input, outputName) -> created.outputs().filter(o -> outputName.equals(o.getName()))
                        .findFirst().ifPresent(o -> ModuleWiring.link((Port) o, input)));
            }
            return created;
        });
        if (converted == null) {
            this.reportError("No module of id " + moduleId + " was made in place of the module");
            return null;
        }
        return (TestModule) this.wrapIn(converted, TestModule.class);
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
