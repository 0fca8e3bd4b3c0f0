package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The automation types an automation lane offers ({@link LaneDescriptor#create()}): each type
 * added once.
 */
public class LaneTypeSet implements LaneDescriptor {
    private final Set<AutomationTypeRef> types = EnumSet.noneOf(AutomationTypeRef.class);

    @Override
    public void addType(final AutomationTypeRef automationTypeRef) {
        types.add(automationTypeRef);
    }
}
