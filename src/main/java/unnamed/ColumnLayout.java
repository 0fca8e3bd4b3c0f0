package unnamed;

/**
 * A layout in columns (TextFieldLayout). No member is called through this type.
 */
public interface ColumnLayout
{
}
