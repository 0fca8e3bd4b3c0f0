package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import java.util.Collection;

import unnamed.ActionBase2;
import unnamed.ClipEditWidget;
import unnamed.DragEvent;
import unnamed.EditorContext;

/**
 * Slips the content of a selected item under its clip: the clip's range moves along the content by
 * the time the pointer moved since the press, its length kept.
 */
public class SlipContent extends ActionBase2
{
    protected final AbstractTimelineWidget2 widget;
    protected final ClipEditWidget range;
    protected final Res item;
    protected final Collection items;
    protected final EditorContext context;
    /** The range's edges when the slip began. */
    private final double startAtPress;
    private final double endAtPress;

    public SlipContent(final AbstractTimelineWidget2 widget, final ClipEditWidget range, final Res item,
                       final Collection items, final EditorContext context)
    {
        this.widget = widget;
        this.range = range;
        this.item = item;
        this.items = items;
        this.context = context;
        this.startAtPress = range.getStart();
        this.endAtPress = range.getEnd();
    }

    /** The selected item the slip began on. */
    public Res getItem()
    {
        return this.item;
    }

    /** The items under the pointer when the slip began. */
    public Collection getItems()
    {
        return this.items;
    }

    public EditorContext getContext()
    {
        return this.context;
    }

    @Override
    public void onDrag(final DragEvent dragEvent)
    {
        final double delta = this.widget.fromPosition(dragEvent.getX()) - this.widget.fromPosition(getPressX());
        this.range.setRange(this.startAtPress + delta, this.endAtPress + delta);
    }
}
