/*
 * Describes PanelExpression nodes as a singleton. It declares three fields (an expression string,
 * a SHARED reference typed by DevicePanel and an int attribute id) and marks the kind as not
 * engine-backed. Each field definition is built lazily, and its numeric id is the methodId that
 * the typed accessors switch on. The generic read and write overrides cast their item to
 * PanelExpression and forward to those typed accessors, which handle this kind's ids and pass any
 * other id to the parent class's implementation.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class ExpressionPanel extends ItemDescriptor
{
   private ExpressionPanel()
   {
      super("panel_expression", 1728);
   }

   @Override
   public void register()
   {
      // Fills the schema root's field list through collect, so the three fields below join
      // whatever the parent class adds.
      collect(getSchema().getRoot().getFields());
   }

   @Override
   protected void collect(List children)
   {
      // Parent fields come first, then expression, panel_item and attribute_id, in that order.
      super.collect(children);
      addField(getExpressionItem(), children);
      addField(getPanelItem(), children);
      addField(getAttributeId(), children);
      setProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public void refresh()
   {
      super.refresh();
   }

   @Override
   public Class getEntryClass()
   {
      return PanelExpression.class;
   }

   protected PanelExpression createNode()
   {
      return new PanelExpression();
   }

   @Override
   public boolean isEngineBacked()
   {
      return false;
   }

   @Override
   public String getCategory()
   {
      return "device/panel/expressions";
   }

   public StringSetting getExpressionItem()
   {
      // The definition is created on first call and cached in a static field, so every later call
      // returns the same one. Its id 6274 is the one the string accessors below match.
      if (expressionItem == null)
      {
         expressionItem = new StringSetting("expression", 6274, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(expressionItem != null);
      return expressionItem;
   }

   public ObjectParameter getPanelItem()
   {
      if (panelItem == null)
      {
         // The not_engine attribute is set only when the definition is first built.
         panelItem = new ObjectParameter("panel_item", 6275, INSTANCE, DevicePanel.INSTANCE,
            ReferenceStrength.SHARED, "panel_item", false, 264);
         panelItem.setAttribute("not_engine", Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(panelItem != null);
      return panelItem;
   }

   public IntParameter getAttributeId()
   {
      if (attributeId == null)
      {
         attributeId = new IntParameter("attribute_id", 6316, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(attributeId != null);
      return attributeId;
   }

   protected void setIntValue(PanelExpression node, int methodId, int value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         // Only attribute_id (6316) is written here. super.writeInt runs the parent's version, not
         // this class's override, so the default case does not loop back into this method.
         case 6316:
            node.attributeId = value;
            break;
         default:
            super.writeInt(node, methodId, value);
      }
   }

   public int getIntValue(PanelExpression node, int methodId)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         // Id 14 is answered with the node's local id, though this kind defines no field with that
         // id.
         case 14:
            return node.getLocalId();
         case 6316:
            return node.getAttributeId();
         default:
            return super.readInt(node, methodId);
      }
   }

   protected void setNameField(PanelExpression node, int methodId, String value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         // Writes the field directly, unlike setName, which goes through setExpression, and
         // setLabel, which goes through changeExpression.
         case 6274:
            node.expression = value;
            break;
         default:
            super.writeNameField(node, methodId, value);
      }
   }

   public String getName(PanelExpression node, int methodId)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6274:
            return node.getExpression();
         default:
            return super.readName(node, methodId);
      }
   }

   public void setName(PanelExpression node, int methodId, String value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6274:
            node.setExpression(value);
            break;
         default:
            super.writeName(node, methodId, value);
      }
   }

   public void setLabel(PanelExpression node, int methodId, String value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6274:
            node.changeExpression(value);
            break;
         default:
            super.writeLabel(node, methodId, value);
      }
   }

   public void setReference(PanelExpression node, int methodId, ParameterValue val)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6274:
            // For the expression id, a parameter value goes to setExpressionSource; setTarget
            // routes the same id to setExpressionTarget instead.
            node.setExpressionSource(val);
            break;
         default:
            super.writeReference(node, methodId, val);
      }
   }

   public void setTarget(PanelExpression node, int methodId, ParameterValue val)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6274:
            node.setExpressionTarget(val);
            break;
         default:
            super.writeTarget(node, methodId, val);
      }
   }

   protected void setChild(PanelExpression node, int methodId, ModelObject item)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6275:
            // The cast throws ClassCastException for an item that is not a PanelItem.
            node.panelItem = (PanelItem) item;
            break;
         default:
            super.writeChild(node, methodId, item);
      }
   }

   public ModelObject getChild(PanelExpression node, int methodId)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(node != null));
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(methodId != 0));
      switch (methodId)
      {
         case 6275:
            return node.getPanelItem();
         default:
            return super.readChild(node, methodId);
      }
   }

   @Override
   protected void writeInt(ModelObject item, int methodId, int value)
   {
      // Each generic entry point casts to PanelExpression, throwing ClassCastException for another
      // kind, and forwards to the typed accessor with the same methodId.
      setIntValue((PanelExpression) item, methodId, value);
   }

   @Override
   public int readInt(ModelObject item, int methodId)
   {
      return getIntValue((PanelExpression) item, methodId);
   }

   @Override
   protected void writeChild(Res res, int methodId, ModelObject item)
   {
      setChild((PanelExpression) res, methodId, item);
   }

   @Override
   public ModelObject readChild(Res res, int methodId)
   {
      return getChild((PanelExpression) res, methodId);
   }

   @Override
   public void writeTarget(Res res, int methodId, ParameterValue val)
   {
      setTarget((PanelExpression) res, methodId, val);
   }

   @Override
   public void writeReference(Res res, int methodId, ParameterValue val)
   {
      setReference((PanelExpression) res, methodId, val);
   }

   @Override
   public void writeLabel(Res res, int methodId, String value)
   {
      setLabel((PanelExpression) res, methodId, value);
   }

   @Override
   public void writeName(Res res, int methodId, String value)
   {
      setName((PanelExpression) res, methodId, value);
   }

   @Override
   protected void writeNameField(Res res, int methodId, String value)
   {
      setNameField((PanelExpression) res, methodId, value);
   }

   @Override
   public String readName(Res res, int methodId)
   {
      return getName((PanelExpression) res, methodId);
   }

   @Override
   protected void storeInt(Res res, int methodId, int value)
   {
      // storeInt and loadInt share the dispatch of writeInt and readInt, so an id behaves the same
      // on both paths.
      setIntValue((PanelExpression) res, methodId, value);
   }

   @Override
   public int loadInt(Res res, int methodId)
   {
      return getIntValue((PanelExpression) res, methodId);
   }

   @Override
   protected ModelObject instantiate()
   {
      // Returns a new PanelExpression, the class getEntryClass reports.
      return createNode();
   }

   /**
    * These are declared before the static block so their null initialisers run first. If they were
    * moved below it, they would reset any definition a getter built while INSTANCE was being
    * constructed.
    */
   private static StringSetting expressionItem = null;
   private static ObjectParameter panelItem = null;
   private static IntParameter attributeId = null;

   static
   {
      // Until this assignment completes INSTANCE is null, so the lazy getters, which pass INSTANCE
      // as the owner, must run after class initialisation.
      INSTANCE = new ExpressionPanel();
   }

   public static final ExpressionPanel INSTANCE;
}
