package unnamed;

/**
 * The value types of button style fields.
 */
public final class ButtonValueTypes {
    /** The type of the button style objects a field refers to. */
    public static final ItemFactory BUTTON = new ItemFactory("button_style", 3266) {
    };

    private ButtonValueTypes() {
    }
}
