/*
 * Describes the note-event timeline type to the model layer through one shared INSTANCE: it names
 * the type, registers its properties and routes numeric ids to an AbstractNoteHolder. Each
 * property and action descriptor is built lazily by its getter and cached in a static field, and
 * addProperties registers some of them after the inherited defaults. The get and set methods
 * switch on the ids those getters assign, 238 for the key and 6345 for the display name, and
 * invokeMethod does the same for method ids; any other id goes to the superclass. The typed
 * overloads at the end only cast their argument and forward to the AbstractNoteHolder versions.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class NoteEventTimeline extends EventTimelineDescriptor
{
   /**
    * Created once in the static initializer; every getter below passes it as the owner of the
    * descriptor it builds.
    */
   public final static NoteEventTimeline INSTANCE;

   static {
      INSTANCE = new NoteEventTimeline();
   }

   /**
    * Each cached descriptor stays null until its getter first runs. Being static, the cache is
    * shared by this class and by every subclass built through the protected constructor, so all of
    * them hand out the same descriptor objects.
    */
   private static IntParameter keyField = null;
   
   private static ListSetting eventsField = null;
   
   private static ListSetting previewEventsField = null;
   
   private static ListSetting obliteratedEventsField = null;
   
   private static StringSetting displayNameField = null;
   
   private static ActionParameter eventsAreInterpolatedField = null;
   
   private static ActionParameter isPolyphonicField = null;
   
   private static ActionParameter insertNoteField = null;
   
   private static ActionParameter sliceNotesInPlaceField = null;
   
   private static ActionParameter previewSliceNotesInPlaceField = null;
   

   private NoteEventTimeline()
   {
      // Only INSTANCE is built through this private constructor, with the fixed name and id of
      // this type.
      super("note_event_timeline", 181);
   }

   /**
    * Lets a subclass describe its own type under another name and id while inheriting the property
    * getters and id dispatch below.
    */
   protected NoteEventTimeline(String name, int id)
   {
      super(name, id);
   }

   @Override
   public void initProperties()
   {
      // Starts from the inherited default list, which addProperties then extends with this type's
      // own descriptors.
      this.addProperties(EventTimelineDescriptor.defaultProperties);
   }

   @Override
   protected void addProperties(List properties)
   {
      // Superclass properties are registered first, then key, display name and the three note
      // actions, each created on first use by its getter. The overridden list and flag getters
      // such as getEvents are not added in this method, and the not_engine attribute set at the
      // end applies to this descriptor itself.
      super.addProperties(properties);
      this.addProperty(getKeyField(), properties);
      this.addProperty(this.getDisplayNameField(), properties);
      this.addProperty(getInsertNote(), properties);
      this.addProperty(getSliceNotesInPlace(), properties);
      this.addProperty(getPreviewSliceNotesInPlace(), properties);
      setAttribute("not_engine", true);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getInstanceClass()
   {
      // The instance class reported is the abstract holder type, while allocateInstance builds the
      // concrete InstrumentNoteLane.
      return AbstractNoteHolder.class;
   }

   @Override
   public String getTypeName()
   {
      return "timeline";
   }

   /** An empty note lane, as a saved or copied one is made into: the concrete holder, InstrumentNoteLane. */
   @Override
   protected ModelObject allocateInstance()
   {
      return new InstrumentNoteLane();
   }

   @Override
   public ModelObject newInstance()
   {
      // Because of this delegation, a subclass that overrides allocateInstance changes what
      // newInstance returns as well.
      return allocateInstance();
   }

   public IntParameter getKeyField()
   {  
      // The id 238 given here is the one the int getters and setters below switch on to reach the
      // holder's key.
      if (keyField == null)
      {
         keyField = new IntParameter("key", 238, INSTANCE, null, 408, 0, 127);
      }

      // Like every assertion in this class, this check runs only when Java assertions are enabled.
      assert(Asserts.check(keyField != null));

      return keyField;
   }
   
   @Override
   public ListSetting getEvents()
   {  
      if (eventsField == null)
      {
         // The event list is flagged not_engine; the preview and obliterated lists below carry
         // dont_send_to_slave as well.
         eventsField = new ListSetting("events", 543, INSTANCE, BreakpointTypes.INSTANCE, ReferenceStrength.STRONG, "event", 0, null, 408);
         eventsField.setAttribute("not_engine", true);
      }

      assert(Asserts.check(eventsField != null));

      return eventsField;
   }
   
   @Override
   public ListSetting getPreviewEvents()
   {  
      if (previewEventsField == null)
      {
         // Differs from the events list in its name, ids and the extra dont_send_to_slave
         // attribute.
         previewEventsField = new ListSetting("preview_events", 2457, INSTANCE, BreakpointTypes.INSTANCE, ReferenceStrength.STRONG, "preview_event", 0, null, 417);
         previewEventsField.setAttribute("not_engine", true);
         previewEventsField.setAttribute("dont_send_to_slave", true);
      }

      assert(Asserts.check(previewEventsField != null));

      return previewEventsField;
   }
   
   @Override
   public ListSetting getObliteratedEvents()
   {  
      if (obliteratedEventsField == null)
      {
         obliteratedEventsField = new ListSetting("obliterated_events", 3703, INSTANCE, BreakpointTypes.INSTANCE, ReferenceStrength.STRONG, "obliterated_event", 0, null, 289);
         obliteratedEventsField.setAttribute("not_engine", true);
         obliteratedEventsField.setAttribute("dont_send_to_slave", true);
      }

      assert(Asserts.check(obliteratedEventsField != null));

      return obliteratedEventsField;
   }
   
   public StringSetting getDisplayNameField()
   {  
      if (displayNameField == null)
      {
         // The id 6345 is the one the string getters and setters below switch on to reach the
         // holder's display name.
         displayNameField = new StringSetting("display_name", 6345, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389);
      }

      assert(Asserts.check(displayNameField != null));

      return displayNameField;
   }
   
   @Override
   public ActionParameter getEventsAreInterpolated()
   {  
      if (eventsAreInterpolatedField == null)
      {
         // Both flags are boolean-valued actions without arguments, marked not_engine like the
         // other descriptors built here.
         eventsAreInterpolatedField = new ActionParameter("events_are_interpolated", 550, INSTANCE, BoolType.getInstance(), new ActionArgument[]{}, false);
         eventsAreInterpolatedField.setAttribute("not_engine", true);
      }

      assert(Asserts.check(eventsAreInterpolatedField != null));

      return eventsAreInterpolatedField;
   }
   
   @Override
   public ActionParameter getIsPolyphonic()
   {  
      if (isPolyphonicField == null)
      {
         isPolyphonicField = new ActionParameter("is_polyphonic", 551, INSTANCE, BoolType.getInstance(), new ActionArgument[]{}, false);
         isPolyphonicField.setAttribute("not_engine", true);
      }

      assert(Asserts.check(isPolyphonicField != null));

      return isPolyphonicField;
   }
   
   public ActionParameter getInsertNote()
   {  
      if (insertNoteField == null)
      {
         // Declared as a void action with two arguments, note then selection; its id 1281 is the
         // invokeMethod case that calls addNoteTo with the first two list entries.
         insertNoteField = new ActionParameter("insert_note", 1281, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("note", BreakpointTypes.INSTANCE.getType()), new ActionArgument("selection", EventSelectionFactory.INSTANCE.getType())}, false);
         insertNoteField.setAttribute("not_engine", true);
      }

      assert(Asserts.check(insertNoteField != null));

      return insertNoteField;
   }
   
   public ActionParameter getSliceNotesInPlace()
   {  
      if (sliceNotesInPlaceField == null)
      {
         // The four arguments are declared in the order invokeMethod case 10686 reads them: two
         // double arrays, an Int32 loop iteration, then the selection entry.
         sliceNotesInPlaceField = new ActionParameter("slice_notes_in_place", 10686, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("global_split_times", DoubleArrayTypeSpec.getInstance()), new ActionArgument("local_split_times", DoubleArrayTypeSpec.getInstance()), new ActionArgument("loop_iteration", Int32Type.getInstance()), new ActionArgument("event_selection", EventSelectionFactory.INSTANCE.getType())}, false);
         sliceNotesInPlaceField.setAttribute("not_engine", true);
      }

      assert(Asserts.check(sliceNotesInPlaceField != null));

      return sliceNotesInPlaceField;
   }
   
   public ActionParameter getPreviewSliceNotesInPlace()
   {  
      if (previewSliceNotesInPlaceField == null)
      {
         // Has the same first three arguments as slice_notes_in_place but no selection;
         // invokeMethod case 10687 reads exactly those three entries.
         previewSliceNotesInPlaceField = new ActionParameter("preview_slice_notes_in_place", 10687, INSTANCE, VoidType.getInstance(), new ActionArgument[]{new ActionArgument("global_split_times", DoubleArrayTypeSpec.getInstance()), new ActionArgument("local_split_times", DoubleArrayTypeSpec.getInstance()), new ActionArgument("loop_iteration", Int32Type.getInstance())}, false);
         previewSliceNotesInPlaceField.setAttribute("not_engine", true);
      }

      assert(Asserts.check(previewSliceNotesInPlaceField != null));

      return previewSliceNotesInPlaceField;
   }
   

   // Writes the field directly, without going through the holder's setter.
   protected void setIntValue(AbstractNoteHolder holder, int id, int value)
   {
      assert(Asserts.check(holder != null));

      // Every dispatcher here asserts that the id is not 0 before switching on it.
      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 238:{ 
            // The cast to byte keeps only the low 8 bits, so 60 is stored as 60 but 200 would
            // become -56; setIntProperty instead goes through setPitchClamped.
            holder.key = (byte) value;
            break;
         }         
         default: {
            super.setIntValue((ModelObject) holder, id, value);
            break;
         }
      }
   }

   public int getIntValue(AbstractNoteHolder holder, int id)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      // Id 14 reads the holder's index and 238 its key; every other id, including the other int
      // properties, is answered by the superclass.
      switch(id)
      {
         case 14:{ 
            return holder.getIndex();
         }
         case 238:{ 
            return holder.getKey();
         }
         default: {
            return super.getIntValue((ModelObject) holder, id);
         }
      }
   }

   public void setIntProperty(AbstractNoteHolder holder, int id, int value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 238:{ 
            // Unlike setIntValue, the property path goes through the holder's setPitchClamped
            // rather than writing the byte field.
            holder.setPitchClamped(value);
            break;
         }         
         default: {
            super.setIntProperty((Res) holder, id, value);
            break;
         }
      }
   }

   public void setBindingProperty(AbstractNoteHolder holder, int id, ParameterValue value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 238:{ 
            // Binding and target assignments for the key each go to their own holder method; other
            // ids fall back to the superclass.
            holder.bindKey(value);
            break;
         }
         default: {
            super.setBindingProperty(holder, id, value);
            break;
         }
      }
   }

   public void setTargetProperty(AbstractNoteHolder holder, int id, ParameterValue value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 238:{ 
            holder.setKeyTarget(value);
            break;
         }
         default: {
            super.setTargetProperty(holder, id, value);
            break;
         }
      }
   }

   // Writes the field directly, without going through the holder's setter.
   protected void setStringValue(AbstractNoteHolder holder, int id, String value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 6345:{ 
            // A plain assignment, so a null value is stored as is; setStringProperty goes through
            // setDisplayName instead.
            holder.displayName = value;
            break;
         }
         default: {
            super.setStringValue(holder, id, value);
            break;
         }
      }
   }

   public String getStringProperty(AbstractNoteHolder holder, int id)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 6345:{ 
            return holder.getDisplayName();
         }
         default: {
            return super.getStringProperty((Res) holder, id);
         }
      }
   }

   public void setStringProperty(AbstractNoteHolder holder, int id, String value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 6345:{ 
            holder.setDisplayName(value);
            break;
         }
         default: {
            super.setStringProperty((Res) holder, id, value);
            break;
         }
      }
   }

   public void setBindingValue(AbstractNoteHolder holder, int id, ParameterValue value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 6345:{ 
            // Display-name bindings and targets mirror the key's: one holder call per kind, and
            // everything else goes to the superclass.
            holder.setDisplayBinding(value);
            break;
         }
         default: {
            super.setBindingValue(holder, id, value);
            break;
         }
      }
   }

   public void setTargetValue(AbstractNoteHolder holder, int id, ParameterValue value)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      switch(id)
      {
         case 6345:{ 
            holder.setDisplayTarget(value);
            break;
         }
         default: {
            super.setTargetValue(holder, id, value);
            break;
         }
      }
   }

   // Dispatches a method call by its id; the arguments come boxed in the list.
   public Object invokeMethod(AbstractNoteHolder holder, int id, List args)
   {
      assert(Asserts.check(holder != null));

      assert(Asserts.check(id != 0));
      // Arguments are read by position and unboxed with casts. A list entry of another type throws
      // ClassCastException, a null where a Double, Integer or Boolean is expected throws
      // NullPointerException, and a list shorter than the case needs throws
      // IndexOutOfBoundsException. Cases that produce a value return it at once, with primitives
      // autoboxed; the void cases break and reach the null return at the end.
      switch(id)
      {
         case 511:{ 
            return holder.getParentClip();
         }
         case 512:{ 
            // For example, id 512 with a list holding 2.5 calls findEventAt(2.5) and returns
            // whatever it finds.
            return holder.findEventAt(((Double) args.get(0)).doubleValue());
         }
         case 513:{ 
            return holder.findEventBefore(((Double) args.get(0)).doubleValue());
         }
         case 547:{ 
            return holder.getCurveProvider();
         }
         case 548:{ 
            return holder.isRecording();
         }
         case 549:{ 
            return holder.isEditable();
         }
         case 550:{ 
            return holder.isFoldable();
         }
         case 551:{ 
            return holder.isRecordable();
         }
         case 552:{ 
            return holder.getEventAt(((Double) args.get(0)).doubleValue());
         }
         case 553:{ 
            holder.addBreakpoint((Breakpoint3) args.get(0));
            break;
         }
         case 554:{ 
            holder.shiftFrom(((Double) args.get(0)).doubleValue());
            break;
         }
         case 555:{ 
            // Takes three entries in order: the event as Breakpoint3, then two Booleans unboxed
            // into the second and third parameters.
            holder.insertEvent((Breakpoint3) args.get(0), ((Boolean) args.get(1)).booleanValue(), ((Boolean) args.get(2)).booleanValue());
            break;
         }
         case 557:{ 
            return holder.indexOfTime(((Double) args.get(0)).doubleValue());
         }
         case 558:{ 
            return holder.getFirstEvent();
         }
         case 559:{ 
            return holder.getLastEvent();
         }
         case 628:{ 
            holder.copyRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue(), (CurveShape) args.get(2));
            break;
         }
         case 629:{ 
            holder.insertClip((LengthedClip) args.get(0), ((Double) args.get(1)).doubleValue(), ((Double) args.get(2)).doubleValue());
            break;
         }
         case 827:{ 
            return holder.getEventsInRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue());
         }
         case 829:{ 
            holder.setRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue());
            break;
         }
         case 830:{ 
            // Takes five entries in order: a clip, two Doubles, an Integer and a CurveShape, at
            // positions 0 to 4.
            holder.copyClipRange((LengthedClip) args.get(0), ((Double) args.get(1)).doubleValue(), ((Double) args.get(2)).doubleValue(), ((Integer) args.get(3)).intValue(), (CurveShape) args.get(4));
            break;
         }
         case 885:{ 
            return holder.hasAncestor((TimedContainer) args.get(0));
         }
         case 1058:{ 
            return holder.getMinimumValue();
         }
         case 1059:{ 
            return holder.getMaximumValue();
         }
         case 1074:{ 
            return holder.findEventAtOrAfter(((Double) args.get(0)).doubleValue());
         }
         case 1075:{ 
            return holder.findEventAtOrBefore(((Double) args.get(0)).doubleValue());
         }
         case 1076:{ 
            return holder.findEventAfter(((Double) args.get(0)).doubleValue());
         }
         case 1077:{ 
            return holder.findEventContaining(((Double) args.get(0)).doubleValue());
         }
         case 1078:{ 
            return holder.findIndexAt(((Double) args.get(0)).doubleValue());
         }
         case 1281:{ 
            holder.addNoteTo((AbstractPlayableClip) args.get(0), (CurveShape) args.get(1));
            break;
         }
         case 1762:{ 
            holder.duplicateRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue(), ((Boolean) args.get(2)).booleanValue(), (ActionContext) args.get(3));
            break;
         }
         case 1804:{ 
            return holder.refreshColor();
         }
         case 2036:{ 
            return holder.getEventsAtTime(((Double) args.get(0)).doubleValue());
         }
         case 2037:{ 
            return holder.getEventsAfter(((Double) args.get(0)).doubleValue());
         }
         case 2092:{ 
            holder.reset();
            break;
         }
         case 2192:{ 
            holder.pasteRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue(), (CurveShape) args.get(2), (AutomatedClip) args.get(3), (AbstractPlayableClip) args.get(4));
            break;
         }
         case 2454:{ 
            holder.previewRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue());
            break;
         }
         case 2565:{ 
            return holder.getEventsBefore(((Double) args.get(0)).doubleValue());
         }
         case 2566:{ 
            return holder.getEventsStartingAt(((Double) args.get(0)).doubleValue());
         }
         case 2733:{ 
            return holder.collectBetween((Breakpoint3) args.get(0), (Breakpoint3) args.get(1));
         }
         case 2734:{ 
            return holder.getChildren();
         }
         case 2798:{ 
            return holder.getEventsAt(((Double) args.get(0)).doubleValue());
         }
         case 3216:{ 
            // Takes six entries: five Doubles unboxed in order and a sixth passed on as a plain
            // Object without a cast.
            holder.scaleRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue(), ((Double) args.get(2)).doubleValue(), ((Double) args.get(3)).doubleValue(), ((Double) args.get(4)).doubleValue(), args.get(5));
            break;
         }
         case 3376:{ 
            holder.shiftRange(((Double) args.get(0)).doubleValue(), ((Double) args.get(1)).doubleValue());
            break;
         }
         case 4655:{ 
            return holder.getContent();
         }
         case 9655:{ 
            return holder.getClip();
         }
         case 9656:{ 
            return holder.getEventSource();
         }
         case 10686:{ 
            // The double arrays are only cast, not copied, so the holder receives the same arrays
            // the caller put in the list.
            holder.sliceNotes((double[]) args.get(0), (double[]) args.get(1), ((Integer) args.get(2)).intValue(), (CurveShape) args.get(3));
            break;
         }
         case 10687:{ 
            holder.previewSliceNotes((double[]) args.get(0), (double[]) args.get(1), ((Integer) args.get(2)).intValue());
            break;
         }
         default: {
            // Unknown ids go to the superclass, and the cast to EventHolder picks its EventHolder
            // overload.
            return super.invokeMethod((EventHolder) holder, id, args);

         }
      }
      // Reached only by the void cases above, so callers get null for actions with no result.
      return null;
   }

   @Override
   public Object invokeMethod(EventHolder holder, int id, List args)
   {
      // The cast makes the compiler pick the AbstractNoteHolder overload; without it this call
      // would resolve to this same method and recurse. Passing an object that is not an
      // AbstractNoteHolder throws ClassCastException, and the same holds for each forwarder below.
      return invokeMethod((AbstractNoteHolder) holder, id, args);
   }

   @Override
   public Object invokeMethod(TimelineObject timeline, int id, List args)
   {
      return invokeMethod((AbstractNoteHolder) timeline, id, args);
   }

   @Override
   public Object invokeMethod(TimedObject object, int id, List args)
   {
      return invokeMethod((AbstractNoteHolder) object, id, args);
   }

   @Override
   public Object invokeMethod(TimedContainer container, int id, List args)
   {
      return invokeMethod((AbstractNoteHolder) container, id, args);
   }

   @Override
   protected void setIntValue(ModelObject object, int id, int value)
   {
      // Int reads and writes on a ModelObject are routed to the AbstractNoteHolder versions, so id
      // 238 reaches the key field.
      setIntValue((AbstractNoteHolder) object, id, value);
   }

   @Override
   public int getIntValue(ModelObject object, int id)
   {
      return getIntValue((AbstractNoteHolder) object, id);
   }

   @Override
   public Object invokeResourceMethod(Res res, int id, List args)
   {
      // Resource method calls share the same id table as invokeMethod.
      return invokeMethod((AbstractNoteHolder) res, id, args);
   }

   @Override
   public void setTargetValue(Res res, int id, ParameterValue value)
   {
      setTargetValue((AbstractNoteHolder) res, id, value);
   }

   @Override
   public void setBindingValue(Res res, int id, ParameterValue value)
   {
      setBindingValue((AbstractNoteHolder) res, id, value);
   }

   @Override
   public void setStringProperty(Res res, int id, String value)
   {
      setStringProperty((AbstractNoteHolder) res, id, value);
   }

   @Override
   protected void setStringValue(Res res, int id, String value)
   {
      setStringValue((AbstractNoteHolder) res, id, value);
   }

   @Override
   public String getStringProperty(Res res, int id)
   {
      return getStringProperty((AbstractNoteHolder) res, id);
   }

   @Override
   public void setTargetProperty(Res res, int id, ParameterValue value)
   {
      setTargetProperty((AbstractNoteHolder) res, id, value);
   }

   @Override
   public void setBindingProperty(Res res, int id, ParameterValue value)
   {
      setBindingProperty((AbstractNoteHolder) res, id, value);
   }

   @Override
   public void setIntProperty(Res res, int id, int value)
   {
      setIntProperty((AbstractNoteHolder) res, id, value);
   }

   @Override
   protected void writeIntValue(Res res, int id, int value)
   {
      // The raw write path maps to setIntValue, so key writes here store the byte directly and
      // skip setPitchClamped.
      setIntValue((AbstractNoteHolder) res, id, value);
   }

   @Override
   public int getIntProperty(Res res, int id)
   {
      // Property reads reuse getIntValue, so a key read through either path returns the same
      // getKey result.
      return getIntValue((AbstractNoteHolder) res, id);
   }
   
}
