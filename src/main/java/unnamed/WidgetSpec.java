/*
 * Describes the widget kind as one shared WidgetSpec and routes each widget property id to a field
 * or accessor of Target. Property descriptors are built lazily by their getters, cached in static
 * fields and registered by addProperties after the superclass's own. Each typed dispatcher
 * switches on the numeric id: the plain set writes a Target field, the State form calls the Target
 * setter, the apply form calls the Target apply method, and the binding and target forms hand over
 * a ParameterValue. Unmatched ids fall to the superclass, and the later Res-typed overloads
 * forward every id to the descriptor superDescriptorFor returns.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import java.util.List;
import com.drarovan.ramona.core.Res;

/**
 * Type description for widgets; routes each widget property id to the matching field or accessor of {@link Target}.
 */
public class WidgetSpec
   extends AbstractSpec<Target>
   implements com.drarovan.ramona.core.UndoTarget
{
   /**
    * The single shared kind, assigned in the static initializer; every property descriptor built
    * by the getters below names it as its owner.
    */
   public static final WidgetSpec INSTANCE;

   /** Whether the kind has changes that are not saved yet: widgets hand their kind to undo as their state. */
   private boolean dirty;

   /**
    * Reports the flag set through setDirty, which is false until it is first set because Java
    * zeroes boolean fields.
    */
   @Override
   public boolean isDirty()
   {
      return dirty;
   }

   /**
    * Only stores the flag; nothing in this class clears it or reads it except isDirty.
    */
   public void setDirty(final boolean dirty)
   {
      this.dirty = dirty;
   }

   /** The descriptor the widgets' items are shown by (a widget tree's item descriptor): this kind; subclasses give their own. */
   protected Object descriptor()
   {
      // Returning this makes the kind describe its own items; a subclass overrides it to answer
      // with a separate descriptor.
      return this;
   }

   /** Whether a widget of the kind may be left out: the kind's "optional" attribute is set. */
   public boolean isOptional()
   {
      // Reads the attribute through the inherited isAttributeSet, so the answer follows whatever
      // that attribute store holds when called.
      return isAttributeSet("optional");
   }

   /**
    * Private, so the only plain widget kind is INSTANCE; subclasses use the protected constructor
    * with their own id and value class.
    */
   private WidgetSpec()
   {
      // Passes the kind id "widget" and the value class number unchanged to AbstractSpec.
      super("widget", 2083);
   }

   /**
    * Lets a widget subclass register under its own id and value class while inheriting all of this
    * class's property routing.
    */
   protected WidgetSpec(final String id, final int valueClass) {
      super(id, valueClass);
   }

   /** Widget kinds read and write the boolean members of their widgets by these names. */
   public boolean getTargetBoolean(final Target item, final int id)
   {
      // Delegates to the inherited getBooleanValue, so it does not pass through the id switch in
      // getBooleanProperty below unless that inherited method calls it.
      return getBooleanValue(item, id);
   }

   protected void setTargetBoolean(final Target item, final int id, final boolean value)
   {
      // Writes through the inherited setBooleanValue with the same id the reader uses, so a value
      // set here is the one getTargetBoolean returns.
      setBooleanValue(item, id, value);
   }

   /** Whether the widgets of the kind show a preview; by default not. */
   public boolean supportsPreview()
   {
      // Subclasses whose widgets render a preview override this to return true.
      return false;
   }

   /** Whether the kind is active; by default it is (a kind that is not says so). */
   public boolean isActive()
   {
      return true;
   }

   /** The path of the editor the widgets of the kind are edited in; by default their category, as item kinds give it. */
   public String getEditorPath()
   {
      // Falls back to the category from getCategory, so kinds without their own editor share the
      // editor of their category.
      return getCategory();
   }

   @Override
   public void initProperties()
   {
      // Fills the shared AbstractSpec.PROPERTIES list; addProperties below decides what goes into
      // it and in what order.
      addProperties(AbstractSpec.PROPERTIES);
   }

   @Override
   protected void addProperties(final List io)
   {
      // The superclass properties go in first, so the widget properties follow them in the list
      // and their positions depend on how many the superclass adds.
      super.addProperties(io);
      // Each getter builds its descriptor on first call, so this sequence is also where all nine
      // widget descriptors are normally created, in this order.
      addProperty(getParentWidget(), io);
      addProperty(getChildWidgets(), io);
      addProperty(getIsVisible(), io);
      addProperty(getIsShown(), io);
      addProperty(getIsEnabled(), io);
      addProperty(getFocusState(), io);
      addProperty(getOpacity(), io);
      addProperty(getBackgroundColor(), io);
      addProperty(getTooltipText(), io);
   }

   /**
    * Adds nothing to the inherited reset; it exists so subclasses can override it, and they should
    * still call super.reset().
    */
   @Override
   public void reset()
   {
      super.reset();
   }

   /**
    * Matches the Target type parameter, so every item the dispatchers below cast or receive is a
    * Target.
    */
   @Override
   public Class getInstanceClass()
   {
      return Target.class;
   }

   /**
    * Built on first call and reused after that; INSTANCE must already be assigned, or the
    * descriptor would record a null owner.
    */
   public ObjectParameter getParentWidget()
   {
      // Id 7598 is the one setReferenceProperty, getReferenceProperty and the other reference
      // dispatchers match, so the id here and those cases must change together. The parent link is
      // WEAK, unlike the SHARED child list and background colour.
      if (WidgetSpec.parentWidgetProp == null)
         WidgetSpec.parentWidgetProp = new ObjectParameter("parent_widget", 7598, INSTANCE, INSTANCE, ReferenceStrength.WEAK, "parent_widget", true, 394);
      // Assert statements run only when the JVM enables assertions; otherwise this check and every
      // later one in the class is skipped.
      assert BaseWidgetRegistrar.check(WidgetSpec.parentWidgetProp != null);
      return WidgetSpec.parentWidgetProp;
   }

   /**
    * Id 7599 links this list descriptor to the child-list dispatchers further down (setChildList,
    * getChildAt, insertChild and the rest).
    */
   public ListSetting getChildWidgets()
   {
      if (WidgetSpec.childWidgetsProp == null)
         WidgetSpec.childWidgetsProp = new ListSetting("child_widgets", 7599, INSTANCE, INSTANCE, ReferenceStrength.SHARED, "child_widget", 0, null, 385);
      assert BaseWidgetRegistrar.check(WidgetSpec.childWidgetsProp != null);
      return WidgetSpec.childWidgetsProp;
   }

   /**
    * Ids 7600, 7601 and 7602 for visible, shown and enabled are the cases the boolean dispatchers
    * switch on.
    */
   public BooleanParameter2 getIsVisible()
   {
      if (WidgetSpec.isVisibleProp == null)
         WidgetSpec.isVisibleProp = new BooleanParameter2("is_visible", 7600, INSTANCE, true, 394);
      assert BaseWidgetRegistrar.check(WidgetSpec.isVisibleProp != null);
      return WidgetSpec.isVisibleProp;
   }

   /**
    * Unlike visible and enabled, shown is built with false as the literal argument and a different
    * trailing number.
    */
   public BooleanParameter2 getIsShown()
   {
      if (WidgetSpec.isShownProp == null)
         WidgetSpec.isShownProp = new BooleanParameter2("is_shown", 7601, INSTANCE, false, 392);
      assert BaseWidgetRegistrar.check(WidgetSpec.isShownProp != null);
      return WidgetSpec.isShownProp;
   }

   public BooleanParameter2 getIsEnabled()
   {
      if (WidgetSpec.isEnabledProp == null)
         WidgetSpec.isEnabledProp = new BooleanParameter2("is_enabled", 7602, INSTANCE, true, 394);
      assert BaseWidgetRegistrar.check(WidgetSpec.isEnabledProp != null);
      return WidgetSpec.isEnabledProp;
   }

   /**
    * The enum descriptor is tied to FocusStateType, and its initial value is the type's value at
    * index 0.
    */
   public EnumParameter2 getFocusState()
   {
      // Id 7603 is matched by the focus dispatchers, which cast the NamedBinding they receive to
      // FocusState.
      if (WidgetSpec.focusStateProp == null)
         WidgetSpec.focusStateProp = new EnumParameter2("focus_state", 7603, INSTANCE, FocusStateType.INSTANCE, FocusStateType.INSTANCE.getValue(0), 385);
      assert BaseWidgetRegistrar.check(WidgetSpec.focusStateProp != null);
      return WidgetSpec.focusStateProp;
   }

   /**
    * Id 7604 is the only id the double dispatchers handle, so opacity is the one double property
    * this kind routes itself.
    */
   public DoubleSetting2 getOpacity()
   {
      if (WidgetSpec.opacityProp == null)
         WidgetSpec.opacityProp = new DoubleSetting2("opacity", 7604, INSTANCE, 1.0, 394, 0.0, 1.0);
      assert BaseWidgetRegistrar.check(WidgetSpec.opacityProp != null);
      return WidgetSpec.opacityProp;
   }

   public ObjectParameter getBackgroundColor()
   {
      // Id 7605 is shared with parentWidget's reference dispatchers, where the stored value is
      // cast to ClipItemRef rather than Target.
      if (WidgetSpec.backgroundColorProp == null)
         WidgetSpec.backgroundColorProp = new ObjectParameter("background_color", 7605, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "background_color", true, 394);
      assert BaseWidgetRegistrar.check(WidgetSpec.backgroundColorProp != null);
      return WidgetSpec.backgroundColorProp;
   }

   public StringSetting getTooltipText()
   {
      // Id 7607 is the one string property; the empty string and the bounds 0 to Integer.MAX_VALUE
      // are passed to the StringSetting constructor as written.
      if (WidgetSpec.tooltipTextProp == null)
         WidgetSpec.tooltipTextProp = new StringSetting("tooltip_text", 7607, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      assert BaseWidgetRegistrar.check(WidgetSpec.tooltipTextProp != null);
      return WidgetSpec.tooltipTextProp;
   }

   /**
    * Writes the Target field directly without calling a setter. For example, id 7600 with true
    * sets widget.visible, while an unknown id such as 9000 goes to super.setBooleanProperty.
    */
   protected void setBooleanProperty(final Target widget, final int n, final boolean b)
   {
      // Both asserts reject a null widget and id 0, but only with assertions on; without them a
      // null widget fails with NullPointerException only in a matched case.
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7600: widget.visible = b; break;
         case 7601: widget.shown = b; break;
         case 7602: widget.enabled =  b; break;
         default: super.setBooleanProperty(widget, n, b); break;
      }
   }

   /**
    * Reads through Target's accessors instead of the raw fields, so any logic in isVisible,
    * isShown or isEnabled applies here.
    */
   public boolean getBooleanProperty(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7600: return widget.isVisible();
         case 7601: return widget.isShown();
         case 7602: return widget.isEnabled();
         default: return super.getBooleanProperty(widget, n);
      }
   }

   /**
    * Only visible and enabled have setter cases here; every other id, 7601 included, is handed to
    * super.setBooleanState.
    */
   public void setBooleanState(final Target widget, final int n, final boolean b)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7600: widget.setVisible(b); break;
         case 7602: widget.setEnabled(b); break;
         default: super.setBooleanState(widget, n, b); break;
      }
   }

   /**
    * Calls Target's apply methods for all three boolean ids, so shown can be applied here even
    * though setBooleanState has no case for it.
    */
   public void applyBooleanState(final Target widget, final int n, final boolean b)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7600: widget.applyVisible(b); break;
         case 7601: widget.applyShown(b); break;
         case 7602: widget.applyEnabled(b); break;
         default: super.applyBooleanState(widget, n, b); break;
      }
   }

   /**
    * Passes the ParameterValue to the Target binding setter for the matching flag; the binding
    * itself is not inspected here.
    */
   public void setBindingValue(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7600: widget.setVisibleBinding(binding); break;
         case 7601: widget.setShownBinding(binding); break;
         case 7602: widget.setEnabledBinding(binding); break;
         default: super.setBindingValue(widget, n, binding); break;
      }
   }

   /**
    * Same three ids as setBindingValue, but targets the Target's target setters; callers pick this
    * form or the binding form by method, not by id.
    */
   public void setBindingTarget(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7600: widget.setVisibleTarget(binding); break;
         case 7601: widget.setShownTarget(binding); break;
         case 7602: widget.setEnabledTarget(binding); break;
         default: super.setBindingTarget(widget, n, binding); break;
      }
   }

   /**
    * Stores the double straight into widget.opacity, with no clamping here, so range checks rest
    * on the descriptor or the Target setter.
    */
   protected void setDoubleProperty(final Target widget, final int n, final double v)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7604: widget.opacity = v; break;
         default: super.setDoubleProperty(widget, n, v); break;
      }
   }

   public double getDoubleProperty(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7604: return widget.getOpacity();
         default: return super.getDoubleProperty(widget, n);
      }
   }

   /**
    * Goes through widget.setOpacity, in contrast with setDoubleProperty's raw field write.
    */
   public void setDoubleState(final Target widget, final int n, final double v)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7604: widget.setOpacity(v); break;
         default: super.setDoubleState(widget, n, v); break;
      }
   }

   /**
    * The apply form for opacity; ids other than 7604 follow the same fallthrough to the
    * superclass.
    */
   public void applyDoubleState(final Target widget, final int n, final double v)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7604: widget.applyOpacity(v); break;
         default: super.applyDoubleState(widget, n, v); break;
      }
   }

   /**
    * Hands the binding to the opacity binding setter for id 7604 and leaves every other id to
    * super.
    */
   public void setDoubleBinding(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7604: widget.setOpacityBinding(binding); break;
         default: super.setDoubleBinding(widget, n, binding); break;
      }
   }

   /**
    * Target form of the opacity binding, routed the same way as setDoubleBinding.
    */
   public void setDoubleTarget(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7604: widget.setOpacityTarget(binding); break;
         default: super.setDoubleTarget(widget, n, binding); break;
      }
   }

   /**
    * Stores the text as given, so null reaches widget.tooltipText unchanged for id 7607.
    */
   protected void setStringProperty(final Target widget, final int n, final String text)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7607: widget.tooltipText = text; break;
         default: super.setStringProperty(widget, n, text); break;
      }
   }

   /**
    * Reads through getTooltipText, which may differ from the raw field if that accessor derives
    * the value.
    */
   public String getStringProperty(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7607: return widget.getTooltipText();
         default: return super.getStringProperty(widget, n);
      }
   }

   /**
    * Setter form of the tooltip write; unmatched ids go to super.setStringState.
    */
   public void setStringState(final Target widget, final int n, final String text)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7607: widget.setTooltipText(text); break;
         default: super.setStringState(widget, n, text); break;
      }
   }

   /**
    * Apply form of the tooltip write through widget.applyTooltipText.
    */
   public void applyStringState(final Target widget, final int n, final String text)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7607: widget.applyTooltipText(text); break;
         default: super.applyStringState(widget, n, text); break;
      }
   }

   /**
    * Hands the ParameterValue to the tooltip binding setter for id 7607.
    */
   public void setStringBinding(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7607: widget.setTooltipTextBinding(binding); break;
         default: super.setStringBinding(widget, n, binding); break;
      }
   }

   /**
    * Target form for the tooltip binding, same fallthrough as the other string dispatchers.
    */
   public void setStringTarget(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7607: widget.setTooltipTextTarget(binding); break;
         default: super.setStringTarget(widget, n, binding); break;
      }
   }

   /**
    * The NamedBinding is stored in the focusState field after a cast, so it must be a FocusState.
    */
   protected void setFocusProperty(final Target widget, final int n, final NamedBinding namedBinding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         // A binding of any other class throws ClassCastException here, while null passes the cast
         // and clears the field.
         case 7603: widget.focusState = (FocusState) namedBinding; break;
         default: super.setFocusProperty(widget, n, namedBinding); break;
      }
   }

   /**
    * Returns the Target's FocusState as a NamedBinding for id 7603; other ids are answered by the
    * superclass.
    */
   public NamedBinding getFocusProperty(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7603: return widget.getFocusState();
         default: return super.getFocusProperty(widget, n);
      }
   }

   public void applyFocusState(final Target widget, final int n, final NamedBinding namedBinding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         // Same FocusState cast as setFocusProperty, so the same ClassCastException rule applies
         // on the apply path.
         case 7603: widget.applyFocusState((FocusState) namedBinding); break;
         default: super.applyFocusState(widget, n, namedBinding); break;
      }
   }

   /**
    * Hands the binding to the focus-state binding setter; no cast is needed because the value
    * stays a ParameterValue.
    */
   public void setFocusBinding(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7603: widget.setFocusStateBinding(binding); break;
         default: super.setFocusBinding(widget, n, binding); break;
      }
   }

   /**
    * Target form of the focus binding, matching 7603 only.
    */
   public void setFocusTarget(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7603: widget.setFocusStateTarget(binding); break;
         default: super.setFocusTarget(widget, n, binding); break;
      }
   }

   /**
    * Casts the generic ModelObject to the field's type per id: parent as Target, background colour
    * as ClipItemRef.
    */
   protected void setReferenceProperty(final Target widget, final int n, final ModelObject res)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         // A ModelObject that isn't a Target throws ClassCastException before the field changes;
         // null is stored as is.
         case 7598: widget.parentWidget = (Target) res; break;
         // The background colour field holds a ClipItemRef, so a colour passed as another
         // ModelObject class is rejected by the cast.
         case 7605: widget.backgroundColor = (ClipItemRef) res; break;
         default: super.setReferenceProperty(widget, n, res); break;
      }
   }

   /**
    * Returns the parent and background colour through Target's getters, typed as ModelObject so
    * one reference API covers both.
    */
   public ModelObject getReferenceProperty(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7598: return widget.getParentWidget();
         case 7605: return widget.getBackgroundColor();
         default: return super.getReferenceProperty(widget, n);
      }
   }

   /**
    * Goes through Target's setters; parentWidget and background colour are the only reference ids
    * handled here.
    */
   public void setReferenceState(final Target widget, final int n, final ModelObject res)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7598: widget.setParentWidget((Target) res); break;
         // Casts first to ClipItemRef, then to ColorSource for the setter, so the value must be of
         // both types or a ClassCastException follows.
         case 7605: widget.setBackgroundColor((ColorSource) (ClipItemRef) res); break;
         default: super.setReferenceState(widget, n, res); break;
      }
   }

   /**
    * The apply path casts the colour only to ClipItemRef, so it accepts values setReferenceState's
    * extra ColorSource cast would reject.
    */
   public void applyReferenceState(final Target widget, final int n, final ModelObject res)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7598: widget.applyParentWidget((Target) res); break;
         case 7605: widget.applyBackgroundColor((ClipItemRef) res); break;
         default: super.applyReferenceState(widget, n, res); break;
      }
   }

   /**
    * Binding forms for the two reference ids; the ParameterValue is passed on without a cast.
    */
   protected void setReferenceBinding(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7598: widget.setParentWidgetBinding(binding); break;
         case 7605: widget.setBackgroundColorBinding(binding); break;
         default: super.setReferenceBinding(widget, n, binding); break;
      }
   }

   /**
    * Apply form of the reference bindings, same ids and fallthrough as setReferenceBinding.
    */
   protected void applyReferenceBinding(final Target widget, final int n, final ParameterValue binding)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7598: widget.applyParentWidgetBinding(binding); break;
         case 7605: widget.applyBackgroundColorBinding(binding); break;
         default: super.applyReferenceBinding(widget, n, binding); break;
      }
   }

   /**
    * Replaces the Target's child list with the given list object for id 7599; no copy is made in
    * this method.
    */
   protected void setChildList(final Target widget, final int n, final List children)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         // After this assignment the caller and the widget hold the same list, so later changes to
         // it show up in the widget.
         case 7599: widget.childWidgets = children; break;
         default: super.setChildList(widget, n, children); break;
      }
   }

   /**
    * Returns what getChildWidgets returns, which may be the stored list itself.
    */
   public List getChildList(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7599: return widget.getChildWidgets();
         default: return super.getChildList(widget, n);
      }
   }

   /**
    * Counts through getChildWidgetCount rather than the list, so the two must stay in step inside
    * Target.
    */
   public int getChildCount(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7599: return widget.getChildWidgetCount();
         default: return super.getChildCount(widget, n);
      }
   }

   /**
    * Reads the child at index through getChildWidget; only the lower bound is asserted here.
    */
   public ModelObject getChildAt(final Target widget, final int id, final int index)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(id != 0);
      // No upper bound is checked in this method, so an index at or past the count is left to
      // getChildWidget.
      assert BaseWidgetRegistrar.check(index >= 0);
      switch (id)
      {
         case 7599: return widget.getChildWidget(index);
         default: return super.getChildAt(widget, id, index);
      }
   }

   /**
    * Looks up a child by identity or equality as indexOfChildWidget defines it; res must be a
    * Target or the cast throws.
    */
   public int indexOfChild(final Target widget, final int n, final ModelObject res)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      assert BaseWidgetRegistrar.check(res != null);
      switch (n)
      {
         case 7599: return widget.indexOfChildWidget((Target) res);
         default: return super.indexOfChild(widget, n, res);
      }
   }

   /**
    * Inserts through insertChildWidget at the given position; the Target cast happens before any
    * insert.
    */
   protected void insertChild(final Target widget, final int id, final ModelObject res, final int index)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(id != 0);
      assert BaseWidgetRegistrar.check(res != null);
      assert BaseWidgetRegistrar.check(index >= 0);
      switch (id)
      {
         case 7599: widget.insertChildWidget((Target) res, index); break;
         default: super.insertChild(widget, id, res, index); break;
      }
   }

   /**
    * For id 7599 the flag is not used and the call goes to addChildWidgetAt; only ids routed to
    * the superclass receive the flag.
    */
   protected void insertChildFlagged(final Target widget, final int id, final ModelObject res, final int index, final boolean flag)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(id != 0);
      assert BaseWidgetRegistrar.check(res != null);
      assert BaseWidgetRegistrar.check(index >= 0);
      switch (id)
      {
         case 7599: widget.addChildWidgetAt((Target) res, index); break;
         default: super.insertChildFlagged(widget, id, res, index, flag); break;
      }
   }

   /**
    * Empties the child list through clearChildWidgets for id 7599; other ids clear whatever the
    * superclass holds.
    */
   protected void clearChildren(final Target widget, final int n)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      switch (n)
      {
         case 7599: widget.clearChildWidgets(); break;
         default: super.clearChildren(widget, n); break;
      }
   }

   /**
    * Adds by ActionRef rather than by ModelObject, so this form appends through addChildWidget
    * with no index.
    */
   protected void addChild(final Target widget, final int n, final ActionRef actionRef)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      assert BaseWidgetRegistrar.check(actionRef != null);
      switch (n)
      {
         case 7599: widget.addChildWidget(actionRef); break;
         default: super.addChild(widget, n, actionRef); break;
      }
   }

   /**
    * Removes through removeChildWidget using the ActionRef; an ActionRef not in the list is
    * handled by that method.
    */
   protected void removeChild(final Target widget, final int n, final ActionRef actionRef)
   {
      assert BaseWidgetRegistrar.check(widget != null);
      assert BaseWidgetRegistrar.check(n != 0);
      assert BaseWidgetRegistrar.check(actionRef != null);
      switch (n)
      {
         case 7599: widget.removeChildWidget(actionRef); break;
         default: super.removeChild(widget, n, actionRef); break;
      }
   }

   /**
    * Caches filled by the property getters; each stays null until its getter runs for the first
    * time after class initialization.
    */
   private static ObjectParameter parentWidgetProp;
   private static ListSetting childWidgetsProp;
   private static BooleanParameter2 isVisibleProp;
   private static BooleanParameter2 isShownProp;
   private static BooleanParameter2 isEnabledProp;
   private static EnumParameter2 focusStateProp;
   private static DoubleSetting2 opacityProp;
   private static ObjectParameter backgroundColorProp;
   private static StringSetting tooltipTextProp;

   /**
    * Assigns INSTANCE first, then nulls every cache, so any descriptor created while the
    * constructor ran is dropped and rebuilt on the next getter call with INSTANCE set.
    */
   static
   {
      INSTANCE = new WidgetSpec();
      parentWidgetProp = null;
      childWidgetsProp = null;
      isVisibleProp = null;
      isShownProp = null;
      isEnabledProp = null;
      focusStateProp = null;
      opacityProp = null;
      backgroundColorProp = null;
      tooltipTextProp = null;
   }

   // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

   protected void setFocusBinding(final Res item, final int id, final ParameterValue value) {
      // Does no id matching of its own: every id goes to whatever descriptor superDescriptorFor
      // returns for it and WidgetSpec. The same holds for each Res-typed forwarder below.
      superDescriptorFor(id, WidgetSpec.class).setFocusBinding(item, id, value);
   }

   protected void setFocusTarget(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setFocusTarget(item, id, value);
   }

   protected void applyReferenceBinding(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).applyReferenceBinding(item, id, value);
   }

   protected void setReferenceBinding(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setReferenceBinding(item, id, value);
   }

   public void applyReferenceState(final Res item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).applyReferenceState(item, id, value);
   }

   public void setReferenceState(final Res item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).setReferenceState(item, id, value);
   }

   public void setStringTarget(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setStringTarget(item, id, value);
   }

   public void setStringBinding(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setStringBinding(item, id, value);
   }

   public void setDoubleTarget(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setDoubleTarget(item, id, value);
   }

   public void applyDoubleState(final Res item, final int id, final double value) {
      superDescriptorFor(id, WidgetSpec.class).applyDoubleState(item, id, value);
   }

   public void setDoubleState(final Res item, final int id, final double value) {
      superDescriptorFor(id, WidgetSpec.class).setDoubleState(item, id, value);
   }

   public void setBindingTarget(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBindingTarget(item, id, value);
   }

   public void setBindingValue(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBindingValue(item, id, value);
   }

   // The same dispatchers under the names and forms the widget kinds override them by (clip seed,
   // chooser and color divider widgets); other ids go to the super descriptor.

   protected void applyBindingTargetState(final Target item, final int id, final ParameterValue value) {
      // Target-typed forwarders work the same way, passing the call unchanged to the descriptor
      // chosen by superDescriptorFor, so a subclass overriding one of them catches its ids before
      // this fallback.
      superDescriptorFor(id, WidgetSpec.class).applyBindingTargetState(item, id, value);
   }

   protected void setBindingTargetState(final Target item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBindingTargetState(item, id, value);
   }

   protected void setObjectProperty(final Target item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).setObjectProperty(item, id, value);
   }

   protected void setObjectState(final Target item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).setObjectState(item, id, value);
   }

   protected ModelObject getObjectProperty(final Target item, final int id) {
      return superDescriptorFor(id, WidgetSpec.class).getObjectProperty(item, id);
   }

   protected void applyObjectState(final Target item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).applyObjectState(item, id, value);
   }

   protected void setValueProperty(final Target item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setValueProperty(item, id, value);
   }

   protected void setTargetProperty(final Target item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setTargetProperty(item, id, value);
   }

   protected void setFlagProperty(final Target item, final int id, final boolean value) {
      superDescriptorFor(id, WidgetSpec.class).setFlagProperty(item, id, value);
   }

   protected void setFlagState(final Target item, final int id, final boolean value) {
      superDescriptorFor(id, WidgetSpec.class).setFlagState(item, id, value);
   }

   protected boolean getFlagState(final Target item, final int id) {
      return superDescriptorFor(id, WidgetSpec.class).getFlagState(item, id);
   }

   protected void applyFlagState(final Target item, final int id, final boolean value) {
      superDescriptorFor(id, WidgetSpec.class).applyFlagState(item, id, value);
   }

   /**
    * Takes any ModelObject rather than a Target, so it also covers items that aren't widgets.
    */
   protected int getIntState(final ModelObject item, final int id) {
      return superDescriptorFor(id, WidgetSpec.class).getIntState(item, id);
   }

   protected void applyBindingTargetState(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).applyBindingTargetState(item, id, value);
   }

   protected void setBindingTargetState(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBindingTargetState(item, id, value);
   }

   protected void setObjectState(final Res item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).setObjectState(item, id, value);
   }

   protected void applyObjectState(final Res item, final int id, final ModelObject value) {
      superDescriptorFor(id, WidgetSpec.class).applyObjectState(item, id, value);
   }

   protected void setIntState(final Res item, final int id, final int value) {
      superDescriptorFor(id, WidgetSpec.class).setIntState(item, id, value);
   }

   protected void applyIntState(final Res item, final int id, final int value) {
      superDescriptorFor(id, WidgetSpec.class).applyIntState(item, id, value);
   }

   protected int getIntState(final Res item, final int id) {
      return superDescriptorFor(id, WidgetSpec.class).getIntState(item, id);
   }

   protected void setTargetProperty(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setTargetProperty(item, id, value);
   }

   protected void setFlagProperty(final Res item, final int id, final boolean value) {
      superDescriptorFor(id, WidgetSpec.class).setFlagProperty(item, id, value);
   }

   protected void setFlagState(final Res item, final int id, final boolean value) {
      superDescriptorFor(id, WidgetSpec.class).setFlagState(item, id, value);
   }

   protected void applyFlagState(final Res item, final int id, final boolean value) {
      superDescriptorFor(id, WidgetSpec.class).applyFlagState(item, id, value);
   }

   protected boolean getFlagState(final Res item, final int id) {
      return superDescriptorFor(id, WidgetSpec.class).getFlagState(item, id);
   }

   protected void applyObjectState(final Res item, final int id, final Object value) {
      superDescriptorFor(id, WidgetSpec.class).applyObjectState(item, id, value);
   }

   protected void setObjectState(final Res item, final int id, final Object value) {
      superDescriptorFor(id, WidgetSpec.class).setObjectState(item, id, value);
   }

   protected void applyFocusState(final Res item, final int id, final NamedBinding value) {
      superDescriptorFor(id, WidgetSpec.class).applyFocusState(item, id, value);
   }

   protected void setFocusProperty(final Res item, final int id, final NamedBinding value) {
      superDescriptorFor(id, WidgetSpec.class).setFocusProperty(item, id, value);
   }

   protected NamedBinding getFocusProperty(final Res item, final int id) {
      return superDescriptorFor(id, WidgetSpec.class).getFocusProperty(item, id);
   }

   protected void setReferenceTarget(final Target item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setReferenceTarget(item, id, value);
   }

   protected void setBooleanTarget(final Target item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBooleanTarget(item, id, value);
   }

   protected void setBooleanBinding(final Target item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBooleanBinding(item, id, value);
   }

   protected void setReferenceTarget(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setReferenceTarget(item, id, value);
   }

   protected void setBooleanTarget(final Res item, final int id, final ParameterValue value) {
      superDescriptorFor(id, WidgetSpec.class).setBooleanTarget(item, id, value);
   }

   // The int and binding writes under the names the widget kinds give them for a model resource
   // (MappingIndicationWidgetType): an id a kind doesn't declare is kept in the object itself.

   public void setPrimitiveValue(final com.drarovan.ramona.core.ModelResource item, final int id, final int value) {
      // Casts the resource to Res before the inherited setIntValue; a resource that isn't a Res
      // throws ClassCastException and nothing is written.
      setIntValue((Res) item, id, value);
   }

   /**
    * Writes exactly as setPrimitiveValue does; the two names lead to the same setIntValue call
    * with the same arguments.
    */
   public void setSecondaryValue(final com.drarovan.ramona.core.ModelResource item, final int id, final int value) {
      setIntValue((Res) item, id, value);
   }

   /**
    * A third name for the same int write, kept protected so only subclasses and this package reach
    * it.
    */
   protected void setResourceIntValue(final com.drarovan.ramona.core.ModelResource item, final int id, final int value) {
      setIntValue((Res) item, id, value);
   }

   /**
    * Reads back through getIntValue with the same Res cast, so it returns what any of the three
    * int writers stored for that id.
    */
   public int getResourceIntValue(final com.drarovan.ramona.core.ModelResource item, final int id) {
      return getIntValue((Res) item, id);
   }

   /**
    * The Res cast makes the call resolve to the Res-typed setObjectValue overload.
    */
   public void setObjectValue(final com.drarovan.ramona.core.ModelResource item, final int id, final ParameterValue value) {
      setObjectValue((Res) item, id, value);
   }

   /**
    * Same write as setObjectValue with the resource cast to Res, under a second name.
    */
   public void setObjectValueAlt(final com.drarovan.ramona.core.ModelResource item, final int id, final ParameterValue value) {
      setObjectValue((Res) item, id, value);
   }
}
