package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the clips of the document (note clips, audio clips): model objects that live on a
 * track's lanes or in its launcher slots.
 */
public abstract class ClipBase extends ModelObject {
}
