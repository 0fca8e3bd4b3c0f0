/*
 * Describes ClipSeedWidget to the model framework: its name, its four own properties (seed, on
 * colour, off colour, mixed), how instances are made, and how a property is read or written by
 * numeric id. Each typed accessor switches on the id, handles its own property ids (12034 seed,
 * 12035 on colour, 12036 off colour, 12037 mixed) plus some inherited ones, and passes every other
 * id to the superclass. The overloads taking Target, Res or ModelObject cast the item to
 * ClipSeedWidget, so another item type throws ClassCastException. Parameter objects are created
 * lazily by their getters and kept in static fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ClipSeedWidgetSpec extends WidgetSpec {

   /**
    * The single spec instance; every parameter below names it as its owner.
    */
   public static final ClipSeedWidgetSpec INSTANCE = new ClipSeedWidgetSpec();

   /**
    * Null until the matching getter first runs; each getter creates its parameter once and returns
    * the same object afterwards.
    */
   private static IntParameter seedParam = null;
   private static ObjectParameter onColorParam = null;
   private static ObjectParameter offColorParam = null;
   private static BooleanParameter2 isMixedParam = null;

   /**
    * Private, so INSTANCE is the only spec of this kind.
    */
   private ClipSeedWidgetSpec() {
      super("clip_seed_widget", 4131);
   }

   @Override
   public void initProperties() {
      this.addProperties(WidgetSpec.INSTANCE);
   }

   /**
    * Base properties come first, then seed, on colour, off colour and mixed in that order. The
    * getters create any parameter not yet made, so the list always holds all four.
    */
   @Override
   protected void addProperties(List list) {
      super.addProperties(list);
      this.addProperty(this.getSeedParam(), list);
      this.addProperty(this.getOnColorParam(), list);
      this.addProperty(this.getOffColorParam(), list);
      this.addProperty(this.getIsMixedParam(), list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   /**
    * The class whose items this spec describes; createItem and createEditor both produce it.
    */
   @Override
   public Class getInstanceClass() {
      return ClipSeedWidget.class;
   }

   /**
    * Uses the plain constructor; createModelObject goes through here, while createObject goes
    * through createEditor and ClipSeedWidget.create.
    */
   protected ClipSeedWidget createItem() {
      return new ClipSeedWidget();
   }

   @Override
   public boolean supportsPreview() {
      return true;
   }

   public ClipSeedWidget createEditor() {
      return ClipSeedWidget.create();
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public String getEditorPath() {
      return "core/detail_editor";
   }

   /**
    * Creates the seed parameter with id 12034, the id the int and binding switches below match for
    * the seed. Its bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so any int seed fits,
    * including the random ints the editor writes.
    */
   public IntParameter getSeedParam() {
      if(seedParam == null) {
         seedParam = new IntParameter("seed", 12034, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      // Runs only when assertions are enabled.
      assert DebugAssert.check(seedParam != null);

      return seedParam;
   }

   /**
    * Id 12035; the colour is held as a shared reference of the clip item ref type.
    */
   public ObjectParameter getOnColorParam() {
      if(onColorParam == null) {
         onColorParam = new ObjectParameter("on_color", 12035, INSTANCE, ClipItemRefType.INSTANCE, ReferenceStrength.SHARED, "on_color", true, 394);
      }

      assert DebugAssert.check(onColorParam != null);

      return onColorParam;
   }

   /**
    * Id 12036, otherwise built the same way as the on colour.
    */
   public ObjectParameter getOffColorParam() {
      if(offColorParam == null) {
         offColorParam = new ObjectParameter("off_color", 12036, INSTANCE, ClipItemRefType.INSTANCE, ReferenceStrength.SHARED, "off_color", true, 394);
      }

      assert DebugAssert.check(offColorParam != null);

      return offColorParam;
   }

   /**
    * Id 12037, the id the flag switches below match for the mixed state; created with false.
    */
   public BooleanParameter2 getIsMixedParam() {
      if(isMixedParam == null) {
         isMixedParam = new BooleanParameter2("is_mixed", 12037, INSTANCE, false, 394);
      }

      assert DebugAssert.check(isMixedParam != null);

      return isMixedParam;
   }

   /**
    * Writes the seedValue field directly. setIntState instead calls setSeedValue and
    * setIntProperty calls setSeed, so the three paths reach the widget by different members.
    */
   protected void applyIntState(ClipSeedWidget item, int id, int value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12034:
         item.seedValue = value;
         break;
      default:
         super.applyIntState((ModelObject)item, id, value);
      }

   }

   /**
    * Besides the seed, id 14 is answered here from the widget's base int value; any other id goes
    * to the superclass.
    */
   public int getIntState(ClipSeedWidget item, int id) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 14:
         return item.getBaseIntValue();
      case 12034:
         return item.getSeed();
      default:
         return super.getIntState((ModelObject)item, id);
      }
   }

   public void setIntState(ClipSeedWidget item, int id, int value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12034:
         item.setSeedValue(value);
         break;
      default:
         super.setIntState((Res)item, id, value);
      }

   }

   public void setIntProperty(ClipSeedWidget item, int id, int value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12034:
         item.setSeed(value);
         break;
      default:
         super.setIntProperty((Res)item, id, value);
      }

   }

   /**
    * Only the seed binds through this path; every other id is handled by the superclass.
    */
   public void applyBindingState(ClipSeedWidget item, int id, ParameterValue value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12034:
         item.applySeedBinding(value);
         break;
      default:
         super.applyBindingState((Res)item, id, value);
      }

   }

   public void setBindingState(ClipSeedWidget item, int id, ParameterValue value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12034:
         item.setSeedBinding(value);
         break;
      default:
         super.setBindingState((Res)item, id, value);
      }

   }

   /**
    * Sets the isMixed field directly, while setFlagState goes through applyMixed and
    * setFlagProperty through setMixed.
    */
   protected void applyFlagState(ClipSeedWidget item, int id, boolean value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12037:
         item.isMixed = value;
         break;
      default:
         super.applyFlagState(item, id, value);
      }

   }

   /**
    * Ids 7600, 7601 and 7602 read visible, enabled and selected; 12037 reads the mixed flag.
    */
   public boolean getFlagState(ClipSeedWidget item, int id) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7600:
         return item.isVisible();
      case 7601:
         return item.isEnabled();
      case 7602:
         return item.isSelected();
      case 12037:
         return item.isMixed();
      default:
         return super.getFlagState(item, id);
      }
   }

   /**
    * 7600 and 7602 are written here, but 7601, which getFlagState reads as enabled, has no case
    * and goes to the superclass.
    */
   public void setFlagState(ClipSeedWidget item, int id, boolean value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7600:
         item.setVisible(value);
         break;
      case 7602:
         item.setSelected(value);
         break;
      case 12037:
         item.applyMixed(value);
         break;
      default:
         super.setFlagState(item, id, value);
      }

   }

   public void setFlagProperty(ClipSeedWidget item, int id, boolean value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12037:
         item.setMixed(value);
         break;
      default:
         super.setFlagProperty(item, id, value);
      }

   }

   /**
    * Handles the same four flag ids as getFlagState, passing the value to the matching target
    * setter.
    */
   public void setTargetProperty(ClipSeedWidget item, int id, ParameterValue value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7600:
         item.setVisibleTarget(value);
         break;
      case 7601:
         item.setEnabledTarget(value);
         break;
      case 7602:
         item.setSelectedTarget(value);
         break;
      case 12037:
         item.setMixedTarget(value);
         break;
      default:
         super.setTargetProperty(item, id, value);
      }

   }

   /**
    * Same four ids as setTargetProperty, but each is routed to the matching value setter instead.
    */
   public void setValueProperty(ClipSeedWidget item, int id, ParameterValue value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7600:
         item.setVisibleValue(value);
         break;
      case 7601:
         item.setEnabledValue(value);
         break;
      case 7602:
         item.setSelectedValue(value);
         break;
      case 12037:
         item.setMixedValue(value);
         break;
      default:
         super.setValueProperty(item, id, value);
      }

   }

   /**
    * Casts the value to ClipItemRef before storing it in the field; a null value passes the cast,
    * and any other type throws ClassCastException.
    */
   protected void applyObjectState(ClipSeedWidget item, int id, ModelObject value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12035:
         item.onColor = (ClipItemRef)value;
         break;
      case 12036:
         item.offColor = (ClipItemRef)value;
         break;
      default:
         super.applyObjectState(item, id, value);
      }

   }

   /**
    * Ids 7598 and 7605 return the widget's content and colour; 12035 and 12036 return the two
    * colour refs.
    */
   public ModelObject getObjectProperty(ClipSeedWidget item, int id) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7598:
         return item.getContent();
      case 7605:
         return item.getColor();
      case 12035:
         return item.getOnColor();
      case 12036:
         return item.getOffColor();
      default:
         return super.getObjectProperty(item, id);
      }
   }

   /**
    * Colour values are cast through ClipItemRef to TrackItemRef. The on colour goes through
    * applyOnColor while the off colour goes through setOffColor.
    */
   public void setObjectState(ClipSeedWidget item, int id, ModelObject value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7598:
         item.setContent((Target)value);
         break;
      case 7605:
         item.setColor((TrackItemRef)((ClipItemRef)value));
         break;
      case 12035:
         item.applyOnColor((TrackItemRef)((ClipItemRef)value));
         break;
      case 12036:
         item.setOffColor((TrackItemRef)((ClipItemRef)value));
         break;
      default:
         super.setObjectState(item, id, value);
      }

   }

   /**
    * Only the two colour refs are handled here; every other object property goes to the
    * superclass.
    */
   public void setObjectProperty(ClipSeedWidget item, int id, ModelObject value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 12035:
         item.applyOnColorRef((ClipItemRef)value);
         break;
      case 12036:
         item.setOffColorRef((ClipItemRef)value);
         break;
      default:
         super.setObjectProperty(item, id, value);
      }

   }

   /**
    * Content, colour and both colour refs take their bindings here, by the same ids as
    * getObjectProperty.
    */
   protected void setBindingTargetState(ClipSeedWidget item, int id, ParameterValue value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7598:
         item.setContentBinding(value);
         break;
      case 7605:
         item.setColorBinding(value);
         break;
      case 12035:
         item.setOnColorBinding(value);
         break;
      case 12036:
         item.setOffColorBinding(value);
         break;
      default:
         super.setBindingTargetState(item, id, value);
      }

   }

   /**
    * Same ids as setBindingTargetState, routed to the apply variants of the binding setters.
    */
   protected void applyBindingTargetState(ClipSeedWidget item, int id, ParameterValue value) {
      assert DebugAssert.check(item != null);

      assert DebugAssert.check(id != 0);

      switch(id) {
      case 7598:
         item.applyContentBinding(value);
         break;
      case 7605:
         item.applyColorBinding(value);
         break;
      case 12035:
         item.applyOnColorBinding(value);
         break;
      case 12036:
         item.applyOffColorBinding(value);
         break;
      default:
         super.applyBindingTargetState(item, id, value);
      }

   }

   // Overrides taking the general types only narrow the item to ClipSeedWidget and delegate.

   @Override
   protected void applyBindingTargetState(Target item, int id, ParameterValue value) {
      this.applyBindingTargetState((ClipSeedWidget)item, id, value);
   }

   @Override
   protected void setBindingTargetState(Target item, int id, ParameterValue value) {
      this.setBindingTargetState((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setObjectProperty(Target item, int id, ModelObject value) {
      this.setObjectProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setObjectState(Target item, int id, ModelObject value) {
      this.setObjectState((ClipSeedWidget)item, id, value);
   }

   @Override
   public ModelObject getObjectProperty(Target item, int id) {
      return this.getObjectProperty((ClipSeedWidget)item, id);
   }

   @Override
   protected void applyObjectState(Target item, int id, ModelObject value) {
      this.applyObjectState((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setValueProperty(Target item, int id, ParameterValue value) {
      this.setValueProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setTargetProperty(Target item, int id, ParameterValue value) {
      this.setTargetProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setFlagProperty(Target item, int id, boolean value) {
      this.setFlagProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setFlagState(Target item, int id, boolean value) {
      this.setFlagState((ClipSeedWidget)item, id, value);
   }

   @Override
   public boolean getFlagState(Target item, int id) {
      return this.getFlagState((ClipSeedWidget)item, id);
   }

   @Override
   protected void applyFlagState(Target item, int id, boolean value) {
      this.applyFlagState((ClipSeedWidget)item, id, value);
   }

   @Override
   protected void applyIntState(ModelObject item, int id, int value) {
      this.applyIntState((ClipSeedWidget)item, id, value);
   }

   @Override
   public int getIntState(ModelObject item, int id) {
      return this.getIntState((ClipSeedWidget)item, id);
   }

   /**
    * Objects made through this path come from ClipSeedWidget.create.
    */
   @Override
   public ModelObject createObject() {
      return this.createEditor();
   }

   @Override
   protected void applyBindingTargetState(Res item, int id, ParameterValue value) {
      this.applyBindingTargetState((ClipSeedWidget)item, id, value);
   }

   @Override
   protected void setBindingTargetState(Res item, int id, ParameterValue value) {
      this.setBindingTargetState((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setObjectProperty(Res item, int id, ModelObject value) {
      this.setObjectProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setObjectState(Res item, int id, ModelObject value) {
      this.setObjectState((ClipSeedWidget)item, id, value);
   }

   @Override
   protected void applyObjectState(Res item, int id, ModelObject value) {
      this.applyObjectState((ClipSeedWidget)item, id, value);
   }

   @Override
   public ModelObject getObjectProperty(Res item, int id) {
      return this.getObjectProperty((ClipSeedWidget)item, id);
   }

   @Override
   public void setBindingState(Res item, int id, ParameterValue value) {
      this.setBindingState((ClipSeedWidget)item, id, value);
   }

   @Override
   public void applyBindingState(Res item, int id, ParameterValue value) {
      this.applyBindingState((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setIntProperty(Res item, int id, int value) {
      this.setIntProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setIntState(Res item, int id, int value) {
      this.setIntState((ClipSeedWidget)item, id, value);
   }

   @Override
   protected void applyIntState(Res item, int id, int value) {
      this.applyIntState((ClipSeedWidget)item, id, value);
   }

   @Override
   public int getIntState(Res item, int id) {
      return this.getIntState((ClipSeedWidget)item, id);
   }

   @Override
   public void setValueProperty(Res item, int id, ParameterValue value) {
      this.setValueProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setTargetProperty(Res item, int id, ParameterValue value) {
      this.setTargetProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setFlagProperty(Res item, int id, boolean value) {
      this.setFlagProperty((ClipSeedWidget)item, id, value);
   }

   @Override
   public void setFlagState(Res item, int id, boolean value) {
      this.setFlagState((ClipSeedWidget)item, id, value);
   }

   @Override
   protected void applyFlagState(Res item, int id, boolean value) {
      this.applyFlagState((ClipSeedWidget)item, id, value);
   }

   @Override
   public boolean getFlagState(Res item, int id) {
      return this.getFlagState((ClipSeedWidget)item, id);
   }

   /**
    * Model objects come from createItem, which uses the plain constructor.
    */
   @Override
   protected ModelObject createModelObject() {
      return this.createItem();
   }
}
