/*
 * Labels audio device entries: a non-null entry yields its displayName and null yields the plain
 * text "None". getLabel throws ClassCastException for any other object type.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.DisplayText;
import unnamed.LabelProvider;
import unnamed.PlainDisplayText;

class PortLabelProvider implements LabelProvider {

    public DisplayText labelOf(final AudioDeviceEntry object) {
        if (object != null) return object.displayName;
        else return new PlainDisplayText("None");
    }

    @Override
    public DisplayText getLabel(final Object object) {
        return labelOf((AudioDeviceEntry) object);
    }

}
