/*
 * Label provider that gives every mixer entry the same fixed label, Mixer, whatever the entry;
 * getLabel delegates to labelFor.
 */
package com.drarovan.flt.app;

import unnamed.Label;
import unnamed.LabelProvider;
import unnamed.MixerEntry;

class MixerLabelProvider implements LabelProvider<MixerEntry> {
    final MainApplication app;

    MixerLabelProvider(final MainApplication app) {
        this.app = app;
    }

    public Label labelFor(final MixerEntry track) {
        return new Label("Mixer");
    }

    @Override
    public Label getLabel(final MixerEntry receiver) {
        return this.labelFor(receiver);
    }
}
