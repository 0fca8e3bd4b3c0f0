/*
 * Singleton port definition registered as event_port with uid 282 and parented to
 * PortDefinition.INSTANCE, adding one enum parameter, oversampling, with id 13326. Its id-keyed
 * methods act on AbstractTypedSignature for that id and hand every other id to the parent
 * definition, and the Res overloads cast to AbstractTypedSignature and forward. Routing crosses
 * names in places: the Res setProperty goes to assignProperty, the Res assignLinkedProperty goes
 * to updateEvent, updateEvent calls setEventValue and setEvent calls updateEventValue.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class EventPort extends PortDefinition implements PortBase {
   
   /**
    * The private no-argument form builds INSTANCE; the protected one lets a subclass register
    * under its own symbol and uid.
    */
   private EventPort() {
      this("event_port", 282);
   }
   
   protected EventPort(String symId, int uid) {
      super(symId, uid);
   }
   
   @Override
   public void setup() {
      setParent(PortDefinition.INSTANCE);
   }
   
   @Override
   protected void collect(List params) {
      super.collect(params);
      // Parent parameters are collected before oversampling.
      collect(getOversamplingParam(), params);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getEntryClass() {
      return AbstractTypedSignature.class;
   }
   
   @Override
   public String getKeyword() {
      return "port";
   }

   /** Lists the port kind's fields in the ports' shared list. */
   public void defineFields() {
      collectFields(FIELDS);
   }

   public void finishDefinition() {
      // finishDefinition and isAbstractType just forward to finishInitialization and isAbstract.
      finishInitialization();
   }

   public boolean isAbstractType() {
      return isAbstract();
   }
   
   public static final EventPort INSTANCE = new EventPort();
   
   public EnumParameter2 getOversamplingParam() {
      if(oversamplingParam == null) {
         // Created once on first call; its default is OversamplingParameter's value at index 0.
         oversamplingParam = new EnumParameter2("oversampling", 13326, INSTANCE, OversamplingParameter.INSTANCE, OversamplingParameter.INSTANCE.getValue(0), 394);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(oversamplingParam != null);
      return oversamplingParam;
   }
   
   private static EnumParameter2 oversamplingParam = null;
   
   protected void assignProperty(AbstractTypedSignature signature, int id, NamedBinding res) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signature != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13326:
            // Writes the field directly, where setValue uses setOversampling and updateValue uses
            // setOversamplingRaw; other ids go to the parent's setProperty.
            signature.value = (OversamplingMode) res;
            break;
         default:
            super.setProperty(signature, id, res);
      }
   }
   
   public NamedBinding getProperty(AbstractTypedSignature signature, int id) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signature != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13326:
            // For example, id 13326 returns signature.getOversampling(), id 0 fails the assertion,
            // and any other id goes to the parent.
            return signature.getOversampling();
         default:
            return super.getProperty(signature, id);
      }
   }
   
   public void setValue(AbstractTypedSignature signature, int id, NamedBinding res) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signature != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13326:
            // This cast, like the others for id 13326, throws ClassCastException if the binding is
            // not an OversamplingMode.
            signature.setOversampling((OversamplingMode) res);
            break;
         default:
            super.setValue(signature, id, res);
      }
   }
   
   public void updateValue(AbstractTypedSignature signature, int id, NamedBinding res) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signature != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13326:
            signature.setOversamplingRaw((OversamplingMode) res);
            break;
         default:
            super.updateValue(signature, id, res);
      }
   }
   
   public void updateEvent(AbstractTypedSignature signature, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signature != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13326:
            signature.setEventValue(value);
            break;
         default:
            // Other ids go to the parent's assignLinkedProperty, not to a parent updateEvent.
            super.assignLinkedProperty(signature, id, value);
      }
   }
   
   public void setEvent(AbstractTypedSignature signature, int id, ParameterValue value) {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(signature != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
      switch (id) {
         case 13326:
            signature.updateEventValue(value);
            break;
         default:
            super.setEvent(signature, id, value);
      }
   }
   
   @Override
   public void setEvent(Res res, int id, ParameterValue poi) {
      // Each Res overload throws ClassCastException when res is not an AbstractTypedSignature.
      setEvent((AbstractTypedSignature)res, id,  poi);
   }
   
   @Override
   public void assignLinkedProperty(Res res, int id, ParameterValue poi) {
      updateEvent((AbstractTypedSignature)res, id,  poi);
   }
   
   @Override
   public void updateValue(Res res, int id, NamedBinding res2) {
      updateValue((AbstractTypedSignature)res, id,  res2);
   }
   
   @Override
   public void setValue(Res res, int id, NamedBinding res2) {
      setValue((AbstractTypedSignature)res, id,  res2);
   }
   
   @Override
   protected void setProperty(Res res, int id, NamedBinding res2) {
      assignProperty((AbstractTypedSignature)res, id,  res2);
   }
   
   @Override
   public NamedBinding getProperty(Res res, int id) {
      return getProperty((AbstractTypedSignature)res, id);
   }
   
}
