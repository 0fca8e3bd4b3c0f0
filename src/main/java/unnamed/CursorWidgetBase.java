/*
 * Abstract base for the remote-controls cursor model object. It answers the many typed accessors
 * its supertypes declare from two sources. The type-like accessors (descriptor, cursor type, item
 * type, cell type, widget spec, spec, factory) return the shared RemoteControlsCursorType
 * singleton. The object-like accessors (resource, copy, item, access, target, link, model, clone)
 * each return copy(), a duplicate made through a new DuplicationSession. The binding is narrowed
 * to UserDataHolder through getContent.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;

public abstract class CursorWidgetBase
  extends CursorBase
  implements PlayableSectionMarker
{
  public RemoteControlsCursor copy() {
    // Casting this throws ClassCastException unless the runtime object is a RemoteControlsCursor,
    // so concrete subclasses must be that class or extend it.
    return (RemoteControlsCursor)(new DuplicationSession()).duplicate((RemoteControlsCursor)this);
  }

  public RemoteControlsCursorType getType() {
    return RemoteControlsCursorType.INSTANCE;
  }

  protected CursorWidgetBase() {}

  public UserDataHolder getContent() {
    // Calls super.getBinding, not getBinding, so the getBinding override below does not recurse. A
    // binding that is not a UserDataHolder fails here with ClassCastException.
    return (UserDataHolder)super.getBinding();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public ModelHolder getBinding() {
    return getContent();
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getType();
  }

  @Override
  public ModelResource getResource() {
    // Returns a duplicate from copy() rather than this instance, as do the other object-typed
    // accessors below.
    return copy();
  }

  @Override
  public CursorWidgetType getCursorType() {
    return getType();
  }

  @Override
  public CursorBase getCopy() {
    return copy();
  }

  @Override
  public BaseItemType getItemType() {
    return getType();
  }

  @Override
  public BaseItem getItem() {
    return copy();
  }

  @Override
  public CellWidgetBase getCellType() {
    return getType();
  }

  @Override
  public ItemAccess getAccess() {
    return copy();
  }

  @Override
  public WidgetSpec getWidgetSpec() {
    return getType();
  }

  @Override
  public Target getTarget() {
    return copy();
  }

  @Override
  public AbstractSpec getSpec() {
    return getType();
  }

  @Override
  public ItemLink getLink() {
    return copy();
  }

  @Override
  public ModelObject getModel() {
    return copy();
  }

  @Override
  public ItemFactory getFactory() {
    return getType();
  }

  @Override
  public Object clone() {
    return copy();
  }
}
