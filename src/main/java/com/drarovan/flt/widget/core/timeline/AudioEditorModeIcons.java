package com.drarovan.flt.widget.core.timeline;

import java.util.Locale;

import unnamed.ConstantValue;
import unnamed.EditMode;
import unnamed.KeyHandle;
import unnamed.ModeIconProvider;

/**
 * The icon names of the audio editor's modes, as {@link AudioEditorModeWidget} shows them on its
 * mode buttons and its popup toolbar: "audio_mode_" and the mode's name in lower case.
 */
class AudioEditorModeIcons implements ModeIconProvider {

    public String iconFor(final EditMode mode) {
        return "audio_mode_" + mode.name().toLowerCase(Locale.ROOT) + ".svg";
    }

    @Override
    public KeyHandle getIconName(final Object key) {
        return new ConstantValue(iconFor((EditMode) key));
    }
}
