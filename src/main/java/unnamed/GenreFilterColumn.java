package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The genre filter column of a search session: the values of that column the session's results
 * are filtered by.
 */
public class GenreFilterColumn extends ModelObject {
}
