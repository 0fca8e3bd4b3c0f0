package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A model object identified by a UUID, which can copy itself and tell its descriptor and factory.
 */
public interface UuidItem {
	ModelObject copyObject();

	ItemDescriptor getDescriptor();

	Res copyResource();

	ItemFactory getFactory();
}
