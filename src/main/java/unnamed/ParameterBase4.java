package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the value parameter types (the indexed value type is one): the kinds gather
 * their descriptors into one shared list, and read, write and invoke the members of their nodes by
 * id. Each kind answers the ids it declares; other ids go to the super descriptor.
 */
public abstract class ParameterBase4 extends ItemDescriptor {
  /** The list the value parameter kinds gather their descriptors into. */
  public static final List descriptorList = new ArrayList();

  protected ParameterBase4(final String name, final int id) {
    super(name, id);
  }

  /**
   * Adds the kind's descriptors to the shared list.
   */
  public void declareParameters() {
    addDescriptors(descriptorList);
  }

  /** Whether the values of the kind have a fixed size: the "fixed_size" attribute is set. */
  public boolean isFixedSize() {
    return isAttributeSet("fixed_size");
  }

  /** The key the values of the kind are stored under: the kind's name. */
  public String getKeyName() {
    return getName();
  }

  /** A new node of the kind. */
  protected ModelObject createNode() {
    return newInstance();
  }

  public Object invokeGeneric(final ActionNode item, final int id, final List value) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).invokeGeneric(item, id, value);
  }

  protected void setNodeInt(final ModelObject item, final int id, final int value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeInt(item, id, value);
  }

  public int getNodeInt(final ModelObject item, final int id) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).getNodeInt(item, id);
  }

  public Object invokeNodeAction(final Res item, final int id, final List value) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).invokeNodeAction(item, id, value);
  }

  protected void setNodeEventOption(final Res item, final int id, final ActionRef value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeEventOption(item, id, value);
  }

  protected void setNodeEventValue(final Res item, final int id, final ActionRef value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeEventValue(item, id, value);
  }

  protected void clearNodeItems(final Res item, final int id) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).clearNodeItems(item, id);
  }

  protected void insertNodeItemOption(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).insertNodeItemOption(item, id, element, index, flag);
  }

  protected void insertNodeItem(final Res item, final int id, final ModelObject element, final int index) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).insertNodeItem(item, id, element, index);
  }

  public int indexOfNode(final Res item, final int id, final ModelObject value) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).indexOfNode(item, id, value);
  }

  public ModelObject getNodeItemAt(final Res item, final int id, final int value) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).getNodeItemAt(item, id, value);
  }

  public int getNodeCount(final Res item, final int id) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).getNodeCount(item, id);
  }

  public List getNodeList(final Res item, final int id) {
    return ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).getNodeList(item, id);
  }

  protected void setNodeListValue(final Res item, final int id, final List value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeListValue(item, id, value);
  }

  public void setNodeObjectOption(final Res item, final int id, final ParameterValue value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeObjectOption(item, id, value);
  }

  public void setNodeObjectValue(final Res item, final int id, final ParameterValue value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeObjectValue(item, id, value);
  }

  public void setNodeIntOption(final Res item, final int id, final int value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeIntOption(item, id, value);
  }

  public void setNodeIntProperty(final Res item, final int id, final int value) {
    ((ParameterBase4) superDescriptorFor(id, ParameterBase4.class)).setNodeIntProperty(item, id, value);
  }
}
