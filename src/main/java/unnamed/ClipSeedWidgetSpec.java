package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Model spec for the clip seed widget: declares its four properties and routes property reads and
 * writes by numeric id to the widget's fields and setters, passing unknown ids to WidgetSpec.
 */
public class ClipSeedWidgetSpec extends WidgetSpec {

   /**
    * Single shared instance; the constructor is private, and every property spec below passes
    * INSTANCE as its owner.
    */
   public static final ClipSeedWidgetSpec INSTANCE = new ClipSeedWidgetSpec();

   /**
    * The property specs are built lazily on first use and then reused, so each id maps to exactly
    * one spec object.
    */
   private static IntParameter seedParam = null;
   private static ObjectParameter onColorParam = null;
   private static ObjectParameter offColorParam = null;
   private static BooleanParameter2 isMixedParam = null;

   private ClipSeedWidgetSpec() {
      // 4131 is this spec's type id, which keeps it apart from other widget specs.
      super("clip_seed_widget", 4131);
   }

   @Override
   public void initProperties() {
      this.addProperties(WidgetSpec.INSTANCE);
   }

   @Override
   protected void addProperties(List var1) {
      super.addProperties(var1);
      // The order in which properties are added here sets their order in the list after the
      // inherited ones.
      this.addProperty(this.getSeedParam(), var1);
      this.addProperty(this.getOnColorParam(), var1);
      this.addProperty(this.getOffColorParam(), var1);
      this.addProperty(this.getIsMixedParam(), var1);
   }

   @Override
   public void reset() {
      // Nothing to reset beyond the inherited state; the property specs are static and survive a
      // reset.
      super.reset();
   }

