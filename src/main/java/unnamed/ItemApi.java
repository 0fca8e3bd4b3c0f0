package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The item api type its users pass around; none of its members is called yet.
 */
public interface ItemApi {
    Res getSourceItem();

    Target getTargetCopy();

    AbstractSpec getSpecType();

    ItemLink getItemLinkCopy();

    ModelObject getDuplicateModel();
}
