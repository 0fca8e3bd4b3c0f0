package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.ModelListener;

/**
 * Model listener told when a node is added or removed, or a child is replaced at a position.
 */
public interface ChangeListener extends ModelListener
{
  void onAdded(DocumentNode item);

  void onRemoved(DocumentNode item);

  void onReplaced(ChildItem oldItem, ChildItem newItem, ChildPosition index);
}
