package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.DeviceBaseParent;
import unnamed.ElementKey;
import unnamed.IndexedValue;
import unnamed.LocationFilter;
import unnamed.LocationMetadataField;

/**
 * The metadata read for one content file: its name, its creator, what it contains, and where it
 * lies (the location filter section it was found under, the file result and the folders of its
 * path, ids 6181, 6186 and 6182 of {@link LocationMetadataField}). A change of the folders is
 * recorded and told to the folders' listeners.
 */
public class MetadataRecord extends MetadataEntry {
   public LocationFilter locationFilterSection;
   public DeviceBaseParent fileResult;
   public List folders = new ArrayList();

   private String name;
   private String creatorName;
   private final List contents = new ArrayList();
   private final List<ActionRef> foldersRefs = new ArrayList<>();

   public MetadataRecord() {
   }

   public MetadataRecordType getRecordDescriptor() {
      return (MetadataRecordType)this.getItemDescriptor();
   }

   public MetadataRecord copyRecord() {
      return (MetadataRecord)this.copyModelObject();
   }

   /**
    * The name of the content, or the type's name while none is set.
    */
   @Override
   public String getName() {
      return this.name != null ? this.name : super.getName();
   }

   public void setName(final String name) {
      this.name = name;
   }

   public String getCreatorName() {
      return this.creatorName;
   }

   public void setCreatorName(final String creatorName) {
      this.creatorName = creatorName;
   }

   /**
    * The items the content holds.
    */
   public List getContents() {
      return this.contents;
   }

   // ### location_filter_section ########################################################################################

   public LocationFilter getLocationFilterSection() {
      return this.locationFilterSection;
   }

   // ### file_result ####################################################################################################

   public DeviceBaseParent getFileResult() {
      return this.fileResult;
   }

   // ### folders ########################################################################################################

   public List getFolders() {
      return this.folders;
   }

   public int getFolderCount() {
      return this.folders.size();
   }

   public ModelObject getFolder(final int index) {
      return (ModelObject)this.folders.get(index);
   }

   public int indexOfFolder(final IndexedValue folder) {
      return this.folders.indexOf(folder);
   }

   /**
    * Puts the folder in place of the one at the index.
    */
   public void setFolder(final ElementKey folder, final int index) {
      this.recordChange(LocationMetadataField.INSTANCE.getFolders(), this, folder);
      for (final ActionRef ref : new ArrayList<>(this.foldersRefs)) {
         ref.aboutToChangeItems(null, index, 1);
      }
      this.folders.set(index, folder);
      for (final ActionRef ref : new ArrayList<>(this.foldersRefs)) {
         ref.changedItems(null, index, 1);
      }
   }

   public void insertFolder(final ElementKey folder, final int index) {
      this.recordChange(LocationMetadataField.INSTANCE.getFolders(), this, folder);
      this.folders.add(index, folder);
      for (final ActionRef ref : new ArrayList<>(this.foldersRefs)) {
         ref.insertedItems(null, index, 1);
      }
   }

   public void clearFolders() {
      if (this.folders.isEmpty()) {
         return;
      }
      for (final ActionRef ref : new ArrayList<>(this.foldersRefs)) {
         ref.aboutToRemoveItems(null, 0, this.folders.size());
      }
      this.recordChange(LocationMetadataField.INSTANCE.getFolders(), this, null);
      this.folders.clear();
   }

   public void setFolderItem(final ActionRef ref) {
      this.foldersRefs.add(ref);
   }

   public void removeFolderItem(final ActionRef ref) {
      this.foldersRefs.remove(ref);
   }

   // The path segments that the metadata panels show are the folders.

   public List getSegments() {
      return this.getFolders();
   }

   public int getSegmentCount() {
      return this.getFolderCount();
   }

   public IndexedValue getSegment(final int index) {
      return (IndexedValue)this.folders.get(index);
   }
}
