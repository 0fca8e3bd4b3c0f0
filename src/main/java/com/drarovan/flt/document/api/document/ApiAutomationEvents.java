package com.drarovan.flt.document.api.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Unit;

/**
 * Automation points collected by an extension before they are written to a parameter: each point
 * is a time in beats and a value in the events' unit.
 */
public class ApiAutomationEvents implements AutomationEvents
{
   public static class Point
   {
      public final double time;
      public final Object value;

      Point(final double time, final Object value)
      {
         this.time = time;
         this.value = value;
      }
   }

   public ApiAutomationEvents(final Unit unit)
   {
      mUnit = unit;
   }

   public Unit getUnit()
   {
      return mUnit;
   }

   public List<Point> getPoints()
   {
      return Collections.unmodifiableList(mPoints);
   }

   public void addPoint(final double time, final boolean value)
   {
      mPoints.add(new Point(time, Boolean.valueOf(value)));
   }

   public void addPoint(final double time, final int value)
   {
      mPoints.add(new Point(time, Integer.valueOf(value)));
   }

   public void addPoint(final double time, final double value)
   {
      mPoints.add(new Point(time, Double.valueOf(value)));
   }

   private final Unit mUnit;
   private final List<Point> mPoints = new ArrayList<>();
}
