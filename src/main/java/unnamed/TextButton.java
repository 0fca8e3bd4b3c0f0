package unnamed;

import com.drarovan.base.geom.Margins;

/**
 * A button that shows a text; a click runs its action. It can be drawn flat, as a label.
 */
public class TextButton extends IconButton {

    public TextButton() {
    }

    public static TextButton create(final String text) {
        final TextButton button = new TextButton();
        button.setText(text);
        return button;
    }

    public static TextButton create(final String text, final Runnable action) {
        final TextButton button = create(text);
        button.setAction(action);
        return button;
    }

    /**
     * A button with no text yet.
     */
    public static TextButton createButton() {
        return new TextButton();
    }

    /**
     * A flat button showing the text, drawn as a label.
     */
    public static TextButton createLabel(final String text) {
        final TextButton button = create(text);
        button.makeFlat();
        return button;
    }

    public void makeFlat() {
        setFlat(true);
    }

    public void setLayoutHint(final Margins margins) {
        setMargin(margins);
    }
}
