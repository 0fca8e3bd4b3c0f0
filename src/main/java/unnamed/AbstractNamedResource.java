/*
 * Abstract named model object whose many interface accessors resolve to just two answers: a fresh
 * duplicate of itself or the one shared AllFilterColumnResult singleton. The name starts empty and
 * only subclasses can change it through setName.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;

public abstract class AbstractNamedResource extends ModelObject implements BaseResource, NamedItem, FilterColumnResource {

  protected String name = "";

  protected AbstractNamedResource() {
  }

  protected final void setName(String name) {
    this.name = name;
  }

  /**
   * Each call opens a new DuplicationSession, so repeated calls give independent duplicates. The
   * casts require the concrete subclass to be a NamedResource, and getCopyable and copyModelObject
   * cast the duplicate further.
   */
  public NamedResource copy() {
    return (NamedResource) new DuplicationSession().duplicate((NamedResource) this);
  }

  public AllFilterColumnResult getDefaultInstance() {
    return AllFilterColumnResult.INSTANCE;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getDefaultInstance();
  }

  @Override
  public ModelResource getResource() {
    return copy();
  }

  @Override
  public CategoryFilterBase getCategoryFilter() {
    return getDefaultInstance();
  }

  @Override
  public BaseResource getCopy() {
    return copy();
  }

  @Override
  public ColumnSource getColumnSource() {
    return getDefaultInstance();
  }

  @Override
  public CopyableResource getCopyable() {
    return (CopyableResource) copy();
  }

  @Override
  public ResourceRef3 getResourceRef() {
    return getDefaultInstance();
  }

  @Override
  public DeviceRef getDeviceRef() {
    return copy();
  }

  @Override
  public ModelObject copyModelObject() {
    return (ModelObject) copy();
  }

  @Override
  public ItemFactory getFactory() {
    return getDefaultInstance();
  }

  /**
   * Returns copy() instead of calling super.clone, so it never throws CloneNotSupportedException.
   */
  @Override
  public Object clone() {
    return copy();
  }
}
