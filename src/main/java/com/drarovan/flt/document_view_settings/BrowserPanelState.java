/*
 * Describes the BrowserPanelStateData record to a generic model layer through one shared
 * descriptor that declares four fields (an int, a byte array, a boolean and a list of folder
 * records) and routes reads and writes by numeric field id to the matching field of a data object.
 * Each field's descriptor is built lazily by its getter, and collectDescriptors calls these
 * getters after the base type has added its own. Inherited generic accessors take a ModelObject or
 * Res, cast it to BrowserPanelStateData and forward to a typed method. That method's switch
 * handles this type's ids and passes any other id to the base implementation with an explicit
 * super call. Argument checks run only when assertions are enabled for the class.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.BytesSetting;
import unnamed.FolderEntry;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.Preconditions;
import unnamed.ReferenceStrength;

/**
 * Stateless apart from the static descriptor fields; per-record values live in
 * BrowserPanelStateData, and this class only maps field ids 10284, 10285, 10434 and 10435 (plus
 * reads of 14) onto them.
 */
public class BrowserPanelState extends ItemDescriptor {

   /**
    * Fixed when the class is initialized; every Preconditions check below sits behind it, so with
    * assertions off the checks are never evaluated and no AssertionError can be thrown.
    */
   static final boolean assertionsDisabled = !BrowserPanelState.class.desiredAssertionStatus();

   /**
    * Static initializers run in textual order, so assertionsDisabled is already set here, but the
    * explicit null initializers of the descriptor fields below run after this constructor; a
    * descriptor created during construction would be reset to null and rebuilt on its getter's
    * next call.
    */
   public final static BrowserPanelState INSTANCE = new BrowserPanelState();/**
    * screen_index(10284)
    */

   private static IntParameter screenIndexDescriptor = null;
   /**
    * browsing_session_state_data(10285)
    */

   private static BytesSetting browsingSessionDescriptor = null;
   /**
    * is_file_browser_selected(10434)
    */

   private static BooleanParameter2 fileBrowserSelectedDescriptor = null;
   /**
    * file_browser_folder_path(10435)
    */

   private static ListSetting folderPathDescriptor = null;

   /**
    * Private, so INSTANCE is the only instance, and it is the owner passed to every field
    * descriptor.
    */
   private BrowserPanelState() {
      super("browser_panel_state", 3434);
   }

   public void initDescriptors() {
      // Collects this type's field descriptors into its member list.
      initialize();
   }

   @Override
   protected void collectDescriptors(List descriptorList) {
      // The base type's descriptors go into the list first, then these four in this order.
      super.collectDescriptors(descriptorList);
      // Calling the getter here is also what creates the descriptor on first collection.
      addDescriptor(getScreenIndex(), descriptorList);
      addDescriptor(getBrowsingSessionState(), descriptorList);
      addDescriptor(getFileBrowserSelected(), descriptorList);
      addDescriptor(getFileBrowserFolderPath(), descriptorList);
   }

   @Override
   public void setUp() {
      super.setUp();
   }

   @Override
   public Class getDataClass() {
      return BrowserPanelStateData.class;
   }

