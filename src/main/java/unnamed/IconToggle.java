package unnamed;

/**
 * A button showing an icon that toggles a value on and off (a channel's mute): the button shows
 * the value selected while it is on.
 */
public class IconToggle extends Widget {
    private final ActionButton button;

    protected IconToggle(final String icon) {
        button = ActionButton.create();
        button.setIcon(icon);
        setContent(button);
    }

    public static IconToggle create(final String icon) {
        return new IconToggle(icon);
    }

    /** The button the toggle shows. */
    public ActionButton getButton() {
        return button;
    }

    /** Shows the value on the button from now on: selected while the value is on. */
    public void bindValue(final ListenableToggle value) {
        button.setSelected(value.getValue());
        value.addListener(event -> button.setSelected(value.getValue()));
    }
}
