/*
 * Declares getters for resource type, style and type descriptor, and copies returned as Res, item
 * and model object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface AccordionLike {
    ResType getResType();

    Res copyRes();

    StyleBase getStyleDescriptor();

    ItemBase copyItem();

    ModelObject copyObject();

    TypeDescriptor getDescriptor();
}
