package com.drarovan.flt.document.core.master.device;

import java.util.AbstractList;
import java.util.List;

/**
 * The modules of a grid, in order, with the routing the grid holds for a converted module.
 */
public final class ModuleList extends AbstractList<GridModule> {
    private final List<GridModule> modules;
    private final ModuleRouting routing;

    public ModuleList(final List<GridModule> modules, final ModuleRouting routing) {
        this.modules = modules;
        this.routing = routing;
    }

    @Override
    public GridModule get(final int index) {
        return modules.get(index);
    }

    @Override
    public int size() {
        return modules.size();
    }

    /** The routing the grid keeps for the device that took it over, or null when none is bound. */
    public ModuleRouting getRouting() {
        return routing;
    }
}
