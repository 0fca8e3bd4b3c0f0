/*
 * Gives a clip item a single copy path and a single descriptor. Every copy method, including
 * clone, returns createCopy, which duplicates the item through a new DuplicationSession. Every
 * descriptor accessor, including getItemDescriptor and getItemFactory, returns the shared
 * ClipItemDescriptor.INSTANCE through defaultInstance. A subclass that overrides createCopy or
 * defaultInstance therefore changes every one of these accessors at once.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ObjectModel;

public abstract class AbstractCopyable6 extends ClipItem implements CopyableItem {
  protected AbstractCopyable6() {
  }

  protected final void resetState() {
  }

  public CopyableClipItem createCopy() {
    // Each call creates its own session. Casting this requires the concrete subclass to be a
    // CopyableClipItem, or a ClassCastException is thrown, and the duplicate is cast back to the
    // same type.
    Res copy = (new DuplicationSession()).duplicate((CopyableClipItem) this);
    return (CopyableClipItem) copy;
  }

  public ClipItemDescriptor defaultInstance() {
    return ClipItemDescriptor.INSTANCE;
  }

  @Override
  public ItemDescriptor getItemDescriptor() {
    return this.defaultInstance();
  }

  @Override
  public Res copyAsRes() {
    return this.createCopy();
  }

  @Override
  public LibraryLocationFolderResult2 descriptorAsFolderResult() {
    return this.defaultInstance();
  }

  @Override
  public ClipItem copyClipItem() {
    return this.createCopy();
  }

  @Override
  public TypeDescriptor descriptorAsTypeDescriptor() {
    return this.defaultInstance();
  }

  @Override
  public ModelItem copyAsModelItem() {
    return this.createCopy();
  }

  @Override
  public FolderResBase descriptorAsFolderResBase() {
    return this.defaultInstance();
  }

  @Override
  public SortableItem copyAsSortableItem() {
    return this.createCopy();
  }

  @Override
  public StructureDescriptor descriptorAsStructureDescriptor() {
    return this.defaultInstance();
  }

  @Override
  public ContentItem copyAsContentItem() {
    return this.createCopy();
  }

  @Override
  public ObjectDescriptor descriptorAsObjectDescriptor() {
    return this.defaultInstance();
  }

  @Override
  public ObjectModel copyAsObjectModel() {
    return this.createCopy();
  }

  @Override
  public ResourceRef3 descriptorAsResourceRef() {
    return this.defaultInstance();
  }

  @Override
  public DeviceRef copyAsDeviceRef() {
    return this.createCopy();
  }

  @Override
  public ModelObject copyAsModelObject() {
    return this.createCopy();
  }

  @Override
  public ItemFactory getItemFactory() {
    return this.defaultInstance();
  }

  /**
   * Does not call super.clone, so the copy comes from the duplication session and this method
   * cannot throw CloneNotSupportedException.
   */
  @Override
  public Object clone() {
    return this.createCopy();
  }
}
