package com.drarovan.flt.document_view_settings;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.device.BackBuffer;
import com.drarovan.ramona.serial.DocumentReader;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionRef;
import unnamed.Checks;
import unnamed.FolderEntry;
import unnamed.OwnedState;
import unnamed.Preconditions;
import unnamed.ParameterValue;
import unnamed.StateOwner;
import unnamed.ValueList;

/**
 * Data record for the browser panel state. It can have one optional owner, which is notified after
 * state has been read in.
 */
public class BrowserPanelStateData extends BackBuffer implements OwnedState {

   static final boolean assertionsDisabled = !BrowserPanelStateData.class.desiredAssertionStatus();

   /**
    * Builds a fully set-up record: init sets the id (the screen index) with an empty byte payload,
    * then completeSetup runs. The result must report isValid.
    */
   public static BrowserPanelStateData create(int id) {
      BrowserPanelStateData data = new BrowserPanelStateData();
      data.init(id);
      data.completeSetup();
      if (!assertionsDisabled && !Preconditions.check(data.isValid())) {
         throw new AssertionError();
      } else {
         return data;
      }
   }

   private StateOwner owner;

   protected BrowserPanelStateData() {
   }

   protected final void init(int id) {
      // Starts with an empty byte array rather than null.
      this.initialize(id, new byte[0]);
   }

   /** The first step of create: the screen index and the browsing session state. */
   private void initialize(int screenIndex, byte[] browsingSessionStateData) {
      initialize();
      this.screenIndex = screenIndex;
      this.browsingSessionStateData = browsingSessionStateData;
   }

   /** Field 14 of every record: its index in the list that holds it, -1 while it is in none. */
   public int getBaseIntValue() {
      return getLocation() != null ? getLocation().getIndex() : -1;
   }

   @Override
   public void readFrom(DocumentReader source) throws InvalidDocumentException {
      // The owner is notified only after the base read has finished; if reading throws, the
      // owner is not notified.
      super.readFrom(source);
      // let the owner know that new state has been read
      if (this.owner != null) {
         this.owner.onStateRead(this);
      }

   }

   public StateOwner getStateOwner() {
      return this.owner;
   }

   public void setStateOwner(StateOwner newOwner) {
      // A new owner must be active. Passing null is always allowed by this check.
      if (!assertionsDisabled && !Checks.check(newOwner != null ? newOwner.isActive() : true)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Checks.check((newOwner != null) != (this.owner != null))) {
         throw new AssertionError();
      } else {
         this.owner = newOwner;
      }
   }

   // The fields its descriptor (BrowserPanelState) reaches by id: the screen index (10284), the
   // browsing session state (10285), whether the file browser is selected (10434) and the folder
   // path (10435).

   int screenIndex;
   byte[] browsingSessionStateData = new byte[0];
   boolean fileBrowserSelected;
   /** The folders of the path; tells its list listeners of each insertion and removal. */
   final ValueList fileBrowserFolderPath = new ValueList();
   /** Bound values by field id. */
   private final Map<Integer, List<ParameterValue>> bindings = new HashMap<>();

   public int getScreenIndexValue() {
      return this.screenIndex;
   }

   public byte[] getBrowsingSessionStateData() {
      return this.browsingSessionStateData;
   }

   /** Stores the state and tells the bound values when it changed. */
   public void storeBrowsingSessionStateData(byte[] value) {
      if (!java.util.Arrays.equals(this.browsingSessionStateData, value)) {
         restoreBrowsingSessionStateData(value);
      }
   }

   /** Stores the state and tells the bound values, also when it did not change. */
   public void restoreBrowsingSessionStateData(byte[] value) {
      this.browsingSessionStateData = value;
      fire(10285, value);
   }

   public void assignBrowsingSessionValue(ParameterValue binding) {
      bind(10285, binding);
   }

   public void storeBrowsingSessionValue(ParameterValue binding) {
      unbind(10285, binding);
   }

   public boolean isFileBrowserSelected() {
      return this.fileBrowserSelected;
   }

   public void storeFileBrowserSelected(boolean value) {
      if (this.fileBrowserSelected != value) {
         restoreFileBrowserSelected(value);
      }
   }

   public void restoreFileBrowserSelected(boolean value) {
      this.fileBrowserSelected = value;
      fire(10434, value);
   }

   public void restoreFileBrowserSelectedValue(ParameterValue binding) {
      bind(10434, binding);
   }

   public void assignFileBrowserSelectedRef(ParameterValue binding) {
      unbind(10434, binding);
   }

   public List getFolderPathList() {
      return (List) this.fileBrowserFolderPath.getValue();
   }

   /** Replaces the whole folder path. */
   public void setFolderPathList(List folders) {
      this.fileBrowserFolderPath.clear();
      if (folders != null) {
         for (Object folder : folders) {
            this.fileBrowserFolderPath.add(folder);
         }
      }
   }

   public int getFolderPathCount() {
      return this.fileBrowserFolderPath.size();
   }

   public FileBrowserFolderRecord getFolderPathEntry(int index) {
      return (FileBrowserFolderRecord) this.fileBrowserFolderPath.get(index);
   }

   public int indexOfFolderPathEntry(FolderEntry folder) {
      return this.fileBrowserFolderPath.indexOf(folder);
   }

   /** Inserts the folder at the index. */
   public void setFolderPathEntry(FileBrowserFolderRecord folder, int index) {
      this.fileBrowserFolderPath.add(index, folder);
   }

   /** Removes the folder at the index; with delete set it is disposed as well. */
   public void setFolderPathEntryFlag(FileBrowserFolderRecord folder, int index, boolean delete) {
      assert this.fileBrowserFolderPath.get(index) == folder;
      this.fileBrowserFolderPath.remove(index);
      if (delete) {
         folder.dispose();
      }
   }

   public void clearFolderPath() {
      this.fileBrowserFolderPath.clear();
   }

   public void setFolderPathItem(ActionRef listener) {
      this.fileBrowserFolderPath.addListener2(listener);
   }

   public void assignFolderPathItem(ActionRef listener) {
      this.fileBrowserFolderPath.removeListener2(listener);
   }

   private List<ParameterValue> bindingsOf(int id) {
      return this.bindings.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
   }

   private void bind(int id, ParameterValue binding) {
      bindingsOf(id).add(binding);
   }

   private void unbind(int id, ParameterValue binding) {
      bindingsOf(id).remove(binding);
   }

   private void fire(int id, Object value) {
      for (ParameterValue binding : bindingsOf(id)) {
         binding.eventOccurred(value);
      }
   }
}
