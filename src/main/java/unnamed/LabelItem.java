package unnamed;

public interface LabelItem {
    /** The text the item is labelled with. */
    String getLabelText();
}
