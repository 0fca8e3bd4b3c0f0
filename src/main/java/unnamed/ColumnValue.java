package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The value a tree column shows (the column of a tree column widget).
 */
public class ColumnValue extends ModelObject {
}
