/*
 * Acts as the single descriptor object for TimelineNode instances in the "timeline" category. Its
 * descriptors are built lazily into static fields on first request, and collectDescriptors appends
 * six of them after the base class's. The id-keyed dispatch methods map numeric ids, matching the
 * ids given to those descriptors such as 9651 and 4328, onto TimelineNode fields and methods, and
 * pass every unhandled id to the superclass. The overrides at the end accept the generic
 * CompoundObject, ModelObject, Res or TimedContainer types, cast to TimelineNode and forward to
 * the typed versions.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class OnsetEventTimeline extends TimelineNodeBase {
   /**
    * Created before the static fields below are assigned, so their explicit null initializers run
    * after this constructor and would clear any descriptor cached during it; descriptors also take
    * INSTANCE as owner, so they must be built only after class initialization finishes.
    */
   public static final OnsetEventTimeline INSTANCE = new OnsetEventTimeline();
   /**
    * Each static descriptor field starts null, is filled once by its accessor and is then shared
    * by every caller.
    */
   private static FieldDescriptor sharedTimelineInfo = null;
   private static ChildListDescriptor events = null;
   private static IntProperty engineLookupId = null;
   private static EventDescriptor eventsHaveDuration = null;
   private static EventDescriptor eventsAreInterpolated = null;
   private static EventDescriptor isPolyphonic = null;
   private static EventDescriptor beginInsertAndMoveOnset = null;
   private static EventDescriptor continueInsertAndMoveOnset = null;
   private static EventDescriptor finishInsertAndMoveOnset = null;
   private static EventDescriptor cancelInsertAndMoveOnset = null;

   private OnsetEventTimeline() {
      super("onset_event_timeline", 182);
   }

   @Override
   public void initDescriptors() {
      // Fills the base class's shared DEFAULT_LIST rather than a fresh list.
      collectDescriptors(TimelineNodeBase.DEFAULT_LIST);
   }

   @Override
   protected void collectDescriptors(List descriptors) {
      // Base descriptors go in first, then this class's in the order written:
      // shared_timeline_info, engine_lookup_id, then begin, continue, finish and cancel of
      // insert-and-move-onset.
      super.collectDescriptors(descriptors);
      addDescriptor(this.sharedTimelineInfo(), descriptors);
      addDescriptor(this.engineLookupId(), descriptors);
      addDescriptor(this.beginInsertAndMoveOnset(), descriptors);
      addDescriptor(this.continueInsertAndMoveOnset(), descriptors);
      addDescriptor(this.finishInsertAndMoveOnset(), descriptors);
      addDescriptor(this.cancelInsertAndMoveOnset(), descriptors);
   }

   @Override
   public void postInit() {
      super.postInit();
   }

   @Override
   public Class getNodeClass() {
      // Matches the class that newTimelineNode creates and createNode returns.
      return TimelineNode.class;
   }

   protected TimelineNode newTimelineNode() {
      return new TimelineNode();
   }

   @Override
   public boolean isAbstractNode() {
      return false;
   }

   @Override
   public String getCategoryName() {
      return "timeline";
   }

   public FieldDescriptor sharedTimelineInfo() {
      // The first call builds the descriptor and tags it not_engine; later calls return the cached
      // object. The assert below is skipped unless Java assertions are enabled.
      if(sharedTimelineInfo == null) {
         // Id 4328 is the one setReferenceField and getReferenceField switch on to reach the
         // node's sharedTimelineInfo.
         sharedTimelineInfo = new FieldDescriptor("shared_timeline_info", 4328, INSTANCE, ObjectType.INSTANCE, ReferenceStrength.STRONG, "shared_timeline_info", true, 257);
         sharedTimelineInfo.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(sharedTimelineInfo != null);

      return sharedTimelineInfo;
   }

   @Override
   public ChildListDescriptor events() {
      if(events == null) {
         // Of the ten descriptors built here, only this one and engine_lookup_id are left without
         // the not_engine attribute.
         events = new ChildListDescriptor("events", 543, INSTANCE, EventType.INSTANCE, ReferenceStrength.STRONG, "event", 0, null, 408);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(events != null);

      return events;
   }

   public IntProperty engineLookupId() {
      if(engineLookupId == null) {
         // Id 9651 is the key every id-keyed int and observer method below switches on; the last
         // two arguments equal Integer.MIN_VALUE and Integer.MAX_VALUE.
         engineLookupId = new IntProperty("engine_lookup_id", 9651, INSTANCE, -1, 387, -2147483648, 2147483647);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(engineLookupId != null);

      return engineLookupId;
   }

   @Override
   public EventDescriptor eventsHaveDuration() {
      if(eventsHaveDuration == null) {
         // Boolean-returning, argument-free event; its id 548 is the case invokeMethod answers
         // with node.eventsHaveDuration(), just as 550 and 551 map to the two descriptors that
         // follow.
         eventsHaveDuration = new EventDescriptor("events_have_duration", 548, INSTANCE, BoolType.instance(), new EventArgumentDescriptor[0], false);
         eventsHaveDuration.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(eventsHaveDuration != null);

      return eventsHaveDuration;
   }

   @Override
   public EventDescriptor eventsAreInterpolated() {
      if(eventsAreInterpolated == null) {
         eventsAreInterpolated = new EventDescriptor("events_are_interpolated", 550, INSTANCE, BoolType.instance(), new EventArgumentDescriptor[0], false);
         eventsAreInterpolated.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(eventsAreInterpolated != null);

      return eventsAreInterpolated;
   }

   @Override
   public EventDescriptor isPolyphonic() {
      if(isPolyphonic == null) {
         isPolyphonic = new EventDescriptor("is_polyphonic", 551, INSTANCE, BoolType.instance(), new EventArgumentDescriptor[0], false);
         isPolyphonic.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(isPolyphonic != null);

      return isPolyphonic;
   }

   public EventDescriptor beginInsertAndMoveOnset() {
      if(beginInsertAndMoveOnset == null) {
         // Arguments are declared as time, a double, then note_content_timeline; invokeMethod case
         // 3792 reads them in that order, unboxing args.get(0) as a Double and casting args.get(1)
         // to CurveSource2.
         beginInsertAndMoveOnset = new EventDescriptor("begin_insert_and_move_onset", 3792, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("time", DoubleType.instance()), new EventArgumentDescriptor("note_content_timeline", NoteContentTimeline.INSTANCE.typeDescriptor())}, false);
         beginInsertAndMoveOnset.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(beginInsertAndMoveOnset != null);

      return beginInsertAndMoveOnset;
   }

   public EventDescriptor continueInsertAndMoveOnset() {
      if(continueInsertAndMoveOnset == null) {
         // Same argument layout as the begin event; case 3793 forwards both values to
         // node.continueInsertAndMoveOnset.
         continueInsertAndMoveOnset = new EventDescriptor("continue_insert_and_move_onset", 3793, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("time", DoubleType.instance()), new EventArgumentDescriptor("note_content_timeline", NoteContentTimeline.INSTANCE.typeDescriptor())}, false);
         continueInsertAndMoveOnset.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(continueInsertAndMoveOnset != null);

      return continueInsertAndMoveOnset;
   }

   public EventDescriptor finishInsertAndMoveOnset() {
      if(finishInsertAndMoveOnset == null) {
         // Declared with no arguments, so case 3794 never reads the args list.
         finishInsertAndMoveOnset = new EventDescriptor("finish_insert_and_move_onset", 3794, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
         finishInsertAndMoveOnset.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(finishInsertAndMoveOnset != null);

      return finishInsertAndMoveOnset;
   }

   public EventDescriptor cancelInsertAndMoveOnset() {
      if(cancelInsertAndMoveOnset == null) {
         // Id 3795 dispatches to node.cancelInsertAndMoveOnset, again with no arguments read.
         cancelInsertAndMoveOnset = new EventDescriptor("cancel_insert_and_move_onset", 3795, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
         cancelInsertAndMoveOnset.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreEnumRegistry.isCodeGenEnabled(cancelInsertAndMoveOnset != null);

      return cancelInsertAndMoveOnset;
   }

   /**
    * Raw field write: id 9651 is assigned straight to node.engineLookupId, bypassing
    * setEngineLookupId, which setIntValue uses instead; every other id goes to the superclass.
    * Example: setIntField(node, 9651, 42) sets engineLookupId to 42 without calling any node
    * method.
    */
   protected void setIntField(TimelineNode node, int id, int value) {
      // These asserts run only when assertions are enabled; with them off, nothing here rejects a
      // null node or id 0 before the switch.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 9651: 
         node.engineLookupId = value;
         return;
      }

      super.setIntField((ModelObject)node, id, value);
   }

   /**
    * Answers id 14 with the node's object id and 9651 with its engine lookup id; id 14 has no case
    * in setIntField, so writes to it reach the superclass.
    */
   public int getIntField(TimelineNode node, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 14: 
         return node.getObjectId();
      case 9651: 
         return node.getEngineLookupId();
      }

      return super.getIntField((ModelObject)node, id);
   }

   /**
    * Goes through node.setEngineLookupId rather than the bare field, so whatever that setter does
    * runs too; other ids fall to the superclass.
    */
   public void setIntValue(TimelineNode node, int id, int value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 9651: 
         node.setEngineLookupId(value);
         return;
      }

      super.setIntValue((Res)node, id, value);
   }

   /**
    * Third write path for id 9651, via node.applyEngineLookupId; which path a caller picks decides
    * which node method runs.
    */
   public void applyIntValue(TimelineNode node, int id, int value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 9651: 
         node.applyEngineLookupId(value);
         return;
      }

      super.applyIntValue((Res)node, id, value);
   }

   /**
    * Registers the observer on the node's engine lookup id for 9651 and otherwise delegates;
    * removeValueObserver below mirrors this case for case.
    */
   public void addValueObserver(TimelineNode node, int id, ParameterValue observer) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 9651: 
         node.addEngineLookupIdObserver(observer);
         return;
      }

      super.addValueObserver(node, id, observer);
   }

   public void removeValueObserver(TimelineNode node, int id, ParameterValue observer) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 9651: 
         node.removeEngineLookupIdObserver(observer);
         return;
      }

      super.removeValueObserver(node, id, observer);
   }

   /**
    * Reference writes cast the value to the field's type, so a value of the wrong class throws
    * ClassCastException; 3603 fills defaults and 4328 fills sharedTimelineInfo.
    */
   protected void setReferenceField(TimelineNode node, int id, ModelObject value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 3603: 
         node.defaults = (Defaults)value;
         return;
      case 4328: 
         node.sharedTimelineInfo = (ReferenceTarget)value;
         return;
      }

      super.setReferenceField(node, id, value);
   }

   /**
    * Reads go through the node's getters, not the fields setReferenceField writes directly.
    */
   public ModelObject getReferenceField(TimelineNode node, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      switch(id) {
      case 3603: 
         return node.getDefaults();
      case 4328: 
         return node.getSharedTimelineInfo();
      }

      return super.getReferenceField(node, id);
   }

   // Dispatches a call to the node method registered under the given descriptor id.
   public Object invokeMethod(TimelineNode node, int id, List args) {
      // Arguments are positional and cast to fixed types per id; any argument unboxed with
      // doubleValue or booleanValue must be non-null or a NullPointerException follows, whereas
      // the find*EventTime cases pass the Double still boxed. Example: id 512 with args [2.5]
      // calls node.getEventAt(2.5) and returns that result.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);

      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

      // Results are returned as Object, so primitive results are autoboxed; void operations return
      // null.
      switch(id) {
      case 511: 
         return node.getFirstEvent();
      case 512: 
         return node.getEventAt(((Double)args.get(0)).doubleValue());
      case 513: 
         return node.getEventBefore(((Double)args.get(0)).doubleValue());
      case 547: 
         return node.getLastEvent();
      case 548: 
         return node.eventsHaveDuration();
      case 549: 
         return node.hasEvents();
      case 550: 
         return node.eventsAreInterpolated();
      case 551: 
         return node.isPolyphonic();
      case 552: 
         return node.getEventAfter(((Double)args.get(0)).doubleValue());
      case 553: 
         node.removeEvent((Breakpoint3)args.get(0));
         return null;
      case 554: 
         node.removeEventsAt(((Double)args.get(0)).doubleValue());
         return null;
      case 555: 
         node.addEvent((Breakpoint3)args.get(0), ((Boolean)args.get(1)).booleanValue(), ((Boolean)args.get(2)).booleanValue());
         return null;
      case 557: 
         return node.findNextEventTime((Double)args.get(0));
      case 558: 
         return node.getEventCount();
      case 559: 
         return node.getEventList();
      case 827: 
         return node.getEventsInRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue());
      case 885: 
         return node.getTimeOffset((TimedContainer)args.get(0));
      case 1058: 
         return node.getStartTime();
      case 1059: 
         return node.getEndTime();
      case 1074: 
         return node.findPreviousEventTime((Double)args.get(0));
      case 1075: 
         return node.findNearestEventTime((Double)args.get(0));
      case 1076: 
         return node.getValueAt(((Double)args.get(0)).doubleValue());
      case 1077: 
         return node.getValueBefore(((Double)args.get(0)).doubleValue());
      case 1078: 
         return node.getValueAfter(((Double)args.get(0)).doubleValue());
      case 1762: 
         node.deleteRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), ((Boolean)args.get(2)).booleanValue(), (ActionContext)args.get(3));
         return null;
      case 1804: 
         return node.getEventTimes();
      case 2036: 
         return node.hasEventAt(((Double)args.get(0)).doubleValue());
      case 2037: 
         return node.getEventIndexAt(((Double)args.get(0)).doubleValue());
      case 2092: 
         node.clearEvents();
         return null;
      case 2192: 
         // drawShape takes two doubles followed by a CurveShape, an AutomatedClip and an
         // AbstractPlayableClip at positions 2 to 4.
         node.drawShape(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), (CurveShape)args.get(2), (AutomatedClip)args.get(3), (AbstractPlayableClip)args.get(4));
         return null;
      case 2454: 
         node.moveRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue());
         return null;
      case 2565: 
         return node.getEventStartingAt(((Double)args.get(0)).doubleValue());
      case 2566: 
         return node.getEventEndingAt(((Double)args.get(0)).doubleValue());
      case 2733: 
         return node.getEventsBetween((Breakpoint3)args.get(0), (Breakpoint3)args.get(1));
      case 2734: 
         return node.getSelectedEvents();
      case 2798: 
         return node.getSegmentAt(((Double)args.get(0)).doubleValue());
      case 3216: 
         // Five leading doubles, then args.get(5) passed on uncast as a plain Object.
         node.transformRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue(), ((Double)args.get(2)).doubleValue(), ((Double)args.get(3)).doubleValue(), ((Double)args.get(4)).doubleValue(), args.get(5));
         return null;
      case 3376: 
         node.duplicateRange(((Double)args.get(0)).doubleValue(), ((Double)args.get(1)).doubleValue());
         return null;
      case 3792: 
         node.beginInsertAndMoveOnset(((Double)args.get(0)).doubleValue(), (CurveSource2)args.get(1));
         return null;
      case 3793: 
         node.continueInsertAndMoveOnset(((Double)args.get(0)).doubleValue(), (CurveSource2)args.get(1));
         return null;
      case 3794: 
         node.finishInsertAndMoveOnset();
         return null;
      case 3795: 
         node.cancelInsertAndMoveOnset();
         return null;
      case 4655: 
         return node.getEngineEvents();
      case 9655: 
         return node.getEngineTimeline();
      case 9656: 
         return node.getEngineState();
      }

      // Any id not listed goes to the superclass's invokeMethod with the same node and args.
      return super.invokeMethod(node, id, args);
   }

   /**
    * Bridge overrides from here down cast the generic receiver to TimelineNode and call the typed
    * method; a receiver of another class throws ClassCastException.
    */
   @Override
   public Object invokeMethod(CompoundObject object, int id, List args) {
      return invokeMethod((TimelineNode)object, id, args);
   }

   @Override
   public ModelObject getReferenceField(CompoundObject object, int id) {
      return getReferenceField((TimelineNode)object, id);
   }

   @Override
   protected void setReferenceField(CompoundObject object, int id, ModelObject value) {
      setReferenceField((TimelineNode)object, id, value);
   }

   @Override
   public Object invokeMethod(TimedContainer container, int id, List args) {
      return invokeMethod((TimelineNode)container, id, args);
   }

   @Override
   protected void setIntField(ModelObject object, int id, int value) {
      setIntField((TimelineNode)object, id, value);
   }

   @Override
   public int getIntField(ModelObject object, int id) {
      return getIntField((TimelineNode)object, id);
   }

   /**
    * callMethod, writeReferenceField and readReferenceField are Res-typed aliases for
    * invokeMethod, setReferenceField and getReferenceField.
    */
   @Override
   public Object callMethod(Res res, int id, List args) {
      return invokeMethod((TimelineNode)res, id, args);
   }

   @Override
   protected void writeReferenceField(Res res, int id, ModelObject value) {
      setReferenceField((TimelineNode)res, id, value);
   }

   @Override
   public ModelObject readReferenceField(Res res, int id) {
      return getReferenceField((TimelineNode)res, id);
   }

   @Override
   public void removeValueObserver(Res res, int id, ParameterValue observer) {
      removeValueObserver((TimelineNode)res, id, observer);
   }

   @Override
   public void addValueObserver(Res res, int id, ParameterValue observer) {
      addValueObserver((TimelineNode)res, id, observer);
   }

   @Override
   public void applyIntValue(Res res, int id, int value) {
      applyIntValue((TimelineNode)res, id, value);
   }

   @Override
   public void setIntValue(Res res, int id, int value) {
      setIntValue((TimelineNode)res, id, value);
   }

   /**
    * writeIntField and readIntField route to the raw setIntField and getIntField, not to
    * setIntValue.
    */
   @Override
   protected void writeIntField(Res res, int id, int value) {
      setIntField((TimelineNode)res, id, value);
   }

   @Override
   public int readIntField(Res res, int id) {
      return getIntField((TimelineNode)res, id);
   }

   @Override
   protected ModelObject createNode() {
      return newTimelineNode();
   }
}
