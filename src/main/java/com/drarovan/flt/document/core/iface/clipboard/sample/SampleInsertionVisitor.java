package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over the places in a sampler where samples can be pasted: a zone, the contents of a zone.
 * Each visit returns null for a point the visitor cannot insert into.
 */
public interface SampleInsertionVisitor {
    InsertionAction visitMultisampleZone(MultisampleZoneInsertionPoint point, ModifierState modifiers);

    InsertionAction visitMultisampleZoneContent(MultisampleZoneContentInsertionPoint point, ModifierState modifiers);

    InsertionAction visitMultisampleZoneGroup(MultisampleZoneGroupInsertionPoint point, ModifierState modifiers);

    InsertionAction visitSamplerResourceComponentSample(SamplerResourceComponentSampleInsertionPoint point, ModifierState modifiers);
}