   protected BrowserPanelStateData newData() {
      return new BrowserPanelStateData();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   public IntParameter getScreenIndex() {
      if (screenIndexDescriptor == null) {
         // The range passed spans every int, so no screen index is out of range; the id 10284 must
         // match the case in setIntValue and getIntValue.
         screenIndexDescriptor = new IntParameter("screen_index", 10284, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      // Cannot fail after the assignment above; it only runs when assertions are enabled.
      if (!assertionsDisabled && !Preconditions.check(screenIndexDescriptor != null)) {
         throw new AssertionError();
      } else {
         return screenIndexDescriptor;
      }
   }

   public BytesSetting getBrowsingSessionState() {
      if (browsingSessionDescriptor == null) {
         // The id 10285 must match the cases in the byte and binding accessors below.
         browsingSessionDescriptor = new BytesSetting("browsing_session_state_data", 10285, INSTANCE, 394);
      }
      if (!assertionsDisabled && !Preconditions.check(browsingSessionDescriptor != null)) {
         throw new AssertionError();
      } else {
         return browsingSessionDescriptor;
      }
   }

   public BooleanParameter2 getFileBrowserSelected() {
      if (fileBrowserSelectedDescriptor == null) {
         // The id 10434 must match the cases in the boolean accessors below.
         fileBrowserSelectedDescriptor = new BooleanParameter2("is_file_browser_selected", 10434, INSTANCE, false, 394);
      }
      if (!assertionsDisabled && !Preconditions.check(fileBrowserSelectedDescriptor != null)) {
         throw new AssertionError();
      } else {
         return fileBrowserSelectedDescriptor;
      }
   }

   public ListSetting getFileBrowserFolderPath() {
      if (folderPathDescriptor == null) {
         // Elements are described by FileBrowserFolder.INSTANCE and held with strong references;
         // the list accessors below cast them to FileBrowserFolderRecord, and the id 10435 must
         // match their cases.
         folderPathDescriptor = new ListSetting("file_browser_folder_path", 10435, INSTANCE, FileBrowserFolder.INSTANCE, ReferenceStrength.STRONG, "file_browser_folder_path", 0, null, 392);
      }
      if (!assertionsDisabled && !Preconditions.check(folderPathDescriptor != null)) {
         throw new AssertionError();
      } else {
         return folderPathDescriptor;
      }
   }

   // Typed field accessors; field ids not declared here fall through to the base descriptor.

   protected void setIntValue(BrowserPanelStateData data, int fieldId, int value) {
      // Field id 0 is rejected as a precondition by this and every typed accessor below.
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10284:
               // Plain assignment: unlike the byte and boolean stores, no bound values are told of
               // the change.
               data.screenIndex = value;
               break;
            default:
               // The explicit super call runs the base implementation, not the override further
               // down that forwards back here, so an unknown id cannot loop.
               super.writeIntField(data, fieldId, value);
         }
      }
   }

   public int getIntValue(BrowserPanelStateData data, int fieldId) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            // Id 14 is read-only here: it yields the record's index in the list holding it, e.g. 2
            // for the third entry, or -1 when the record is in no list.
            case 14:
               return data.getBaseIntValue();
            case 10284:
               return data.getScreenIndexValue();
            default:
               return super.readIntField(data, fieldId);
         }
      }
   }

   protected void setBytesField(BrowserPanelStateData data, int fieldId, byte[] value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10285:
               // Stores the caller's array itself without copying and without telling bound
               // values; storeBytes and restoreBytes are the notifying paths.
               data.browsingSessionStateData = value;
               break;
            default:
               super.writeBytesField(data, fieldId, value);
         }
      }
   }

   public byte[] getBytesField(BrowserPanelStateData data, int fieldId) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10285:
               // Returns the stored array itself, so changes made to it alter the record without
               // any notification.
               return data.getBrowsingSessionStateData();
            default:
               return super.readBytesField(data, fieldId);
         }
      }
   }

   public void storeBytes(BrowserPanelStateData data, int fieldId, byte[] value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10285:
               // Notifies only on a content change: storing a new array equal to the current [1,
               // 2] leaves the old array in place and tells no one, whereas [1, 3] replaces it and
               // fires.
               data.storeBrowsingSessionStateData(value);
               break;
            default:
               super.storeBytesField(data, fieldId, value);
         }
      }
   }

   public void restoreBytes(BrowserPanelStateData data, int fieldId, byte[] value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10285:
               // Always replaces the array and notifies every value bound to 10285, even when the
               // content is equal.
               data.restoreBrowsingSessionStateData(value);
               break;
            default:
               super.restoreBytesField(data, fieldId, value);
         }
      }
   }

   public void assignFileValue(BrowserPanelStateData data, int fieldId, ParameterValue value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10285:
               // Adds the value to the 10285 bindings; binding the same value twice makes it
               // receive each change twice.
               data.assignBrowsingSessionValue(value);
               break;
            default:
               super.assignFileField(data, fieldId, value);
         }
      }
   }

   public void storeFileValue(BrowserPanelStateData data, int fieldId, ParameterValue value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10285:
               // Removes one occurrence of the value from the 10285 bindings; a value that was
               // never bound leaves them unchanged.
               data.storeBrowsingSessionValue(value);
               break;
            default:
               super.storeFileField(data, fieldId, value);
         }
      }
   }

   protected void setBooleanValue(BrowserPanelStateData data, int fieldId, boolean value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10434:
               // Plain assignment with no notification, unlike storeBoolean and restoreBoolean.
               data.fileBrowserSelected = value;
               break;
            default:
               super.writeBooleanField(data, fieldId, value);
         }
      }
   }

   public boolean getBooleanValue(BrowserPanelStateData data, int fieldId) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10434:
               return data.isFileBrowserSelected();
            default:
               return super.readBooleanField(data, fieldId);
         }
      }
   }

   public void storeBoolean(BrowserPanelStateData data, int fieldId, boolean value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10434:
               // Only a differing value is stored and fired: setting true while already true does
               // nothing.
               data.storeFileBrowserSelected(value);
               break;
            default:
               super.storeBooleanField(data, fieldId, value);
         }
      }
   }

   public void restoreBoolean(BrowserPanelStateData data, int fieldId, boolean value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10434:
               // Always stores and notifies the values bound to 10434, changed or not.
               data.restoreFileBrowserSelected(value);
               break;
            default:
               super.restoreBooleanField(data, fieldId, value);
         }
      }
   }

   public void restoreFileValue(BrowserPanelStateData data, int fieldId, ParameterValue value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10434:
               // Adds the value to the 10434 bindings, so it receives each later boolean store
               // that fires.
               data.restoreFileBrowserSelectedValue(value);
               break;
            default:
               super.restoreFileField(data, fieldId, value);
         }
      }
   }

   public void assignFileRef(BrowserPanelStateData data, int fieldId, ParameterValue value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10434:
               // Removes one occurrence of the value from the 10434 bindings.
               data.assignFileBrowserSelectedRef(value);
               break;
            default:
               super.assignFileRefField(data, fieldId, value);
         }
      }
   }

   protected void setListValue(BrowserPanelStateData data, int fieldId, List value) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Replaces the whole path: the list is emptied first, then each given folder is
               // appended in order; a null list leaves it empty.
               data.setFolderPathList(value);
               break;
            default:
               super.writeListField(data, fieldId, value);
         }
      }
   }

   public List getListValue(BrowserPanelStateData data, int fieldId) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Delegates to the list's getValue with an unchecked cast to List.
               return data.getFolderPathList();
            default:
               return super.readListField(data, fieldId);
         }
      }
   }

   public int getListSize(BrowserPanelStateData data, int fieldId) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Counts the folders currently in the path.
               return data.getFolderPathCount();
            default:
               return super.readListSize(data, fieldId);
         }
      }
   }

   public ModelObject getListElement(BrowserPanelStateData data, int fieldId, int index) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         // Only the lower bound of the index is checked here; the upper bound is left to the list.
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(index >= 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               return data.getFolderPathEntry(index);
            default:
               return super.readListElement(data, fieldId, index);
         }
      }
   }

   public int indexOfListElement(BrowserPanelStateData data, int fieldId, ModelObject element) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(element != null)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // The element is cast to FileBrowserFolderRecord, so any other ModelObject throws
               // ClassCastException instead of yielding an index.
               return data.indexOfFolderPathEntry((FolderEntry)((FileBrowserFolderRecord)element));
            default:
               return super.findListElement(data, fieldId, element);
         }
      }
   }

   protected void setRecordValue(BrowserPanelStateData data, int fieldId, ModelObject element, int index) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(element != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(index >= 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Inserts rather than overwrites: writing X at index 0 into [A, B] gives [X, A, B],
               // so the list grows by one.
               data.setFolderPathEntry((FileBrowserFolderRecord)element, index);
               break;
            default:
               super.writeRecordField(data, fieldId, element, index);
         }
      }
   }

   protected void setRecordFlag(BrowserPanelStateData data, int fieldId, ModelObject element, int index, boolean flag) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(element != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(index >= 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Removes the entry at the index (with assertions on, it must be this element);
               // when the flag is true the removed folder is also disposed.
               data.setFolderPathEntryFlag((FileBrowserFolderRecord)element, index, flag);
               break;
            default:
               super.writeRecordFlag(data, fieldId, element, index, flag);
         }
      }
   }

   protected void clearListValue(BrowserPanelStateData data, int fieldId) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Empties the folder path; the descriptor of other ids decides for them.
               data.clearFolderPath();
               break;
            default:
               super.clearListField(data, fieldId);
         }
      }
   }

   protected void setItemValue(BrowserPanelStateData data, int fieldId, ActionRef item) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(item != null)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Registers the listener on the folder path list; assignItemValue below removes it
               // again.
               data.setFolderPathItem(item);
               break;
            default:
               super.writeItemField(data, fieldId, item);
         }
      }
   }

   protected void assignItemValue(BrowserPanelStateData data, int fieldId, ActionRef item) {
      if (!assertionsDisabled && !Preconditions.check(data != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(fieldId != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Preconditions.check(item != null)) {
         throw new AssertionError();
      } else {
         switch (fieldId) {
            case 10435:
               // Unregisters a listener previously added through setItemValue.
               data.assignFolderPathItem(item);
               break;
            default:
               super.assignItemField(data, fieldId, item);
         }
      }
   }

   // Generic accessors of the base descriptor, forwarded to the typed accessors above.

   @Override
   protected void writeIntField(ModelObject object, int fieldId, int value) {
      // Each forwarder below casts its argument to BrowserPanelStateData, so a record of any other
      // type throws ClassCastException before any id is looked at.
      this.setIntValue((BrowserPanelStateData)object, fieldId, value);
   }

   @Override
   public int readIntField(ModelObject object, int fieldId) {
      return this.getIntValue((BrowserPanelStateData)object, fieldId);
   }

   @Override
   protected void assignItemField(Res resource, int fieldId, ActionRef item) {
      this.assignItemValue((BrowserPanelStateData)resource, fieldId, item);
   }

   @Override
   protected void writeItemField(Res resource, int fieldId, ActionRef item) {
      this.setItemValue((BrowserPanelStateData)resource, fieldId, item);
   }

   @Override
   protected void clearListField(Res resource, int fieldId) {
      this.clearListValue((BrowserPanelStateData)resource, fieldId);
   }

   @Override
   protected void writeRecordFlag(Res resource, int fieldId, ModelObject element, int index, boolean flag) {
      this.setRecordFlag((BrowserPanelStateData)resource, fieldId, element, index, flag);
   }

   @Override
   protected void writeRecordField(Res resource, int fieldId, ModelObject element, int index) {
      this.setRecordValue((BrowserPanelStateData)resource, fieldId, element, index);
   }

   @Override
   public int findListElement(Res resource, int fieldId, ModelObject element) {
      return this.indexOfListElement((BrowserPanelStateData)resource, fieldId, element);
   }

   @Override
   public ModelObject readListElement(Res resource, int fieldId, int index) {
      return this.getListElement((BrowserPanelStateData)resource, fieldId, index);
   }

   @Override
   public int readListSize(Res resource, int fieldId) {
      return this.getListSize((BrowserPanelStateData)resource, fieldId);
   }

   @Override
   public List readListField(Res resource, int fieldId) {
      return this.getListValue((BrowserPanelStateData)resource, fieldId);
   }

   @Override
   protected void writeListField(Res resource, int fieldId, List value) {
      this.setListValue((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void storeFileField(Res resource, int fieldId, ParameterValue value) {
      this.storeFileValue((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void assignFileField(Res resource, int fieldId, ParameterValue value) {
      this.assignFileValue((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void restoreBytesField(Res resource, int fieldId, byte[] value) {
      this.restoreBytes((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void storeBytesField(Res resource, int fieldId, byte[] value) {
      this.storeBytes((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   protected void writeBytesField(Res resource, int fieldId, byte[] value) {
      this.setBytesField((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public byte[] readBytesField(Res resource, int fieldId) {
      return this.getBytesField((BrowserPanelStateData)resource, fieldId);
   }

   @Override
   protected void putIntField(Res resource, int fieldId, int value) {
      // putIntField and fetchIntField reach the same typed int accessors as writeIntField and
      // readIntField, so both routes share one switch.
      this.setIntValue((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public int fetchIntField(Res resource, int fieldId) {
      // Returns the same values as readIntField, including the list index for id 14.
      return this.getIntValue((BrowserPanelStateData)resource, fieldId);
   }

   @Override
   public void assignFileRefField(Res resource, int fieldId, ParameterValue value) {
      this.assignFileRef((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void restoreFileField(Res resource, int fieldId, ParameterValue value) {
      this.restoreFileValue((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void restoreBooleanField(Res resource, int fieldId, boolean value) {
      this.restoreBoolean((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public void storeBooleanField(Res resource, int fieldId, boolean value) {
      this.storeBoolean((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   protected void writeBooleanField(Res resource, int fieldId, boolean value) {
      this.setBooleanValue((BrowserPanelStateData)resource, fieldId, value);
   }

   @Override
   public boolean readBooleanField(Res resource, int fieldId) {
      return this.getBooleanValue((BrowserPanelStateData)resource, fieldId);
   }

   @Override
   protected ModelObject createData() {
      // newData only runs the empty constructor; unlike BrowserPanelStateData.create it neither
      // calls init nor completeSetup, so the caller must finish setting the record up.
      return this.newData();
   }
}
