package unnamed;

/**
 * The type of the values a tree column shows (a tree column widget's shared "tree_column" field,
 * id 8401).
 */
public class ColumnTypes extends ItemDescriptor {
	public static final ColumnTypes DEFAULT = new ColumnTypes();

	private ColumnTypes() {
		super("column_types", 20737);
	}

	@Override
	public Class getObjectClass() {
		return ColumnValue.class;
	}
}
