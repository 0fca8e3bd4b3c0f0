package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Base of the document items that hand themselves out under several views (ListenedValueHolder):
 * their children as a list, as resources, child elements and nodes, and their copy as a resource,
 * item, node and data. Not to be confused with com.drarovan.ramona.core.DocumentItem, the view of a
 * model object that every ModelObject is.
 */
public abstract class DocumentItem extends ModelObject
{
  protected DocumentItem()
  {
    super();
  }

  /** All the item's children, in their order. */
  public List getChildren()
  {
    return getChildren(null);
  }

  /** The child at the index among {@link #getChildren() the children}. */
  public ChildElement getChild(final int index)
  {
    return (ChildElement) getChildren().get(index);
  }

  /** The child at the index, as a resource. */
  public abstract Res getChildResource(int index);

  /** The child at the index, as a document node. */
  public abstract DocumentNode getChildNode(int index);

  /** The descriptor of the context the item lies in. */
  public abstract ContextDescriptor getContextDescriptor();

  /** The type of the context the item lies in. */
  public abstract ContextType getContextType();

  /** A copy of the item. */
  public abstract DocumentItem copyDocumentItem();

  /** A copy of the item, as data. */
  public abstract CopyableData copyData();

  /** A copy of the item, as a document node. */
  public abstract DocumentNode copyNode();

  /** Access to the value the item holds. */
  public abstract DoubleParamAccess getValueAccess();
}
