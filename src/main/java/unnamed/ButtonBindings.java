package unnamed;

/**
 * Ties buttons to the values they act on.
 */
public final class ButtonBindings {
    private ButtonBindings() {
    }

    /** Clicking the button sets the boolean value to its other state. */
    public static void bindToggle(final IconButton button, final KeyHandle value) {
        button.setOnClick(value::toggle);
    }
}
