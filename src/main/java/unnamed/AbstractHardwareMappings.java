package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;
import java.util.List;

/**
 * Descriptor level of the mappings of a hardware control ({@link HardwareControlMappingsObject}):
 * its kinds register under {@link #ROOT}, and reach the list members of their objects through the
 * accessors below, which each kind answers for its own list ids and hands on for the others.
 */
public abstract class AbstractHardwareMappings extends EngineObjectDescriptor {
  /**
   * The descriptor of hardware control mappings as such: the kinds of mappings register under it.
   */
  public static final AbstractHardwareMappings ROOT = new AbstractHardwareMappings("hardware_control_mappings", 0) {
  };

  protected AbstractHardwareMappings(String key, int idx) {
    super(key, idx);
  }

  /**
   * Registers this kind under its parent kind.
   */
  protected void registerRoot(ItemDescriptor parent) {
    register(parent);
  }

  protected final void registerListSetting(ListSetting setting, List res) {
    addProperty(setting, res);
  }

  /**
   * The kind of hardware these mappings serve; by default the kind's name.
   */
  public String getKind() {
    return getName();
  }

  @Override
  public Class getInstanceClass() {
    return HardwareControlMappingsObject.class;
  }

  protected void setList(ModelResource res, int idx, List newList) {
    super.setList(res, idx, newList);
  }

  public List getList(ModelResource res, int idx) {
    return super.getList(res, idx);
  }

  public int getCount(ModelResource res, int idx) {
    return super.getCount(res, idx);
  }

  public ModelObject getObject(ModelResource res, int idx, int iIndex) {
    return getListElement(res, idx, iIndex);
  }

  public int indexOfObject(ModelResource res, int idx, ModelObject obj) {
    return super.indexOfObject(res, idx, obj);
  }

  /**
   * Inserts the object into the list member at the index.
   */
  protected void setObject(ModelResource res, int idx, ModelObject obj, int iIndex) {
    insertListItem(res, idx, obj, iIndex);
  }

  /**
   * Removes the object at the index from the list member; it is disposed when the flag says so.
   */
  protected void setObjectFlag(ModelResource res, int idx, ModelObject obj, int fIndex, boolean fValue) {
    writeRecordFlag(res, idx, obj, fIndex, fValue);
  }

  protected void clearList(ModelResource res, int idx) {
    super.clearList(res, idx);
  }

  protected void addItem(ModelResource res, int idx, ActionRef ref) {
    super.addItem(res, idx, ref);
  }

  protected void removeItem(ModelResource res, int idx, ActionRef ref) {
    super.removeItem(res, idx, ref);
  }
}
