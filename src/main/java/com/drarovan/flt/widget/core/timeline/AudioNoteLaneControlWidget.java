/*
 * Acts as the single descriptor for TimelineHeaderWidget instances in core/timeline. It declares
 * three boolean parameters, is_selected, is_cursor and selection_has_focus, and adds them after
 * the base's properties. Get, set, action, value and bind calls are routed by numeric id to the
 * matching widget accessor, and any id without a case goes to SequenceWidgetBase. For the three
 * own ids there are three write paths: setBooleanField assigns the widget field, setBooleanValue
 * calls its setter, and setBooleanAction calls its update method.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.Assertions;
import unnamed.BooleanParameter2;
import unnamed.ParameterValue;

public class AudioNoteLaneControlWidget extends SequenceWidgetBase<TimelineHeaderWidget> {
   /**
    * The constructor is private, so this is the only instance, and every parameter built below
    * names it as owner.
    */
   public static final AudioNoteLaneControlWidget INSTANCE = new AudioNoteLaneControlWidget();
   /**
    * Each parameter field starts null and is built by its getter on the first call; every later
    * caller gets that same object.
    */
   private static BooleanParameter2 isSelectedProp = null;
   private static BooleanParameter2 isCursorProp = null;
   private static BooleanParameter2 selectionHasFocusProp = null;

   private AudioNoteLaneControlWidget() {
      super("audio_note_lane_control_widget", 2689);
   }

   @Override
   public void registerProperties() {
      // Registers into the shared SequenceWidgetBase.PROPERTY_SETS list rather than a list of its own.
      this.collectProperties(SequenceWidgetBase.PROPERTY_SETS);
   }

   @Override
   protected void collectProperties(List properties) {
      // Base properties are added first, so the three booleans follow them in the list in the
      // order selected, cursor, focus.
      super.collectProperties(properties);
      this.addProperty(this.isSelectedSetting(), properties);
      this.addProperty(this.isCursorSetting(), properties);
      this.addProperty(this.selectionHasFocusSetting(), properties);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class<TimelineHeaderWidget> getWidgetClass() {
      return TimelineHeaderWidget.class;
   }

   protected TimelineHeaderWidget createWidget() {
      return new TimelineHeaderWidget();
   }

   @Override
   public boolean isExpandable() {
      return false;
   }

   @Override
   public String getPath() {
      return "core/timeline";
   }

   /**
    * Builds is_selected with id 8874, owner INSTANCE and default false; 8874 is also the case the
    * accessors below use to reach the widget's selected state.
    */
   public BooleanParameter2 isSelectedSetting() {
      if (isSelectedProp == null) {
         isSelectedProp = new BooleanParameter2("is_selected", 8874, INSTANCE, false, 394);
      }

      // Checked only when assertions are enabled; the lazy branch above makes it hold.
      assert Assertions.check(isSelectedProp != null);
      return isSelectedProp;
   }

   public BooleanParameter2 isCursorSetting() {
      if (isCursorProp == null) {
         isCursorProp = new BooleanParameter2("is_cursor", 8875, INSTANCE, false, 394);
      }

      assert Assertions.check(isCursorProp != null);
      return isCursorProp;
   }

   public BooleanParameter2 selectionHasFocusSetting() {
      if (selectionHasFocusProp == null) {
         selectionHasFocusProp = new BooleanParameter2("selection_has_focus", 8876, INSTANCE, false, 394);
      }

      assert Assertions.check(selectionHasFocusProp != null);
      return selectionHasFocusProp;
   }

   /**
    * Assigns the widget field directly rather than going through a setter. It requires a non-null
    * widget and a non-zero id, which are asserted only when assertions are on, and ids other than
    * 8874 to 8876 are passed to SequenceWidgetBase.
    */
   protected void setBooleanField(TimelineHeaderWidget widget, int id, boolean value) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 8874:
         widget.isSelected = value;
         break;
      case 8875:
         widget.isCursor = value;
         break;
      case 8876:
         widget.selectionHasFocus = value;
         break;
      default:
         super.setBooleanField(widget, id, value);
      }
   }

   /**
    * Reads through the widget's getters for nine ids: the flags 7600, 7601, 7602, 7624, 7697 and
    * 7698 plus the three own parameters; the base answers any other id.
    */
   public boolean getBooleanValue(TimelineHeaderWidget widget, int id) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 7600:
         return widget.isFlag7600();
      case 7601:
         return widget.isFlag7601();
      case 7602:
         return widget.isFlag7602();
      case 7624:
         return widget.isFlag7624();
      case 7697:
         return widget.isFlag7697();
      case 7698:
         return widget.isFlag7698();
      case 8874:
         return widget.isSelected();
      case 8875:
         return widget.isCursor();
      case 8876:
         return widget.hasSelectionFocus();
      default:
         return super.getBooleanValue(widget, id);
      }
   }

   /**
    * Calls the widget's setters rather than assigning fields as setBooleanField does; ids without
    * a case here are handled by the base.
    */
   public void setBooleanValue(TimelineHeaderWidget widget, int id, boolean value) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 7600:
         widget.setFlag7600(value);
         break;
      case 7602:
         widget.setFlag7602(value);
         break;
      case 7624:
         widget.setFlag7624(value);
         break;
      case 7697:
         widget.setFlag7697(value);
         break;
      case 7698:
         widget.setFlag7698(value);
         break;
      case 8874:
         widget.setSelected(value);
         break;
      case 8875:
         widget.setCursor(value);
         break;
      case 8876:
         widget.setSelectionHasFocus(value);
         break;
      default:
         super.setBooleanValue(widget, id, value);
      }
   }

   /**
    * Only the three own ids reach the widget's update methods; every other id, the 76xx flags
    * included, goes to the base.
    */
   public void setBooleanAction(TimelineHeaderWidget widget, int id, boolean value) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 8874:
         widget.updateSelected(value);
         break;
      case 8875:
         widget.updateCursor(value);
         break;
      case 8876:
         widget.updateSelectionHasFocus(value);
         break;
      default:
         super.setBooleanAction(widget, id, value);
      }
   }

   /**
    * Hands the ParameterValue to the widget's per-id value setter for the same nine ids that
    * getBooleanValue reads.
    */
   public void setParameterValue(TimelineHeaderWidget widget, int id, ParameterValue parameter) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 7600:
         widget.setFlag7600Value(parameter);
         break;
      case 7601:
         widget.setFlag7601Value(parameter);
         break;
      case 7602:
         widget.setFlag7602Value(parameter);
         break;
      case 7624:
         widget.setFlag7624Value(parameter);
         break;
      case 7697:
         widget.setFlag7697Value(parameter);
         break;
      case 7698:
         widget.setFlag7698Value(parameter);
         break;
      case 8874:
         widget.setSelectedValue(parameter);
         break;
      case 8875:
         widget.setCursorValue(parameter);
         break;
      case 8876:
         widget.setSelectionHasFocusValue(parameter);
         break;
      default:
         super.setParameterValue(widget, id, parameter);
      }
   }

   /**
    * Binds the parameter to the widget by id, covering the same nine ids as setParameterValue; the
    * rest go to the base.
    */
   public void bindParameterValue(TimelineHeaderWidget widget, int id, ParameterValue parameter) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 7600:
         widget.bindFlag7600(parameter);
         break;
      case 7601:
         widget.bindFlag7601(parameter);
         break;
      case 7602:
         widget.bindFlag7602(parameter);
         break;
      case 7624:
         widget.bindFlag7624(parameter);
         break;
      case 7697:
         widget.bindFlag7697(parameter);
         break;
      case 7698:
         widget.bindFlag7698(parameter);
         break;
      case 8874:
         widget.bindSelected(parameter);
         break;
      case 8875:
         widget.bindCursor(parameter);
         break;
      case 8876:
         widget.bindSelectionHasFocus(parameter);
         break;
      default:
         super.bindParameterValue(widget, id, parameter);
      }
   }
}
