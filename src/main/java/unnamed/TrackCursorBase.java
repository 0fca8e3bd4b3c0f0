/*
 * Abstract base for the track cursor model object, answering its supertypes' typed accessors from
 * two sources. The type-like accessors return the shared TrackCursorType singleton. The
 * object-like accessors (resource, copy, item, access, target, link, model, clone) each return
 * copy(), a duplicate made through a new DuplicationSession. The binding is read as a DeviceView3
 * and cast back to ModelHolder.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;

public abstract class TrackCursorBase
  extends CursorBase
  implements SectionPlaybackMarker
{
  public TrackCursor copy() {
    // Casting this throws ClassCastException unless the runtime object is a TrackCursor.
    return (TrackCursor)(new DuplicationSession()).duplicate((TrackCursor)this);
  }

  public TrackCursorType getType() {
    return TrackCursorType.INSTANCE;
  }

  protected TrackCursorBase() {}

  public DeviceView3 getContent() {
    // Uses super.getBinding so the getBinding override below does not recurse. A binding that is
    // not a DeviceView3 fails here with ClassCastException.
    return (DeviceView3)super.getBinding();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public ModelHolder getBinding() {
    // DeviceView3 is cast to ModelHolder, so the content must be both types for this accessor to
    // succeed.
    return (ModelHolder)getContent();
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getType();
  }

  @Override
  public ModelResource getResource() {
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
