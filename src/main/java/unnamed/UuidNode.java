package unnamed;

import com.drarovan.ramona.core.DataObject;

/**
 * The node a uuid-backed object stands for: what {@link UuidBackedObject#getSelf()} returns, the
 * object itself as the document data it is read and written as.
 */
public abstract class UuidNode extends UuidBackedObject implements DataObject {
    protected UuidNode() {
    }
}
