package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface AbstractUserInfoApi {
    void setOwner(ObjectParameter objectParameter, AbstractUserAddedEvent abstractUserAddedEvent);

    ModelObject createModelCopy();

    ItemDescriptor getItemDescriptor();

    Res createResCopy();

    ItemFactory getFactory();

    void freeze();

    boolean isFrozen();
}
