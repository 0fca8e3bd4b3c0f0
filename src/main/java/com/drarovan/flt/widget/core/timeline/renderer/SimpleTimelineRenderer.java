/*
 * Concrete timeline renderer that adds nothing of its own. Its one constructor passes every
 * argument straight to AbstractFilledRenderer, so all drawing and behaviour are inherited.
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

public class SimpleTimelineRenderer extends AbstractFilledRenderer {


    public SimpleTimelineRenderer(GraphicsContext g,
                                  AbstractTimelineWidget parent,
                                  HorizontalQuantizer horizontalQuantizer,
                                  ClipSource clipSource,
                                  NoteFilter verticalQuantizer,
                                  Bounds canvasSize,
                                  boolean isSelected,
                                  NoteGroup serialKey,
                                  long key,
                                  int index) {

        // The arguments keep the superclass order exactly, including the selection flag and the
        // NoteFilter passed in the slot named verticalQuantizer.
        super(g, parent, horizontalQuantizer, clipSource, verticalQuantizer, canvasSize, isSelected, serialKey, key, index);
    }
}
