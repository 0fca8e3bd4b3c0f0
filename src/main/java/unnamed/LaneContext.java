package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableObject;

/**
 * What an automation lane shows: the connector to the channel it edits, the automated parameter,
 * its owner and holder, and the automation source of each automation type.
 */
public interface LaneContext extends Lane {
    LaneConnector getConnector();

    AutomationTarget getTargetParameter();

    ResourceOwner getOwner();

    AutomatableObject getHolder();

    /**
     * The source of the given automation type, or null when the lane has none of that type.
     */
    AutomationSource findSource(AutomationTypeRef type);
}
