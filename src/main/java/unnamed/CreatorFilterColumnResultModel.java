package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The creator filter column of a search session's results: the creators the results are filtered
 * by. Its kind is CreatorFilterColumnResult.
 */
public class CreatorFilterColumnResultModel extends ModelObject {
}
