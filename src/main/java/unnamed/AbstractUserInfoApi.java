/*
 * Declares copy methods for a model object and a Res, with item descriptor and factory getters.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface AbstractUserInfoApi {
    ModelObject createModelCopy();

    ItemDescriptor getItemDescriptor();

    Res createResCopy();

    ItemFactory getFactory();
}
