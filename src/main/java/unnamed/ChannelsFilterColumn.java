package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The channel count filter column of a search session: the values of that column the session's
 * results are filtered by.
 */
public class ChannelsFilterColumn extends ModelObject {
}
