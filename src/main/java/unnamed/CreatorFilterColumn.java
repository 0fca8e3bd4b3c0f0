package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The creator filter column of a search session: the values of that column the session's results
 * are filtered by.
 */
public class CreatorFilterColumn extends ModelObject {
}
