/*
 * Maps integer field ids onto the fields of a SelectionFollower, so generic code that holds only a
 * base-typed object and an id can read or write any of its settings. One shared INSTANCE registers
 * this group's settings through collectSettings, and each setting getter builds its parameter
 * object on first call and caches it in a static field. Each per-kind method (boolean, named
 * binding, typed model object, list, action reference) switches on the id, handles this group's
 * own ids and passes every other id to the superclass implementation. The overrides at the end
 * take a RemoteControlsBase or Res, cast it to SelectionFollower and forward to those per-kind
 * methods.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.device.DeviceCursorModel;
import com.drarovan.flt.document.core.master.device.DeviceCursorModelType;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Describes the settings of a control surface's remote controls cursor and dispatches
 * field access on {@link SelectionFollower} instances by setting id.
 */
public class ControlSurfaceRemoteControlsCursor extends ControlSurfaceBase {
   /**
    * Static fields initialize in textual order, so INSTANCE is constructed before the cached
    * parameters below are set to null. Every getter passes this same object as the owner of the
    * parameter it builds.
    */
   public static final ControlSurfaceRemoteControlsCursor INSTANCE = new ControlSurfaceRemoteControlsCursor();
   /**
    * Cached setting objects, each null until its getter first runs; after that the getter returns
    * the same object on every call. They are static, so all callers share one set.
    */
   private static ObjectParameter cursor = null;
   private static EnumParameter2 followMode = null;
   private static ObjectParameter trackCursor = null;
   private static ObjectParameter deviceCursor = null;
   private static EnumParameter2 deviceCursorFollowMode = null;
   private static ListSetting pinnedDevices = null;
   private static BooleanParameter2 canBePinned = null;

   /**
    * Private, so INSTANCE is the only object code outside this class can obtain; passes the group
    * name and a numeric code to ControlSurfaceBase.
    */
   private ControlSurfaceRemoteControlsCursor() {
      super("control_surface_remote_controls_cursor", 4999);
   }

   /**
    * Fills the inherited allSettings list by running collectSettings on it, which also forces each
    * lazily built setting to exist.
    */
   @Override
   public void initialize() {
      this.collectSettings(allSettings);
   }

