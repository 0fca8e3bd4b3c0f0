package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The file kind filter column of a search session: the values of that column the session's results
 * are filtered by.
 */
public class FileKindFilterColumn extends ModelObject {
}
