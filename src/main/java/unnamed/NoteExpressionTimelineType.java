/*
 * Describes the note_expression_timeline model type (id 689) as a singleton whose instances are
 * Handle objects, and routes numbered commands to them. Callers reach dispatch through the invoke
 * and invokeOn overrides, which cast their target to Handle. dispatch matches the command id,
 * unpacks the argument list by position and calls the matching Handle method, handing unknown ids
 * to the superclass. The two parameter descriptors are built lazily and cached in static fields,
 * and their ids match the dispatch cases 3129 and 1058.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

public class NoteExpressionTimelineType extends TimelineType
{
   public static final NoteExpressionTimelineType INSTANCE;

   /**
    * Cached descriptor for the expression-name getter; it is created by the first
    * getExpressionName call.
    */
   private static ActionParameter expressionNameParameter;

   /**
    * Cached descriptor for the minimum allowed time; it is created by the first getMinAllowedTime
    * call.
    */
   private static ActionParameter minAllowedTimeParameter;

   /**
    * Static initialisation runs in textual order: INSTANCE is built first, then both caches are
    * set to null. Any descriptor cached while the constructor ran is therefore dropped and rebuilt
    * on the next getter call, by which point INSTANCE is assigned.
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

   /**
    * Lets subclasses register their own name and id while reusing this type's members and
    * dispatch.
    */
   protected NoteExpressionTimelineType(final String name, final int id) {
      super(name, id);
   }

   @Override
   public void initialize() {
      this.setSuperType(TimelineType.BASE_TYPE);
   }

   /**
    * Adds the expression-name descriptor after the inherited members and flags the type with
    * not_engine set to true.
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
    * On first use, builds the string-typed descriptor for command 3129 with no arguments, owned by
    * INSTANCE, and flags it not_engine. Later calls return the cached object.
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
    * Uses the same lazy scheme for the double-typed descriptor with id 1058, which dispatch maps
    * to Handle.getMinAllowedTime.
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
    * Each case casts args by position to an exact boxed type, so a caller must pass, for example,
    * a Double rather than an Integer, and enough entries. Command 512 with args [2.5] returns
    * vo.getValueAt(2.5). With [2] the Double cast fails with ClassCastException, and with an empty
    * list args.get fails with IndexOutOfBoundsException. Cases for void methods return null.
    */
   public Object dispatch(final Handle vo, final int command, final List args) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(vo != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(command != 0);
      final int n = command;
      switch (n) {
         case 511 -> {
            return vo.getVisiblePoints();
         }
         case 512 -> {
            return vo.getValueAt(((Double)args.get(0)));
         }
         case 513 -> {
            return vo.getPointAt(((Double)args.get(0)));
         }
         case 547 -> {
            return vo.getFirstPoint();
         }
         case 548 -> {
            return vo.getLastPoint();
         }
         case 549 -> {
            return vo.getPointCount();
         }
         case 550 -> {
            return vo.getMinValue();
         }
         case 551 -> {
            return vo.getMaxValue();
         }
         case 552 -> {
            return vo.getPointBefore(((Double)args.get(0)));
         }
         case 553 -> {
            vo.removePoint(((Breakpoint3)args.get(0)));
            return null;
         }
         case 554 -> {
            vo.removePointAt(((Double)args.get(0)));
            return null;
         }
         case 555 -> {
            vo.insertPoint(((Breakpoint3)args.get(0)), ((Boolean)args.get(1)), ((Boolean)args.get(2)));
            return null;
         }
         case 557 -> {
            return vo.getNearestPoint(((Double)args.get(0)));
         }
         case 558 -> {
            return vo.getSelectedPoints();
         }
         case 559 -> {
            return vo.getDefaultValue();
         }
         case 827 -> {
            return vo.getPointsInRange(((Double)args.get(0)), ((Double)args.get(1)));
         }
         case 885 -> {
            return vo.getPointsIn(((TimedContainer)args.get(0)));
         }
         case 1762 -> {
            vo.movePoints(((Double)args.get(0)), ((Double)args.get(1)), ((Boolean)args.get(2)), ((ActionContext)args.get(3)));
            return null;
         }
         case 1804 -> {
            return vo.isEmpty();
         }
         case 2074 -> {
            return vo.findPoint(((Double)args.get(0)), ((Boolean)args.get(1)));
         }
         case 1058 -> {
            return vo.getMinAllowedTime();
         }
         case 1059 -> {
            return vo.getMaxAllowedTime();
         }
         case 1074 -> {
            return vo.getPreviousPoint(((Double)args.get(0)));
         }
         case 1075 -> {
            return vo.getNextPoint(((Double)args.get(0)));
         }
         case 1076 -> {
            return vo.getIndexBefore(((Double)args.get(0)));
         }
         case 1077 -> {
            return vo.getIndexAfter(((Double)args.get(0)));
         }
         case 1078 -> {
            return vo.getPointAfter(((Double)args.get(0)));
         }
         case 2036 -> {
            return vo.getValueBefore(((Double)args.get(0)));
         }
         case 2037 -> {
            return vo.getValueAfter(((Double)args.get(0)));
         }
         case 2092 -> {
            vo.clearPoints();
            return null;
         }
         case 2190 -> {
            vo.setPoints(((double[])args.get(0)), ((double[])args.get(1)), ((double[])args.get(2)), ((CurveShape)args.get(3)));
            return null;
         }
         case 2192 -> {
            vo.setRangeShape(((Double)args.get(0)), ((Double)args.get(1)), ((CurveShape)args.get(2)), ((AutomatedClip)args.get(3)), ((AbstractPlayableClip)args.get(4)));
            return null;
         }
         case 2454 -> {
            vo.removePointsInRange(((Double)args.get(0)), ((Double)args.get(1)));
            return null;
         }
         case 2565 -> {
            return vo.getSegmentStart(((Double)args.get(0)));
         }
         case 2566 -> {
            return vo.getSegmentEnd(((Double)args.get(0)));
         }
         case 2734 -> {
            return vo.getSegments();
         }
         case 2733 -> {
            return vo.getSegmentBetween(((Breakpoint3)args.get(0)), ((Breakpoint3)args.get(1)));
         }
         case 2779 -> {
            vo.addPoint(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((Integer)args.get(3)));
            return null;
         }
         case 2798 -> {
            return vo.hasPointAt(((Double)args.get(0)));
         }
         case 2980 -> {
            vo.shiftPoints(((Double)args.get(0)), ((Double)args.get(1)));
            return null;
         }
         case 3000 -> {
            vo.scalePoints(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)));
            return null;
         }
         case 3129 -> {
            return vo.getExpressionName();
         }
         case 3216 -> {
            // The sixth argument is passed without a cast, so any object type reaches
            // transformPoints in that position.
            vo.transformPoints(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((Double)args.get(3)), ((Double)args.get(4)), args.get(5));
            return null;
         }
         case 3376 -> {
            vo.deleteTimeRange(((Double)args.get(0)), ((Double)args.get(1)));
            return null;
         }
         case 3779 -> {
            vo.setPointValue(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)));
            return null;
         }
         case 3778 -> {
            return vo.createPoint(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((CurveShape)args.get(3)));
         }
         case 3780 -> {
            vo.beginEdit();
            return null;
         }
         case 3782 -> {
            vo.endEdit();
            return null;
         }
         case 4600 -> {
            vo.replacePoints(((double[])args.get(0)), ((double[])args.get(1)), ((double[])args.get(2)));
            return null;
         }
         case 4655 -> {
            return vo.getPointTimes();
         }
         case 9655 -> {
            return vo.getRangeStart();
         }
         case 9656 -> {
            return vo.getRangeEnd();
         }
         case 14780 -> {
            vo.movePoint(((Double)args.get(0)), ((Double)args.get(1)), ((Boolean)args.get(2)), ((Boolean)args.get(3)));
            return null;
         }
         // Ids not matched here, including those the parent type handles, go to super.invoke with
         // the same handle and arguments.
         default -> {
            return super.invoke(vo, command, args);
         }
         // These cases follow default, but a switch checks every case label before falling back to
         // default, so 192 and 193 are still dispatched here.
         case 192 -> {
            vo.addShapedPoint(((Double)args.get(0)), ((Double)args.get(1)), ((Double)args.get(2)), ((Integer)args.get(3)), ((CurveShape)args.get(4)));
            return null;
         }
         case 193 -> {
            return vo.getAllPoints();
         }
      }
   }

   /**
    * Each entry point casts its target to Handle before dispatching, so a target of another class
    * fails with ClassCastException.
    */
   @Override
   public Object invoke(final AutomationLane2 lane, final int command, final List args) {
      return this.dispatch((Handle)lane, command, args);
   }

   @Override
   public Object invoke(final AbstractEventLane lane, final int command, final List args) {
      return this.dispatch((Handle)lane, command, args);
   }

   @Override
   public Object invoke(final TimedContainer container, final int command, final List args) {
      return this.dispatch((Handle)container, command, args);
   }

   /**
    * invokeOn follows the same cast-and-dispatch path for a Res.
    */
   @Override
   public Object invokeOn(final Res res, final int command, final List args) {
      return this.dispatch((Handle)res, command, args);
   }
}
