package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * One stretch of clip automation on a lane: the time range it covers.
 */
public class AutomationSegment {
   public AutomationSegment(final double start, final double end)
   {
      this.start = start;
      this.end = end;
   }

   public double getStart()
   {
      return start;
   }

   public double getEnd()
   {
      return end;
   }

   private final double start;
   private final double end;
}
