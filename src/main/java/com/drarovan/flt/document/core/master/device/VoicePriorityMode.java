package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.VoicePriority;

/**
 * Setting that selects which voice a polyphonic device gives up first, from the VoicePriority
 * values.
 */
public class VoicePriorityMode extends BaseSetting {
    public static final VoicePriorityMode INSTANCE;

    private VoicePriorityMode() {
        // The id is the order every VoicePriority option names.
        super("voice_priority_mode", 3477);
    }

    public VoicePriority[] getPriorities() {
        // The options are every VoicePriority constant, in declaration order.
        return VoicePriority.values();
    }

    @Override
    protected void writeValue(final ActionBinding actionBinding) {
        ((VoicePriority)actionBinding.getValue()).setOwner(actionBinding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return this.getPriorities();
    }

    static {
        INSTANCE = new VoicePriorityMode();
    }
}
