package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The position value of a special channel cursor, as SpecialChannelCursor describes it.
 */
public class CursorPositionValue extends ModelObject {
}