   /**
    * Adds the superclass settings first, then this group's six settings in a fixed order, then
    * tags the group with not_engine set to TRUE. Calling each getter here is what creates the
    * cached parameter objects; getCursor is not among the getters called directly here.
    */
   @Override
   protected void collectSettings(List settings) {
      super.collectSettings(settings);
      addSetting(this.getFollowMode(), settings);
      addSetting(this.getTrackCursor(), settings);
      addSetting(this.getDeviceCursor(), settings);
      addSetting(this.getDeviceCursorFollowMode(), settings);
      addSetting(this.getPinnedDevices(), settings);
      addSetting(this.getCanBePinned(), settings);
      addAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void release() {
      super.release();
   }

   /**
    * Reports SelectionFollower as the handled class, matching the cast that every forwarding
    * override at the end makes.
    */
   @Override
   public Class<?> getTargetClass() {
      return SelectionFollower.class;
   }

   /**
    * Builds a new SelectionFollower; createDefaultSection at the end delegates here.
    */
   protected SelectionFollower createSection() {
      return new SelectionFollower();
   }

   /**
    * Always false, in line with the not_engine attribute set on the group and on each object
    * parameter.
    */
   @Override
   public boolean isEngineEnabled() {
      return false;
   }

   @Override
   public String getSurfaceId() {
      return "control_surface";
   }

   /**
    * Lazily builds the cursor parameter with id 7143, the same id that setTypedField and its
    * siblings map to SelectionFollower.cursor. It is typed by DeviceCursorModelType with a SHARED
    * reference, and not_engine is set once at creation. The assert runs only when Java assertions
    * are enabled; otherwise the method just returns the cached value.
    */
   @Override
   public ObjectParameter getCursor() {
      if (cursor == null) {
         cursor = new ObjectParameter("cursor", 7143, INSTANCE, DeviceCursorModelType.INSTANCE, ReferenceStrength.SHARED, "cursor", true, 387);
         cursor.setAttribute("not_engine", Boolean.TRUE);
      }

      assert Application.isCodeGenEnabled(cursor != null);
      return cursor;
   }

   /**
    * Lazily builds the follow_mode enum parameter over PageFollowModeSetting with id 14436, which
    * setObjectField maps to section.followMode. It is built with a null default argument, unlike
    * getDeviceCursorFollowMode, and gets no not_engine attribute.
    */
   public EnumParameter2 getFollowMode() {
      if (followMode == null) {
         followMode = new EnumParameter2("follow_mode", 14436, INSTANCE, PageFollowModeSetting.INSTANCE, null, 394);
      }

      assert Application.isCodeGenEnabled(followMode != null);
      return followMode;
   }

   /**
    * Lazily builds the track_cursor parameter with id 14437; setTypedField stores values under
    * that id in section.trackCursorSource as a TrackCursorSource.
    */
   public ObjectParameter getTrackCursor() {
      if (trackCursor == null) {
         trackCursor = new ObjectParameter("track_cursor", 14437, INSTANCE, ControlSurfaceCursors.INSTANCE, ReferenceStrength.SHARED, "track_cursor", true, 394);
         trackCursor.setAttribute("not_engine", Boolean.TRUE);
      }

      assert Application.isCodeGenEnabled(trackCursor != null);
      return trackCursor;
   }

   /**
    * Lazily builds the device_cursor parameter with id 14438. Under that id the typed dispatch
    * methods read and write section.deviceSelector as a TrackDeviceSelector.
    */
   public ObjectParameter getDeviceCursor() {
      if (deviceCursor == null) {
         deviceCursor = new ObjectParameter("device_cursor", 14438, INSTANCE, ControlSurfaceDeviceCursor.INSTANCE, ReferenceStrength.SHARED, "device_cursor", true, 394);
         deviceCursor.setAttribute("not_engine", Boolean.TRUE);
      }

      assert Application.isCodeGenEnabled(deviceCursor != null);
      return deviceCursor;
   }

   /**
    * Lazily builds the device cursor follow mode with id 14441, whose default argument is whatever
    * DeviceCursorFollowTarget.INSTANCE.getItem(1) returns at first call. setObjectField stores
    * values under this id in section.deviceCursorFollowMode.
    */
   public EnumParameter2 getDeviceCursorFollowMode() {
      if (deviceCursorFollowMode == null) {
         deviceCursorFollowMode = new EnumParameter2("device_cursor_follow_mode", 14441, INSTANCE, DeviceCursorFollowTarget.INSTANCE, DeviceCursorFollowTarget.INSTANCE.getItem(1), 394);
      }

      assert Application.isCodeGenEnabled(deviceCursorFollowMode != null);
      return deviceCursorFollowMode;
   }

   /**
    * Lazily builds the pinned_devices list with id 14480, the only id the list, count, index and
    * reference methods handle themselves. It uses a STRONG reference, unlike the SHARED object
    * parameters above.
    */
   public ListSetting getPinnedDevices() {
      if (pinnedDevices == null) {
         pinnedDevices = new ListSetting("pinned_devices", 14480, INSTANCE, PinnedDeviceTarget.INSTANCE, ReferenceStrength.STRONG, "pinned_device", 0, null, 392);
      }

      assert Application.isCodeGenEnabled(pinnedDevices != null);
      return pinnedDevices;
   }

   /**
    * Lazily builds the can_be_pinned boolean with id 14698 and the constructor argument true;
    * 14698 is the boolean id that reaches section.canBePinned.
    */
   public BooleanParameter2 getCanBePinned() {
      if (canBePinned == null) {
         canBePinned = new BooleanParameter2("can_be_pinned", 14698, INSTANCE, true, 387);
      }

      assert Application.isCodeGenEnabled(canBePinned != null);
      return canBePinned;
   }

   /**
    * Writes the raw boolean field for the id directly, bypassing SelectionFollower's setters; for
    * example id 7146 stores value into section.trackEnabled. The asserts reject a null section or
    * id 0 only when assertions are enabled, and any id not listed goes to the superclass.
    */
   protected void setBooleanField(SelectionFollower section, int fieldId, boolean value) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      switch(fieldId) {
      case 7144:
         section.cursorEnabled = value;
         break;
      case 7145:
         section.followEnabled = value;
         break;
      case 7146:
         section.trackEnabled = value;
         break;
      case 7153:
         section.deviceEnabled = value;
         break;
      case 7156:
         section.pinnedEnabled = value;
         break;
      case 14698:
         section.canBePinned = value;
         break;
      default:
         super.setBooleanFieldOf(section, fieldId, value);
      }
   }

