/*
 * Singleton descriptor for the note effect selector type. It takes the note effect descriptor as
 * its base, registers only inherited parameters, is browsable, lists under the device category,
 * and creates NoteEffectSelector instances.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

public class NoteEffectSelectorDevice extends NoteEffectDeviceDescriptor {
    public static final NoteEffectSelectorDevice INSTANCE;

    private NoteEffectSelectorDevice() {
        super("note_effect_selector", 3352);
    }

    static {
        // Built once in the static initializer when the class loads; the private constructor
        // prevents other instances.
        INSTANCE = new NoteEffectSelectorDevice();
    }

    @Override
    public void initialize() {
        setBaseDescriptor(NoteEffectDeviceDescriptor.INSTANCE);
    }

    @Override
    protected void registerParameters(List db) {
        super.registerParameters(db);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public boolean isBrowsable() {
        return true;
    }

    @Override
    public Class getInstanceClass() {
        return NoteEffectSelector.class;
    }

    public NoteEffectSelector getDefaultDeviceInfo() {
        // Returns the selector's shared default rather than a new instance; createInstance builds
        // fresh ones.
        return NoteEffectSelector.getDefault();
    }

    protected NoteEffectSelector createInstance() {
        return new NoteEffectSelector();
    }

    @Override
    public String getCategory() {
        return "device";
    }
}
