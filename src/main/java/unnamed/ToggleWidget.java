package unnamed;

/**
 * A toggle that hosts one content widget; its track item gives its style.
 */
public class ToggleWidget extends BooleanPropertyHost {
    public ToggleWidget() {
    }

    public static ToggleWidget create(final Target content) {
        final ToggleWidget toggle = new ToggleWidget();
        toggle.setContent(content);
        return toggle;
    }
}
