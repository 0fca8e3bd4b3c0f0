package com.drarovan.flt.widget.core.timeline;

import unnamed.AutomationTypeRef;
import unnamed.MuteableItem;
import unnamed.PanelDescriptor;
import unnamed.ResolvedPanel;

/**
 * A panel descriptor resolved for one item and automation type: what {@link PanelDescriptor#resolve}
 * hands out, holding the three it was resolved from.
 */
public final class ResolvedDescriptorPanel implements ResolvedPanel
{
    private final PanelDescriptor descriptor;
    private final MuteableItem item;
    private final AutomationTypeRef automationType;

    public ResolvedDescriptorPanel(final PanelDescriptor descriptor, final MuteableItem item, final AutomationTypeRef automationType)
    {
        this.descriptor = descriptor;
        this.item = item;
        this.automationType = automationType;
    }

    public PanelDescriptor getDescriptor()
    {
        return descriptor;
    }

    public MuteableItem getItem()
    {
        return item;
    }

    public AutomationTypeRef getAutomationType()
    {
        return automationType;
    }
}
