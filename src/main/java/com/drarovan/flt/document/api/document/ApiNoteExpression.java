package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.timeline.NoteExpression;

import unnamed.AbstractNoteExpressionBank;
import unnamed.AudioEvent;
import unnamed.AutomationLane2;
import unnamed.ClipSettings;
import unnamed.Constants;
import unnamed.CurveFlag;
import unnamed.CurvePoint;
import unnamed.MathUtil;
import unnamed.NoteExpressions;
import unnamed.PitchMath;
import unnamed.RangeSelector;

/**
 * One per-note expression (timbre, pressure, ...) of a note, by its name and its expression kind.
 * Its values go into the note's expression lane of that name, times relative to the note start.
 */
public class ApiNoteExpression extends ApiObject implements NoteExpression
{
   public ApiNoteExpression(final Object note, final String name, final Constants kind)
   {
      super(note);
      mName = name;
      mKind = kind;
   }

   public String getName()
   {
      return mName;
   }

   public Constants getKind()
   {
      return mKind;
   }

   @Override
   public void setValue(final double value, final Unit unit)
   {
      // A fixed value is a lane with a single point at the note start.
      modify(() -> getLane().addEvent(CurvePoint.createAtZero(0.0, toExpressionValue(value, unit))));
   }

   @Override
   public void setEvents(final AutomationEvents events, final Unit unit)
   {
      modify(() -> {
         final AutomationLane2 lane = getLane();
         for (final ApiAutomationEvents.Point point : ((ApiAutomationEvents) events).getPoints()) {
            lane.addEvent(CurvePoint.createAtZero(point.time, toExpressionValue(((Number) point.value).doubleValue(), unit)));
         }
      });
   }

   private AutomationLane2 getLane()
   {
      final Object note = getTarget();
      // Audio notes and instrument notes each hold their own expression bank.
      final AbstractNoteExpressionBank bank = note instanceof AudioEvent
         ? ((AudioEvent) note).getExpressions()
         : ((RangeSelector) note).getExpressions();
      return bank.getOrCreateLane(mName, true);
   }

   /**
    * Converts from the given unit into the expression's scale and keeps it inside the expression's
    * range, as the DAWproject import does for note expressions.
    */
   private double toExpressionValue(final double value, final Unit unit)
   {
      final ClipSettings settings = (ClipSettings) NoteExpressions.expressionByName(mName);
      return MathUtil.clamp(PitchMath.convert(value, CurveFlag.fromId(unit.getID()), settings.getScale()), settings.getMin(),
         settings.getMax());
   }

   private final String mName;
   private final Constants mKind;
}
