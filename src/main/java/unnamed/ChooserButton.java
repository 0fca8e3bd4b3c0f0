package unnamed;

/**
 * The chooser button type that NoteExpressionViewGroup passes around.
 */
public interface ChooserButton {
    void setIconName(String name);

    /** The label the button shows its choice in. */
    TextLabel getLabel();
}
