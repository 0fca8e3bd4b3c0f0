package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineLane;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ItemKey;
import unnamed.VerticalQuantizer;

public class SimpleTimelineRenderer extends AbstractFilledRenderer {


    public SimpleTimelineRenderer(GraphicsContext g,
                                  TimelineLane parent,
                                  HorizontalQuantizer horizontalQuantizer,
                                  ClipSource clipSource,
                                  VerticalQuantizer verticalQuantizer,
                                  Bounds canvasSize,
                                  boolean isSelected,
                                  ItemKey serialKey,
                                  long key,
                                  int index) {

        super(g, parent, horizontalQuantizer, clipSource, verticalQuantizer, canvasSize, isSelected, serialKey, key, index);
    }
}
