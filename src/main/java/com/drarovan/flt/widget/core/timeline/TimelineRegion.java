package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.Collection;

import unnamed.RegionBounds;

public interface TimelineRegion extends TimelineInteractable
{
   public RegionBounds getRegionBounds();

   public Collection findItemsIn(DoubleRectangle screenBounds);

   public boolean intersects(TimelineRegion otherRegion);


}
