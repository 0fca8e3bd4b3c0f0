package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The value atom that holds a device's crossfade mode; its kind is CrossfadeModeAtom.
 */
public class CrossfadeModeValue extends ModelObject implements AtomValue {
}
