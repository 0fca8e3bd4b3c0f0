/*
 * Maps each audio editor edit mode to the text shown for it, and hands that text to label lookups
 * as a constant key handle.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ConstantValue;
import unnamed.EditMode;
import unnamed.KeyHandle;
import unnamed.ModeLabelProvider;

/**
 * The labels of the audio editor's modes, as {@link AudioEditorModeWidget} shows them on its mode
 * buttons and its popup toolbar.
 */
class AudioEditorModeLabels implements ModeLabelProvider {

    public String labelFor(final EditMode mode) {
        // NONE and any mode not listed fall to the default, so a new EditMode constant shows as
        // "None" until it gets its own case.
        switch (mode) {
            case TIMING:
                return "Timing";
            case ONSETS:
                return "Onsets";
            case CLIP_FADES:
                return "Clip Fades";
            case COMPING:
                return "Comping";
            case AMPLITUDE:
                return "Amplitude";
            case PANNING:
                return "Panning";
            case TRANSPOSE:
                return "Transpose";
            case FORMANT:
                return "Formant";
            case NONE:
            default:
                return "None";
        }
    }

    @Override
    public KeyHandle getLabel(final Object key) {
        // The key must be an EditMode: another type fails the cast, and a null key throws at the
        // switch in labelFor.
        return new ConstantValue(labelFor((EditMode) key));
    }
}