   @Override
   public Class getInstanceClass() {
      return ClipSeedWidget.class;
   }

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
      // This spec reports itself as not active.
      return false;
   }

   @Override
   public String getEditorPath() {
      return "core/detail_editor";
   }

   public IntParameter getSeedParam() {
      if(seedParam == null) {
         // Id 12034 is the key the int switches below match on; the seed accepts the full int
         // range, defaulting to 0.
         seedParam = new IntParameter("seed", 12034, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert DebugAssert.check(seedParam != null);

      return seedParam;
   }

   public ObjectParameter getOnColorParam() {
      if(onColorParam == null) {
         // Id 12035; on and off colours are shared references typed as ClipItemRef, so the object
         // switches cast to that type.
         onColorParam = new ObjectParameter("on_color", 12035, INSTANCE, ClipItemRefType.INSTANCE, ReferenceStrength.SHARED, "on_color", true, 394);
      }

      assert DebugAssert.check(onColorParam != null);

      return onColorParam;
   }

   public ObjectParameter getOffColorParam() {
      if(offColorParam == null) {
         offColorParam = new ObjectParameter("off_color", 12036, INSTANCE, ClipItemRefType.INSTANCE, ReferenceStrength.SHARED, "off_color", true, 394);
      }

      assert DebugAssert.check(offColorParam != null);

      return offColorParam;
   }

   public BooleanParameter2 getIsMixedParam() {
      if(isMixedParam == null) {
         // Id 12037 defaults to false and is handled by the flag switches below.
         isMixedParam = new BooleanParameter2("is_mixed", 12037, INSTANCE, false, 394);
      }

      assert DebugAssert.check(isMixedParam != null);

      return isMixedParam;
   }

   /**
    * The apply methods write the field directly, so they differ from the set methods, which call
    * the widget's setters.
    */
   protected void applyIntState(ClipSeedWidget var1, int var2, int var3) {
      assert DebugAssert.check(var1 != null);

      // Id 0 is never a valid property id, so every dispatcher rejects it.
      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12034:
         var1.seedValue = var3;
         break;
      default:
         super.applyIntState((ModelObject)var1, var2, var3);
      }

   }

   public int getIntState(ClipSeedWidget var1, int var2) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      // Id 14 is read here but has no matching case in the int setters, so it can only be read
      // from this spec.
      case 14:
         return var1.getBaseIntValue();
      case 12034:
         return var1.getSeed();
      default:
         return super.getIntState((ModelObject)var1, var2);
      }
   }

   public void setIntState(ClipSeedWidget var1, int var2, int var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      // Unlike applyIntState, this goes through setSeedValue rather than assigning seedValue
      // directly.
      case 12034:
         var1.setSeedValue(var3);
         break;
      default:
         super.setIntState((Res)var1, var2, var3);
      }

   }

   public void setIntProperty(ClipSeedWidget var1, int var2, int var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12034:
         // The property path uses setSeed, a different setter from the state path above; keep both
         // in step when the seed handling changes.
         var1.setSeed(var3);
         break;
      default:
         super.setIntProperty((Res)var1, var2, var3);
      }

   }

   public void applyBindingState(ClipSeedWidget var1, int var2, ParameterValue var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12034:
         var1.applySeedBinding(var3);
         break;
      default:
         super.applyBindingState((Res)var1, var2, var3);
      }

   }

   public void setBindingState(ClipSeedWidget var1, int var2, ParameterValue var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12034:
         var1.setSeedBinding(var3);
         break;
      default:
         super.setBindingState((Res)var1, var2, var3);
      }

   }

   protected void applyFlagState(ClipSeedWidget var1, int var2, boolean var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12037:
         var1.isMixed = var3;
         break;
      default:
         super.applyFlagState(var1, var2, var3);
      }

   }

   public boolean getFlagState(ClipSeedWidget var1, int var2) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      // Ids 7600 to 7602 are the visible, enabled and selected flags; getters cover all three.
      case 7600:
         return var1.isVisible();
      case 7601:
         return var1.isEnabled();
      case 7602:
         return var1.isSelected();
      case 12037:
         return var1.isMixed();
      default:
         return super.getFlagState(var1, var2);
      }
   }

   public void setFlagState(ClipSeedWidget var1, int var2, boolean var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      // 7601 has no case here, so an enabled-state write falls through to the superclass.
      case 7600:
         var1.setVisible(var3);
         break;
      case 7602:
         var1.setSelected(var3);
         break;
      case 12037:
         // The state path calls applyMixed, while setFlagProperty below calls setMixed.
         var1.applyMixed(var3);
         break;
      default:
         super.setFlagState(var1, var2, var3);
      }

   }

   public void setFlagProperty(ClipSeedWidget var1, int var2, boolean var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12037:
         var1.setMixed(var3);
         break;
      default:
         super.setFlagProperty(var1, var2, var3);
      }

   }

   public void setTargetProperty(ClipSeedWidget var1, int var2, ParameterValue var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 7600:
         var1.setVisibleTarget(var3);
         break;
      case 7601:
         var1.setEnabledTarget(var3);
         break;
      case 7602:
         var1.setSelectedTarget(var3);
         break;
      case 12037:
         var1.setMixedTarget(var3);
         break;
      default:
         super.setTargetProperty(var1, var2, var3);
      }

   }

   public void setValueProperty(ClipSeedWidget var1, int var2, ParameterValue var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 7600:
         var1.setVisibleValue(var3);
         break;
      case 7601:
         var1.setEnabledValue(var3);
         break;
      case 7602:
         var1.setSelectedValue(var3);
         break;
      case 12037:
         var1.setMixedValue(var3);
         break;
      default:
         super.setValueProperty(var1, var2, var3);
      }

   }

   protected void applyObjectState(ClipSeedWidget var1, int var2, ModelObject var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12035:
         var1.onColor = (ClipItemRef)var3;
         break;
      case 12036:
         var1.offColor = (ClipItemRef)var3;
         break;
      default:
         super.applyObjectState(var1, var2, var3);
      }

   }

   public ModelObject getObjectProperty(ClipSeedWidget var1, int var2) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      // 7598 and 7605 are content and colour; only on and off colour have their own fields here.
      case 7598:
         return var1.getContent();
      case 7605:
         return var1.getColor();
      case 12035:
         return var1.getOnColor();
      case 12036:
         return var1.getOffColor();
      default:
         return super.getObjectProperty(var1, var2);
      }
   }

   public void setObjectState(ClipSeedWidget var1, int var2, ModelObject var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 7598:
         var1.setContent((Target)var3);
         break;
      case 7605:
         // Each object here goes through ClipItemRef and then TrackItemRef, so a value of any
         // other type throws ClassCastException.
         var1.setColor((TrackItemRef)((ClipItemRef)var3));
         break;
      case 12035:
         // On colour uses applyOnColor while off colour uses setOffColor; the two paths differ by
         // design of the widget and must not be swapped.
         var1.applyOnColor((TrackItemRef)((ClipItemRef)var3));
         break;
      case 12036:
         var1.setOffColor((TrackItemRef)((ClipItemRef)var3));
         break;
      default:
         super.setObjectState(var1, var2, var3);
      }

   }

   public void setObjectProperty(ClipSeedWidget var1, int var2, ModelObject var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 12035:
         // Unlike setObjectState, these keep the value as a ClipItemRef and call the ref setters.
         var1.applyOnColorRef((ClipItemRef)var3);
         break;
      case 12036:
         var1.setOffColorRef((ClipItemRef)var3);
         break;
      default:
         super.setObjectProperty(var1, var2, var3);
      }

   }

   protected void setBindingTargetState(ClipSeedWidget var1, int var2, ParameterValue var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      // Binding targets cover content, colour and both colour references.
      case 7598:
         var1.setContentBinding(var3);
         break;
      case 7605:
         var1.setColorBinding(var3);
         break;
      case 12035:
         var1.setOnColorBinding(var3);
         break;
      case 12036:
         var1.setOffColorBinding(var3);
         break;
      default:
         super.setBindingTargetState(var1, var2, var3);
      }

   }

   protected void applyBindingTargetState(ClipSeedWidget var1, int var2, ParameterValue var3) {
      assert DebugAssert.check(var1 != null);

      assert DebugAssert.check(var2 != 0);

      switch(var2) {
      case 7598:
         var1.applyContentBinding(var3);
         break;
      case 7605:
         var1.applyColorBinding(var3);
         break;
      case 12035:
         var1.applyOnColorBinding(var3);
         break;
      case 12036:
         var1.applyOffColorBinding(var3);
         break;
      default:
         super.applyBindingTargetState(var1, var2, var3);
      }

   }

   // Overrides taking the general types only narrow the item to ClipSeedWidget and delegate.

   @Override
   protected void applyBindingTargetState(Target var1, int var2, ParameterValue var3) {
      // Each general-typed override narrows to ClipSeedWidget, so passing any other item throws
      // ClassCastException.
      this.applyBindingTargetState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   protected void setBindingTargetState(Target var1, int var2, ParameterValue var3) {
      this.setBindingTargetState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setObjectProperty(Target var1, int var2, ModelObject var3) {
      this.setObjectProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setObjectState(Target var1, int var2, ModelObject var3) {
      this.setObjectState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public ModelObject getObjectProperty(Target var1, int var2) {
      return this.getObjectProperty((ClipSeedWidget)var1, var2);
   }

   @Override
   protected void applyObjectState(Target var1, int var2, ModelObject var3) {
      this.applyObjectState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setValueProperty(Target var1, int var2, ParameterValue var3) {
      this.setValueProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setTargetProperty(Target var1, int var2, ParameterValue var3) {
      this.setTargetProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setFlagProperty(Target var1, int var2, boolean var3) {
      this.setFlagProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setFlagState(Target var1, int var2, boolean var3) {
      this.setFlagState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public boolean getFlagState(Target var1, int var2) {
      return this.getFlagState((ClipSeedWidget)var1, var2);
   }

   @Override
   protected void applyFlagState(Target var1, int var2, boolean var3) {
      this.applyFlagState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   protected void applyIntState(ModelObject var1, int var2, int var3) {
      this.applyIntState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public int getIntState(ModelObject var1, int var2) {
      return this.getIntState((ClipSeedWidget)var1, var2);
   }

   @Override
   public ModelObject createObject() {
      // Objects created through this spec come from ClipSeedWidget.create() rather than the plain
      // constructor used by createItem.
      return this.createEditor();
   }

   @Override
   protected void applyBindingTargetState(Res var1, int var2, ParameterValue var3) {
      this.applyBindingTargetState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   protected void setBindingTargetState(Res var1, int var2, ParameterValue var3) {
      this.setBindingTargetState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setObjectProperty(Res var1, int var2, ModelObject var3) {
      this.setObjectProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setObjectState(Res var1, int var2, ModelObject var3) {
      this.setObjectState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   protected void applyObjectState(Res var1, int var2, ModelObject var3) {
      this.applyObjectState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public ModelObject getObjectProperty(Res var1, int var2) {
      return this.getObjectProperty((ClipSeedWidget)var1, var2);
   }

   @Override
   public void setBindingState(Res var1, int var2, ParameterValue var3) {
      this.setBindingState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void applyBindingState(Res var1, int var2, ParameterValue var3) {
      this.applyBindingState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setIntProperty(Res var1, int var2, int var3) {
      this.setIntProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setIntState(Res var1, int var2, int var3) {
      this.setIntState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   protected void applyIntState(Res var1, int var2, int var3) {
      this.applyIntState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public int getIntState(Res var1, int var2) {
      return this.getIntState((ClipSeedWidget)var1, var2);
   }

   @Override
   public void setValueProperty(Res var1, int var2, ParameterValue var3) {
      this.setValueProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setTargetProperty(Res var1, int var2, ParameterValue var3) {
      this.setTargetProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setFlagProperty(Res var1, int var2, boolean var3) {
      this.setFlagProperty((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public void setFlagState(Res var1, int var2, boolean var3) {
      this.setFlagState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   protected void applyFlagState(Res var1, int var2, boolean var3) {
      this.applyFlagState((ClipSeedWidget)var1, var2, var3);
   }

   @Override
   public boolean getFlagState(Res var1, int var2) {
      return this.getFlagState((ClipSeedWidget)var1, var2);
   }

   @Override
   protected ModelObject createModelObject() {
      // Model objects, unlike editors, are built with the no-argument constructor.
      return this.createItem();
   }
}
