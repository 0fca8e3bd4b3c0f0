package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A member of a type that refers to other objects, strongly (owning them) or not.
 */
public interface Reference {
    ReferenceStrength getStrength();

    List findRelatedObjects(ModelObject owner, String filter);
}
