package unnamed;

/**
 * A chooser's cell: the button it wraps, hosted in a panel, with the store the chooser keeps its
 * choice in. The style given to the cell is the wrapped button's.
 */
public class SelectableButton extends BooleanPropertyHost {
    private IconButton button;
    private Object choiceStore;

    public static SelectableButton wrap(final IconButton button, final Object choiceStore) {
        final SelectableButton cell = new SelectableButton();
        cell.button = button;
        cell.choiceStore = choiceStore;
        cell.setContent(button);
        return cell;
    }

    /** The store the chooser keeps its choice in, as the cell was made with. */
    public Object getChoiceStore() {
        return choiceStore;
    }

    public void setStyle(final ButtonStyle style) {
        button.setStyle(style);
    }
}
