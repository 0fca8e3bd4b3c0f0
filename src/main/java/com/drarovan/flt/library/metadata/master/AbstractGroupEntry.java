/*
 * Keeps a name, creator and description plus three owned item lists of FileMetadata,
 * ResourceBindingMetadata and SoundPackInfo entries. setNamesAndItems fills every piece at once:
 * it copies each list and marks this object as owner of every item, under the field its descriptor
 * gives for that list. The accessors then give read-only views, counts, indexed access and index
 * lookup for each list, and they treat a list that was never set as empty. clone goes through a
 * DuplicationSession and needs the concrete object to be a MetadataCollection.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

import unnamed.FileMetadataRef;
import unnamed.ResourceBinding3;
import unnamed.Routable;
import unnamed.SoundPackInfoRef;

public abstract class AbstractGroupEntry extends ModelObject implements Routable {
   protected String name = "";
   protected String creator = "";
   protected String description = "";
   /**
    * The three lists stay null until setNamesAndItems runs. Each accessor below checks for null,
    * so an unfilled entry reports 0 items, an empty view and an index of -1.
    */
   protected List<FileMetadata> firstItems;
   protected List<ResourceBindingMetadata> secondItems;
   protected List<SoundPackInfo> thirdItems;

   protected AbstractGroupEntry() {
   }

   /**
    * No value is checked for null. The strings are stored as given, and a null list makes the
    * ArrayList copy throw before any owner is set. Owner fields come from getDescriptor(), so a
    * subclass that overrides it changes which field each item is registered under.
    */
   protected final void setNamesAndItems(String name, String creator, String description, List<FileMetadata> firstItems, List<ResourceBindingMetadata> secondItems, List<SoundPackInfo> thirdItems) {
      this.name = name;
      this.creator = creator;
      this.description = description;
      // The entry keeps its own copy, so later adds or removes on the caller's list do not reach
      // it. The loop below still walks the caller's list, which holds the same elements.
      this.firstItems = new ArrayList(firstItems);

      for(FileMetadata item: firstItems) {
         item.setOwner(this.getDescriptor().getFirstItemsField(), this);
      }

      this.secondItems = new ArrayList(secondItems);

      for(ResourceBindingMetadata item: secondItems) {
         item.setOwner(this.getDescriptor().getSecondItemsField(), this);
      }

      this.thirdItems = new ArrayList(thirdItems);

      for(SoundPackInfo item: thirdItems) {
         item.setOwner(this.getDescriptor().getThirdItemsField(), this);
      }

   }

   @Override
   public MetadataCollection clone() {
      DuplicationSession session = new DuplicationSession();
      // The cast throws ClassCastException unless the concrete class is a MetadataCollection, so
      // only such subclasses can be cloned this way.
      return (MetadataCollection)session.duplicate((MetadataCollection)this);
   }

   public MetadataCollectionDescriptor getDescriptor() {
      return MetadataCollectionDescriptor.INSTANCE;
   }

   public String getName() {
      return this.name;
   }

   public String getCreator() {
      return this.creator;
   }

   public String getDescription() {
      return this.description;
   }

   public List<FileMetadata> getFirstItems() {
      assert this.isInitialized();

      // The view follows later changes to the list but rejects writes. Callers therefore cannot
      // add items that skip the owner registration done in setNamesAndItems.
      return (List)(this.firstItems == null ? Collections.emptyList() : Collections.unmodifiableList(this.firstItems));
   }

   public int getFirstItemCount() {
      assert this.isInitialized();

      return this.firstItems == null ? 0 : this.firstItems.size();
   }

   public FileMetadata getFirstItem(int index) {
      // These range checks run only when assertions are enabled. Without them, a bad index makes
      // the list's get throw, or a null list throws NullPointerException.
      assert Invoke.check(index >= 0);

      assert Invoke.check(index < this.getFirstItemCount());

      assert this.isInitialized();

      return this.firstItems.get(index);
   }

   public int indexOfFirstItem(FileMetadataRef obj) {
      assert Invoke.check(obj != null);

      assert Invoke.check(obj instanceof FileMetadata);

      assert this.isInitialized();

      // Lookup uses the items' equals. An item that was never added, or a call made before the
      // lists are set, gives -1. With items [a, b], asking for b gives 1.
      return this.firstItems == null ? -1 : this.firstItems.indexOf(obj);
   }

   public List<ResourceBindingMetadata> getSecondItems() {
      assert this.isInitialized();

      return (List)(this.secondItems == null ? Collections.emptyList() : Collections.unmodifiableList(this.secondItems));
   }

   public int getSecondItemCount() {
      assert this.isInitialized();

      return this.secondItems == null ? 0 : this.secondItems.size();
   }

   public ResourceBindingMetadata getSecondItem(int index) {
      assert Invoke.check(index >= 0);

      assert Invoke.check(index < this.getSecondItemCount());

      assert this.isInitialized();

      return this.secondItems.get(index);
   }

   public int indexOfSecondItem(ResourceBinding3 obj) {
      assert Invoke.check(obj != null);

      assert Invoke.check(obj instanceof ResourceBindingMetadata);

      assert this.isInitialized();

      return this.secondItems == null ? -1 : this.secondItems.indexOf(obj);
   }

   public List<SoundPackInfo> getThirdItems() {
      assert this.isInitialized();

      return (List)(this.thirdItems == null ? Collections.emptyList() : Collections.unmodifiableList(this.thirdItems));
   }

   public int getThirdItemCount() {
      assert this.isInitialized();

      return this.thirdItems == null ? 0 : this.thirdItems.size();
   }

   public SoundPackInfo getThirdItem(int index) {
      assert Invoke.check(index >= 0);

      assert Invoke.check(index < this.getThirdItemCount());

      assert this.isInitialized();

      return this.thirdItems.get(index);
   }

   public int indexOfThirdItem(SoundPackInfoRef obj) {
      assert Invoke.check(obj != null);

      assert Invoke.check(obj instanceof SoundPackInfo);

      assert this.isInitialized();

      return this.thirdItems == null ? -1 : this.thirdItems.indexOf(obj);
   }
}
