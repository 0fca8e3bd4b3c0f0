package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A curve file found by a search: one result of the kind CurveFileResultType.
 */
public class CurveFileResultData extends ModelObject {
}
