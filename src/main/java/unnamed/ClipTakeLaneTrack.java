/*
 * Describes the timeline item kind registered as "clip_take_lane". Each of its eight parameter
 * descriptors is created on first use by its own getter and kept in a static field: title, take
 * index, time, duration, offset, note timeline, and two actions. addProperties registers them, and
 * each parameter id is then tied to a raw field, getter, setter, store or apply method, or action
 * on an AbstractTimelineNode. Generic Res and ModelObject entry points cast the item and forward
 * to a typed overload. That overload switches on the parameter id and hands any unmatched id to a
 * superclass method.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ClipTakeLaneTrack extends ItemDescriptor {
   /**
    * The single descriptor of this kind. Every parameter descriptor below names it as its owner,
    * so parameters built through a subclass instance still belong to INSTANCE.
    */
   public static final ClipTakeLaneTrack INSTANCE = new ClipTakeLaneTrack();
   /**
    * Each parameter field stays null until its getter first runs. Reading a field directly before
    * then yields null, so other code goes through the getters.
    */
   private static StringSetting titleProperty = null;
   private static IntParameter takeIndexProperty = null;
   private static DoubleSetting2 timeProperty = null;
   private static DoubleSetting2 durationProperty = null;
   private static DoubleSetting2 offsetProperty = null;
   private static ObjectParameter noteTimelineProperty = null;
   private static ActionParameter deleteProperty = null;
   private static ActionParameter deleteAllProperty = null;
   /**
    * Set once in the static block and tested first in every check. With assertions off, no check
    * reaches FloatCoreEnumRegistry.isCodeGenEnabled, and the only cost is this flag test.
    */
   static final boolean assertionsDisabled;

   private ClipTakeLaneTrack() {
      // Registers the name "clip_take_lane" with id 3935. No parameters are added here; they
      // arrive only when addProperties runs.
      super("clip_take_lane", 3935);
   }

   /**
    * Lets a subclass register its own name and id while keeping the parameter ids and the switches
    * below.
    */
   protected ClipTakeLaneTrack(String name, int id) {
      super(name, id);
   }

   /** The schema the take lane kinds are set up in, under the name their set-up reaches it by. */
   public DescriptorSchema getContext() {
      return getSchema();
   }

   @Override
   public void addProperties() {
      // Appends this kind's parameters to the schema's full definitions list. getContext must
      // already return a schema whose definitions list exists.
      this.addProperties(this.getContext().getDefinitions().getAllItems());
   }

   @Override
   protected void addProperties(List properties) {
      // Superclass parameters are added first, then this kind's eight in the fixed order title,
      // take index, time, duration, offset, note timeline, delete, delete all. Each getter builds
      // its descriptor here if it doesn't exist yet.
      super.addProperties(properties);
      this.addParameter(this.getTitleProperty(), properties);
      this.addParameter(this.getTakeIndexProperty(), properties);
      this.addParameter(this.getTimeProperty(), properties);
      this.addParameter(this.getDurationProperty(), properties);
      this.addParameter(this.getOffsetProperty(), properties);
      this.addParameter(this.getNoteTimelineProperty(), properties);
      this.addParameter(this.getDeleteProperty(), properties);
      this.addParameter(this.getDeleteAllProperty(), properties);
      // Marks the kind as a whole with "not_engine". The note timeline and both action parameters
      // carry the same option on their own descriptors.
      this.putOption("not_engine", Boolean.TRUE);
   }

   @Override
   public void reset() {
      // Adds nothing to the superclass reset. The static parameter descriptors are not cleared, so
      // they survive a reset.
      super.reset();
   }

   @Override
   public Class getValueClass() {
      // Instances handled by this descriptor are AbstractTimelineNode objects, and every
      // Res/ModelObject overload casts to that type. An item of any other class fails with
      // ClassCastException.
      return AbstractTimelineNode.class;
   }

   @Override
   public String getTypeName() {
      // The type name "timeline" differs from the registration name "clip_take_lane" passed to the
      // superclass constructor.
      return "timeline";
   }

   public StringSetting getTitleProperty() {
      if (titleProperty == null) {
         // Created with id 11603, the id that every title case in the string and title-object
         // methods switches on.
         titleProperty = new StringSetting("title", 11603, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
      }

      // With assertions on, the non-null test is passed through
      // FloatCoreEnumRegistry.isCodeGenEnabled, and a false return throws AssertionError. The
      // getters below repeat this pattern.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(titleProperty != null)) {
         throw new AssertionError();
      } else {
         return titleProperty;
      }
   }

   public IntParameter getTakeIndexProperty() {
      if (takeIndexProperty == null) {
         // Uses id 11699, the case matched by the int methods and the take-index object methods.
         takeIndexProperty = new IntParameter("take_index", 11699, INSTANCE, -1, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(takeIndexProperty != null)) {
         throw new AssertionError();
      } else {
         return takeIndexProperty;
      }
   }

   public DoubleSetting2 getTimeProperty() {
      if (timeProperty == null) {
         // Uses id 12059, the time case in every double and double-object switch. Unlike duration
         // and offset, it passes 0.0 rather than null in the fourth argument.
         timeProperty = new DoubleSetting2("time", 12059, INSTANCE, 0.0D, 410, null, null);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(timeProperty != null)) {
         throw new AssertionError();
      } else {
         return timeProperty;
      }
   }

   public DoubleSetting2 getDurationProperty() {
      if (durationProperty == null) {
         // Uses id 11761, the duration case; getDoubleProperty reads it through getDuration.
         durationProperty = new DoubleSetting2("duration", 11761, INSTANCE, null, 410, null, null);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(durationProperty != null)) {
         throw new AssertionError();
      } else {
         return durationProperty;
      }
   }

   public DoubleSetting2 getOffsetProperty() {
      if (offsetProperty == null) {
         // Uses id 11760, the offset case; getDoubleProperty reads it through getOffset.
         offsetProperty = new DoubleSetting2("offset", 11760, INSTANCE, null, 410, null, null);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(offsetProperty != null)) {
         throw new AssertionError();
      } else {
         return offsetProperty;
      }
   }

   public ObjectParameter getNoteTimelineProperty() {
      if (noteTimelineProperty == null) {
         // Uses id 11601, a WEAK reference to a PolyphonicNoteTimelineType item. The reference
         // methods switch on this id, storing into node.source and reading through
         // getNoteTimeline.
         noteTimelineProperty = new ObjectParameter("note_timeline", 11601, INSTANCE, PolyphonicNoteTimelineType.INSTANCE, ReferenceStrength.WEAK, "note_timeline", false, 264);
         noteTimelineProperty.putOption("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(noteTimelineProperty != null)) {
         throw new AssertionError();
      } else {
         return noteTimelineProperty;
      }
   }

   public ActionParameter getDeleteProperty() {
      if (deleteProperty == null) {
         // A void action with id 11740 and an empty argument array; invokeAction answers it by
         // calling performDelete.
         deleteProperty = new ActionParameter("delete", 11740, INSTANCE, VoidType.getVoidType(), new ActionArgument[0], false);
         deleteProperty.putOption("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deleteProperty != null)) {
         throw new AssertionError();
      } else {
         return deleteProperty;
      }
   }

   public ActionParameter getDeleteAllProperty() {
      if (deleteAllProperty == null) {
         // A void action with id 11741 and an empty argument array; invokeAction answers it by
         // calling performDeleteAll.
         deleteAllProperty = new ActionParameter("delete_all", 11741, INSTANCE, VoidType.getVoidType(), new ActionArgument[0], false);
         deleteAllProperty.putOption("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deleteAllProperty != null)) {
         throw new AssertionError();
      } else {
         return deleteAllProperty;
      }
   }

   /**
    * Writes the take index straight into node.intValue without calling setTakeIndex. Both
    * assignIntProperty(Res) and setIntProperty(ModelObject) land here.
    */
   protected void setIntProperty(AbstractTimelineNode node, int propertyId, int value) {
      // These preconditions (node not null, propertyId not 0) run only with assertions on. With
      // them off, a null node goes into the switch unchecked.
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11699:
            node.intValue = value;
            break;
         default:
            super.setIntProperty(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from getIntProperty(ModelObject) and readIntProperty(Res). Id 11699 returns
    * getTakeIndex() and id 14 returns getId(); any other id is answered by the superclass.
    */
   public int getIntProperty(AbstractTimelineNode node, int propertyId) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11699:
            return node.getTakeIndex();
         case 14:
            return node.getId();
         default:
            return super.getIntProperty(node, propertyId);
         }
      }
   }

   /**
    * Reached from setIntValueFromInt(Res), and applies the take index through setTakeIndex.
    * Unmatched ids go to the superclass's setIntValueFromInt, not its setIntValue.
    */
   public void setIntValue(AbstractTimelineNode node, int propertyId, int value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11699:
            node.setTakeIndex(value);
            break;
         default:
            super.setIntValueFromInt(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setIntValue(Res), and applies the take index through storeTakeIndex. Unmatched
    * ids go to the superclass's setIntValue. Each int entry point thus pairs with the oppositely
    * named typed method.
    */
   public void setIntValueFromInt(AbstractTimelineNode node, int propertyId, int value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11699:
            node.storeTakeIndex(value);
            break;
         default:
            super.setIntValue(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setObjectProperty(Res), and hands the ParameterValue to applyTakeIndexValue.
    * Unmatched ids go to the superclass's setObjectProperty.
    */
   public void setObjectValueFromObject(AbstractTimelineNode node, int propertyId, ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11699:
            node.applyTakeIndexValue(value);
            break;
         default:
            super.setObjectProperty(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setObjectValue(Res), and hands the ParameterValue to setTakeIndexValue.
    * Unmatched ids go to the superclass's setObjectValue.
    */
   public void setObjectValue(AbstractTimelineNode node, int propertyId, ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11699:
            node.setTakeIndexValue(value);
            break;
         default:
            super.setObjectValue(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setStringValueFromString(Res), and writes the title into the raw field
    * node.text. Unmatched ids go to the superclass's setStringValueFromString.
    */
   protected void setStringProperty(AbstractTimelineNode node, int propertyId, String value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11603:
            node.text = value;
            break;
         default:
            super.setStringValueFromString(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from getStringProperty(Res). The title is read through getTitle rather than from
    * node.text.
    */
   public String getStringProperty(AbstractTimelineNode node, int propertyId) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11603:
            return node.getTitle();
         default:
            return super.getStringProperty(node, propertyId);
         }
      }
   }

   /**
    * Reached from setStringValue(Res), and applies the title through setTitle.
    */
   public void setStringValue(AbstractTimelineNode node, int propertyId, String value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11603:
            node.setTitle(value);
            break;
         default:
            super.setStringValue(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setStringProperty(Res), and applies the title through storeTitle. Unmatched ids
    * go to the superclass's setStringProperty.
    */
   public void setStringValueFromString(AbstractTimelineNode node, int propertyId, String value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11603:
            node.storeTitle(value);
            break;
         default:
            super.setStringProperty(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setObjectAltFromObject(Res), and hands the value to applyTitleValue. Unmatched
    * ids go to the superclass's setObjectAltFromObject, which is where its double-object cases can
    * be handled.
    */
   public void setObjectValueFromObjectTitle(AbstractTimelineNode node, int propertyId, ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11603:
            node.applyTitleValue(value);
            break;
         default:
            super.setObjectAltFromObject(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setObjectAlt(Res), and hands the value to setTitleValue. Unmatched ids go to the
    * superclass's setObjectAlt.
    */
   public void setObjectPropertyFromObjectTitle(AbstractTimelineNode node, int propertyId, ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11603:
            node.setTitleValue(value);
            break;
         default:
            super.setObjectAlt(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from setDoubleValueFromDouble(Res), and writes raw fields: offset 11760 to
    * valueThree, duration 11761 to valueTwo, time 12059 to valueOne. For example,
    * setDoubleValueFromDouble(item, 11761, 2.5) ends here with node.valueTwo = 2.5.
    */
   protected void setDoubleProperty(AbstractTimelineNode node, int propertyId, double value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11760:
            node.valueThree = value;
            break;
         case 11761:
            node.valueTwo = value;
            break;
         case 12059:
            node.valueOne = value;
            break;
         default:
            super.setDoubleValueFromDouble(node, propertyId, value);
         }

      }
   }

   /**
    * Reached from getDoubleProperty(Res). Reads go through getOffset, getDuration and getTime, not
    * the raw fields.
    */
   public double getDoubleProperty(AbstractTimelineNode node, int propertyId) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11760:
            return node.getOffset();
         case 11761:
            return node.getDuration();
         case 12059:
            return node.getTime();
         default:
            return super.getDoubleProperty(node, propertyId);
         }
      }
   }

   /**
    * Reached from setDoubleValue(Res), and applies each value through the node's setOffset,
    * setDuration or setTime.
    */
   public void setDoubleValue(AbstractTimelineNode node, int propertyId, double value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11760:
            node.setOffset(value);
            break;
         case 11761:
            node.setDuration(value);
            break;
         case 12059:
            node.setTime(value);
            break;
         default:
            super.setDoubleValue(node, propertyId, value);
         }

      }
   }

   /**
    * Reached from setDoubleProperty(Res), and applies each value through storeOffset,
    * storeDuration or storeTime. Unmatched ids go to the superclass's setDoubleProperty.
    */
   public void setDoubleValueFromDouble(AbstractTimelineNode node, int propertyId, double value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11760:
            node.storeOffset(value);
            break;
         case 11761:
            node.storeDuration(value);
            break;
         case 12059:
            node.storeTime(value);
            break;
         default:
            super.setDoubleProperty(node, propertyId, value);
         }

      }
   }

   /**
    * Reached from setObjectAltValue(Res), and hands the value to applyOffsetValue,
    * applyDurationValue or applyTimeValue. Unmatched ids go to the superclass's setObjectAltValue.
    */
   public void setObjectAlt(AbstractTimelineNode node, int propertyId, ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11760:
            node.applyOffsetValue(value);
            break;
         case 11761:
            node.applyDurationValue(value);
            break;
         case 12059:
            node.applyTimeValue(value);
            break;
         default:
            super.setObjectAltValue(node, propertyId, value);
         }

      }
   }

   /**
    * Reached from setObjectAltProperty(Res), and hands the value to setOffsetValue,
    * setDurationValue or setTimeValue. Unmatched ids go to the superclass's setObjectAltProperty.
    */
   public void setObjectAltFromObject(AbstractTimelineNode node, int propertyId, ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11760:
            node.setOffsetValue(value);
            break;
         case 11761:
            node.setDurationValue(value);
            break;
         case 12059:
            node.setTimeValue(value);
            break;
         default:
            super.setObjectAltProperty(node, propertyId, value);
         }

      }
   }

   /**
    * Reached from setReferenceProperty(Res). The value is cast to EventTarget before it is stored
    * in node.source, so a ModelObject of another type throws ClassCastException, while null passes
    * the cast and clears the field.
    */
   protected void setReferenceProperty(AbstractTimelineNode node, int propertyId, ModelObject value) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11601:
            node.source = (EventTarget)value;
            break;
         default:
            super.setReferenceProperty(node, propertyId, value);
         }
      }
   }

   /**
    * Reached from getReferenceProperty(Res). The note timeline is read through getNoteTimeline
    * rather than from node.source.
    */
   public ModelObject getReferenceProperty(AbstractTimelineNode node, int propertyId) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11601:
            return node.getNoteTimeline();
         default:
            return super.getReferenceProperty(node, propertyId);
         }
      }
   }

   /**
    * Reached from invokeAction(Res). Both delete actions ignore arguments and return null; any
    * other id passes its arguments to the superclass.
    */
   public Object invokeAction(AbstractTimelineNode node, int propertyId, List arguments) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(node != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 11740:
            node.performDelete();
            return null;
         case 11741:
            node.performDeleteAll();
            return null;
         default:
            return super.invokeAction(node, propertyId, arguments);
         }
      }
   }

   @Override
   protected void setIntProperty(ModelObject object, int propertyId, int value) {
      // Every ModelObject and Res entry point below only casts and forwards. The typed overload it
      // reaches owns the id switch.
      this.setIntProperty((AbstractTimelineNode)object, propertyId, value);
   }

   @Override
   public int getIntProperty(ModelObject object, int propertyId) {
      return this.getIntProperty((AbstractTimelineNode)object, propertyId);
   }

   @Override
   public Object invokeAction(Res item, int propertyId, List arguments) {
      return this.invokeAction((AbstractTimelineNode)item, propertyId, arguments);
   }

   @Override
   protected void setReferenceProperty(Res item, int propertyId, ModelObject value) {
      this.setReferenceProperty((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public ModelObject getReferenceProperty(Res item, int propertyId) {
      return this.getReferenceProperty((AbstractTimelineNode)item, propertyId);
   }

   @Override
   public void setObjectAlt(Res item, int propertyId, ParameterValue value) {
      // Title object values enter through setObjectAlt and setObjectAltFromObject. Time, duration
      // and offset object values enter through setObjectAltValue and setObjectAltProperty.
      this.setObjectPropertyFromObjectTitle((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setObjectAltFromObject(Res item, int propertyId, ParameterValue value) {
      this.setObjectValueFromObjectTitle((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setStringProperty(Res item, int propertyId, String value) {
      // Names cross here: setStringProperty(Res) reaches the typed setStringValueFromString
      // (storeTitle), while setStringValueFromString(Res) reaches the typed setStringProperty (raw
      // node.text).
      this.setStringValueFromString((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setStringValue(Res item, int propertyId, String value) {
      this.setStringValue((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   protected void setStringValueFromString(Res item, int propertyId, String value) {
      this.setStringProperty((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public String getStringProperty(Res item, int propertyId) {
      return this.getStringProperty((AbstractTimelineNode)item, propertyId);
   }

   @Override
   public void setObjectAltProperty(Res item, int propertyId, ParameterValue value) {
      this.setObjectAltFromObject((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setObjectAltValue(Res item, int propertyId, ParameterValue value) {
      this.setObjectAlt((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setDoubleProperty(Res item, int propertyId, double value) {
      // Names cross as with strings: setDoubleProperty(Res) reaches the store methods, while
      // setDoubleValueFromDouble(Res) reaches the raw-field writer.
      this.setDoubleValueFromDouble((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setDoubleValue(Res item, int propertyId, double value) {
      this.setDoubleValue((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   protected void setDoubleValueFromDouble(Res item, int propertyId, double value) {
      this.setDoubleProperty((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public double getDoubleProperty(Res item, int propertyId) {
      return this.getDoubleProperty((AbstractTimelineNode)item, propertyId);
   }

   @Override
   public void setObjectValue(Res item, int propertyId, ParameterValue value) {
      this.setObjectValue((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setObjectProperty(Res item, int propertyId, ParameterValue value) {
      // Routes to the take-index case that calls applyTakeIndexValue. setObjectValue(Res) above
      // reaches setTakeIndexValue instead.
      this.setObjectValueFromObject((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setIntValue(Res item, int propertyId, int value) {
      // Reaches storeTakeIndex, while setIntValueFromInt(Res) below reaches setTakeIndex.
      this.setIntValueFromInt((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public void setIntValueFromInt(Res item, int propertyId, int value) {
      this.setIntValue((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   protected void assignIntProperty(Res item, int propertyId, int value) {
      // Shares the raw node.intValue writer with setIntProperty(ModelObject).
      this.setIntProperty((AbstractTimelineNode)item, propertyId, value);
   }

   @Override
   public int readIntProperty(Res item, int propertyId) {
      // Shares the reader with getIntProperty(ModelObject), so id 14 yields getId() here too.
      return this.getIntProperty((AbstractTimelineNode)item, propertyId);
   }

   static {
      // Read once at class initialisation. Because the flag is final, a later change to this
      // class's assertion status has no effect on these checks.
      assertionsDisabled = !ClipTakeLaneTrack.class.desiredAssertionStatus();
   }
}
