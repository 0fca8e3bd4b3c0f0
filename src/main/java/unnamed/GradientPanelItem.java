/*
 * Maps numeric parameter ids onto the fields of a GradientPanelItemData, so that generic code can
 * read, write and update an item by id. The getters lazily build five parameter descriptors into
 * static fields: two booleans, one double and two enums. The list initialize registers all five
 * after the panel's own. Each typed switch handles the ids it knows and passes any other id to the
 * matching DevicePanel method through super. The ModelObject and Res overrides at the end cast the
 * argument and forward into those switches.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * Describes the fields of a GradientPanelItemData item and routes typed reads and writes to them by
 * numeric parameter id; ids it does not own fall through to the DevicePanel handlers.
 */
public class GradientPanelItem extends DevicePanel
{
   /**
    * Every parameter built by the getters names INSTANCE as its owner, whichever object the getter
    * is called on.
    */
   public static final GradientPanelItem INSTANCE = new GradientPanelItem();

   private GradientPanelItem()
   {
      super("gradient_panel_item",2073);
   }

   @Override
   public void initialize()
   {
      // Uses DevicePanel's fixed default context instead of a schema lookup.
      this.initialize(DevicePanel.DEFAULT_CONTEXT);
   }

   @Override
   protected void initialize(List list)
   {
      // Panel parameters are registered first; the five getter calls below then add this item's
      // parameters, building each one on first use.
      super.initialize(list);
      this.initialize(getHorizontal(),list);
      this.initialize(getRadial(),list);
      this.initialize(getOpacity(),list);
      this.initialize(getBegin(),list);
      this.initialize(getEnd(),list);
      // Sets this flag on the descriptor itself, after its parameters have been registered.
      this.initialize("not_engine",Boolean.TRUE);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getItemClass()
   {
      return GradientPanelItemData.class;
   }

   protected GradientPanelItemData createItem()
   {
      return new GradientPanelItemData();
   }

   @Override
   public boolean isVisibleItem()
   {
      return true;
   }

   public GradientPanelItemData createInstance()
   {
      return GradientPanelItemData.createDefault();
   }

   @Override
   public boolean isCacheable()
   {
      return false;
   }

   @Override
   public String getPath()
   {
      return "device/panel/items";
   }

   /**
    * Shared by all callers and null until the matching getter first runs; these fields are
    * declared after INSTANCE, so their null initializers run once its constructor has finished.
    */
   private static BooleanParameter2 horizontal = null;
   private static BooleanParameter2 radial = null;
   private static DoubleSetting2 opacity = null;
   private static EnumParameter2 begin = null;
   private static EnumParameter2 end = null;

   public BooleanParameter2 getHorizontal()
   {
      if(horizontal == null)
      {
         // Defaults to false and is marked "recreate_widget"; radial below is built the same way
         // under id 12369.
         horizontal = new BooleanParameter2("is_horizontal",7555,INSTANCE,false,394);
         horizontal.initialize("recreate_widget",Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(horizontal != null);
      return horizontal;
   }

   public BooleanParameter2 getRadial()
   {
      if(radial == null)
      {
         radial = new BooleanParameter2("is_radial",12369,INSTANCE,false,394);
         radial.initialize("recreate_widget",Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(radial != null);
      return radial;
   }

   public DoubleSetting2 getOpacity()
   {
      if(opacity == null)
      {
         // Opacity is the only one of the five parameters that gets neither "recreate_widget" nor
         // "not_engine". Its id, 12370, is stored in the item's level field.
         opacity = new DoubleSetting2("opacity",12370,INSTANCE,1.0,394,0.0,1.0);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(opacity != null);
      return opacity;
   }

   public EnumParameter2 getBegin()
   {
      if(begin == null)
      {
         // The default is PanelBrightnessType value 1. Id 7556 is matched by the enum switches.
         begin = new EnumParameter2("begin",7556,INSTANCE,PanelBrightnessType.INSTANCE,PanelBrightnessType.INSTANCE.getValue(1),394);
         begin.initialize("not_engine",Boolean.TRUE);
         begin.initialize("recreate_widget",Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(begin != null);
      return begin;
   }

   public EnumParameter2 getEnd()
   {
      if(end == null)
      {
         // Mirrors begin under its own id 7557, with the same enum and default value.
         end = new EnumParameter2("end",7557,INSTANCE,PanelBrightnessType.INSTANCE,PanelBrightnessType.INSTANCE.getValue(1),394);
         end.initialize("not_engine",Boolean.TRUE);
         end.initialize("recreate_widget",Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(end != null);
      return end;
   }

   /**
    * Handles only ids 7555 and 12369 and assigns the item's fields directly. For example,
    * applyBoolean(item, 7555, true) sets item.horizontal to true, while id 6309 goes to the panel.
    */
   protected void applyBoolean(GradientPanelItemData pPanelBrightness,int index,boolean val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7555:
         {
            pPanelBrightness.horizontal = val;
            break;
         }
         case 12369:
         {
            pPanelBrightness.radial = val;
            break;
         }
         default:
         {
            // Calling through super reaches DevicePanel's applyBooleanItem, not this class's
            // override, which would forward straight back here; every default branch below relies
            // on this in the same way.
            super.applyBooleanItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Answers four ids: 6309 and 6310 from the item's first and second flags, which have no getter
    * in this class, and 7555 and 12369 from the horizontal and radial values.
    */
   public boolean readBoolean(GradientPanelItemData pPanelBrightness,int index)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6309:
         {
            return pPanelBrightness.isFirstFlag();
         }
         case 6310:
         {
            return pPanelBrightness.isSecondFlag();
         }
         case 7555:
         {
            return pPanelBrightness.getHorizontalValue();
         }
         case 12369:
         {
            return pPanelBrightness.getRadialValue();
         }
         default:
         {
            return super.readBooleanItem(pPanelBrightness,index);
         }
      }
   }

   /**
    * Accepts the same four ids as readBoolean, so a value written by id can be read back by the
    * same id.
    */
   public void writeBoolean(GradientPanelItemData pPanelBrightness,int index,boolean val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6309:
         {
            pPanelBrightness.setFirstFlag(val);
            break;
         }
         case 6310:
         {
            pPanelBrightness.setSecondFlag(val);
            break;
         }
         case 7555:
         {
            pPanelBrightness.setHorizontalValue(val);
            break;
         }
         case 12369:
         {
            pPanelBrightness.setRadialValue(val);
            break;
         }
         default:
         {
            super.writeBooleanItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Covers only the horizontal and radial flags; ids 6309 and 6310 fall through to the panel
    * here, unlike in readBoolean and writeBoolean.
    */
   public void updateBoolean(GradientPanelItemData pPanelBrightness,int index,boolean val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7555:
         {
            pPanelBrightness.setHorizontalFlag(val);
            break;
         }
         case 12369:
         {
            pPanelBrightness.setRadialFlag(val);
            break;
         }
         default:
         {
            super.updateBooleanItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Fuzzy boolean writes for the same four ids, reached through writeFuzzyOther and
    * writeFuzzyBooleanRes.
    */
   public void writeFuzzy(GradientPanelItemData pPanelBrightness,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6309:
         {
            pPanelBrightness.setFirstFuzzy(val);
            break;
         }
         case 6310:
         {
            pPanelBrightness.setSecondFuzzy(val);
            break;
         }
         case 7555:
         {
            pPanelBrightness.setHorizontalFuzzy(val);
            break;
         }
         case 12369:
         {
            pPanelBrightness.setRadialFuzzy(val);
            break;
         }
         default:
         {
            super.writeFuzzyOther(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * The checked variant of the fuzzy boolean write, reached through updateFuzzyOther and
    * setFuzzyCheckedRes.
    */
   public void setFuzzyChecked(GradientPanelItemData pPanelBrightness,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6309:
         {
            pPanelBrightness.setFirstFuzzyChecked(val);
            break;
         }
         case 6310:
         {
            pPanelBrightness.setSecondFuzzyChecked(val);
            break;
         }
         case 7555:
         {
            pPanelBrightness.setHorizontalFuzzyChecked(val);
            break;
         }
         case 12369:
         {
            pPanelBrightness.setRadialFuzzyChecked(val);
            break;
         }
         default:
         {
            super.updateFuzzyOther(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Only id 12370 is handled here, and it is written straight into the item's level field; the
    * read, write and update methods go through getLevel, setLevel and setLevelValue instead.
    */
   protected void applyDouble(GradientPanelItemData pPanelBrightness,int index,double val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 12370:
         {
            pPanelBrightness.level = val;
            break;
         }
         default:
         {
            super.applyDoubleRes(pPanelBrightness,index,val);
         }
      }
   }

   public double readDouble(GradientPanelItemData pPanelBrightness,int index)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 12370:
         {
            return pPanelBrightness.getLevel();
         }
         default:
         {
            return super.readDoubleRes(pPanelBrightness,index);
         }
      }
   }

   public void writeDouble(GradientPanelItemData pPanelBrightness,int index,double val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 12370:
         {
            pPanelBrightness.setLevel(val);
            break;
         }
         default:
         {
            super.writeDoubleRes(pPanelBrightness,index,val);
         }
      }
   }

   public void updateDouble(GradientPanelItemData pPanelBrightness,int index,double val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 12370:
         {
            pPanelBrightness.setLevelValue(val);
            break;
         }
         default:
         {
            super.updateDoubleRes(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Fuzzy update of the opacity value by id; any other id is passed to DevicePanel's Res variant.
    */
   public void updateFuzzyDouble(GradientPanelItemData pPanelBrightness,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 12370:
         {
            pPanelBrightness.setLevelFuzzy(val);
            break;
         }
         default:
         {
            super.updateFuzzyDoubleRes((Res)pPanelBrightness,index,val);
         }
      }
   }

   public void applyFuzzyDouble(GradientPanelItemData pPanelBrightness,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 12370:
         {
            pPanelBrightness.setLevelFuzzyValue(val);
            break;
         }
         default:
         {
            super.applyFuzzyDoubleRes((Res)pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Like applyBoolean, this assigns the begin and end fields directly instead of calling their
    * setters.
    */
   protected void applyEnum(GradientPanelItemData pPanelBrightness,int index,NamedBinding val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7556:
         {
            // The cast assumes that callers pass a PanelBrightness for begin and end; any other
            // binding throws ClassCastException.
            pPanelBrightness.begin = (PanelBrightness)val;
            break;
         }
         case 7557:
         {
            pPanelBrightness.end = (PanelBrightness)val;
            break;
         }
         default:
         {
            super.applyEnumItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Reads three ids: begin, end, and 10546, which comes from the item's getOther. The update and
    * fuzzy enum methods handle only begin and end.
    */
   public NamedBinding readEnum(GradientPanelItemData pPanelBrightness,int index)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7556:
         {
            return pPanelBrightness.getBegin();
         }
         case 7557:
         {
            return pPanelBrightness.getEnd();
         }
         case 10546:
         {
            return pPanelBrightness.getOther();
         }
         default:
         {
            return super.readEnumItem(pPanelBrightness,index);
         }
      }
   }

   /**
    * Writes the same three ids that readEnum answers, each through its own setter.
    */
   public void writeEnum(GradientPanelItemData pPanelBrightness,int index,NamedBinding val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7556:
         {
            pPanelBrightness.setBegin((PanelBrightness)val);
            break;
         }
         case 7557:
         {
            pPanelBrightness.setEnd((PanelBrightness)val);
            break;
         }
         case 10546:
         {
            // 10546 takes a PanelBinding, unlike begin and end, which take a PanelBrightness.
            pPanelBrightness.setOther((PanelBinding)val);
            break;
         }
         default:
         {
            super.writeEnumItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * Goes through setBeginValue and setEndValue; id 10546 is passed to the panel here.
    */
   public void updateEnum(GradientPanelItemData pPanelBrightness,int index,NamedBinding val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7556:
         {
            pPanelBrightness.setBeginValue((PanelBrightness)val);
            break;
         }
         case 7557:
         {
            pPanelBrightness.setEndValue((PanelBrightness)val);
            break;
         }
         default:
         {
            super.updateEnumItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * The fallback is the base setFuzzyItem, which is the method whose override below forwards back
    * to this one.
    */
   public void updateFuzzyEnum(GradientPanelItemData pPanelBrightness,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7556:
         {
            pPanelBrightness.setBeginFuzzy(val);
            break;
         }
         case 7557:
         {
            pPanelBrightness.setEndFuzzy(val);
            break;
         }
         default:
         {
            super.setFuzzyItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * The fallback is the base writeFuzzyItem, paired with the override below that forwards to this
    * method.
    */
   public void applyFuzzyEnum(GradientPanelItemData pPanelBrightness,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pPanelBrightness != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 7556:
         {
            pPanelBrightness.setBeginFuzzyValue(val);
            break;
         }
         case 7557:
         {
            pPanelBrightness.setEndFuzzyValue(val);
            break;
         }
         default:
         {
            super.writeFuzzyItem(pPanelBrightness,index,val);
         }
      }
   }

   /**
    * The Item and Res overrides below cast to GradientPanelItemData and forward to the typed methods. A
    * non-GradientPanelItemData argument throws ClassCastException.
    */
   @Override
   public void writeFuzzyItem(ModelObject pModelObject,int index,ParameterValue val)
   {
      // For example, writeFuzzyItem(item, 7556, v) ends in setBeginFuzzyValue, while id 1 is
      // passed on to DevicePanel.writeFuzzyItem.
      this.applyFuzzyEnum((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void setFuzzyItem(ModelObject pModelObject,int index,ParameterValue val)
   {
      this.updateFuzzyEnum((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void updateEnumItem(ModelObject pModelObject,int index,NamedBinding val)
   {
      this.updateEnum((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void writeEnumItem(ModelObject pModelObject,int index,NamedBinding val)
   {
      this.writeEnum((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public NamedBinding readEnumItem(ModelObject pModelObject,int index)
   {
      return this.readEnum((GradientPanelItemData)pModelObject,index);
   }

   @Override
   protected void applyEnumItem(ModelObject pModelObject,int index,NamedBinding val)
   {
      this.applyEnum((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void updateFuzzyOther(ModelObject pModelObject,int index,ParameterValue val)
   {
      // The two fuzzy "Other" entry points reach the boolean fuzzy switches, not the enum ones.
      this.setFuzzyChecked((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void writeFuzzyOther(ModelObject pModelObject,int index,ParameterValue val)
   {
      this.writeFuzzy((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void updateBooleanItem(ModelObject pModelObject,int index,boolean val)
   {
      this.updateBoolean((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public void writeBooleanItem(ModelObject pModelObject,int index,boolean val)
   {
      this.writeBoolean((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public boolean readBooleanItem(ModelObject pModelObject,int index)
   {
      return this.readBoolean((GradientPanelItemData)pModelObject,index);
   }

   @Override
   protected void applyBooleanItem(ModelObject pModelObject,int index,boolean val)
   {
      this.applyBoolean((GradientPanelItemData)pModelObject,index,val);
   }

   @Override
   public CoreObject createDefaultItem()
   {
      // The default item comes from GradientPanelItemData.createDefault, not from createItem.
      return this.createInstance();
   }

   @Override
   public void applyFuzzyEnumRes(Res pRes,int index,ParameterValue val)
   {
      // The Res entry points reach the same typed switches as the ModelObject ones; for example,
      // writeEnumRes(item, 7556, b) and writeEnumItem(item, 7556, b) both call setBegin.
      this.applyFuzzyEnum((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void updateFuzzyEnumRes(Res pRes,int index,ParameterValue val)
   {
      this.updateFuzzyEnum((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void updateEnumRes(Res pRes,int index,NamedBinding val)
   {
      this.updateEnum((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void writeEnumRes(Res pRes,int index,NamedBinding val)
   {
      this.writeEnum((GradientPanelItemData)pRes,index,val);
   }

   @Override
   protected void applyEnumRes(Res pRes,int index,NamedBinding val)
   {
      this.applyEnum((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public NamedBinding readEnumRes(Res pRes,int index)
   {
      return this.readEnum((GradientPanelItemData)pRes,index);
   }

   @Override
   public void applyFuzzyDoubleRes(Res pRes,int index,ParameterValue val)
   {
      // Doubles are reached only through these Res entry points, because no ModelObject override
      // for doubles is defined here.
      this.applyFuzzyDouble((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void updateFuzzyDoubleRes(Res pRes,int index,ParameterValue val)
   {
      this.updateFuzzyDouble((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void updateDoubleRes(Res pRes,int index,double val)
   {
      this.updateDouble((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void writeDoubleRes(Res pRes,int index,double val)
   {
      this.writeDouble((GradientPanelItemData)pRes,index,val);
   }

   @Override
   protected void applyDoubleRes(Res pRes,int index,double val)
   {
      this.applyDouble((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public double readDoubleRes(Res pRes,int index)
   {
      return this.readDouble((GradientPanelItemData)pRes,index);
   }

   @Override
   public void setFuzzyCheckedRes(Res pRes,int index,ParameterValue val)
   {
      // Boolean Res entry points: setFuzzyCheckedRes and writeFuzzyBooleanRes lead into the same
      // fuzzy switches as updateFuzzyOther and writeFuzzyOther.
      this.setFuzzyChecked((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void writeFuzzyBooleanRes(Res pRes,int index,ParameterValue val)
   {
      this.writeFuzzy((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void updateBooleanRes(Res pRes,int index,boolean val)
   {
      this.updateBoolean((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public void writeBooleanRes(Res pRes,int index,boolean val)
   {
      this.writeBoolean((GradientPanelItemData)pRes,index,val);
   }

   @Override
   protected void applyBooleanRes(Res pRes,int index,boolean val)
   {
      this.applyBoolean((GradientPanelItemData)pRes,index,val);
   }

   @Override
   public boolean readBooleanRes(Res pRes,int index)
   {
      return this.readBoolean((GradientPanelItemData)pRes,index);
   }

   @Override
   protected CoreObject createItemBase()
   {
      // The base factory yields a plain new GradientPanelItemData via createItem.
      return this.createItem();
   }

}
