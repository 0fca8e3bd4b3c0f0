package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.Map;

import unnamed.DeviceModel;
import unnamed.Port;

/**
 * The grid routing of a module as it was when made: the output each of its inputs took its signal
 * from, by input name. A converted module's device holds it and connects the module that replaces
 * the old one the same way.
 */
public final class ModuleRouting {
    private final Map<String, ModuleOutput> sources = new HashMap<>();
    private DeviceModel holder;

    public ModuleRouting(final GridModule module) {
        module.inputs().filter(input -> input.getSource() != null)
                .forEach(input -> sources.put(input.getName(), input.getSource()));
    }

    /** The device that took the routing over, as the grid bound it. */
    public DeviceModel getHolder() {
        return holder;
    }

    public void setHolder(final DeviceModel holder) {
        this.holder = holder;
    }

    /** Feeds each input of the module from the output the same-named input took its signal from. */
    public void connect(final ModuleDevice module) {
        ((GridModule) module).inputs().filter(input -> sources.containsKey(input.getName()))
                .forEach(input -> input.connect((Port) sources.get(input.getName())));
    }
}
