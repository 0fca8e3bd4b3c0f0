/*
 * Timeline item renderer that passes its drawing inputs on to HandleRenderer2 unchanged, applies
 * the selection flag afterwards, and reports every item as resizable and draggable.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineLane;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ItemKey;
import unnamed.VerticalQuantizer;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;
import unnamed.ClipModel;
import unnamed.NoteFilter;
import unnamed.NoteGroup;

public abstract class AbstractTimelineRenderer extends HandleRenderer2 {

    public AbstractTimelineRenderer(final GraphicsContext g,
                                    final AbstractTimelineWidget parent,
                                    final HorizontalQuantizer horizontalQuantizer,
                                    final ClipSource clipSource,
                                    final NoteFilter verticalQuantizer,
                                    final Bounds canvasSize,
                                    final boolean isSelected,
                                    final NoteGroup serialKey,
                                    final long key,
                                    final int index) {
        super(g, parent, horizontalQuantizer, clipSource, verticalQuantizer, canvasSize, serialKey, key, index);
        // The superclass constructor takes no selection flag, so it is applied here once super has
        // finished.
        setSelected(isSelected);
    }

    /**
     * Both capability checks return constant true, so any caller asking isResizable or isDraggable
     * gets true for every item.
     */
    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    protected boolean isDraggable() {
        return true;
    }

}
