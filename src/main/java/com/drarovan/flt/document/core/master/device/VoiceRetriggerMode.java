/*
 * Singleton setting named voice_retrigger_mode whose options are the RetriggerMode constants in
 * declaration order; writeValue casts the bound value to RetriggerMode and lets that constant
 * write itself into the binding, so any other value type throws ClassCastException.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.RetriggerMode;

public class VoiceRetriggerMode extends BaseSetting {
    public static final VoiceRetriggerMode INSTANCE;

    private VoiceRetriggerMode() {
        super("voice_retrigger_mode", 3475);
    }

    public RetriggerMode[] getModes() {
        return RetriggerMode.values();
    }

    @Override
    protected void writeValue(final ActionBinding actionBinding) {
        ((RetriggerMode)actionBinding.getValue()).writeTo(actionBinding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return this.getModes();
    }

    static {
        INSTANCE = new VoiceRetriggerMode();
    }
}
