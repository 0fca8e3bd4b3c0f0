/*
 * Describes the clip-launcher matrix view widget type: a singleton type object that lists its
 * parameters, names ClipLauncherMatrixView as its instance class, and routes property reads,
 * writes and bindings by numeric id to that view. Each family of overrides casts its receiver to
 * ClipLauncherMatrixView and calls one of six id switches; the families cover BooleanPropertyHost,
 * BooleanTarget, Target and Res receivers. Each switch handles the ids this type owns and passes
 * any other id to the base class. The one parameter this type adds, is_selection_focused, is
 * created lazily and shared through a static field.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public class MatrixSlotGridWidget extends MixerWidgetType
{
   /**
    * getSelectionFocused hands INSTANCE, not this, to the parameter it creates, so the shared
    * parameter belongs to the singleton even when the first call comes through a subclass
    * instance.
    */
   public static final MatrixSlotGridWidget INSTANCE = new MatrixSlotGridWidget();
   
   /**
    * Static, so every instance of this type and of its subclasses shares one parameter object; it
    * stays null until the first getSelectionFocused call.
    */
   private static BooleanParameter2 selectionFocused = null;
   
   private MatrixSlotGridWidget()
   {
      super("matrix_slot_grid_widget", 2705);
   }

   /**
    * Lets a subclass register under its own name and id while inheriting all the id switches
    * below.
    */
   protected MatrixSlotGridWidget(String name, int id)
   {
      super(name, id);
   }

   @Override
   public void initProperties()
   {
      addProperties(defaultProperties);
   }

   /**
    * Base parameters are appended first and the selection-focused parameter last, so it follows
    * them in the list.
    */
   @Override
   protected void addProperties(List parameters)
   {
      super.addProperties(parameters);
      addProperty(getSelectionFocused(), parameters);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getInstanceClass()
   {
      return ClipLauncherMatrixView.class;
   }

   @Override
   public String getCategory()
   {
      return "core/track";
   }

   /**
    * Creates the parameter on the first call and returns the same object afterwards. The id 8893
    * given here is the one each switch below matches for this parameter.
    */
   public BooleanParameter2 getSelectionFocused()
   {
      if (selectionFocused == null)
      {
         selectionFocused = new BooleanParameter2("is_selection_focused", 8893, INSTANCE, false, 394);
      }

      assert (Assertions.isTrue(selectionFocused != null));
      return selectionFocused;
   }

   /**
    * For id 8893 the value is written straight into the view's selectionFocused field with no
    * setter call; other ids go to the base setBooleanProperty. The asserts require a non-null view
    * and a non-zero id, as in every switch below.
    */
   protected void setBoolProperty(ClipLauncherMatrixView widget, int id, boolean arg)
   {
      assert (Assertions.isTrue(widget != null));
      assert (Assertions.isTrue(id != 0));
      switch (id)
      {
      case 8893:
         widget.selectionFocused = arg;
         break;
      default:
         super.setBooleanProperty(widget, id, arg);
         break;
      }
   }
   
   /**
    * Answers seven ids from the view's own query methods; for example, id 7698 returns
    * isAllClipsLocked() and 8893 returns isSelectionFocused(). Any other id, including the ids of
    * inherited parameters, goes to the base class with the view cast to BooleanPropertyHost.
    */
   public boolean getBoolProperty(ClipLauncherMatrixView widget, int id)
   {
      assert (Assertions.isTrue(widget != null));
      assert (Assertions.isTrue(id != 0));
      switch (id)
      {
      case 7600:
         return widget.isInClipLauncher();
      case 7601:
         return widget.isInMixerClipLauncher();
      case 7602:
         return widget.isInArrangerClipLauncher();
      case 7624:
         return widget.isCursorInFirstScene();
      case 7697:
         return widget.isCursorInLastScene();
      case 7698:
         return widget.isAllClipsLocked();
      case 8893:
         return widget.isSelectionFocused();
      default:
         return super.getBooleanProperty((BooleanPropertyHost) widget, id);
      }
   }
   
   /**
    * Handles ids 7600, 7602, 7624, 7697, 7698 and 8893 through the view's setters; any other id
    * goes to super.setBooleanState.
    */
   public void setBoolPropertyDispatch(ClipLauncherMatrixView widget, int id, boolean arg)
   {
      assert (Assertions.isTrue(widget != null));
      assert (Assertions.isTrue(id != 0));
      switch (id)
      {
         case 7600:
            widget.setInClipLauncher(arg);
            break;
         case 7602:
            widget.setInArrangerClipLauncher(arg);
            break;
         case 7624:
            widget.setCursorInFirstScene(arg);
            break;
         case 7697:
            widget.setCursorInLastScene(arg);
            break;
         case 7698:
            widget.setAllClipsLocked(arg);
            break;
         case 8893:
            widget.setSelectionFocused(arg);
            break;
      default:
            super.setBooleanState(widget, id, arg);
            break;
      }
   }
   
   /**
    * Only id 8893 is handled here, through applySelectionFocused. Every other id, the other matrix
    * ids included, goes to super.applyBooleanState.
    */
   public void setBoolPropertyBase(ClipLauncherMatrixView widget, int id, boolean arg)
   {
      assert (Assertions.isTrue(widget != null));
      assert (Assertions.isTrue(id != 0));
      switch (id)
      {
         case 8893:
            widget.applySelectionFocused(arg);
            break;
      default:
            super.applyBooleanState(widget, id, arg);
            break;
      }
   }
   
   /**
    * Binds a ParameterValue to the view for each of the seven ids through its bind methods;
    * unknown ids go to super.setBindingValue. Ids 7600 and 7601 return from inside the switch and
    * the others break; the effect is the same because nothing follows the switch.
    */
   public void setValueProperty(ClipLauncherMatrixView widget, int id, ParameterValue value)
   {
      assert (Assertions.isTrue(widget != null));
      assert (Assertions.isTrue(id != 0));
      switch (id)
      {
         case 7600:
            widget.bindInClipLauncher(value);
            return;
         case 7601:
            widget.bindInMixerClipLauncher(value);
            return;
         case 7602:
            widget.bindInArrangerClipLauncher(value);
            break;
         case 7624:
            widget.bindCursorInFirstScene(value);
            break;
         case 7697:
            widget.bindCursorInLastScene(value);
            break;
         case 7698:
            widget.bindAllClipsLocked(value);
            break;
         case 8893:
            widget.bindSelectionFocused(value);
            break;
         default:
            super.setBindingValue(widget, id, value);
            break;
      }
   }
   
   /**
    * Sets the source value for each of the seven ids through the view's matching Source setter;
    * unknown ids go to super.setBindingTarget.
    */
   public void setValuePropertyDispatch(ClipLauncherMatrixView widget, int id, ParameterValue value)
   {
      assert (Assertions.isTrue(widget != null));
      assert (Assertions.isTrue(id != 0));
      switch (id)
      {
         case 7600:
            widget.setInClipLauncherSource(value);
            break;
         case 7601:
            widget.setInMixerClipLauncherSource(value);
            break;
         case 7602:
            widget.setInArrangerClipLauncherSource(value);
            break;
         case 7624:
            widget.setCursorInFirstSceneSource(value);
            break;
         case 7697:
            widget.setCursorInLastSceneSource(value);
            break;
         case 7698:
            widget.setAllClipsLockedSource(value);
            break;
         case 8893:
            widget.setSelectionFocusedSource(value);
            break;
      default:
            super.setBindingTarget(widget, id, value);
            break;
      }
   }
   /**
    * The override families below differ only in receiver type. The binding-target calls reach
    * setValuePropertyDispatch, the binding-value calls reach setValueProperty, and the boolean
    * calls reach the matching bool switch, so an id's handling is changed in the switches alone.
    */
   @Override
   public void setBindingTarget(BooleanPropertyHost host, int id, ParameterValue value)
   {
      // The receiver must be a ClipLauncherMatrixView at run time, or this cast, like each cast
      // below, throws ClassCastException.
      setValuePropertyDispatch((ClipLauncherMatrixView) host, id, value);
      return;
   }

   @Override
   public void setBindingValue(BooleanPropertyHost host, int id, ParameterValue value)
   {
      setValueProperty((ClipLauncherMatrixView) host, id, value);
      return;
   }

   @Override
   public void applyBooleanState(BooleanPropertyHost host, int id, boolean arg)
   {
      setBoolPropertyBase((ClipLauncherMatrixView) host, id, arg);
      return;
   }

   @Override
   public void setBooleanState(BooleanPropertyHost host, int id, boolean arg)
   {
      setBoolPropertyDispatch((ClipLauncherMatrixView) host, id, arg);
      return;
   }

   @Override
   public boolean getBooleanProperty(BooleanPropertyHost host, int id)
   {
      return getBoolProperty((ClipLauncherMatrixView) host, id);
   }
   @Override
   protected void setBooleanProperty(BooleanPropertyHost host, int id, boolean value)
   {
      setBoolProperty((ClipLauncherMatrixView) host, id, value);
   }

   /**
    * BooleanTarget family: applyReferenceBinding pairs with setValuePropertyDispatch and
    * setReferenceBinding with setValueProperty.
    */
   @Override
   public void applyReferenceBinding(BooleanTarget consumer, int id, ParameterValue value)
   {
      setValuePropertyDispatch((ClipLauncherMatrixView) consumer, id, value);
      return;
   }

   @Override
   public void setReferenceBinding(BooleanTarget consumer, int id, ParameterValue value)
   {
      setValueProperty((ClipLauncherMatrixView) consumer, id, value);
      return;
   }

   @Override
   public void applyBooleanState(BooleanTarget consumer, int id, boolean arg)
   {
      setBoolPropertyBase((ClipLauncherMatrixView) consumer, id, arg);
      return;
   }

   @Override
   public void setBooleanState(BooleanTarget consumer, int id, boolean arg)
   {
      setBoolPropertyDispatch((ClipLauncherMatrixView) consumer, id, arg);
      return;
   }

   @Override
   public boolean getReferenceBooleanProperty(BooleanTarget consumer, int id)
   {
      return getBoolProperty((ClipLauncherMatrixView) consumer, id);
   }
   @Override
   protected void setBooleanProperty(BooleanTarget consumer, int id, boolean value)
   {
      setBoolProperty((ClipLauncherMatrixView) consumer, id, value);
   }

   /**
    * Target family, mapped to the switches the same way as the BooleanPropertyHost family above.
    */
   @Override
   public void setBindingTarget(Target target, int id, ParameterValue value)
   {
      setValuePropertyDispatch((ClipLauncherMatrixView) target, id, value);
      return;
   }

   @Override
   public void setBindingValue(Target target, int id, ParameterValue value)
   {
      setValueProperty((ClipLauncherMatrixView) target, id, value);
      return;
   }

   @Override
   public void applyBooleanState(Target target, int id, boolean arg)
   {
      setBoolPropertyBase((ClipLauncherMatrixView) target, id, arg);
      return;
   }

   @Override
   public void setBooleanState(Target target, int id, boolean arg)
   {
      setBoolPropertyDispatch((ClipLauncherMatrixView) target, id, arg);
      return;
   }

   @Override
   public boolean getBooleanProperty(Target target, int id)
   {
      return getBoolProperty((ClipLauncherMatrixView) target, id);
   }
   @Override
   protected void setBooleanProperty(Target target, int id, boolean value)
   {
      setBoolProperty((ClipLauncherMatrixView) target, id, value);
   }

   /**
    * Res family: the resource binding-target and binding-value calls map to
    * setValuePropertyDispatch and setValueProperty.
    */
   @Override
   public void setResourceBindingTarget(Res obj, int propertyId, ParameterValue param) {
      setValuePropertyDispatch((ClipLauncherMatrixView) obj, propertyId, param);
      return;
   }

   @Override
   public void setResourceBindingValue(Res obj, int propertyId, ParameterValue param) {
      setValueProperty((ClipLauncherMatrixView) obj, propertyId, param);
      return;
   }

   @Override
   public void applyBooleanState(Res obj, int propertyId, boolean state) {
      setBoolPropertyBase((ClipLauncherMatrixView) obj, propertyId, state);
      return;
   }

   @Override
   public void setBooleanState(Res obj, int propertyId, boolean state) {
      setBoolPropertyDispatch((ClipLauncherMatrixView) obj, propertyId, state);
      return;
   }
   @Override
   protected void setBooleanProperty(Res obj, int id, boolean value)
   {
      setBoolProperty((ClipLauncherMatrixView) obj, id, value);
   }
   /**
    * Reads for Res receivers use the same seven-id switch as every other read path.
    */
   @Override
   public boolean getResourceBooleanProperty(Res obj, int id) {
      return getBoolProperty((ClipLauncherMatrixView) obj, id);
   }
}
