package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ViewMetadata;

/**
 * One stretch of clip automation on a lane: the time range it covers and the curve drawn over it.
 */
public class AutomationSegment {
   public AutomationSegment(final double start, final double end, final ViewMetadata curve)
   {
      this.start = start;
      this.end = end;
      this.curve = curve;
   }

   public double getStart()
   {
      return start;
   }

   public double getEnd()
   {
      return end;
   }

   /** The segment's curve; its points lie relative to the segment start. */
   public ViewMetadata getCurve()
   {
      return curve;
   }

   private final double start;
   private final double end;
   private final ViewMetadata curve;
}
