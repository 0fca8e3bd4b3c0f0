package unnamed;

/**
 * A small button of a toolbar that shows a text and runs its action when clicked.
 */
public class ToolButton extends IconButton {

    public ToolButton() {
    }

    public static ToolButton create(final String text) {
        final ToolButton button = new ToolButton();
        button.setText(text);
        return button;
    }
}
