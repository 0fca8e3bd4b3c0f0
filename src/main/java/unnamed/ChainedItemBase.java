/*
 * Base for chained items whose interface getters all resolve to one of three sources: the shared
 * ItemType instance, a fresh duplicate of this object, or entries of the inherited model cast to
 * IndexedSetting. Each getter that returns createItem() yields a new copy on every call, so
 * callers never get this instance back from those getters. Concrete subclasses must also be
 * ChainedItem, since createItem casts this.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ChainedItemBase extends AbstractChainedDevice implements ResourceProvider3 {

   protected ChainedItemBase() {
   }

   protected final void initialize() {
   }

   public ChainedItem createItem() {
      // Runs a new DuplicationSession on each call, so copies never share a session; a subclass
      // that is not a ChainedItem fails here with ClassCastException.
      return (ChainedItem) new DuplicationSession().duplicate((ChainedItem) this);
   }

   public PlainItemType getDefaultType() {
      return ItemType.INSTANCE;
   }

   public IndexedSetting getRootItem() {
      return (IndexedSetting) super.getRootModel();
   }

   @Override
   public List listItems() {
      return super.listItems();
   }

   public IndexedSetting getItemAt(int index) {
      return (IndexedSetting) super.getEntry(index);
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return getDefaultType();
   }

   @Override
   public Res getResourceAt(int row) {
      return getItemAt(row);
   }

   @Override
   public Res getRootResource() {
      return getRootItem();
   }

   @Override
   public Res getItemResource() {
      return createItem();
   }

   @Override
   public NoteEditorLayerBase getEditorLayer() {
      return getDefaultType();
   }

   @Override
   public AbstractChainedDevice getDevice() {
      return createItem();
   }

   @Override
   public ModelObject getEntry(int index) {
      // Does not recurse: getItemAt reads super.getEntry, not this override.
      return (ModelObject) getItemAt(index);
   }

   @Override
   public ModelObject getRootModel() {
      return (ModelObject) getRootItem();
   }

   @Override
   public SelectionDefinition getSelection() {
      return getDefaultType();
   }

   @Override
   public SelectionTarget getSelectionTarget() {
      return createItem();
   }

   @Override
   public ModelObject getOwnedItem() {
      return createItem();
   }

   @Override
   public ItemFactory getItemFactory() {
      return getDefaultType();
   }

   @Override
   public Object clone() {
      return createItem();
   }

   @Override
   public IndexValue getResource() {
      return (IndexValue) getRootItem();
   }

}
