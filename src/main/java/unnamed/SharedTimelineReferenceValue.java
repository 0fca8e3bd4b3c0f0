package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The value of a shared timeline reference, as SharedTimelineReference describes it.
 */
public class SharedTimelineReferenceValue extends ModelObject {
}
