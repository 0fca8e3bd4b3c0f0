/*
 * Single shared setting stored under the key package_filter_mode, whose options are the
 * PackageFilterMode values.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class PackageFilterModeSetting extends BaseSetting {
    public static final PackageFilterModeSetting INSTANCE;

    static {
        INSTANCE = new PackageFilterModeSetting();
    }

    private PackageFilterModeSetting() {
        super("package_filter_mode", 5003);
    }

    public PackageFilterMode[] getValues() {
        return PackageFilterMode.values();
    }

    /**
     * The option selected in the binding writes itself back through setBoundParameter.
     */
    @Override
    protected void writeValue(final ActionBinding outputStream) {
        ((PackageFilterMode) outputStream.getSelectedOption()).setBoundParameter(outputStream);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding[] getOptions() {
        return this.getValues();
    }
}
