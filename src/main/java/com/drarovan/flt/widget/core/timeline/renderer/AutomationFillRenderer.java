/*
 * Supplies the color for automation items drawn by the filled renderer, which otherwise behaves as
 * AbstractFilledRenderer does, because the constructor passes every argument on unchanged.
 * colorFor reads the current clip-highlight mode from the layout spec. It hands that mode to
 * TimelineColors.colorFor along with the channel's color, the track's color, the mute state and
 * the color mode, at full opacity.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.CursorControl;
import unnamed.ClipOwner;
import unnamed.Color2;
import unnamed.NoteColorMode;
import unnamed.ItemClickHandler;
import unnamed.MuteableItem;
import unnamed.TimelineFormatter;
import unnamed.TimelineHost;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;
import unnamed.ClipModel;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class AutomationFillRenderer extends AbstractFilledRenderer
{
    public AutomationFillRenderer(final GraphicsContext graphics, final AbstractTimelineWidget bf,
        final ValueQuantizer quantizer, final ClipSource item,
        final NoteFilter formatter, final Bounds bounds,
        final boolean collapsed, final NoteGroup noteClickHandler,
        final long clipOffset, final int lane)
    {
        super(graphics, bf, quantizer, item, formatter, bounds, collapsed, noteClickHandler,
            clipOffset, lane);
    }


    @Override
    public Color2 colorFor(final boolean draggedEvent, final boolean currentTrackSelected,
        final CursorControl owner, final MuteableItem channel)
    {
        // The owner must be a ClipOwner, or the cast throws a ClassCastException.
        final ClipOwner parent = (ClipOwner) owner;
        // The layout spec must be an AbstractCompositeView, and its highlight value is read on
        // every call, so a change shows on the next paint.
        final NoteColorMode highlightColor = (NoteColorMode) ((AbstractCompositeView)getLayout().getLayoutSpec()).getClipHighlight().getValue();
        return TimelineColors.colorFor(channel.getColor(),
            parent.getTrackColor(), owner.getMuteState(),
            parent.getColorMode(), 1.0f, highlightColor);
    }
}
