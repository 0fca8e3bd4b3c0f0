/*
 * Describes the singleton model type for a control-surface device cursor, whose state objects are
 * TrackDeviceSelector instances. Its parameters are built lazily, shared, and registered in
 * addChildren on top of the ControlSurfaceBase defaults. Generic accessors that take a Res or
 * RemoteControlsBase cast to TrackDeviceSelector and forward to a typed overload, which switches
 * on the numeric field id: known ids reach the selector's follow mode, pinned-device list,
 * remote-control cursor list or navigation actions, and every other id goes back to the
 * superclass. The type marks itself not_engine and reports engine support as disabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.flt.document.core.master.device.CursorDeviceType;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ControlSurfaceDeviceCursor extends ControlSurfaceBase {

   // #ID = 2006 Category = control_surface

   public static final ControlSurfaceDeviceCursor INSTANCE = new ControlSurfaceDeviceCursor();
   /**
    * These are static and null until their getter first runs; each getter then builds one
    * parameter with INSTANCE as owner and returns that same object on every later call.
    */
   private static ObjectParameter cursorParam             = null;
   private static EnumParameter2  followModeParam         = null;
   private static ListSetting     pinnedDevicesParam      = null;
   private static ListSetting     remoteControlCursorsParam = null;
   private static ActionParameter selectParentParam       = null;

   private ControlSurfaceDeviceCursor() {
      super("control_surface_device_cursor", 2006);
   }

   @Override
   public void initDefaults() {
      addChildren(ControlSurfaceBase.defaults);
   }

   @Override
   protected void addChildren(List list) {
      super.addChildren(list);
      addParameter(getFollowModeParam(), list);
      addParameter(getPinnedDevicesParam(), list);
      addParameter(getRemoteControlCursorsParam(), list);
      addParameter(getSelectParentParam(), list);
      // Sets not_engine on the whole type after its children are registered, in line with
      // isEngineEnabled returning false.
      setProperty("not_engine", Boolean.TRUE);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getStateClass() {
      return TrackDeviceSelector.class;
   }

   protected TrackDeviceSelector newState() {
      return new TrackDeviceSelector();
   }

   @Override
   public boolean isEngineEnabled() {
      return false;
   }

   @Override
   public String getCategory() {
      return "control_surface";
   }

   @Override
   public ObjectParameter getCursorParam() {
      // Replaces the base cursor parameter with one of id 7143 whose target type is
      // CursorDeviceType and whose reference strength is SHARED, unlike the STRONG lists below.
      if (cursorParam == null) {
         cursorParam = new ObjectParameter("cursor", 7143, INSTANCE,
               CursorDeviceType.INSTANCE,
               ReferenceStrength.SHARED, "cursor", true,
               387);
      }
      assert AssertUtil.check(cursorParam != null);
      return cursorParam;
   }

   public EnumParameter2 getFollowModeParam() {
      if (followModeParam == null) {
         // Id 7154 is the follow-mode field, typed by DeviceCursorFollowTarget; every object and
         // listener accessor below gives this id special handling and passes other ids to the
         // superclass.
         followModeParam = new EnumParameter2("follow_mode", 7154, INSTANCE,
               DeviceCursorFollowTarget.INSTANCE,
               null,
               394);
      }
      assert AssertUtil.check(followModeParam != null);
      return followModeParam;
   }

   public ListSetting getPinnedDevicesParam() {
      if (pinnedDevicesParam == null) {
         // Id 7155 identifies the pinned-device list; the list, count, item, index, flag, clear
         // and ref accessors below each handle this id through the selector.
         pinnedDevicesParam = new ListSetting("pinned_devices", 7155, INSTANCE,
               PinnedDeviceTarget.INSTANCE,
               ReferenceStrength.STRONG, "pinned_device", 0, null,
               392);
      }
      assert AssertUtil.check(pinnedDevicesParam != null);
      return pinnedDevicesParam;
   }

   public ListSetting getRemoteControlCursorsParam() {
      if (remoteControlCursorsParam == null) {
         // Id 14452 identifies the remote-control cursor list, whose children are
         // ControlSurfaceRemoteControlsCursor objects; unlike the pinned list, this parameter is
         // itself marked not_engine.
         remoteControlCursorsParam = new ListSetting("remote_control_cursors", 14452, INSTANCE,
               ControlSurfaceRemoteControlsCursor.INSTANCE, ReferenceStrength.STRONG,
               "remote_controls_cursor", 0, null,
               392);
         remoteControlCursorsParam.setProperty("not_engine", Boolean.TRUE);
      }
      assert AssertUtil.check(remoteControlCursorsParam != null);
      return remoteControlCursorsParam;
   }

   public ActionParameter getSelectParentParam() {
      if (selectParentParam == null) {
         // Id 7173 is an action with no arguments; setTypedValue answers it with the selector's
         // selectParent.
         selectParentParam = new ActionParameter("select_parent", 7173, INSTANCE,
               VoidType.reset(), new ActionArgument[0], false);
         selectParentParam.setProperty("not_engine", Boolean.TRUE);
      }
      assert AssertUtil.check(selectParentParam != null);
      return selectParentParam;
   }

   /**
    * Reached from setObjectFieldOfRes; writes the follow-mode field directly, and the cast means a
    * binding that is not a CursorFollowMode throws ClassCastException.
    */
   protected void setValue(TrackDeviceSelector selector, int index, NamedBinding binding) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7154:
            selector.followMode = (CursorFollowMode) binding;
            return;
         default:
            super.setObjectFieldOfRes(selector, index, binding);
            return;
      }
   }

   /**
    * Reads follow mode through the selector's getter; every other id is resolved by the
    * superclass, so follow mode is the only object field this type adds.
    */
   public NamedBinding getValue(TrackDeviceSelector selector, int index) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7154:
            return selector.getFollowMode();
         default:
            return super.getObjectValueOfRes(selector, index);
      }
   }

   /**
    * Reached from setObjectPropertyOfRes; for follow mode it goes through setFollowMode rather
    * than assigning the field, so the selector's setter logic runs.
    */
   public void setObjectValue(TrackDeviceSelector selector, int index, NamedBinding binding) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7154:
            selector.setFollowMode((CursorFollowMode) binding);
            return;
         default:
            super.setObjectPropertyOfRes(selector, index, binding);
            return;
      }
   }

   /**
    * Reached from setObjectValueOfRes; for follow mode it calls updateFollowMode, a third write
    * path beside the direct field write in setValue and the setter in setObjectValue.
    */
   public void setObjectField(TrackDeviceSelector selector, int index, NamedBinding binding) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7154:
            selector.updateFollowMode((CursorFollowMode) binding);
            return;
         default:
            super.setObjectValueOfRes(selector, index, binding);
            return;
      }
   }

   /**
    * Reached from setPropertyObjectOfRes; for the follow-mode id the listener is handed to the
    * selector's setCursorParam.
    */
   public void setPropertyValue(TrackDeviceSelector selector, int index, FieldListener listener) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7154:
            selector.setCursorParam(listener);
            return;
         default:
            super.setPropertyObjectOfRes(selector, index, listener);
            return;
      }
   }

   /**
    * Reached from setFieldObjectOfRes; for the follow-mode id the listener is handed to the
    * selector's setPosition.
    */
   public void setFieldValue(TrackDeviceSelector selector, int index, FieldListener listener) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7154:
            selector.setPosition(listener);
            return;
         default:
            super.setFieldObjectOfRes(selector, index, listener);
            return;
      }
   }

   /**
    * Assigns the given list object itself to the selector's field for either list id, so later
    * changes made through that list are seen by the selector.
    */
   protected void setListValue(TrackDeviceSelector selector, int index, List list) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7155:
            selector.pinnedDevices = list;
            return;
         case 14452:
            selector.remoteControls = list;
            return;
         default:
            super.setListFieldOf((Res) selector, index, list);
            return;
      }
   }

   public List getListValue(TrackDeviceSelector selector, int index) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7155:
            return selector.getPinnedDevices();
         case 14452:
            return selector.getRemoteControlCursors();
         default:
            return super.getListValueOf((Res) selector, index);
      }
   }

   /**
    * Counts come from the selector's own count methods for ids 7155 and 14452, not from a list
    * size computed here.
    */
   public int getCountValue(TrackDeviceSelector selector, int index) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7155:
            return selector.getPinnedDeviceCount();
         case 14452:
            return selector.getRemoteControlCursorCount();
         default:
            return super.getCountValue((Res) selector, index);
      }
   }

   /**
    * Only a lower bound on i is asserted; any upper bound is left to the selector's getters.
    */
   public ModelObject getIndexedItem(TrackDeviceSelector selector, int index, int i) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      assert AssertUtil.check(i >= 0);
      switch (index) {
         case 7155:
            return selector.getPinnedDevice(i);
         case 14452:
            return selector.getRemoteControlCursor(i);
         default:
            return super.getIndexedItem((Res) selector, index, i);
      }
   }

   /**
    * The item must be non-null; for pinned devices it is cast to DeviceSlot and then Item before
    * the lookup, and for remote controls to SelectionFollower and then RemoteCursorModel, so an
    * item of another type throws ClassCastException.
    */
   public int indexOfItemOf(TrackDeviceSelector selector, int index, ModelObject item) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      assert AssertUtil.check(item != null);
      switch (index) {
         case 7155:
            return selector.indexOfPinnedDevice((Item) (DeviceSlot) item);
         case 14452:
            return selector.indexOfRemoteControlCursor((RemoteCursorModel) (SelectionFollower) item);
         default:
            return super.indexOfItemOf((Res) selector, index, item);
      }
   }

   /**
    * Hands childModel and position i to the selector's setter for the chosen list, cast to
    * DeviceSlot or SelectionFollower; ids of neither list go to the superclass.
    */
   protected void setIndexedItemOf(TrackDeviceSelector selector, int index, ModelObject childModel, int i) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      assert AssertUtil.check(childModel != null);
      assert AssertUtil.check(i >= 0);
      switch (index) {
         case 7155:
            selector.setPinnedDevice((DeviceSlot) childModel, i);
            return;
         case 14452:
            selector.setRemoteControlCursor((SelectionFollower) childModel, i);
            return;
         default:
            super.setIndexedItemOf(selector, index, childModel, i);
      }
   }

   /**
    * Same dispatch as setIndexedItemOf, with the boolean state also passed to the selector's
    * per-item flag setter.
    */
   protected void setIndexedItemFlagOf(TrackDeviceSelector selector, int index, ModelObject childModel, int i,
                                       boolean state) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      assert AssertUtil.check(childModel != null);
      assert AssertUtil.check(i >= 0);
      switch (index) {
         case 7155:
            selector.setPinnedDeviceFlag((DeviceSlot) childModel, i, state);
            return;
         case 14452:
            selector.setRemoteControlCursorFlag((SelectionFollower) childModel, i, state);
            return;
         default:
            super.setIndexedItemFlagOf(selector, index, childModel, i, state);
      }
   }

   /**
    * Empties the chosen list through the selector's own clear method.
    */
   protected void resetSectionOf(TrackDeviceSelector selector, int index) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7155:
            selector.clearPinnedDevices();
            return;
         case 14452:
            selector.clearRemoteControlCursors();
            return;
         default:
            super.resetSectionOf((Res) selector, index);
      }
   }

   /**
    * The two lists have separate field-ref setters on the selector, and setPropertyRefOf below
    * keeps the same split; in both, ref must be non-null.
    */
   protected void setFieldRefOf(TrackDeviceSelector selector, int index, ActionRef ref) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      assert AssertUtil.check(ref != null);
      switch (index) {
         case 7155:
            selector.setFieldRef(ref);
            return;
         case 14452:
            selector.setRemoteControlsFieldRef(ref);
            return;
         default:
            super.setFieldRefOf(selector, index, ref);
      }
   }

   protected void setPropertyRefOf(TrackDeviceSelector selector, int index, ActionRef ref) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      assert AssertUtil.check(ref != null);
      switch (index) {
         case 7155:
            selector.setPropertyRef(ref);
            return;
         case 14452:
            selector.setRemoteControlsPropertyRef(ref);
            return;
         default:
            super.setPropertyRefOf(selector, index, ref);
      }
   }

   /**
    * Runs a navigation action by id: 7147 through 7150 step to the previous, next, first and last
    * device, 7171 selects the Device2 at position 0 of argumentList, and 7173 selects the parent;
    * each of these returns null. For 7171 the list must hold at least one element, or get(0)
    * throws, and that element must be a Device2.
    */
   public Object setTypedValue(TrackDeviceSelector selector, int index, List argumentList) {
      assert AssertUtil.check(selector != null);
      assert AssertUtil.check(index != 0);
      switch (index) {
         case 7147:
            selector.selectPrevious();
            return null;
         case 7148:
            selector.selectNext();
            return null;
         case 7149:
            selector.selectFirst();
            return null;
         case 7150:
            selector.selectLast();
            return null;
         case 7171:
            selector.selectDevice((Device2) argumentList.get(0));
            return null;
         case 7173:
            selector.selectParent();
            return null;
         default:
            return super.setTypedValue(selector, index, argumentList);
      }
   }

   /**
    * Every override from here down casts its Res or RemoteControlsBase argument to
    * TrackDeviceSelector and forwards to a typed overload above, so a state of any other type
    * throws ClassCastException.
    */
   @Override
   public Object setTypedValue(RemoteControlsBase base, int index, List argumentList) {
      return this.setTypedValue((TrackDeviceSelector) base, index, argumentList);
   }

   @Override
   public Object setTypedValueOfRes(Res res, int index, List argumentList) {
      return this.setTypedValue((TrackDeviceSelector) res, index, argumentList);
   }

   @Override
   protected void setPropertyRefOf(Res res, int index, ActionRef ref) {
      this.setPropertyRefOf((TrackDeviceSelector) res, index, ref);
   }

   @Override
   protected void setFieldRefOf(Res res, int index, ActionRef ref) {
      this.setFieldRefOf((TrackDeviceSelector) res, index, ref);
   }

   @Override
   protected void resetSectionOf(Res res, int index) {
      this.resetSectionOf((TrackDeviceSelector) res, index);
   }

   @Override
   protected void setIndexedItemFlagOf(Res res, int index, ModelObject childModel, int i, boolean state) {
      this.setIndexedItemFlagOf((TrackDeviceSelector) res, index, childModel, i, state);
   }

   @Override
   protected void setIndexedItemOf(Res res, int index, ModelObject childModel, int i) {
      this.setIndexedItemOf((TrackDeviceSelector) res, index, childModel, i);
   }

   @Override
   public int indexOfItemOf(Res res, int index, ModelObject item) {
      return this.indexOfItemOf((TrackDeviceSelector) res, index, item);
   }

   @Override
   public ModelObject getIndexedItem(Res res, int index, int i) {
      return this.getIndexedItem((TrackDeviceSelector) res, index, i);
   }

   @Override
   public int getCountValue(Res res, int index) {
      return this.getCountValue((TrackDeviceSelector) res, index);
   }

   @Override
   public List getListValueOf(Res res, int index) {
      return this.getListValue((TrackDeviceSelector) res, index);
   }

   @Override
   protected void setListFieldOf(Res res, int index, List list) {
      this.setListValue((TrackDeviceSelector) res, index, list);
   }

   @Override
   public void setFieldObjectOfRes(Res res, int index, FieldListener listener) {
      this.setFieldValue((TrackDeviceSelector) res, index, listener);
   }

   @Override
   public void setPropertyObjectOfRes(Res res, int index, FieldListener listener) {
      this.setPropertyValue((TrackDeviceSelector) res, index, listener);
   }

   /**
    * The object pairings cross names: setObjectValueOfRes goes to setObjectField,
    * setObjectPropertyOfRes to setObjectValue, and setObjectFieldOfRes to setValue.
    */
   @Override
   public void setObjectValueOfRes(Res res, int index, NamedBinding binding) {
      this.setObjectField((TrackDeviceSelector) res, index, binding);
   }

   @Override
   public void setObjectPropertyOfRes(Res res, int index, NamedBinding binding) {
      this.setObjectValue((TrackDeviceSelector) res, index, binding);
   }

   @Override
   protected void setObjectFieldOfRes(Res res, int index, NamedBinding binding) {
      this.setValue((TrackDeviceSelector) res, index, binding);
   }

   @Override
   public NamedBinding getObjectValueOfRes(Res res, int index) {
      return this.getValue((TrackDeviceSelector) res, index);
   }

   /**
    * New states of this type are the TrackDeviceSelector instances built by newState.
    */
   @Override
   protected ModelObject createValueBase() {
      return this.newState();
   }
}
