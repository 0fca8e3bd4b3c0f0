package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link EventSwitchAtom} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class EventSwitchValue extends ModelObject {
    private static final EventSwitchValue SHARED = new EventSwitchValue();

    /** The shared instance that stands for one with default values. */
    public static EventSwitchValue getShared() {
        return SHARED;
    }

}
