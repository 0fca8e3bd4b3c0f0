/*
 * Single shared setting stored under the key controller_take_over_mode, whose options are the
 * ControllerTakeOverMode values.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class ControllerTakeOverModeSetting extends BaseSetting {
    public static final ControllerTakeOverModeSetting INSTANCE;

    static {
        INSTANCE = new ControllerTakeOverModeSetting();
    }

    private ControllerTakeOverModeSetting() {
        super("controller_take_over_mode", 2028);
    }

    public ControllerTakeOverMode[] getValues() {
        return ControllerTakeOverMode.values();
    }

    /**
     * The option selected in the binding writes itself back through setBinding.
     */
    @Override
    protected void writeValue(final ActionBinding outputStream) {
        ((ControllerTakeOverMode) outputStream.getSelectedOption()).setBinding(outputStream);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding[] getOptions() {
        return this.getValues();
    }
}
