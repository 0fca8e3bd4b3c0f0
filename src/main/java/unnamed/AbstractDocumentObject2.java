/*
 * Maps each descriptor accessor of the inherited interfaces onto getDefaultInstance, and each copy
 * accessor, clone included, onto cloneAsSelf. A subclass that overrides either of those two
 * methods therefore changes every matching view at once. getResourceView belongs to the copy
 * group, so it returns a duplicate rather than this object.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.Duplicable;

/**
 * Base for document objects whose descriptor views all resolve to DocumentSelfCopyDescriptor.INSTANCE and
 * whose copy methods all return a fresh duplicate.
 */
public abstract class AbstractDocumentObject2 extends AbstractObject implements Duplicable {
  protected AbstractDocumentObject2() {
  }

  protected final void seal() {
  }

  public DocumentSelfCopy cloneAsSelf() {
    // Each call opens a new DuplicationSession. The cast throws ClassCastException for a subclass
    // that does not implement DocumentSelfCopy, and that cast is reached by every copy accessor.
    return (DocumentSelfCopy) new DuplicationSession().duplicate((DocumentSelfCopy) this);
  }


  public DocumentSelfCopyDescriptor getDefaultInstance() {
    return DocumentSelfCopyDescriptor.INSTANCE;
  }


  @Override
  public ItemDescriptor getDescriptor() {
    return getDefaultInstance();
  }

  @Override
  public DescriptorView asDescriptor() {
    return getDefaultInstance();
  }

  @Override
  public com.drarovan.ramona.core.Res getResourceView() {
    return cloneAsSelf();
  }


  @Override
  public FilterColumnDescriptor getTypeInfo() {
    return getDefaultInstance();
  }


  @Override
  public SingleValueFilterColumn getMetaDescriptor() {
    return getDefaultInstance();
  }


  @Override
  public ResourceCopy copyAsResource() {
    return cloneAsSelf();
  }


  @Override
  public SpecDescriptor getSpec() {
    return getDefaultInstance();
  }


  @Override
  public AbstractObject copyAsObject() {
    return cloneAsSelf();
  }


  @Override
  public TypedCopy copyAsTyped() {
    return cloneAsSelf();
  }


  @Override
  public ItemCopy copyAsItem() {
    return cloneAsSelf();
  }


  @Override
  public ItemFactory getCategory() {
    return getDefaultInstance();
  }


  @Override
  public Callback copyAsDocument() {
    return cloneAsSelf();
  }


  @Override
  public Object clone() {
    // Object.clone is never called here, so neither the Cloneable check nor
    // CloneNotSupportedException applies.
    return cloneAsSelf();
  }


}
