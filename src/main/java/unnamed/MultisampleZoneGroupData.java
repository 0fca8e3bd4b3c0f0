/*
 * Holds one zone group's fields and announces each change to listeners registered under a fixed
 * numeric id per member: 9767 title, 3834 name, 9769 colorMixed, 4807 enabled, 9768 color, 9766
 * zoneProperties. A setter first hands recordChange the property INSTANCE31 finds for that id
 * while the field still holds its old value, then assigns and notifies. No method compares old and
 * new, so setting an equal value still records and notifies.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A group of a multisample's zones, as {@link MultisampleZoneGroupProperties} describes it: its
 * multisample, zone properties, title, name, color, whether its color is mixed, whether it is
 * enabled and its selection target. A setter records the change, then stores the value and tells
 * the member's listeners; an update only stores and tells; bind and unbind add and remove a
 * listener of the member.
 */
public class MultisampleZoneGroupData extends ModelObject implements PropertiesData {
   /**
    * Package-private fields; writing them directly skips both recordChange and the listeners.
    */
   String title;
   String name;
   boolean colorMixed;
   boolean enabled;
   Color2 color;
   Model multisample;
   ZoneProperties zoneProperties;
   SelectionTarget selectionTarget;

   public String getTitle() {
      return title;
   }

   public void setTitle(final String value) {
      // The id given to findProperty, to fireValueChanged and to bind/unbind must be the same, or
      // the recorded change, the notification and the listeners would refer to different members.
      recordChange(MultisampleZoneGroupProperties.INSTANCE31.findProperty(9767), this, value);
      title = value;
      fireValueChanged(9767);
   }

   public void updateTitle(final String value) {
      title = value;
      fireValueChanged(9767);
   }

   public void bindTitle(final ParameterValue listener) {
      getValueListeners(9767).add(listener);
   }

   public void unbindTitle(final ParameterValue listener) {
      getValueListeners(9767).remove(listener);
   }

   public String getName() {
      return name;
   }

   /**
    * Name and enabled have only update methods, so changes made to them here are not passed to
    * recordChange.
    */
   public void updateName(final String value) {
      name = value;
      fireValueChanged(3834);
   }

   public void bindName(final ParameterValue listener) {
      getValueListeners(3834).add(listener);
   }

   public void unbindName(final ParameterValue listener) {
      getValueListeners(3834).remove(listener);
   }

   public boolean isColorMixed() {
      return colorMixed;
   }

   public void setColorMixed(final boolean value) {
      recordChange(MultisampleZoneGroupProperties.INSTANCE31.findProperty(9769), this, value);
      colorMixed = value;
      fireValueChanged(9769);
   }

   public void updateColorMixed(final boolean value) {
      colorMixed = value;
      fireValueChanged(9769);
   }

   public void bindColorMixed(final ParameterValue listener) {
      getValueListeners(9769).add(listener);
   }

   public void unbindColorMixed(final ParameterValue listener) {
      getValueListeners(9769).remove(listener);
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void updateEnabled(final boolean value) {
      enabled = value;
      fireValueChanged(4807);
   }

   public void bindEnabled(final ParameterValue listener) {
      getValueListeners(4807).add(listener);
   }

   public void unbindEnabled(final ParameterValue listener) {
      getValueListeners(4807).remove(listener);
   }

   public Color2 getColor() {
      return color;
   }

   public void setColor(final Color2 value) {
      recordChange(MultisampleZoneGroupProperties.INSTANCE31.findProperty(9768), this, value);
      color = value;
      fireValueChanged(9768);
   }

   public void updateColor(final Color2 value) {
      color = value;
      fireValueChanged(9768);
   }

   public void bindColor(final ParameterValue listener) {
      getValueListeners(9768).add(listener);
   }

   public void unbindColor(final ParameterValue listener) {
      getValueListeners(9768).remove(listener);
   }

   /**
    * The stored multisample is cast to ModelObject on every read; null passes through, and a
    * stored object that is not a ModelObject throws ClassCastException.
    */
   public ModelObject getMultisample() {
      return (ModelObject) multisample;
   }

   public ZoneProperties getZoneProperties() {
      return zoneProperties;
   }

   public void setZoneProperties(final ZoneProperties value) {
      recordChange(MultisampleZoneGroupProperties.INSTANCE31.findProperty(9766), this, value);
      zoneProperties = value;
      fireValueChanged(9766);
   }

   public void bindZoneProperties(final ParameterValue listener) {
      getValueListeners(9766).add(listener);
   }

   public void unbindZoneProperties(final ParameterValue listener) {
      getValueListeners(9766).remove(listener);
   }

   public ModelObject getSelectionTarget() {
      return (ModelObject) selectionTarget;
   }

   /**
    * Listeners receive only this object, not the value, and run after the field was assigned, so
    * reading the getter inside eventOccurred gives the new value.
    */
   private void fireValueChanged(final int id) {
      for (final ParameterValue listener : getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }
}
