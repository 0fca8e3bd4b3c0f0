package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Type descriptor for note expression timelines; a single shared INSTANCE is created when the
 * class loads.
 */
public class NoteExpressionTimelineType extends TimelineType
{
   public static final NoteExpressionTimelineType INSTANCE;

   private static ActionParameter expressionNameParameter;

   private static ActionParameter minAllowedTimeParameter;

   /**
    * INSTANCE is built before the parameter fields are reset to null, so the lazy getters create
    * their parameters on first use.
    */
   static
   {
      INSTANCE = new NoteExpressionTimelineType();
      NoteExpressionTimelineType.expressionNameParameter = null;
      NoteExpressionTimelineType.minAllowedTimeParameter = null;
   }

   private NoteExpressionTimelineType() {
      super("note_expression_timeline", 689);
   }

   protected NoteExpressionTimelineType(final String name, final int id) {
      super(name, id);
   }

   @Override
   public void initialize() {
      this.setSuperType(TimelineType.BASE_TYPE);
   }

   /**
    * Adds the expression name member after the inherited members and marks the type "not_engine".
    */
   @Override
   protected void addMembers(final List parents) {
      super.addMembers(parents);
      this.addMember(this.getExpressionName(), parents);
      this.setProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public void finishSetup() {
      super.finishSetup();
   }

   @Override
   public Class getInstanceClass() {
      return Handle.class;
   }

   @Override
   public String getCategory() {
      return "timeline";
   }

   /**
    * Lazily creates the shared parameter, using id 3129, the same command number dispatch maps to
    * getExpressionName. The check-then-create is not synchronized.
    */
   public ActionParameter getExpressionName() {
      if (NoteExpressionTimelineType.expressionNameParameter == null) {
         NoteExpressionTimelineType.expressionNameParameter = new ActionParameter("get_expression_name", 3129, NoteExpressionTimelineType.INSTANCE,
            StringType.get(), new ActionArgument[0], false);
         NoteExpressionTimelineType.expressionNameParameter.setProperty("not_engine", Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteExpressionTimelineType.expressionNameParameter != null);
      return NoteExpressionTimelineType.expressionNameParameter;
   }

   /**
    * Lazily creates the parameter with id 1058, which matches the dispatch case that calls
    * getMinAllowedTime.
    */
   @Override
   public ActionParameter getMinAllowedTime() {
      if (NoteExpressionTimelineType.minAllowedTimeParameter == null) {
         NoteExpressionTimelineType.minAllowedTimeParameter = new ActionParameter("get_min_allowed_time", 1058, NoteExpressionTimelineType.INSTANCE,
            DoubleType.get(), new ActionArgument[0], false);
         NoteExpressionTimelineType.minAllowedTimeParameter.setProperty("not_engine", Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(NoteExpressionTimelineType.minAllowedTimeParameter != null);
      return NoteExpressionTimelineType.minAllowedTimeParameter;
   }

   /**
    * Routes a numeric command to the matching Handle method. Arguments are cast by position from
    * args, so a wrong count or type throws at runtime. Commands with no case fall through to
    * super.invoke. Case order does not matter because every case returns.
    */
   public Object dispatch(final Handle vo, final int command, final List args) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(vo != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(command != 0);
      // Command 0 is rejected by the assert, so it can never be a valid command.
      final int n = command;
      switch (n) {
         case 511 -> {
            return ((Handle)vo).getVisiblePoints();
         }
         case 512 -> {
            return ((Handle)vo).getValueAt(((Double)args.get(0)));
         }
         case 513 -> {
            return ((Handle)vo).getPointAt(((Double)args.get(0)));
         }
         case 547 -> {
            return ((Handle)vo).getFirstPoint();
         }
         case 548 -> {
            return ((Handle)vo).getLastPoint();
         }
         case 549 -> {
            return ((Handle)vo).getPointCount();
         }
         case 550 -> {
            return ((Handle)vo).getMinValue();
         }
         case 551 -> {
            return ((Handle)vo).getMaxValue();
         }
         case 552 -> {
            return ((Handle)vo).getPointBefore(((Double)args.get(0)));
         }
         case 553 -> {
            ((Handle)vo).removePoint(((Breakpoint3)args.get(0)));
            return null;
         }
         case 554 -> {
            ((Handle)vo).removePointAt(((Double)args.get(0)));
            return null;
         }
         case 555 -> {
            ((Handle)vo).insertPoint(((Breakpoint3)args.get(0)), ((Boolean)args.get(1)), ((Boolean)args.get(2)));
            return null;
         }
         case 557 -> {
            return ((Handle)vo).getNearestPoint(((Double)args.get(0)));
         }
         case 558 -> {
            return ((Handle)vo).getSelectedPoints();
         }
         case 559 -> {
            return ((Handle)vo).getDefaultValue();
         }
         case 827 -> {
            return ((Handle)vo).getPointsInRange(((Double)args.get(0)), ((Double)args.get(1)));
         }
         case 885 -> {
            return ((Handle)vo).getPointsIn(((TimedContainer)args.get(0)));
         }
         case 1762 -> {
            ((Handle)vo).movePoints(((Double)args.get(0)), ((Double)args.get(1)), ((Boolean)args.get(2)), ((ActionContext)args.get(3)));
            return null;
         }
         case 1804 -> {
            return ((Handle)vo).isEmpty();
         }
         case 2074 -> {
            return ((Handle)vo).findPoint(((Double)args.get(0)), ((Boolean)args.get(1)));
         }
         case 1058 -> {
            return ((Handle)vo).getMinAllowedTime();
         }
         case 1059 -> {
            return ((Handle)vo).getMaxAllowedTime();
         }
         case 1074 -> {
            return ((Handle)vo).getPreviousPoint(((Double)args.get(0)));
         }
         case 1075 -> {
            return ((Handle)vo).getNextPoint(((Double)args.get(0)));
         }
         case 1076 -> {
            return ((Handle)vo).getIndexBefore(((Double)args.get(0)));
         }
         case 1077 -> {
            return ((Handle)vo).getIndexAfter(((Double)args.get(0)));
         }
         case 1078 -> {
            return ((Handle)vo).getPointAfter(((Double)args.get(0)));
         }
         case 2036 -> {
            return ((Handle)vo).getValueBefore(((Double)args.get(0)));
         }
         case 2037 -> {
            return ((Handle)vo).getValueAfter(((Double)args.get(0)));
         }
         case 2092 -> {
            ((Handle)vo).clearPoints();
            return null;
         }
         case 2190 -> {
            ((Handle)vo).setPoints(((double[])args.get(0)), ((double[])args.get(1)), ((double[])args.get(2)), ((CurveShape)args.get(3)));
            return null;
         }
         case 2192 -> {
            ((Handle)vo).setRangeShape(((Double)args.get(0)), ((Double)args.get(1)), ((CurveShape)args.get(2)), ((AutomatedClip)args.get(3)), ((AbstractPlayableClip)args.get(4)));
            return null;
         }
         case 2454 -> {
            ((Handle)vo).removePointsInRange(((Double)args.get(0)), ((Double)args.get(1)));
            return null;
         }
         case 2565 -> {
            return ((Handle)vo).getSegmentStart(((Double)args.get(0)));
         }
         case 2566 -> {
            return ((Handle)vo).getSegmentEnd(((Double)args.get(0)));
         }
         case 2734 -> {
            return ((Handle)vo).getSegments();
         }
         case 2733 -> {
            return ((Handle)vo).getSegmentBetween(((Breakpoint3)args.get(0)), ((Breakpoint3)args.get(1)));
         }
         case 2779 -> {
            ((Handle)vo).addPoint(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((Integer)args.get(3)));
            return null;
         }
         case 2798 -> {
            return ((Handle)vo).hasPointAt(((Double)args.get(0)));
         }
         case 2980 -> {
            ((Handle)vo).shiftPoints(((Double)args.get(0)), ((Double)args.get(1)));
            return null;
         }
         case 3000 -> {
            ((Handle)vo).scalePoints(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)));
            return null;
         }
         case 3129 -> {
            return ((Handle)vo).getExpressionName();
         }
         case 3216 -> {
            ((Handle)vo).transformPoints(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((Double)args.get(3)), ((Double)args.get(4)), args.get(5));
            return null;
         }
         case 3376 -> {
            ((Handle)vo).deleteTimeRange(((Double)args.get(0)), ((Double)args.get(1)));
            return null;
         }
         case 3779 -> {
            ((Handle)vo).setPointValue(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)));
            return null;
         }
         case 3778 -> {
            return ((Handle)vo).createPoint(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((CurveShape)args.get(3)));
         }
         case 3780 -> {
            ((Handle)vo).beginEdit();
            return null;
         }
         case 3782 -> {
            ((Handle)vo).endEdit();
            return null;
         }
         case 4600 -> {
            ((Handle)vo).replacePoints(((double[])args.get(0)), ((double[])args.get(1)), ((double[])args.get(2)));
            return null;
         }
         case 4655 -> {
            return ((Handle)vo).getPointTimes();
         }
         case 9655 -> {
            return ((Handle)vo).getRangeStart();
         }
         case 9656 -> {
            return ((Handle)vo).getRangeEnd();
         }
         case 14780 -> {
            ((Handle)vo).movePoint(((Double)args.get(0)), ((Double)args.get(1)), ((Boolean)args.get(2)), ((Boolean)args.get(3)));
            return null;
         }
         // This default sits among the cases but still only handles commands that no case matches,
         // including 192 and 193 below.
         default -> {
            return super.invoke(vo, command, args);
         }
         case 192 -> {
            ((Handle)vo).addShapedPoint(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((Integer)args.get(3)), ((CurveShape)args.get(4)));
            return null;
         }
         case 193 -> {
            return ((Handle)vo).getAllPoints();
         }
      }
   }

   /**
    * Each invoke overload casts its receiver to Handle, so passing an object of any other class
    * fails with ClassCastException.
    */
   @Override
   public Object invoke(final AutomationLane2 automationlane2, final int command, final List args) {
      return this.dispatch((Handle)automationlane2, command, args);
   }

   @Override
   public Object invoke(final AbstractEventLane abstracteventlane, final int command, final List args) {
      return this.dispatch((Handle)abstracteventlane, command, args);
   }

   @Override
   public Object invoke(final TimedContainer timedcontainer, final int command, final List args) {
      return this.dispatch((Handle)timedcontainer, command, args);
   }

   @Override
   public Object invokeOn(final Res res, final int command, final List args) {
      return this.dispatch((Handle)res, command, args);
   }
}
