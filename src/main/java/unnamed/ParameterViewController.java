package unnamed;

/**
 * The controller behind a parameter view, as the note editor's clip layer drives it: it moves or
 * resizes the value the view shows and selects or deselects it.
 */
public interface ParameterViewController {

    /** Moves the value the view shows to the given value. */
    void moveTo(double value, ParameterView view);

    /** Moves the end of the value the view shows to the given value. */
    void resizeTo(double value, ParameterView view);

    void select();

    void deselect();
}
