package com.drarovan.flt.widget.core.timeline;

import unnamed.Assertions;
import unnamed.ObjectParameter;
import unnamed.ResourceParameter;

/**
 * Descriptor of the sequence-backed timeline elements ({@link AutomationSequenceBase}): the kind
 * every settings-typed getter of such an element hands out. It holds the member an element's
 * automation sequence is referred to by (the "automation_sequence" its expression context names).
 * The kind registers as 41200, its member
 * takes 41201, which no other class uses.
 */
public class SequenceSettings extends ClipHeaderContentWidget implements BackgroundPainterType {

    public static final SequenceSettings INSTANCE = new SequenceSettings();

    /**
     * Shared by all instances and created lazily on first access, as the clip timeline member of
     * the parent kind.
     */
    private static ObjectParameter automationSequence = null;

    private SequenceSettings() {
        super("sequence_settings", 41200);
    }

    @Override
    public void initParent() {
        setParent(ClipHeaderContentWidget.INSTANCE);
    }

    @Override
    public Class getNodeClass() {
        return AutomationSequenceBase.class;
    }

    /**
     * The member an element's automation sequence is referred to by: the value ref an element
     * hands out for its sequence points at it.
     */
    public ObjectParameter getSettingsValue() {
        if (automationSequence == null) {
            automationSequence = new ResourceParameter("automation_sequence", 41201, INSTANCE, "float_core.automation_sequence", "automation_sequence", true, 264);
        }
        assert Assertions.check(automationSequence != null);
        return automationSequence;
    }
}
