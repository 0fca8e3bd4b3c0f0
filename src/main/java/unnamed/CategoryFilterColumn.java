package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The category filter column of a search session: the categories the session's results are
 * filtered by. Its kind is CategoryFilterColumnSchema.
 */
public class CategoryFilterColumn extends ModelObject {
}