   /**
    * Reads through the is... accessors rather than the fields that setBooleanField writes. An
    * unlisted id goes to the base getBooleanValueOf; the super call skips this class's override of
    * it.
    */
   public boolean getBooleanField(SelectionFollower section, int fieldId) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      boolean result;
      switch(fieldId) {
      case 7144:
         result = section.isCursorEnabled();
         break;
      case 7145:
         result = section.isFollowEnabled();
         break;
      case 7146:
         result = section.isTrackEnabled();
         break;
      case 7153:
         result = section.isDeviceEnabled();
         break;
      case 7156:
         result = section.isPinnedEnabled();
         break;
      case 14698:
         result = section.isCanBePinned();
         break;
      default:
         result = super.getBooleanValueOf(section, fieldId);
      }

      return result;
   }

   /**
    * Only ids 7144 and 14698 have value setters here. The other boolean ids that setBooleanField
    * knows (7145, 7146, 7153, 7156) fall through to the superclass like any unknown id.
    */
   public void setBooleanValue(SelectionFollower model, int i, boolean value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7144:
         model.setCursorEnabledValue(value);
         break;
      case 14698:
         model.setCanBePinnedValue(value);
         break;
      default:
         super.setBooleanValueOf(model, i, value);
      }
   }

   /**
    * Covers all six boolean ids through SelectionFollower's ...Property setters; unlisted ids go
    * to the base setBooleanPropertyOf.
    */
   public void setBooleanProperty(SelectionFollower model, int i, boolean value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7144:
         model.setCursorEnabledProperty(value);
         break;
      case 7145:
         model.setFollowEnabledProperty(value);
         break;
      case 7146:
         model.setTrackEnabledProperty(value);
         break;
      case 7153:
         model.setDeviceEnabledProperty(value);
         break;
      case 7156:
         model.setPinnedEnabledProperty(value);
         break;
      case 14698:
         model.setCanBePinnedProperty(value);
         break;
      default:
         super.setBooleanPropertyOf(model, i, value);
      }
   }

   /**
    * ParameterValue form of the boolean ids, using the ...Field setters. It is reached from
    * setFieldObjectOf and from setFieldTextOfRes2.
    */
   public void setFieldValue(SelectionFollower model, int i, ParameterValue value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7144:
         model.setCursorEnabledField(value);
         break;
      case 7145:
         model.setFollowEnabledField(value);
         break;
      case 7146:
         model.setTrackEnabledField(value);
         break;
      case 7153:
         model.setDeviceEnabledField(value);
         break;
      case 7156:
         model.setPinnedEnabledField(value);
         break;
      case 14698:
         model.setCanBePinnedField(value);
         break;
      default:
         super.setFieldObjectOf(model, i, value);
      }
   }

   /**
    * ParameterValue form of the boolean ids, using the ...PropertyValue setters. It is reached
    * from setPropertyObjectOf and from setPropertyTextOfRes2.
    */
   public void setPropertyValue(SelectionFollower model, int i, ParameterValue value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7144:
         model.setCursorEnabledPropertyValue(value);
         break;
      case 7145:
         model.setFollowEnabledPropertyValue(value);
         break;
      case 7146:
         model.setTrackEnabledPropertyValue(value);
         break;
      case 7153:
         model.setDeviceEnabledPropertyValue(value);
         break;
      case 7156:
         model.setPinnedEnabledPropertyValue(value);
         break;
      case 14698:
         model.setCanBePinnedPropertyValue(value);
         break;
      default:
         super.setPropertyObjectOf(model, i, value);
      }
   }

   /**
    * Stores the binding straight into the section's field. Because of the casts, a binding that is
    * not a FollowMode under id 14436, or not a CursorFollowMode under 14441, throws
    * ClassCastException before anything is stored.
    */
   protected void setObjectField(SelectionFollower section, int fieldId, NamedBinding value) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      switch(fieldId) {
      case 14436:
         section.followMode = (FollowMode)value;
         break;
      case 14441:
         section.deviceCursorFollowMode = (CursorFollowMode)value;
         break;
      default:
         super.setObjectPropertyOfRes(section, fieldId, value);
      }
   }

   /**
    * Reads the two binding ids through SelectionFollower's getters; any other id goes to the
    * superclass.
    */
   public NamedBinding getObjectValue(SelectionFollower section, int fieldId) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      NamedBinding result;
      switch(fieldId) {
      case 14436:
         result = section.getFollowMode();
         break;
      case 14441:
         result = section.getDeviceCursorFollowMode();
         break;
      default:
         result = super.getObjectValueOfRes(section, fieldId);
      }

      return result;
   }

   /**
    * Same two binding ids as setObjectField, but through the ...Value setters, with the same
    * casts.
    */
   public void setObjectValue(SelectionFollower model, int i, NamedBinding value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 14436:
         model.setFollowModeValue((FollowMode)value);
         break;
      case 14441:
         model.setDeviceCursorFollowModeValue((CursorFollowMode)value);
         break;
      default:
         super.setObjectValueOfRes(model, i, value);
      }
   }

   /**
    * Same two binding ids through the ...Property setters; reached from setObjectFieldOfRes.
    */
   public void setObjectProperty(SelectionFollower model, int i, NamedBinding value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 14436:
         model.setFollowModeProperty((FollowMode)value);
         break;
      case 14441:
         model.setDeviceCursorFollowModeProperty((CursorFollowMode)value);
         break;
      default:
         super.setObjectFieldOfRes(model, i, value);
      }
   }

   /**
    * ParameterValue form of the two binding ids via the ...Field setters; reached from
    * setFieldObjectOfRes.
    */
   public void setFieldObject(SelectionFollower model, int i, ParameterValue value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 14436:
         model.setFollowModeField(value);
         break;
      case 14441:
         model.setDeviceCursorFollowModeField(value);
         break;
      default:
         super.setFieldObjectOfRes(model, i, value);
      }
   }

   /**
    * ParameterValue form of the two binding ids via the ...PropertyValue setters; reached from
    * setPropertyObjectOfRes.
    */
   public void setPropertyObject(SelectionFollower model, int i, ParameterValue value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 14436:
         model.setFollowModePropertyValue(value);
         break;
      case 14441:
         model.setDeviceCursorFollowModePropertyValue(value);
         break;
      default:
         super.setPropertyObjectOfRes(model, i, value);
      }
   }

   /**
    * Three ids carry model objects: 7143 goes to cursor, 14437 to trackCursorSource and 14438 to
    * deviceSelector, matching getCursor, getTrackCursor and getDeviceCursor. Each value is cast to
    * its field's type, so a value that is not a TrackDeviceSelector under 14438 throws
    * ClassCastException first.
    */
   protected void setTypedField(SelectionFollower section, int fieldId, ModelObject value) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      switch(fieldId) {
      case 7143:
         section.cursor = (DeviceCursorModel)value;
         break;
      case 14437:
         section.trackCursorSource = (TrackCursorSource)value;
         break;
      case 14438:
         section.deviceSelector = (TrackDeviceSelector)value;
         break;
      default:
         super.setTypedFieldOf(section, fieldId, value);
      }
   }

   /**
    * Returns from inside the switch instead of through a result variable. The first two getters'
    * results are cast to ModelObject, and ids outside the three go to the base getTypedPropertyOf.
    */
   public ModelObject getTypedProperty(SelectionFollower section, int fieldId) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      switch(fieldId) {
      case 7143:
         return (ModelObject) section.getCursor();
      case 14437:
         return (ModelObject) section.getTrackCursorSource();
      case 14438:
         return section.getDeviceSelector();
      default:
         return super.getTypedPropertyOf(section, fieldId);
      }
   }

   /**
    * Typed ids through the ...Value setters, with the same casts as setTypedField.
    */
   public void setTypedValue(SelectionFollower model, int i, ModelObject value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7143:
         model.setCursorValue((DeviceCursorModel)value);
         break;
      case 14437:
         model.setTrackCursorValue((TrackCursorSource)value);
         break;
      case 14438:
         model.setDeviceSelectorValue((TrackDeviceSelector)value);
         break;
      default:
         super.setTypedValueOf(model, i, value);
      }
   }

   /**
    * Typed ids through the ...Property setters; reached from setTypedPropertyOf and from
    * setTypedValueOfRes.
    */
   public void setTypedProperty(SelectionFollower model, int i, ModelObject value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7143:
         model.setCursorProperty((DeviceCursorModel)value);
         break;
      case 14437:
         model.setTrackCursorProperty((TrackCursorSource)value);
         break;
      case 14438:
         model.setDeviceSelectorProperty((TrackDeviceSelector)value);
         break;
      default:
         super.setTypedPropertyOf(model, i, value);
      }
   }

   /**
    * ParameterValue form for the three typed ids via the ...FieldValue setters.
    */
   protected void setFieldText(SelectionFollower model, int i, ParameterValue value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7143:
         model.setCursorFieldValue(value);
         break;
      case 14437:
         model.setTrackCursorFieldValue(value);
         break;
      case 14438:
         model.setDeviceSelectorFieldValue(value);
         break;
      default:
         super.setFieldTextOf(model, i, value);
      }
   }

   /**
    * Sets labels for the three typed ids. Unknown ids call the base resetFieldLabel; this class
    * overrides resetFieldLabel to forward back here, but the super call skips that override.
    */
   protected void setFieldLabel(SelectionFollower model, int i, ParameterValue value) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      switch(i) {
      case 7143:
         model.setCursorLabel(value);
         break;
      case 14437:
         model.setTrackCursorLabel(value);
         break;
      case 14438:
         model.setDeviceSelectorLabel(value);
         break;
      default:
         super.resetFieldLabel(model, i, value);
      }
   }

   /**
    * Stores the given List object itself in section.pinnedDevices, with no copy, so later changes
    * to the caller's list are seen through the section.
    */
   protected void setListField(SelectionFollower section, int fieldId, List value) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      switch(fieldId) {
      case 14480:
         section.pinnedDevices = value;
         break;
      default:
         super.setListFieldOf((Res)section, fieldId, value);
      }
   }

   /**
    * Returns whatever getPinnedDevices returns for id 14480.
    */
   public List getListValue(SelectionFollower section, int fieldId) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      List result;
      switch(fieldId) {
      case 14480:
         result = section.getPinnedDevices();
         break;
      default:
         result = super.getListValueOf((Res)section, fieldId);
      }

      return result;
   }

   /**
    * Counts pinned devices through getPinnedDeviceCount, not through the size of the list that
    * getListValue returns.
    */
   public int getCountValue(SelectionFollower item, int i) {
      assert Application.isCodeGenEnabled(item != null);
      assert Application.isCodeGenEnabled(i != 0);
      int result;
      switch(i) {
      case 14480:
         result = item.getPinnedDeviceCount();
         break;
      default:
         result = super.getCountValueOf((Res)item, i);
      }

      return result;
   }

   /**
    * Asserts only the lower bound of index; any upper bound is left to getPinnedDeviceAt.
    */
   public ModelObject getIndexedItem(SelectionFollower section, int fieldId, int index) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      assert Application.isCodeGenEnabled(index >= 0);
      ModelObject result;
      switch(fieldId) {
      case 14480:
         result = section.getPinnedDeviceAt(index);
         break;
      default:
         result = super.getIndexedItemOf((Res)section, fieldId, index);
      }

      return result;
   }

   /**
    * The value must be non-null and, for id 14480, a DeviceSlot, or the cast throws
    * ClassCastException; the position comes from indexOfPinnedDevice.
    */
   public int indexOfItem(SelectionFollower section, int fieldId, ModelObject value) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      assert Application.isCodeGenEnabled(value != null);
      int result;
      switch(fieldId) {
      case 14480:
         result = section.indexOfPinnedDevice((DeviceSlot)value);
         break;
      default:
         result = super.indexOfItemOf((Res)section, fieldId, value);
      }

      return result;
   }

   /**
    * The parameter order is value then index, the reverse of the call that setPinnedDeviceAt
    * receives.
    */
   protected void setIndexedItem(SelectionFollower section, int fieldId, ModelObject value, int index) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      assert Application.isCodeGenEnabled(value != null);
      assert Application.isCodeGenEnabled(index >= 0);
      switch(fieldId) {
      case 14480:
         section.setPinnedDeviceAt((DeviceSlot)value, index);
         break;
      default:
         super.setIndexedItemOf(section, fieldId, value, index);
      }
   }

   /**
    * Sets a per-item flag on the pinned device at index; item must be non-null and, for id 14480,
    * a DeviceSlot.
    */
   protected void setIndexedItemFlag(SelectionFollower selection, int fieldId, ModelObject item, int index, boolean value) {
      assert Application.isCodeGenEnabled(selection != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      assert Application.isCodeGenEnabled(item != null);
      assert Application.isCodeGenEnabled(index >= 0);
      switch(fieldId) {
      case 14480:
         selection.setPinnedDeviceFlagAt((DeviceSlot)item, index, value);
         break;
      default:
         super.setIndexedItemFlagOf(selection, fieldId, item, index, value);
      }
   }

   /**
    * For id 14480 it empties the pinned devices through clearPinnedDevices; other ids are reset by
    * the superclass.
    */
   protected void resetSection(SelectionFollower section, int fieldId) {
      assert Application.isCodeGenEnabled(section != null);
      assert Application.isCodeGenEnabled(fieldId != 0);
      switch(fieldId) {
      case 14480:
         section.clearPinnedDevices();
         break;
      default:
         super.resetSectionOf((Res)section, fieldId);
      }
   }

   /**
    * Id 14480 goes to setPinnedDevicesRef. Unknown ids go to the base setPropertyRefOf, while this
    * class's own setPropertyRefOf override forwards here.
    */
   protected void setFieldRef(SelectionFollower model, int i, ActionRef ref) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      assert Application.isCodeGenEnabled(ref != null);
      switch(i) {
      case 14480:
         model.setPinnedDevicesRef(ref);
         break;
      default:
         super.setPropertyRefOf(model, i, ref);
      }
   }

   /**
    * Id 14480 goes to setPinnedDevicesPropertyRef. Unknown ids go to the base setFieldRefOf, while
    * this class's own setFieldRefOf override forwards here.
    */
   protected void setPropertyRef(SelectionFollower model, int i, ActionRef ref) {
      assert Application.isCodeGenEnabled(model != null);
      assert Application.isCodeGenEnabled(i != 0);
      assert Application.isCodeGenEnabled(ref != null);
      switch(i) {
      case 14480:
         model.setPinnedDevicesPropertyRef(ref);
         break;
      default:
         super.setFieldRefOf(model, i, ref);
      }
   }

   /**
    * From here on, each override casts the generically typed target to SelectionFollower and calls
    * a per-kind method above, so the superclass can dispatch by id without knowing this class. A
    * target of another class throws ClassCastException.
    */
   @Override
   protected void resetFieldLabel(RemoteControlsBase model, int i, ParameterValue value) {
      this.setFieldLabel((SelectionFollower)model, i, value);
   }

   @Override
   protected void setFieldTextOf(RemoteControlsBase selectionFollower, int fieldId, ParameterValue paramDevice) {
      this.setFieldText((SelectionFollower)selectionFollower, fieldId, paramDevice);
   }

   @Override
   public void setTypedPropertyOf(RemoteControlsBase selectionFollower, int fieldId, ModelObject paramDevice) {
      this.setTypedProperty((SelectionFollower)selectionFollower, fieldId, paramDevice);
   }

   @Override
   public void setTypedValueOf(RemoteControlsBase selectionFollower, int fieldId, ModelObject paramDevice) {
      this.setTypedValue((SelectionFollower)selectionFollower, fieldId, paramDevice);
   }

   @Override
   public ModelObject getTypedPropertyOf(RemoteControlsBase selectionFollower, int fieldId) {
      return this.getTypedProperty((SelectionFollower)selectionFollower, fieldId);
   }

   @Override
   protected void setTypedFieldOf(RemoteControlsBase selectionFollower, int fieldId, ModelObject item) {
      this.setTypedField((SelectionFollower)selectionFollower, fieldId, item);
   }

   /**
    * Property objects of the boolean ids go to setPropertyValue, not to setPropertyObject, which
    * handles the binding ids.
    */
   @Override
   public void setPropertyObjectOf(RemoteControlsBase selectionFollower, int fieldId, ParameterValue value) {
      this.setPropertyValue((SelectionFollower)selectionFollower, fieldId, value);
   }

   @Override
   public void setFieldObjectOf(RemoteControlsBase selectionFollower, int fieldId, ParameterValue value) {
      this.setFieldValue((SelectionFollower)selectionFollower, fieldId, value);
   }

   @Override
   public void setBooleanPropertyOf(RemoteControlsBase selectionFollower, int fieldId, boolean v) {
      this.setBooleanProperty((SelectionFollower)selectionFollower, fieldId, v);
   }

   @Override
   public void setBooleanValueOf(RemoteControlsBase selectionFollower, int fieldId, boolean v) {
      this.setBooleanValue((SelectionFollower)selectionFollower, fieldId, v);
   }

   /**
    * Forwards to getBooleanField, whose default branch comes back to the base version of this
    * method for unknown ids.
    */
   @Override
   public boolean getBooleanValueOf(RemoteControlsBase selectionFollower, int fieldId) {
      return this.getBooleanField((SelectionFollower)selectionFollower, fieldId);
   }

   @Override
   protected void setBooleanFieldOf(RemoteControlsBase section, int fieldId, boolean value) {
      this.setBooleanField((SelectionFollower)section, fieldId, value);
   }

   /**
    * Forwards to setPropertyRef, while setPropertyRefOf below forwards to setFieldRef.
    */
   @Override
   protected void setFieldRefOf(Res selection, int fieldId, ActionRef action) {
      this.setPropertyRef((SelectionFollower)selection, fieldId, action);
   }

   @Override
   protected void setPropertyRefOf(Res selection, int fieldId, ActionRef action) {
      this.setFieldRef((SelectionFollower)selection, fieldId, action);
   }

   @Override
   protected void resetSectionOf(Res selection, int fieldId) {
      this.resetSection((SelectionFollower)selection, fieldId);
   }

   @Override
   protected void setIndexedItemFlagOf(Res selection, int fieldId, ModelObject item, int index, boolean value) {
      this.setIndexedItemFlag((SelectionFollower)selection, fieldId, item, index, value);
   }

   @Override
   protected void setIndexedItemOf(Res selection, int fieldId, ModelObject item, int index) {
      this.setIndexedItem((SelectionFollower)selection, fieldId, item, index);
   }

   @Override
   public int indexOfItemOf(Res selection, int fieldId, ModelObject item) {
      return this.indexOfItem((SelectionFollower)selection, fieldId, item);
   }

   @Override
   public ModelObject getIndexedItemOf(Res selection, int fieldId, int index) {
      return this.getIndexedItem((SelectionFollower)selection, fieldId, index);
   }

   @Override
   public int getCountValueOf(Res selection, int fieldId) {
      return this.getCountValue((SelectionFollower)selection, fieldId);
   }

   @Override
   public List getListValueOf(Res selection, int fieldId) {
      return this.getListValue((SelectionFollower)selection, fieldId);
   }

   /**
    * Replaces the pinned devices list for id 14480 through setListField, which stores the given
    * list without copying it.
    */
   @Override
   protected void setListFieldOf(Res selection, int fieldId, List action) {
      this.setListField((SelectionFollower)selection, fieldId, action);
   }

   @Override
   protected void setFieldLabelOf(Res selection, int fieldId, ParameterValue value) {
      this.setFieldLabel((SelectionFollower)selection, fieldId, value);
   }

   @Override
   protected void setFieldTextOfRes(Res selection, int fieldId, ParameterValue value) {
      this.setFieldText((SelectionFollower)selection, fieldId, value);
   }

   @Override
   public void setPropertyObjectOfRes(Res target, int id, ParameterValue value) {
      this.setPropertyObject((SelectionFollower)target, id, value);
   }

   @Override
   public void setFieldObjectOfRes(Res target, int id, ParameterValue value) {
      this.setFieldObject((SelectionFollower)target, id, value);
   }

   /**
    * Forwards to setFieldValue, the boolean-id handler, not to setFieldText.
    */
   @Override
   public void setFieldTextOfRes2(Res target, int id, ParameterValue value) {
      this.setFieldValue((SelectionFollower)target, id, value);
   }

   /**
    * Forwards to setObjectProperty, while setObjectPropertyOfRes forwards to setObjectField.
    */
   @Override
   public void setObjectFieldOfRes(Res target, int id, NamedBinding value) {
      this.setObjectProperty((SelectionFollower)target, id, value);
   }

   @Override
   public void setObjectValueOfRes(Res target, int id, NamedBinding value) {
      this.setObjectValue((SelectionFollower)target, id, value);
   }

   @Override
   protected void setObjectPropertyOfRes(Res target, int id, NamedBinding value) {
      this.setObjectField((SelectionFollower)target, id, value);
   }

   @Override
   public NamedBinding getObjectValueOfRes(Res target, int id) {
      return this.getObjectValue((SelectionFollower)target, id);
   }

   @Override
   public void setPropertyTextOfRes2(Res target, int id, ParameterValue value) {
      this.setPropertyValue((SelectionFollower)target, id, value);
   }

   @Override
   public void setBooleanValueOfRes(Res target, int id, boolean value) {
      this.setBooleanValue((SelectionFollower)target, id, value);
   }

   /**
    * Forwards to setBooleanProperty, while setBooleanPropertyOfRes below forwards to
    * setBooleanField.
    */
   @Override
   public void setBooleanFieldOfRes(Res target, int id, boolean value) {
      this.setBooleanProperty((SelectionFollower)target, id, value);
   }

   @Override
   protected void setBooleanPropertyOfRes(Res target, int id, boolean value) {
      this.setBooleanField((SelectionFollower)target, id, value);
   }

   @Override
   public boolean getBooleanFieldOfRes(Res target, int id) {
      return this.getBooleanField((SelectionFollower)target, id);
   }

   /**
    * Forwards to setTypedProperty, while setTypedPropertyOfRes below forwards to setTypedValue.
    */
   @Override
   public void setTypedValueOfRes(Res target, int id, ModelObject value) {
      this.setTypedProperty((SelectionFollower)target, id, value);
   }

   @Override
   public void setTypedPropertyOfRes(Res target, int id, ModelObject value) {
      this.setTypedValue((SelectionFollower)target, id, value);
   }

   /**
    * Forwards to setTypedField, which writes the raw section field.
    */
   @Override
   protected void setTypedItemOfRes(Res target, int id, ModelObject value) {
      this.setTypedField((SelectionFollower)target, id, value);
   }

   @Override
   public ModelObject getTypedItemOfRes(Res target, int id) {
      return this.getTypedProperty((SelectionFollower)target, id);
   }

   /**
    * Supplies the superclass with a new SelectionFollower through createSection.
    */
   @Override
   protected ModelObject createDefaultSection() {
      return this.createSection();
   }
}
