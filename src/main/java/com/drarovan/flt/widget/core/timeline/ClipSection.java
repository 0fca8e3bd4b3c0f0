package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import unnamed.InspectorPanel;

/**
 * The section of an inspector that names what a clip lies in (its owner, such as its track).
 */
public final class ClipSection {

    private ClipSection() {
    }

    /** Adds to the panel a label with the owner's name (a model object's name, else its text). */
    public static void addTo(final InspectorPanel panel, final Object owner) {
        panel.addLabel(owner instanceof ModelObject ? ((ModelObject) owner).getName() : String.valueOf(owner));
    }
}
