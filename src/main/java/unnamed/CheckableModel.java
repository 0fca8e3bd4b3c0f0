package unnamed;

/**
 * The model of a control that can be checked: whether it is checked, and the boolean parameter
 * that holds it.
 */
public interface CheckableModel
{
	BooleanParameter getBooleanParameter();

	boolean isChecked();

	void setChecked( boolean checked );
}
