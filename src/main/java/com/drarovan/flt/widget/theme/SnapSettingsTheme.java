/*
 * Defines a singleton style definition, INSTANCE, whose seven object parameters describe the snap
 * colour, two button styles and four grid field styles of a SnapSettingsState. Each accessor
 * builds its parameter lazily with an id from 0x24f3 to 0x24f9. In decimal these are 9459 to 9465,
 * the case labels used by every switch below. The StyleDefinition overrides at the end cast the
 * generic state to SnapSettingsState and forward to the typed methods. Those route each known id
 * to the matching field, getter or setter and hand any other id to the superclass. collectFields
 * registers the seven parameters after the inherited ones, and newInstance produces fresh
 * SnapSettingsState objects.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleState;

import java.util.List;

import unnamed.Assertions;
import unnamed.ButtonStyleObject;
import unnamed.ButtonStyleValue;
import unnamed.ButtonValueTypes;
import unnamed.ClipItemRef;
import unnamed.ColorStyleDefaults;
import unnamed.GridStyleObject;
import unnamed.GridStyleValue;
import unnamed.GridValueTypes;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StyleDefinition;
import unnamed.TrackItemRef;

public class SnapSettingsTheme extends StyleDefinition
{
   /**
    * True when assertions are disabled for this class; every check guarded by it is then skipped,
    * so the null checks below are not evaluated at all.
    */
   static final boolean $assertionsDisabled = !(SnapSettingsTheme.class.desiredAssertionStatus());
   /**
    * The single instance, created by the static block; the constructor is private, and each
    * parameter below names this object as its owner.
    */
   public static final SnapSettingsTheme INSTANCE;
   /**
    * Stays null until snapColorStyle() first runs; the six parameter fields below follow the same
    * lazy pattern with their own accessors.
    */
   private static ObjectParameter snapColorStyle;
   private static ObjectParameter toggleButtonStyle;
   private static ObjectParameter popupButtonStyle;
   private static ObjectParameter adaptiveGridFieldStyle;
   private static ObjectParameter fixedGridFieldStyle;
   private static ObjectParameter adaptiveSubdivisionGridFieldStyle;
   private static ObjectParameter fixedSubdivisionGridFieldStyle;
   
   /**
    * INSTANCE is assigned before the parameter fields are cleared. Any parameter built while the
    * constructor ran, when INSTANCE was still null, is discarded here and rebuilt later with
    * INSTANCE as its owner.
    */
   static
   {
      INSTANCE = new SnapSettingsTheme();
      snapColorStyle = null;
      toggleButtonStyle = null;
      popupButtonStyle = null;
      adaptiveGridFieldStyle = null;
      fixedGridFieldStyle = null;
      adaptiveSubdivisionGridFieldStyle = null;
      fixedSubdivisionGridFieldStyle = null;
   }
   
   private SnapSettingsTheme() {
      super("snap_settings_style", 0xcb3);
   }
   
   @Override
   public void initialize() {
      // Uses the inherited DEFAULT_FLAGS rather than flags of its own.
      initialize(DEFAULT_FLAGS);
   }
   
   @Override
   protected void collectFields(final List list) {
      // Inherited fields come first, then the seven parameters in id order 0x24f3 through 0x24f9;
      // calling the accessors here also creates any parameter not yet built.
      super.collectFields(list);
      addField(snapColorStyle(), list);
      addField(toggleButtonStyle(), list);
      addField(popupButtonStyle(), list);
      addField(adaptiveGridFieldStyle(), list);
      addField(fixedGridFieldStyle(), list);
      addField(adaptiveSubdivisionGridFieldStyle(), list);
      addField(fixedSubdivisionGridFieldStyle(), list);
   }
   
   @Override
   public void complete() {
      super.complete();
   }
   
   @Override
   public Class getStyleClass() {
      return SnapSettingsState.class;
   }
   
   /**
    * newInstance delegates here, so every state this definition creates is a SnapSettingsState,
    * matching getStyleClass.
    */
   protected SnapSettingsState createState() {
      return new SnapSettingsState();
   }
   
   @Override
   public boolean isSaved() {
      // Reports this definition as not saved.
      return false;
   }
   
   /**
    * On first call builds the snap colour parameter with id 0x24f3 (9459), owner INSTANCE, default
    * DEFAULT_SNAP_COLOR and SHARED reference strength; every later call returns that same object.
    */
   public ObjectParameter snapColorStyle() {
      if (snapColorStyle == null) {
         snapColorStyle = new ObjectParameter(
               "snap_color",
               0x24f3,
               INSTANCE,
               ColorStyleDefaults.DEFAULT_SNAP_COLOR,
               ReferenceStrength.SHARED,
               "snap_color",
               false,
               0x18a
               );
      }
      // Runs only with assertions enabled; after the block above the field cannot be null, so this
      // only restates the result of lazy creation.
      if (!$assertionsDisabled && !Assertions.check(snapColorStyle != null)) {
         throw new AssertionError();
      }
      return snapColorStyle;
   }
   
   /**
    * Same lazy pattern with id 0x24f4 (9460) and the BUTTON value type; popupButtonStyle below
    * uses 0x24f5 (9461) with the same type.
    */
   public ObjectParameter toggleButtonStyle() {
      if (toggleButtonStyle == null) {
         toggleButtonStyle = new ObjectParameter(
               "toggle_button_style",
               0x24f4,
               INSTANCE,
               ButtonValueTypes.BUTTON,
               ReferenceStrength.SHARED,
               "toggle_button_style",
               false,
               0x18a
               );
      }
      if (!$assertionsDisabled && !Assertions.check(toggleButtonStyle != null)) {
         throw new AssertionError();
      }
      return toggleButtonStyle;
   }
   
   public ObjectParameter popupButtonStyle() {
      if (popupButtonStyle == null) {
         popupButtonStyle = new ObjectParameter(
               "popup_button_style",
               0x24f5,
               INSTANCE,
               ButtonValueTypes.BUTTON,
               ReferenceStrength.SHARED,
               "popup_button_style",
               false,
               0x18a);
      }
      if (!$assertionsDisabled && !Assertions.check(popupButtonStyle != null)) {
         throw new AssertionError();
      }
      return popupButtonStyle;
   }
   
   /**
    * The four grid parameters all use the GRID value type, with ids 0x24f6 (9462) adaptive, 0x24f7
    * (9463) fixed, 0x24f8 (9464) adaptive subdivision and 0x24f9 (9465) fixed subdivision, each
    * matched by a case label in the switches below.
    */
   public ObjectParameter adaptiveGridFieldStyle() {
      if (adaptiveGridFieldStyle == null) {
         adaptiveGridFieldStyle = new ObjectParameter(
               "adaptive_grid_field_style",
               0x24f6,
               INSTANCE,
               GridValueTypes.GRID,
               ReferenceStrength.SHARED,
               "adaptive_grid_field_style",
               false,
               0x18a);
      }
      if (!$assertionsDisabled && !Assertions.check(adaptiveGridFieldStyle != null)) {
         throw new AssertionError();
      }
      return adaptiveGridFieldStyle;
   }
   
   public ObjectParameter fixedGridFieldStyle() {
      if (fixedGridFieldStyle == null) {
         fixedGridFieldStyle = new ObjectParameter(
               "fixed_grid_field_style",
               0x24f7,
               INSTANCE,
               GridValueTypes.GRID,
               ReferenceStrength.SHARED,
               "fixed_grid_field_style",
               false,
               0x18a
               );
      }
      if (!$assertionsDisabled && !Assertions.check(fixedGridFieldStyle != null)) {
         throw new AssertionError();
      }
      return fixedGridFieldStyle;
   }
   
   public ObjectParameter adaptiveSubdivisionGridFieldStyle() {
      if (adaptiveSubdivisionGridFieldStyle == null) {
         adaptiveSubdivisionGridFieldStyle = new ObjectParameter(
               "adaptive_subdivision_grid_field_style",
               0x24f8,
               INSTANCE,
               GridValueTypes.GRID,
               ReferenceStrength.SHARED,
               "adaptive_subdivision_grid_field_style",
               false,
               0x18a
               );
      }
      if (!$assertionsDisabled && !Assertions.check(adaptiveSubdivisionGridFieldStyle != null)) {
         throw new AssertionError();
      }
      return adaptiveSubdivisionGridFieldStyle;
   }
   
   public ObjectParameter fixedSubdivisionGridFieldStyle() {
      if (fixedSubdivisionGridFieldStyle == null) {
         fixedSubdivisionGridFieldStyle = new ObjectParameter(
               "fixed_subdivision_grid_field_style",
               0x24f9,
               INSTANCE,
               GridValueTypes.GRID,
               ReferenceStrength.SHARED,
               "fixed_subdivision_grid_field_style",
               false,
               0x18a
               );
      }
      if (!$assertionsDisabled && !Assertions.check(
            fixedSubdivisionGridFieldStyle != null)) {
         throw new AssertionError();
      }
      return fixedSubdivisionGridFieldStyle;
   }
   
   /**
    * Writes the model object straight into the state's field for the given id, without calling a
    * setter. The cast must match the field type or a ClassCastException is thrown. For example, id
    * 9462 (0x24f6) stores a GridStyleObject in adaptiveGrid.
    */
   protected void setStyleField(final SnapSettingsState obj, final int method, final ModelObject modelObj) {
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(obj != null)) {
         throw new AssertionError();
      }
      // An id of 0 is rejected only when assertions are on; with them off it falls to the default
      // branch like any other unknown id.
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(method != 0)) {
         throw new AssertionError();
      }
      switch (method) {
         case 9459: {
            obj.snapColor = (ClipItemRef)modelObj;
            break;
         }
         case 9460: {
            obj.toggleButton = (ButtonStyleObject)modelObj;
            break;
         }
         case 9461: {
            obj.popupButton = (ButtonStyleObject)modelObj;
            break;
         }
         case 9462: {
            obj.adaptiveGrid = (GridStyleObject)modelObj;
            break;
         }
         case 9463: {
            obj.fixedGrid = (GridStyleObject)modelObj;
            break;
         }
         case 9464: {
            obj.adaptiveSubdivisionGrid = (GridStyleObject)modelObj;
            break;
         }
         case 9465: {
            obj.fixedSubdivisionGrid = (GridStyleObject)modelObj;
            break;
         }
         default: {
            // This calls the StyleDefinition version of setField, not the override at the end of
            // this class, so it does not loop back into setStyleField.
            super.setField(obj, method, modelObj);
            break;
         }
      }
   }
   
   /**
    * Reads a field through the state's getters; ids outside 9459 to 9465 fall back to
    * StyleDefinition.getField, so the superclass's own fields stay readable.
    */
   public ModelObject getStyleField(final SnapSettingsState object, final int field) {
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(object != null)) {
         throw new AssertionError();
      }
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(field != 0)) {
         throw new AssertionError();
      }
      switch (field) {
         case 9459: {
            return object.getSnapColor();
         }
         case 9460: {
            return object.getToggleButton();
         }
         case 9461: {
            return object.getPopupButton();
         }
         case 9462: {
            return object.getAdaptiveGrid();
         }
         case 9463: {
            return object.getFixedGrid();
         }
         case 9464: {
            return object.getAdaptiveSubdivisionGrid();
         }
         case 9465: {
            return object.getFixedSubdivisionGrid();
         }
         default: {
            return super.getField(object, field);
         }
      }
   }
   
   /**
    * Routes the model object to the setter overload that takes the value type, with ids outside
    * 9459 to 9465 going to StyleDefinition.applyField.
    */
   public void applyStyleField(final SnapSettingsState obj, final int method, final ModelObject modelObj) {
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(obj != null)) {
         throw new AssertionError();
      }
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(method != 0)) {
         throw new AssertionError();
      }
      switch (method) {
         case 9459: {
            // The inner cast checks the model type and the outer cast selects the TrackItemRef
            // overload of setSnapColor, so the object must be both a ClipItemRef and a
            // TrackItemRef or a ClassCastException is thrown.
            obj.setSnapColor((TrackItemRef)(ClipItemRef)modelObj);
            break;
         }
         case 9460: {
            obj.setToggleButton((ButtonStyleValue)(ButtonStyleObject)modelObj);
            break;
         }
         case 9461: {
            obj.setPopupButton((ButtonStyleValue)(ButtonStyleObject)modelObj);
            break;
         }
         case 9462: {
            obj.setAdaptiveGrid((GridStyleValue)(GridStyleObject)modelObj);
            break;
         }
         case 9463: {
            obj.setFixedGrid((GridStyleValue)(GridStyleObject)modelObj);
            break;
         }
         case 9464: {
            obj.setAdaptiveSubdivisionGrid((GridStyleValue)(GridStyleObject)modelObj);
            break;
         }
         case 9465: {
            obj.setFixedSubdivisionGrid((GridStyleValue)(GridStyleObject)modelObj);
            break;
         }
         default: {
            super.applyField(obj, method, modelObj);
            break;
         }
      }
   }
   
   /**
    * Unlike applyStyleField, this passes the object types ClipItemRef, ButtonStyleObject and
    * GridStyleObject, so the other setter overloads are chosen; unknown ids go to
    * StyleDefinition.applyValue.
    */
   public void applyStyleValue(final SnapSettingsState obj, final int method, final ModelObject modelObj) {
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(obj != null)) {
         throw new AssertionError();
      }
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(method != 0)) {
         throw new AssertionError();
      }
      switch (method) {
         case 9459: {
            obj.setSnapColor((ClipItemRef)modelObj);
            break;
         }
         case 9460: {
            obj.setToggleButton((ButtonStyleObject)modelObj);
            break;
         }
         case 9461: {
            obj.setPopupButton((ButtonStyleObject)modelObj);
            break;
         }
         case 9462: {
            obj.setAdaptiveGrid((GridStyleObject)modelObj);
            break;
         }
         case 9463: {
            obj.setFixedGrid((GridStyleObject)modelObj);
            break;
         }
         case 9464: {
            obj.setAdaptiveSubdivisionGrid((GridStyleObject)modelObj);
            break;
         }
         case 9465: {
            obj.setFixedSubdivisionGrid((GridStyleObject)modelObj);
            break;
         }
         default: {
            super.applyValue(obj, method, modelObj);
            break;
         }
      }
   }
   
   /**
    * Hands a ParameterValue to the state's set overloads. It is reached from the applyProperty
    * override, and unknown ids go to StyleDefinition.applyProperty.
    */
   protected void setStyleProperty(final SnapSettingsState obj, final int method, final ParameterValue parameterValue) {
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(obj != null)) {
         throw new AssertionError();
      }
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(method != 0)) {
         throw new AssertionError();
      }
      switch (method) {
         case 9459: {
            obj.setSnapColor(parameterValue);
            break;
         }
         case 9460: {
            obj.setToggleButton(parameterValue);
            break;
         }
         case 9461: {
            obj.setPopupButton(parameterValue);
            break;
         }
         case 9462: {
            obj.setAdaptiveGrid(parameterValue);
            break;
         }
         case 9463: {
            obj.setFixedGrid(parameterValue);
            break;
         }
         case 9464: {
            obj.setAdaptiveSubdivisionGrid(parameterValue);
            break;
         }
         case 9465: {
            obj.setFixedSubdivisionGrid(parameterValue);
            break;
         }
         default: {
            super.applyProperty(obj, method, parameterValue);
            break;
         }
      }
   }
   
   /**
    * Hands a ParameterValue to the state's apply methods. It is reached from the setProperty
    * override, and unknown ids go to StyleDefinition.setProperty.
    */
   protected void applyStyleProperty(final SnapSettingsState obj, final int method, final ParameterValue parameterValue) {
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(obj != null)) {
         throw new AssertionError();
      }
      if (!SnapSettingsTheme.$assertionsDisabled && !Assertions.check(method != 0)) {
         throw new AssertionError();
      }
      switch (method) {
         case 9459: {
            obj.applySnapColor(parameterValue);
            break;
         }
         case 9460: {
            obj.applyToggleButton(parameterValue);
            break;
         }
         case 9461: {
            obj.applyPopupButton(parameterValue);
            break;
         }
         case 9462: {
            obj.applyAdaptiveGrid(parameterValue);
            break;
         }
         case 9463: {
            obj.applyFixedGrid(parameterValue);
            break;
         }
         case 9464: {
            obj.applyAdaptiveSubdivisionGrid(parameterValue);
            break;
         }
         case 9465: {
            obj.applyFixedSubdivisionGrid(parameterValue);
            break;
         }
         default: {
            super.setProperty(obj, method, parameterValue);
            break;
         }
      }
   }
   
   /**
    * Each override below casts the generic StyleState to SnapSettingsState, so a state of another
    * class throws ClassCastException. The typed method then dispatches on the id. setProperty and
    * applyProperty cross over: this one calls applyStyleProperty and the next calls
    * setStyleProperty.
    */
   @Override
   protected void setProperty(final StyleState state, final int field, final ParameterValue parameterValue) {
      applyStyleProperty((SnapSettingsState)state, field, parameterValue);
   }
   
   @Override
   protected void applyProperty(final StyleState styleState, final int field, final ParameterValue parameterValue) {
      setStyleProperty((SnapSettingsState)styleState, field, parameterValue);
   }
   
   @Override
   public void applyValue(final StyleState styleState, final int field, final ModelObject modelObject) {
      applyStyleValue((SnapSettingsState)styleState, field, modelObject);
   }
   
   @Override
   public void applyField(final StyleState styleState, final int field, final ModelObject modelObject) {
      applyStyleField((SnapSettingsState)styleState, field, modelObject);
   }
   
   @Override
   protected void setField(final StyleState styleState, final int field, final ModelObject modelObject) {
      setStyleField((SnapSettingsState)styleState, field, modelObject);
   }
   
   @Override
   public ModelObject getField(final StyleState styleState, final int field) {
      return getStyleField((SnapSettingsState)styleState, field);
   }
   
   @Override
   protected ModelObject newInstance() {
      // Returns a new SnapSettingsState via createState, so a subclass overriding createState
      // changes what is created here.
      return createState();
   }
}
