package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A widget item that stands for one value: the item-level views of it, which the implementing
 * widget hands out (its widget or its descriptor). The model-side value level is the other
 * ValueObject, in com.drarovan.ramona.core.
 */
public interface ValueObject {
	BaseItemType getItemType();

	BaseItem toItem();

	ItemAccess getAccess();

	Target getTarget();

	AbstractSpec getSpec();

	ItemLink getLink();

	ModelObject getModelObject();
}
