package unnamed;

/**
 * A check box put in a cell of a form, beside the label the form gives it in another cell; it
 * shows and sets the boolean value.
 */
public class CheckBoxCell extends CheckBox
{
    protected CheckBoxCell(final String label, final KeyHandle value) {
        super(label, value);
    }

    public static CheckBoxCell create(final String label, final KeyHandle value) {
        return new CheckBoxCell(label, value);
    }
}
