package unnamed;

import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.DocumentNode;

/**
 * The copy of a value holder (ListenedValueHolder.copy): a document item and node, handed out as
 * the holder's resource, item, node and data copy.
 */
public interface HolderCopy extends DocumentItem, DocumentNode, CopyableData {
}
