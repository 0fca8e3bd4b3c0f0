/*
 * Acts as the single descriptor for ArrangerClipTimeline widgets. It adds a paint_bottom_border
 * boolean after the base's properties and replaces the base's timeline parameter with a resource
 * parameter. Boolean and parameter calls are routed by id to the widget, and unmatched ids pass to
 * SequenceWidgetBase. Writes take three paths: setBooleanField assigns fields, setBooleanValue
 * calls setters, and setBooleanAction calls update methods.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.Assertions;
import unnamed.BooleanParameter2;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ResourceParameter;

public class ClipHeaderSequenceWidget extends SequenceWidgetBase<ArrangerClipTimeline> {
   public static final ClipHeaderSequenceWidget INSTANCE = new ClipHeaderSequenceWidget();
   private static ObjectParameter timelineProp = null;
   private static BooleanParameter2 paintBottomBorderProp = null;

   private ClipHeaderSequenceWidget() {
      super("clip_header_sequence_widget", 3229);
   }

   /**
    * A protected constructor lets subclasses reuse this descriptor under their own name and id.
    */
   protected ClipHeaderSequenceWidget(String name, int id) {
      super(name, id);
   }

   @Override
   public void registerProperties() {
      this.collectProperties(SequenceWidgetBase.PROPERTY_SETS);
   }

   @Override
   protected void collectProperties(List properties) {
      // Only paint_bottom_border is added here; the timeline parameter is not added by this
      // method.
      super.collectProperties(properties);
      this.addProperty(this.paintBottomBorderSetting(), properties);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class<ArrangerClipTimeline> getWidgetClass() {
      return ArrangerClipTimeline.class;
   }

   protected ArrangerClipTimeline createWidget() {
      return new ArrangerClipTimeline();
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
    * Replaces the base's timeline parameter with a ResourceParameter, id 8691, that is created
    * once and shared. Because this overrides the base method, base code calling getTimelineProp
    * gets this object through dynamic dispatch.
    */
   @Override
   public ObjectParameter getTimelineProp() {
      if (timelineProp == null) {
         timelineProp = new ResourceParameter("timeline", 8691, INSTANCE, "float_core.clip_event_timeline", "timeline", true, 257);
      }

      assert Assertions.check(timelineProp != null);
      return timelineProp;
   }

   /**
    * The paint_bottom_border parameter is created lazily with id 9388 and default false; 9388 is
    * the case the accessors use for the widget's bottom-border state.
    */
   public BooleanParameter2 paintBottomBorderSetting() {
      if (paintBottomBorderProp == null) {
         paintBottomBorderProp = new BooleanParameter2("paint_bottom_border", 9388, INSTANCE, false, 394);
      }

      assert Assertions.check(paintBottomBorderProp != null);
      return paintBottomBorderProp;
   }

   /**
    * Assigns fields directly for 9058, 9060 and 9388; any other id goes to the base.
    */
   protected void setBooleanField(ArrangerClipTimeline widget, int id, boolean value) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 9058:
         widget.flag9058 = value;
         break;
      case 9060:
         widget.flag9060 = value;
         break;
      case 9388:
         widget.paintBottomBorder = value;
         break;
      default:
         super.setBooleanField(widget, id, value);
      }
   }

   /**
    * Reads via getters for six ids, the flags 7600 to 7602, 9058, 9060 and the bottom border; the
    * base answers the rest.
    */
   public boolean getBooleanValue(ArrangerClipTimeline widget, int id) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 7600:
         return widget.isFlag7600();
      case 7601:
         return widget.isFlag7601();
      case 7602:
         return widget.isFlag7602();
      case 9058:
         return widget.isFlag9058();
      case 9060:
         return widget.isFlag9060();
      case 9388:
         return widget.isPaintBottomBorder();
      default:
         return super.getBooleanValue(widget, id);
      }
   }

   /**
    * Uses setters instead of direct field writes; ids with no case here fall through to the base.
    */
   public void setBooleanValue(ArrangerClipTimeline widget, int id, boolean value) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 7600:
         widget.setFlag7600(value);
         break;
      case 7602:
         widget.setFlag7602(value);
         break;
      case 9060:
         widget.setFlag9060(value);
         break;
      case 9388:
         widget.setPaintBottomBorder(value);
         break;
      default:
         super.setBooleanValue(widget, id, value);
      }
   }

   /**
    * Update methods are called only for 9060 and 9388.
    */
   public void setBooleanAction(ArrangerClipTimeline widget, int id, boolean value) {
      assert Assertions.check(widget != null);
      assert Assertions.check(id != 0);
      switch(id) {
      case 9060:
         widget.updateFlag9060(value);
         break;
      case 9388:
         widget.updatePaintBottomBorder(value);
         break;
      default:
         super.setBooleanAction(widget, id, value);
      }
   }

   /**
    * Passes the ParameterValue to the widget's value setter for five ids, the same five that
    * bindParameterValue covers; other ids go to the base.
    */
   public void setParameterValue(ArrangerClipTimeline widget, int id, ParameterValue parameter) {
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
      case 9060:
         widget.setFlag9060Value(parameter);
         break;
      case 9388:
         widget.setPaintBottomBorderValue(parameter);
         break;
      default:
         super.setParameterValue(widget, id, parameter);
      }
   }

   public void bindParameterValue(ArrangerClipTimeline widget, int id, ParameterValue parameter) {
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
      case 9060:
         widget.bindFlag9060(parameter);
         break;
      case 9388:
         widget.bindPaintBottomBorder(parameter);
         break;
      default:
         super.bindParameterValue(widget, id, parameter);
      }
   }
}
