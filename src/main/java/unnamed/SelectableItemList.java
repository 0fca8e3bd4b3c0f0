package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ResObject;

/**
 * The selectable list of collection items that AbstractSelectableCollection is the base of,
 * described by SelectableCollectionKind; its copies are SelectableItemLists, and each stands as
 * the list, data model and object its copy bridges hand out.
 */
public abstract class SelectableItemList extends AbstractSelectableCollection implements ListModel, DataModel, ResObject, Callback {
}
