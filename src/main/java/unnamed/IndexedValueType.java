/*
 * Describes a node type whose nodes hold an integer default value and an ordered list of items,
 * and routes generic, id-keyed reads, writes and action calls to IndexedValueNode. The single
 * shared INSTANCE lazily builds one static descriptor per parameter, and each descriptor carries
 * the numeric id that the dispatch switches later match on. The generic overrides at the end cast
 * the incoming node to IndexedValueNode and forward to the typed methods. Those methods handle
 * this type's ids and pass any other id to the superclass. declareParameters registers the base
 * descriptors first and then this type's seven on the base class's shared descriptor list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class IndexedValueType extends ParameterBase4 {
  
  /**
   * Sole instance, since the constructor is private; every parameter accessor passes this object
   * as the owner of the descriptor it builds.
   */
  public static final IndexedValueType INSTANCE = new IndexedValueType();
  
  /**
   * Descriptor caches, each built on the first call to its accessor and reused afterwards. Static
   * fields are initialized in textual order, so these null assignments run after INSTANCE has been
   * constructed.
   */
  private static ListSetting itemsParam = null;
  private static IntParameter defaultValueParam = null;
  private static ActionParameter valueToNormalizedParam = null;
  private static ActionParameter normalizedToValueParam = null;
  private static ActionParameter addItemParam = null;
  private static ActionParameter removeItemParam = null;
  private static ActionParameter copyItemsParam = null;

  private IndexedValueType() {
    super("indexed_value_type", 155);
  }

  @Override
  public void declareParameters() {
    // Registers onto the statically shared list of ParameterBase4 rather than a per-instance list.
    addDescriptors(ParameterBase4.descriptorList);
  }
  
  @Override
  protected void addDescriptors(List list) {
    // Base descriptors are appended before this type's seven, so they come first in the list.
    super.addDescriptors(list);
    addDescriptor(items(), list);
    addDescriptor(defaultValue(), list);
    addDescriptor(valueToNormalizedValue(), list);
    addDescriptor(normalizedValueToValue(), list);
    addDescriptor(addItem(), list);
    addDescriptor(removeItem(), list);
    addDescriptor(copyItemsFrom(), list);
  }
  
  @Override
  public void reset() {
    super.reset();
  }
  
  @Override
  public Class getNodeClass() {
    return IndexedValueNode.class;
  }
  
  protected IndexedValueNode newNode() {
    return new IndexedValueNode();
  }
  
  @Override
  public boolean isFixedSize() {
    return false;
  }
  
  @Override
  public String getKeyName() {
    return "value";
  }
  
  /**
   * Item list descriptor with id 393, the id matched by the list, count, item, insert, clear and
   * event dispatch methods below; its elements are typed by IndexedItemType.
   */
  public ListSetting items() {
    if (itemsParam == null) {
      itemsParam = new ListSetting("items", 393, IndexedValueType.INSTANCE, IndexedItemType.INSTANCE, 
              ReferenceStrength.STRONG, "item", 0, null, 408);
    }
    // Asserts.check sits inside a Java assert, so it is evaluated only when JVM assertions are
    // enabled.
    assert Asserts.check(itemsParam != null);
    return itemsParam;
  }
  
  public IntParameter defaultValue() {
    if (defaultValueParam == null) {
      // Id 6958 is the one matched by every int and object setter below; the bounds span the full
      // int range, so no int is outside them.
      defaultValueParam = new IntParameter("default_value", 6958, 
              IndexedValueType.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      defaultValueParam.addAttribute("category", "value");
    }
    assert Asserts.check(defaultValueParam != null);
    return defaultValueParam;
  }
  
  public ActionParameter valueToNormalizedValue() {
    if (valueToNormalizedParam == null) {
      // Takes an int32 value and yields a double; invokeAction id 395 unboxes its first argument
      // as Integer to match this signature.
      valueToNormalizedParam = new ActionParameter("value_to_normalized_value", 
              395, IndexedValueType.INSTANCE, DoubleType.getInstance(), new ActionArgument[] {
        new ActionArgument("value", Int32Type.getInstance()) }, false);
      valueToNormalizedParam.addAttribute("not_engine", Boolean.TRUE);
    }
    assert Asserts.check(valueToNormalizedParam != null);
    return valueToNormalizedParam;
  }
  
  public ActionParameter normalizedValueToValue() {
    if (normalizedToValueParam == null) {
      // Reverse direction of 395: double in, int32 out, dispatched as id 396.
      normalizedToValueParam = new ActionParameter("normalized_value_to_value", 
              396, IndexedValueType.INSTANCE, Int32Type.getInstance(), new ActionArgument[] {
        new ActionArgument("normalized_value", DoubleType.getInstance()) }, 
        false);
      normalizedToValueParam.addAttribute("not_engine", Boolean.TRUE);
    }
    assert Asserts.check(normalizedToValueParam != null);
    return normalizedToValueParam;
  }
  
  public ActionParameter addItem() {
    if (addItemParam == null) {
      // No arguments and no result; invokeAction id 397 ignores params and returns null.
      addItemParam = new ActionParameter("add_item", 397, IndexedValueType.INSTANCE, VoidType.getInstance(), 
              new ActionArgument[0], false);
      addItemParam.addAttribute("not_engine", Boolean.TRUE);
    }
    assert Asserts.check(addItemParam != null);
    return addItemParam;
  }
  
  public ActionParameter removeItem() {
    if (removeItemParam == null) {
      // The single argument is a reference to an IndexedItemType object, which invokeAction casts
      // to ValueItem.
      removeItemParam = new ActionParameter("remove_item", 9825, IndexedValueType.INSTANCE, VoidType.getInstance(), 
              new ActionArgument[] { new ActionArgument("item", IndexedItemType.INSTANCE.getReferenceType()) }, 
              false);
      removeItemParam.addAttribute("not_engine", Boolean.TRUE);
    }
    assert Asserts.check(removeItemParam != null);
    return removeItemParam;
  }
  
  public ActionParameter copyItemsFrom() {
    if (copyItemsParam == null) {
      // The argument is a reference to another node of this same type, cast to IndexedValueNode
      // when invoked as id 9826.
      copyItemsParam = new ActionParameter("copy_items_from", 9826, IndexedValueType.INSTANCE, VoidType.getInstance(), 
              new ActionArgument[] { 
        new ActionArgument("other", IndexedValueType.INSTANCE.getReferenceType()) }, false);
      copyItemsParam.addAttribute("not_engine", Boolean.TRUE);
    }
    assert Asserts.check(copyItemsParam != null);
    return copyItemsParam;
  }
  
  /**
   * Writes the defaultValue field directly, whereas setIntProperty goes through setDefaultValue.
   * Any other id goes to the superclass's setNodeInt; a super call is not dispatched virtually, so
   * it does not re-enter this class's setNodeInt override.
   */
  protected void setIntValue(IndexedValueNode node, int id, int value) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 6958:
        node.defaultValue = value;
        return;
    } 
    super.setNodeInt(node, id, value);
  }
  
  public int getIntValue(IndexedValueNode node, int id) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      // Id 14 reports the node's position through getIndex, and no setter in this class handles
      // it.
      case 14:
        return node.getIndex();
      case 6958:
        return node.getDefaultValue();
    } 
    return super.getNodeInt(node, id);
  }
  
  public void setIntProperty(IndexedValueNode node, int id, int value) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 6958:
        node.setDefaultValue(value);
        return;
    } 
    super.setNodeIntProperty(node, id, value);
  }
  
  /**
   * The int-option, object-value and object-option setters also handle only id 6958, each through
   * its own node method.
   */
  public void setIntOption(IndexedValueNode node, int id, int option) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 6958:
        node.setDefaultOption(option);
        return;
    } 
    super.setNodeIntOption(node, id, option);
  }
  
  public void setObjectValue(IndexedValueNode node, int id, ParameterValue value) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 6958:
        node.setDefaultObject(value);
        return;
    } 
    super.setNodeObjectValue(node, id, value);
  }
  
  public void setObjectOption(IndexedValueNode node, int id, ParameterValue option) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 6958:
        node.setDefaultObjectOption(option);
        return;
    } 
    super.setNodeObjectOption(node, id, option);
  }
  
  protected void setListValue(IndexedValueNode node, int id, List list) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 393:
        // Stores the caller's list reference as the node's items field.
        node.items = list;
        return;
    } 
    super.setNodeListValue((Res)node, id, list);
  }
  
  public List getListValue(IndexedValueNode node, int id) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 393:
        return node.getItems();
    } 
    return super.getNodeList(node, id);
  }
  
  public int getCount(IndexedValueNode node, int id) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 393:
        return node.getCount();
    } 
    return super.getNodeCount(node, id);
  }
  
  public ModelObject getItemAt(IndexedValueNode node, int id, int index) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    // Only the lower bound is asserted here; the upper bound is left to node.getItemAt.
    assert Asserts.check(index >= 0);
    switch (id) {
      case 393:
        return node.getItemAt(index);
    } 
    return super.getNodeItemAt((Res)node, id, index);
  }
  
  public int indexOfItem(IndexedValueNode node, int id, ModelObject item) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    assert Asserts.check(item != null);
    switch (id) {
      case 393:
        // The item must be both a ValueItem and a BreakpointRef, or the cast throws
        // ClassCastException.
        return node.indexOf((BreakpointRef)(ValueItem)item);
    } 
    return super.indexOfNode(node, id, item);
  }
  
  protected void insertItem(IndexedValueNode node, int id, ModelObject item, int index) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    assert Asserts.check(item != null);
    assert Asserts.check(index >= 0);
    switch (id) {
      case 393:
        // The cast runs before insert, so an item that is not a ValueItem throws
        // ClassCastException before the node is touched.
        node.insert((ValueItem)item, index);
        return;
    } 
    super.insertNodeItem(node, id, item, index);
  }
  
  protected void insertItemOption(IndexedValueNode node, int id, ModelObject item, int index, 
          boolean option) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    assert Asserts.check(item != null);
    assert Asserts.check(index >= 0);
    switch (id) {
      case 393:
        node.insertOption((ValueItem)item, index, option);
        return;
    } 
    super.insertNodeItemOption(node, id, item, index, option);
  }
  
  protected void clearItems(IndexedValueNode node, int id) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 393:
        node.clear();
        return;
    } 
    super.clearNodeItems((Res)node, id);
  }
  
  protected void setEventValue(IndexedValueNode node, int id, ActionRef val) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    assert Asserts.check(val != null);
    switch (id) {
      case 393:
        // The event for id 393 is set on the node as a whole; no item index is passed.
        node.setEvent(val);
        return;
    } 
    super.setNodeEventValue(node, id, val);
  }
  
  protected void setEventOption(IndexedValueNode node, int id, ActionRef option) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    assert Asserts.check(option != null);
    switch (id) {
      case 393:
        node.setEventOption(option);
        return;
    } 
    super.setNodeEventOption(node, id, option);
  }
  
  /**
   * Takes arguments positionally from params. For example, id 395 with params [7] unboxes Integer
   * 7 and returns node.valueToNormalized(7). A wrong element type throws ClassCastException, and a
   * null element for 395 or 396 throws NullPointerException on unboxing. Ids 395, 396, 9825 and
   * 9826 need at least one element. Actions 397, 9825 and 9826 return null, and id 3690 returns
   * the node key.
   */
  public Object invokeAction(IndexedValueNode node, int id, List params) {
    assert Asserts.check(node != null);
    assert Asserts.check(id != 0);
    switch (id) {
      case 395:
        return node.valueToNormalized(((Integer)(params.get(0))).intValue());
      case 396:
        return node.normalizedToValue(((Double)(params.get(0))).doubleValue());
      case 397:
        node.addItem();
        return null;
      case 3690:
        return node.getNodeKey();
      case 9825:
        node.removeItem((ValueItem)params.get(0));
        return null;
      case 9826:
        node.copyItemsFrom((IndexedValueNode)params.get(0));
        return null;
    } 
    return super.invokeGeneric(node, id, params);
  }

  /**
   * Every override from here on except createNode casts the incoming object to IndexedValueNode,
   * so any other node class throws ClassCastException, and then forwards to the typed method with
   * the same id.
   */
  @Override
  public Object invokeGeneric(ActionNode actionNode, int id, List params) {
    return invokeAction((IndexedValueNode) actionNode, id, params);
  }

  @Override
  protected void setNodeInt(ModelObject object, int id, int value) {
    setIntValue((IndexedValueNode) object, id, value);
  }

  @Override
  public int getNodeInt(ModelObject object, int id) {
    return getIntValue((IndexedValueNode) object, id);
  }

  @Override
  public Object invokeNodeAction(Res res, int id, List params) {
    return invokeAction((IndexedValueNode) res, id, params);
  }

  @Override
  protected void setNodeEventOption(Res res, int id, ActionRef option) {
    setEventOption((IndexedValueNode) res, id, option);
  }

  @Override
  protected void setNodeEventValue(Res res, int id, ActionRef val) {
    setEventValue((IndexedValueNode) res, id, val);
  }

  @Override
  protected void clearNodeItems(Res res, int id) {
    clearItems((IndexedValueNode) res, id);
  }

  @Override
  protected void insertNodeItemOption(Res res, int id, ModelObject item, int index, boolean option) {
    insertItemOption((IndexedValueNode) res, id, item, index, option);
  }

  @Override
  protected void insertNodeItem(Res res, int id, ModelObject item, int index) {
    insertItem((IndexedValueNode) res, id, item, index);
  }

  @Override
  public int indexOfNode(Res res, int id, ModelObject item) {
    return indexOfItem((IndexedValueNode) res, id, item);
  }

  @Override
  public ModelObject getNodeItemAt(Res res, int id, int index) {
    return getItemAt((IndexedValueNode) res, id, index);
  }

  @Override
  public int getNodeCount(Res res, int id) {
    return getCount((IndexedValueNode) res, id);
  }

  @Override
  public List getNodeList(Res res, int id) {
    return getListValue((IndexedValueNode) res, id);
  }

  @Override
  protected void setNodeListValue(Res res, int id, List list) {
    setListValue((IndexedValueNode) res, id, list);
  }

  @Override
  public void setNodeObjectOption(Res res, int id, ParameterValue option) {
    setObjectOption((IndexedValueNode) res, id, option);
  }

  @Override
  public void setNodeObjectValue(Res res, int id, ParameterValue value) {
    setObjectValue((IndexedValueNode) res, id, value);
  }

  @Override
  public void setNodeIntOption(Res res, int id, int option) {
    setIntOption((IndexedValueNode) res, id, option);
  }

  @Override
  public void setNodeIntProperty(Res res, int id, int value) {
    setIntProperty((IndexedValueNode) res, id, value);
  }

  /**
   * Resource int access reuses the same dispatch as setNodeInt and getNodeInt, so ids 14 and 6958
   * behave identically through both paths.
   */
  @Override
  protected void setResourceInt(Res res, int id, int value) {
    setIntValue((IndexedValueNode) res, id, value);
  }

  @Override
  public int getResourceInt(Res res, int id) {
    return getIntValue((IndexedValueNode) res, id);
  }

  /**
   * Returns a fresh IndexedValueNode, the same class that getNodeClass reports.
   */
  @Override
  protected ModelObject createNode() {
    return newNode();
  }
}
