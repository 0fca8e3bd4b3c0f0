/*
 * Singleton type descriptor for AudioPortObserverModel objects. It declares three properties: a
 * double with id 6463, a boolean with id 9934 and a signal with id 10384. Each is built on first
 * use and cached in a static field. The overloads that take a PropertyOwner or a Res cast it to
 * the model and call the typed methods. Each typed method switches on the property id, serves its
 * own ids and passes any other id to the superclass. The double accessors map ids 6463, 6466 and
 * 10465 to the observed, secondary and tertiary values. New model objects come from createInstance
 * through createState.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class AudioPortObserver extends ObserverModule {
   /**
    * Declared before INSTANCE33, so this flag is already set while the singleton is being
    * constructed.
    */
   static final boolean assertionsDisabled = !AudioPortObserver.class.desiredAssertionStatus();
   /**
    * This is the only instance, because the constructor is private. The parameter objects below
    * name it as their owner.
    */
   public static final AudioPortObserver INSTANCE33 = new AudioPortObserver();
   /**
    * These explicit null initializers run after INSTANCE33 has been constructed. If any parameter
    * were created during that construction, it would be reset here and built again on its next
    * access.
    */
   private static DoubleSetting2 observedValueParam = null;
   private static BooleanParameter2 isCompressedParam = null;
   private static Signal2 dataChangedParam = null;

   private AudioPortObserver() {
      // The type name and numeric type id go to the superclass.
      super("audio_port_observer", 1789);
   }

   @Override
   public void registerProperties() {
      // Properties are added to the superclass's static ObserverModule.properties list.
      this.collectProperties(ObserverModule.properties);
   }

   @Override
   protected void collectProperties(List targets) {
      // The superclass adds its properties first. The three added here then follow in the order
      // observed value, compressed, data changed.
      super.collectProperties(targets);
      addProperty(this.getObservedValueParam(), targets);
      addProperty(this.getIsCompressedParam(), targets);
      addProperty(this.getDataChangedParam(), targets);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getObjectClass() {
      return AudioPortObserverModel.class;
   }

   protected AudioPortObserverModel createState() {
      return new AudioPortObserverModel();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "observer";
   }

   public DoubleSetting2 getObservedValueParam() {
      // The parameter is built on the first call and cached in the static field. Later calls
      // return the same object.
      if(observedValueParam == null) {
         // Id 6463 must match the case labels in the double accessors, or reads and writes for
         // this property would fall through to the superclass. The attributes mark it not_engine
         // and display_only.
         observedValueParam = new DoubleSetting2("observed_value", 6463, INSTANCE33, 0.0, 394, null, null);
         observedValueParam.setAttribute("not_engine", Boolean.TRUE);
         observedValueParam.setAttribute("display_only", Boolean.TRUE);
      }

      // The non-null test is passed through FloatCoreEnumRegistry.isCodeGenEnabled. With
      // assertions enabled, a false result throws AssertionError; with them disabled, the field is
      // returned unchecked.
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(observedValueParam != null)) {
         throw new AssertionError();
      } else {
         return observedValueParam;
      }
   }

   public BooleanParameter2 getIsCompressedParam() {
      if(isCompressedParam == null) {
         // The boolean defaults to false. Id 9934 is the one the boolean accessors switch on.
         isCompressedParam = new BooleanParameter2("is_compressed", 9934, INSTANCE33, false, 394);
         isCompressedParam.setAttribute("not_engine", Boolean.TRUE);
         isCompressedParam.setAttribute("display_only", Boolean.TRUE);
      }

      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isCompressedParam != null)) {
         throw new AssertionError();
      } else {
         return isCompressedParam;
      }
   }

   public Signal2 getDataChangedParam() {
      if(dataChangedParam == null) {
         // The signal has a void result and one boolean argument named engine_was_disconnected.
         // Unlike the other two parameters, it is marked only not_engine, not display_only. Id
         // 10384 is the one that createObject, applyObject, applyFlags and applyEnum switch on.
         dataChangedParam = new Signal2("data_changed", 10384, INSTANCE33, VoidType.instance(), new ActionArgument[]{new ActionArgument("engine_was_disconnected", BoolType.instance())}, false);
         dataChangedParam.setAttribute("not_engine", Boolean.TRUE);
      }

      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(dataChangedParam != null)) {
         throw new AssertionError();
      } else {
         return dataChangedParam;
      }
   }

   // The typed accessors below dispatch on the property id; unknown ids are handled by the superclass.
   protected void applyDouble(AudioPortObserverModel value, int id, double messageBuilder) {
      // With assertions on, a null model or id 0 is rejected before dispatch. This method assigns
      // the model field directly instead of calling its setter. For example, applyDouble(model,
      // 6466, 2.5) stores 2.5 in secondaryValue without going through setSecondaryValue.
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 6463:
            value.observedValue = messageBuilder;
            break;
         case 6466:
            value.secondaryValue = messageBuilder;
            break;
         case 10465:
            value.tertiaryValue = messageBuilder;
            break;
         default:
            super.applyDouble(value, id, messageBuilder);
         }

      }
   }

   /**
    * For example, id 6463 returns getObservedValue(). An id not listed, such as one declared by a
    * superclass, is answered by super.readDouble.
    */
   public double readDouble(AudioPortObserverModel value, int result) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(result != 0)) {
         throw new AssertionError();
      } else {
         switch(result) {
         case 6463:
            return value.getObservedValue();
         case 6466:
            return value.getSecondaryValue();
         case 10465:
            return value.getTertiaryValue();
         default:
            return super.readDouble(value, result);
         }
      }
   }

   /**
    * Unlike applyDouble, this goes through the model's setters, for example setObservedValue for
    * id 6463.
    */
   public void writeDouble(AudioPortObserverModel value, int id, double messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 6463:
            value.setObservedValue(messageBuilder);
            break;
         case 6466:
            value.setSecondaryValue(messageBuilder);
            break;
         case 10465:
            value.setTertiaryValue(messageBuilder);
            break;
         default:
            super.writeDouble(value, id, messageBuilder);
         }

      }
   }

   /**
    * Forwards to the model's push method for the value whose id matches; other ids go to the
    * superclass.
    */
   public void pushDouble(AudioPortObserverModel value, int id, double messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 6463:
            value.pushObservedValue(messageBuilder);
            break;
         case 6466:
            value.pushSecondaryValue(messageBuilder);
            break;
         case 10465:
            value.pushTertiaryValue(messageBuilder);
            break;
         default:
            super.pushDouble(value, id, messageBuilder);
         }

      }
   }

   /**
    * Hands the MessageBuilder to the model's apply method for the matching double property.
    */
   public void applyValue(AudioPortObserverModel value, int id, MessageBuilder messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 6463:
            value.applyObservedValue(messageBuilder);
            break;
         case 6466:
            value.applySecondaryValue(messageBuilder);
            break;
         case 10465:
            value.applyTertiaryValue(messageBuilder);
            break;
         default:
            super.applyValue(value, id, messageBuilder);
         }

      }
   }

   /**
    * Hands the MessageBuilder to the model's write method for the matching double property; other
    * ids go up the hierarchy.
    */
   public void writeValue(AudioPortObserverModel value, int id, MessageBuilder messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 6463:
            value.writeObservedValue(messageBuilder);
            break;
         case 6466:
            value.writeSecondaryValue(messageBuilder);
            break;
         case 10465:
            value.writeTertiaryValue(messageBuilder);
            break;
         default:
            super.writeValue(value, id, messageBuilder);
         }

      }
   }

   /**
    * Only id 9934 is handled here. It assigns the compressed field directly, with no setter; every
    * other id goes to the superclass.
    */
   protected void applyBoolean(AudioPortObserverModel value, int id, boolean messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 9934:
            value.compressed = messageBuilder;
            break;
         default:
            super.applyBoolean(value, id, messageBuilder);
         }

      }
   }

   /**
    * MapReader is the model whose value is read. For id 9934 the result is isCompressed().
    */
   public boolean readBoolean(AudioPortObserverModel MapReader, int id) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(MapReader != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 9934:
            return MapReader.isCompressed();
         default:
            return super.readBoolean(MapReader, id);
         }
      }
   }

   /**
    * Here output is the model and fieldNumber is the property id. For 9934 the value is stored
    * through setCompressed.
    */
   public void writeBoolean(AudioPortObserverModel output, int fieldNumber, boolean value) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(output != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(fieldNumber != 0)) {
         throw new AssertionError();
      } else {
         switch(fieldNumber) {
         case 9934:
            output.setCompressed(value);
            break;
         default:
            super.writeBoolean(output, fieldNumber, value);
         }

      }
   }

   /**
    * For 9934 this calls pushCompressed on the model; other ids go to the superclass.
    */
   public void pushBoolean(AudioPortObserverModel value, int id, boolean messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 9934:
            value.pushCompressed(messageBuilder);
            break;
         default:
            super.pushBoolean(value, id, messageBuilder);
         }

      }
   }

   /**
    * For 9934 the MessageBuilder is handed to pushCompressedValue on the model.
    */
   public void pushValue(AudioPortObserverModel value, int id, MessageBuilder messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 9934:
            value.pushCompressedValue(messageBuilder);
            break;
         default:
            super.pushValue(value, id, messageBuilder);
         }

      }
   }

   /**
    * For 9934 the MessageBuilder is handed to pushRawCompressed on the model.
    */
   public void pushRawValue(AudioPortObserverModel value, int id, MessageBuilder messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 9934:
            value.pushRawCompressed(messageBuilder);
            break;
         default:
            super.pushRawValue(value, id, messageBuilder);
         }

      }
   }

   /**
    * For the signal id 10384, this builds a DataChangedEvent from the first argument cast to
    * Boolean. The array therefore needs at least one element, and that element must be a Boolean.
    * Unlike the other typed methods, any other id returns null here instead of reaching the
    * superclass.
    */
   protected Object createObject(AudioPortObserverModel value, int id, Object[] messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 10384:
            return new DataChangedEvent(value, (Boolean)messageBuilder[0]);
         default:
            return null;
         }
      }
   }

   /**
    * This also asserts that the payload is non-null. For 10384 the payload must be a
    * DataChangedEvent, or the cast throws ClassCastException.
    */
   protected void applyObject(AudioPortObserverModel value, int id, Object messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(messageBuilder != null)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 10384:
            value.onDataChanged((DataChangedEvent)messageBuilder);
            break;
         default:
            super.applyObject(value, id, messageBuilder);
         }

      }
   }

   /**
    * Only the signal id 10384 is served here; its flags are applied through applyDataChangedFlags.
    */
   protected void applyFlags(AudioPortObserverModel value, int id, MessageBuilder messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 10384:
            value.applyDataChangedFlags(messageBuilder);
            break;
         default:
            super.applyFlags(value, id, messageBuilder);
         }

      }
   }

   /**
    * Only the signal id 10384 is served here, through applyDataChangedEnum; other ids go to the
    * superclass.
    */
   protected void applyEnum(AudioPortObserverModel value, int id, MessageBuilder messageBuilder) {
      if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
         case 10384:
            value.applyDataChangedEnum(messageBuilder);
            break;
         default:
            super.applyEnum(value, id, messageBuilder);
         }

      }
   }

   // Generic entry points cast to the observer model and forward to the typed accessors above.
   @Override
   public void writeValue(PropertyOwner owner, int id, MessageBuilder messageBuilder) {
      // The cast makes the call resolve to the more specific AudioPortObserverModel overload.
      // Without it, the method would call itself. An owner of another type throws
      // ClassCastException.
      this.writeValue((AudioPortObserverModel)owner, id, messageBuilder);
   }

   @Override
   public void applyValue(PropertyOwner owner, int id, MessageBuilder messageBuilder) {
      this.applyValue((AudioPortObserverModel)owner, id, messageBuilder);
   }

   @Override
   public void pushDouble(PropertyOwner owner, int id, double messageBuilder) {
      this.pushDouble((AudioPortObserverModel)owner, id, messageBuilder);
   }

   @Override
   public void writeDouble(PropertyOwner owner, int id, double messageBuilder) {
      this.writeDouble((AudioPortObserverModel)owner, id, messageBuilder);
   }

   @Override
   public double readDouble(PropertyOwner owner, int id) {
      return this.readDouble((AudioPortObserverModel)owner, id);
   }

   @Override
   protected void applyDouble(PropertyOwner owner, int id, double messageBuilder) {
      this.applyDouble((AudioPortObserverModel)owner, id, messageBuilder);
   }

   @Override
   protected void applyEnum(Res res, int id, MessageBuilder messageBuilder) {
      // The Res overloads follow the same rule: a cast to the model type, then the typed overload.
      this.applyEnum((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   protected void applyFlags(Res res, int id, MessageBuilder messageBuilder) {
      this.applyFlags((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   protected void applyObject(Res res, int id, Object messageBuilder) {
      this.applyObject((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   protected Object createObject(Res res, int id, Object[] messageBuilder) {
      return this.createObject((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void writeValue(Res res, int id, MessageBuilder messageBuilder) {
      this.writeValue((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void applyValue(Res res, int id, MessageBuilder messageBuilder) {
      this.applyValue((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void pushDouble(Res res, int id, double messageBuilder) {
      this.pushDouble((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void writeDouble(Res res, int id, double messageBuilder) {
      this.writeDouble((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   protected void applyDouble(Res res, int id, double messageBuilder) {
      this.applyDouble((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public double readDouble(Res res, int id) {
      return this.readDouble((AudioPortObserverModel)res, id);
   }

   @Override
   public void pushRawValue(Res res, int id, MessageBuilder messageBuilder) {
      this.pushRawValue((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void pushValue(Res res, int id, MessageBuilder messageBuilder) {
      this.pushValue((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void pushBoolean(Res res, int id, boolean messageBuilder) {
      this.pushBoolean((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public void writeBoolean(Res res, int id, boolean messageBuilder) {
      this.writeBoolean((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   protected void applyBoolean(Res res, int id, boolean messageBuilder) {
      this.applyBoolean((AudioPortObserverModel)res, id, messageBuilder);
   }

   @Override
   public boolean readBoolean(Res res, int id) {
      return this.readBoolean((AudioPortObserverModel)res, id);
   }

   @Override
   protected ModelObject createInstance() {
      // Each call returns a new model from createState.
      return this.createState();
   }
}
