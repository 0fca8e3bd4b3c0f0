/*
 * Adapts a ValueAccessor into a ClipSelectionHandler2. accepts reads an item's value as a Boolean,
 * and applyToAll writes one boolean to every item.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelObject;

import java.util.Collection;

class ItemSelectionAdapter implements ClipSelectionHandler2 {
  final ValueAccessor accessor;

  ItemSelectionAdapter(ValueAccessor accessor)  {
    this.accessor = accessor;
  }

  @Override
  public boolean accepts(Callback item) {
    // Unboxing throws NullPointerException if the value is null, or ClassCastException if it is
    // not a Boolean.
    return (Boolean)accessor.getValue((ModelObject) item);
  }

  @Override
  public void applyToAll(BooleanParameter2 holder, Collection items, boolean value) {
    for(Object item: items) {
      accessor.setValue((ModelObject) item, value);
    }
  }
}
