package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.Collection;

public interface TimelineRegion extends TimelineInteractable
{
   public DoubleRectangle getRegionBounds();

   public Collection findItemsIn(DoubleRectangle screenBounds);

   public boolean intersects(TimelineRegion otherRegion);


}
