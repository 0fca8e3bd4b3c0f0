package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * An indexed value, as {@link IndexedValueType} describes it. A setter records the change, then
 * stores the value and tells the member's listeners; the other writes only store and tell; the
 * listener pairs add and remove a listener of the member; a list tells its attached listeners of
 * each insertion and removal. The members its descriptor reads by id without declaring them are
 * kept among its member values.
 */
public class IndexedValueNode extends ModelObject implements ActionNode {
  int defaultValue;
  List items = new ArrayList();
  private final List<ActionRef> itemsRefs = new ArrayList<>();

  /**
   * A node over the given choices whose default is the choice at the index (a module's enum
   * parameter, as BiquadCoeffSettings' filter types).
   */
  public static IndexedValueNode create(final Object[] values, final int defaultIndex) {
    final IndexedValueNode node = new IndexedValueNode();
    node.items.addAll(java.util.Arrays.asList(values));
    node.defaultValue = defaultIndex;
    return node;
  }

  public int getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(final int value) {
    recordChange(IndexedValueType.INSTANCE.findProperty(6958), this, value);
    defaultValue = value;
    fireValueChanged(6958);
  }

  public void setDefaultOption(final int value) {
    defaultValue = value;
    fireValueChanged(6958);
  }

  public void setDefaultObject(final ParameterValue listener) {
    getValueListeners(6958).add(listener);
  }

  public void setDefaultObjectOption(final ParameterValue listener) {
    getValueListeners(6958).remove(listener);
  }

  public int getIndex() {
    final Integer value = (Integer) getMemberValue(14);
    return value == null ? 0 : value;
  }

  public List getItems() {
    return items;
  }

  public int getCount() {
    return items.size();
  }

  public ModelObject getItemAt(final int index) {
    return (ModelObject) items.get(index);
  }

  public int indexOf(final BreakpointRef item) {
    return items.indexOf(item);
  }

  public void insert(final ValueItem item, final int index) {
    items.add(index, item);
    for (final ActionRef ref : new ArrayList<>(itemsRefs)) {
      ref.insertedItems(null, index, 1);
    }
  }

  public void insertOption(final ValueItem item, final int index, final boolean dispose) {
    assert items.get(index) == item;
    for (final ActionRef ref : new ArrayList<>(itemsRefs)) {
      ref.aboutToRemoveItems(null, index, 1);
    }
    items.remove(index);
    if (dispose) {
      ((ModelObject) item).dispose();
    }
  }

  public void clear() {
    if (items.isEmpty()) {
      return;
    }
    for (final ActionRef ref : new ArrayList<>(itemsRefs)) {
      ref.aboutToRemoveItems(null, 0, items.size());
    }
    items.clear();
  }

  public void setEvent(final ActionRef ref) {
    itemsRefs.add(ref);
  }

  public void setEventOption(final ActionRef ref) {
    itemsRefs.remove(ref);
  }

  public Object getNodeKey() {
    return getMemberValue(3690);
  }

  private void fireValueChanged(final int id) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(this);
    }
  }

  /**
   * The position of the value among the items, from 0 (the first item) to 1 (the last).
   */
  public double valueToNormalized(final int value) {
    final int last = items.size() - 1;
    return last <= 0 ? 0.0 : (double) value / last;
  }

  /**
   * The value, an index of the items, at the normalized position.
   */
  public int normalizedToValue(final double normalized) {
    final int last = Math.max(0, items.size() - 1);
    return (int) Math.round(normalized * last);
  }

  /**
   * Appends a new item of the items list's item type.
   */
  public void addItem() {
    final ValueItem item = (ValueItem) IndexedValueType.INSTANCE.items().getTarget().newInstance();
    insert(item, items.size());
  }

  public void removeItem(final ValueItem item) {
    final int index = items.indexOf(item);
    if (index >= 0) {
      insertOption(item, index, true);
    }
  }

  /**
   * Replaces the items with copies of the other value's items.
   */
  public void copyItemsFrom(final IndexedValueNode other) {
    clear();
    for (final Object item : other.getItems()) {
      insert((ValueItem) ((ModelObject) item).copyModelObject(), items.size());
    }
  }
}
