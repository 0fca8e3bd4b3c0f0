/*
 * Describes the parameters of an event timeline lane and routes numbered parameter ids to that
 * lane. A single INSTANCE registers under "enduring_event_timeline" with ordinal 248. Its getters
 * build each definition on first use and cache it in a static field. The dispatch methods switch
 * on numeric ids to reach EventTimelineLane getters, setters, bind and attach methods and actions,
 * and send unknown ids to the superclass. Overloads taking AbstractEventLane, TimedContainer or
 * Res cast their argument to EventTimelineLane and forward to the typed versions.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public class EventTimelineParameters extends EventTimelineParameterGroup {
   /**
    * The one shared group. Every definition built below passes this INSTANCE as its owner rather
    * than this, so definitions point at the singleton even when they are first built through a
    * subclass instance.
    */
   public final static EventTimelineParameters INSTANCE = new EventTimelineParameters();

   private EventTimelineParameters() {
      super("enduring_event_timeline", 248);
   }

   /**
    * Lets a subclass register under its own id and ordinal while keeping the definitions and id
    * dispatch of this class.
    */
   protected EventTimelineParameters(String id, int ordinal) {
      super(id, ordinal);
   }

   @Override
   public void initialize() {
      // Feeds the shared ParameterGroup.PARAMETER_LIST to addParameters, which appends the
      // inherited parameters first and then this group's.
      addParameters(ParameterGroup.PARAMETER_LIST);
   }

   @Override
   protected void addParameters(List params) {
      // Inherited parameters go in before these four. getEvents, eventsHaveDuration and
      // eventsAreInterpolated are overrides and are not added here.
      super.addParameters(params);
      addParameter(maxEventLength(), params);
      addParameter(insertEventAtTimeWithDuration(), params);
      addParameter(changeEventStartAndDuration(), params);
      addParameter(splitEvent(), params);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getNodeClass() {
      // Names the node class that this group's parameters apply to. The dispatch methods below
      // cast their node argument to this same class.
      return EventTimelineLane.class;
   }

   @Override
   public String getName() {
      return "timeline";
   }

   // Parameter definitions are created lazily and shared by all instances.
   private static ListSetting events = null;

   @Override
   public ListSetting getEvents() {
      // Built on the first call and kept in the static field, so every later call, from any
      // instance, returns the same object.
      if (events == null) {
         events = new ListSetting("events", 543, EventTimelineParameters.INSTANCE, ParameterHost2.INSTANCE, ReferenceStrength.STRONG, "event", 0, null, 408);
      }
      // Runs only when the JVM has assertions enabled. The non-null result is passed through
      // FloatCoreEnumRegistry.isCodeGenEnabled before being asserted.
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(events != null));
      return events;
   }

   private static DoubleSetting2 maxEventLength = null;

   public DoubleSetting2 maxEventLength() {
      if (maxEventLength == null) {
         // Id 10258 is the same number that setDirect, getDouble, setDouble and the source methods
         // switch on to reach the lane's maxEventLength, so the definition and the dispatch stay
         // matched only by this number.
         maxEventLength = new DoubleSetting2("max_event_length", 10258, EventTimelineParameters.INSTANCE, 0.0, 385, null, null);
         // This setting gets both not_engine and dont_send_to_slave set to TRUE. The action
         // parameters below set only not_engine.
         maxEventLength.setOption("not_engine", Boolean.TRUE);
         maxEventLength.setOption("dont_send_to_slave", Boolean.TRUE);
      }
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(maxEventLength != null));
      return maxEventLength;
   }

   private static ActionParameter eventsHaveDuration = null;

   @Override
   public ActionParameter eventsHaveDuration() {
      if (eventsHaveDuration == null) {
         // Takes no arguments and is typed BoolType. In invoke, id 548 returns node.isRecording().
         eventsHaveDuration = new ActionParameter("events_have_duration", 548, EventTimelineParameters.INSTANCE, BoolType.getInstance(), new ActionArgument[0], false);
         eventsHaveDuration.setOption("not_engine", Boolean.TRUE);
      }
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(eventsHaveDuration != null));
      return eventsHaveDuration;
   }

   private static ActionParameter eventsAreInterpolated = null;

   @Override
   public ActionParameter eventsAreInterpolated() {
      if (eventsAreInterpolated == null) {
         // Takes no arguments and is typed BoolType. In invoke, id 550 returns node.isLocked().
         eventsAreInterpolated = new ActionParameter("events_are_interpolated", 550, EventTimelineParameters.INSTANCE, BoolType.getInstance(), new ActionArgument[0], false);
         eventsAreInterpolated.setOption("not_engine", Boolean.TRUE);
      }
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(eventsAreInterpolated != null));
      return eventsAreInterpolated;
   }

   private static ActionParameter insertEventAtTimeWithDuration = null;

   public ActionParameter insertEventAtTimeWithDuration() {
      if (insertEventAtTimeWithDuration == null) {
         // Arguments are time, duration and selection, in that order. Case 628 in invoke reads
         // args 0 and 1 as Double and arg 2 as CurveShape for fillRange, so reordering this array
         // changes which value lands where.
         insertEventAtTimeWithDuration = new ActionParameter("insert_event_at_time_with_duration", 628, EventTimelineParameters.INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("time", DoubleType.getInstance()), new ActionArgument("duration", DoubleType.getInstance()), new ActionArgument("selection", EventSelectionFactory.INSTANCE.getType())}, false);
         insertEventAtTimeWithDuration.setOption("not_engine", Boolean.TRUE);
      }
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(insertEventAtTimeWithDuration != null));
      return insertEventAtTimeWithDuration;
   }

   private static ActionParameter changeEventStartAndDuration = null;

   public ActionParameter changeEventStartAndDuration() {
      if (changeEventStartAndDuration == null) {
         // The order event, new_start_time, new_duration matches case 629 in invoke, which casts
         // index 0 to LengthedClip and indexes 1 and 2 to Double before calling addClip.
         changeEventStartAndDuration = new ActionParameter("change_event_start_and_duration", 629, EventTimelineParameters.INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("event", ParameterHost2.INSTANCE.getType()), new ActionArgument("new_start_time", DoubleType.getInstance()), new ActionArgument("new_duration", DoubleType.getInstance())}, false);
         changeEventStartAndDuration.setOption("not_engine", Boolean.TRUE);
      }
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(changeEventStartAndDuration != null));
      return changeEventStartAndDuration;
   }

   private static ActionParameter splitEvent = null;

   public ActionParameter splitEvent() {
      if (splitEvent == null) {
         // Five arguments. Case 830 in invoke casts index 3, typed Int32Type here, to Integer, and
         // casts index 4 to CurveShape for insertClipAt.
         splitEvent = new ActionParameter("split_event", 830, EventTimelineParameters.INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("event", ParameterHost2.INSTANCE.getType()), new ActionArgument("local_time", DoubleType.getInstance()), new ActionArgument("global_time", DoubleType.getInstance()), new ActionArgument("loop_iteration", Int32Type.getInstance()), new ActionArgument("event_selection", EventSelectionFactory.INSTANCE.getType())}, false);
         splitEvent.setOption("not_engine", Boolean.TRUE);
      }
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(splitEvent != null));
      return splitEvent;
   }

   // Writes the backing fields directly, without going through the setters.
   protected void setDirect(EventTimelineLane node, int parameterId, double value) {
      // With assertions enabled, a null node or id 0 is rejected before the switch. The same pair
      // of checks opens each typed dispatch method below.
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(parameterId != 0));
      // Ids 510, 1793, 3161 and 10258 write the lane's start, duration, end and maxEventLength
      // fields. Any other id goes to the superclass. For example, id 1793 with value 4.0 sets
      // node.duration to 4.0 and runs none of the setter's logic.
      switch (parameterId) {
         case 510:
            node.start = value;
            break;
         case 1793:
            node.duration = value;
            break;
         case 3161:
            node.end = value;
            break;
         case 10258:
            node.maxEventLength = value;
            break;
         default:
            super.setDirect(node, parameterId, value);
      }
   }

   /**
    * Reads through the lane's getters, not its fields, so a getter that derives its value is
    * honoured. Unknown ids go to the superclass.
    */
   public double getDouble(EventTimelineLane node, int id) {
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
         case 510:
            return node.getStart();
         case 1793:
            return node.getDuration();
         case 3161:
            return node.getEnd();
         case 10258:
            return node.getMaxEventLength();
         default:
            return super.getDouble(node, id);
      }
   }

   /**
    * Writes through the lane's setters. Whatever a setter does beyond storing the value runs here,
    * which setDirect skips.
    */
   public void setDouble(EventTimelineLane node, int id, double value) {
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
         case 510:
            node.setStart(value);
            break;
         case 1793:
            node.setDuration(value);
            break;
         case 3161:
            node.setEnd(value);
            break;
         case 10258:
            node.setMaxEventLength(value);
            break;
         default:
            super.setDouble(node, id, value);
      }
   }

   /**
    * Hands the value source for one of the four double ids to the lane's bind method for that id.
    */
   public void bindSource(EventTimelineLane node, int id, ParameterValue source) {
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
         case 510:
            node.bindStart(source);
            break;
         case 1793:
            node.bindDuration(source);
            break;
         case 3161:
            node.bindEnd(source);
            break;
         case 10258:
            node.bindMaxEventLength(source);
            break;
         default:
            super.attachSource(node, id, source);
      }
   }

   /**
    * Hands the listener for one of the four double ids to the lane's attach method for that id.
    */
   public void attachSource(EventTimelineLane node, int id, ParameterValue listener) {
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      switch (id) {
         case 510:
            node.attachStart(listener);
            break;
         case 1793:
            node.attachDuration(listener);
            break;
         case 3161:
            node.attachEnd(listener);
            break;
         case 10258:
            node.attachMaxEventLength(listener);
            break;
         default:
            super.bindSource(node, id, listener);
      }
   }

   // Dispatches an action or query, selected by its parameter id, to the lane.
   public Object invoke(EventTimelineLane node, int id, List args) {
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert(FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
      // Arguments arrive untyped, and each case casts them by position. A wrong type or too few
      // entries throws ClassCastException or IndexOutOfBoundsException. Actions without a result
      // return null, and queries return the lane's value, boxed if it is primitive. For example,
      // id 552 with args [2.5] returns node.getEventAt(2.5).
      switch (id) {
         case 511:
            return node.getEvents();
         case 512:
            return node.setScale(((Double)args.get(0)).doubleValue());
         case 513:
            return node.setBalance(((Double)args.get(0)).doubleValue());
         case 547:
            return node.getCurveProvider();
         case 548:
            return node.isRecording();
         case 549:
            return node.isEditable();
         case 550:
            return node.isLocked();
         case 551:
            return node.getOffset();
         case 552:
            return node.getEventAt(((Double)args.get(0)).doubleValue());
         case 553:
            node.deleteEvent((Breakpoint3)args.get(0));
            return null;
         case 554:
            node.clearFrom(((Double)args.get(0)).doubleValue());
            return null;
         case 555:
            node.insertEvent((Breakpoint3)args.get(0), ((Boolean)args.get(1)).booleanValue(), ((Boolean)args.get(2)).booleanValue());
            return null;
         case 557:
            // Passes the Double object itself rather than an unboxed double, as do cases 1074 and
            // 1075.
            return node.indexOfTime((Double)args.get(0));
         case 558:
            return node.getFirstEvent();
         case 559:
            return node.getLastEvent();
         case 628:
            node.fillRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), (CurveShape)args.get(2));
            return null;
         case 629:
            node.addClip((LengthedClip)args.get(0), ((Double)args.get(1)).doubleValue(), ((Double)args.get(2)).doubleValue());
            return null;
         case 827:
            return node.getEventsInRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue());
         case 830:
            node.insertClipAt((LengthedClip)args.get(0), ((Double)args.get(1)).doubleValue(), ((Double)args.get(2)).doubleValue(), ((Integer)args.get(3)).intValue(), (CurveShape)args.get(4));
            return null;
         case 885:
            return node.hasAncestor((TimedContainer)args.get(0));
         case 1058:
            return node.getMinimumValue();
         case 1059:
            return node.getMaximumValue();
         case 1074:
            return node.findEventAtOrAfter((Double)args.get(0));
         case 1075:
            return node.findEventAtOrBefore((Double)args.get(0));
         case 1076:
            return node.findEventAfter(((Double)args.get(0)).doubleValue());
         case 1077:
            return node.findEventContaining(((Double)args.get(0)).doubleValue());
         case 1078:
            return node.findIndexAt(((Double)args.get(0)).doubleValue());
         case 1762:
            // The fourth argument is an ActionContext handed to duplicateRange after two doubles
            // and a boolean.
            node.duplicateRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), ((Boolean)args.get(2)).booleanValue(), (ActionContext)args.get(3));
            return null;
         case 1804:
            return node.refreshColor();
         case 2036:
            return node.getEventsAtTime(((Double)args.get(0)).doubleValue());
         case 2037:
            return node.getEventsAfter(((Double)args.get(0)).doubleValue());
         case 2092:
            node.clearEvents();
            return null;
         case 2192:
            // Five arguments: two doubles, then a CurveShape, an AutomatedClip and an
            // AbstractPlayableClip, cast in that order.
            node.pasteRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), (CurveShape)args.get(2), (AutomatedClip)args.get(3), (AbstractPlayableClip)args.get(4));
            return null;
         case 2454:
            node.previewClearRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue());
            return null;
         case 2565:
            return node.getEventsBefore(((Double)args.get(0)).doubleValue());
         case 2566:
            return node.getEventsStartingAt(((Double)args.get(0)).doubleValue());
         case 2733:
            return node.collectBetween((Breakpoint3)args.get(0), (Breakpoint3)args.get(1));
         case 2734:
            return node.getChildren();
         case 2798:
            return node.getEventsAt(((Double)args.get(0)).doubleValue());
         case 3216:
            // Five doubles are unboxed, and the sixth argument goes through as a plain Object with
            // no cast.
            node.scaleRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), ((Double)args.get(2)).doubleValue(), ((Double)args.get(3)).doubleValue(), ((Double)args.get(4)).doubleValue(), args.get(5));
            return null;
         case 3376:
            node.setRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue());
            return null;
         case 4655:
            return node.getContent();
         case 9655:
            return node.getClip();
         case 9656:
            return node.getEventSource();
         default:
            // Ids not listed here, including the group's other actions, are resolved by the
            // superclass.
            return super.invoke(node, id, args);
      }
   }

   @Override
   public Object invoke(AbstractEventLane lane, int id, List args) {
      // Throws ClassCastException when the lane is not an EventTimelineLane.
      return invoke((EventTimelineLane)lane, id, args);
   }

   @Override
   public void bindSource(AbstractEventLane lane, int id, ParameterValue source) {
      attachSource((EventTimelineLane)lane, id, source);
   }

   @Override
   public void attachSource(AbstractEventLane lane, int id, ParameterValue listener) {
      bindSource((EventTimelineLane)lane, id, listener);
   }

   @Override
   public void setDouble(AbstractEventLane lane, int id, double value) {
      // Forwards to the typed setDouble after a cast, so the setter path runs for the four ids.
      setDouble((EventTimelineLane)lane, id, value);
   }

   @Override
   public double getDouble(AbstractEventLane lane, int id) {
      return getDouble((EventTimelineLane)lane, id);
   }

   @Override
   protected void setDirect(AbstractEventLane lane, int id, double value) {
      setDirect((EventTimelineLane)lane, id, value);
   }

   @Override
   public Object invoke(TimedContainer container, int id, List args) {
      // Throws ClassCastException when the container is not an EventTimelineLane.
      return invoke((EventTimelineLane)container, id, args);
   }

   @Override
   public void bindSource(TimedContainer container, int id, ParameterValue source) {
      attachSource((EventTimelineLane)container, id, source);
   }

   @Override
   public void attachSource(TimedContainer container, int id, ParameterValue listener) {
      bindSource((EventTimelineLane)container, id, listener);
   }

   @Override
   public void setDouble(TimedContainer container, int id, double value) {
      setDouble((EventTimelineLane)container, id, value);
   }

   @Override
   public double getDouble(TimedContainer container, int id) {
      return getDouble((EventTimelineLane)container, id);
   }

   @Override
   protected void setDirect(TimedContainer container, int id, double value) {
      setDirect((EventTimelineLane)container, id, value);
   }

   @Override
   public Object invoke(Res item, int id, List args) {
      // Throws ClassCastException when the item is not an EventTimelineLane.
      return invoke((EventTimelineLane)item, id, args);
   }

   @Override
   public void attachSource(Res item, int id, ParameterValue listener) {
      bindSource((EventTimelineLane)item, id, listener);
   }

   @Override
   public void bindSource(Res item, int id, ParameterValue source) {
      attachSource((EventTimelineLane)item, id, source);
   }

   @Override
   public void setDouble(Res item, int id, double value) {
      setDouble((EventTimelineLane)item, id, value);
   }

   @Override
   protected void setDirect(Res item, int id, double value) {
      setDirect((EventTimelineLane)item, id, value);
   }

   @Override
   public double getDouble(Res item, int id) {
      return getDouble((EventTimelineLane)item, id);
   }
}
