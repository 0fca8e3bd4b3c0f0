package unnamed;

/**
 * An item with a resource behind it: the resource widgets and the channel parameters that copy as one
 * (their label binding is the widget view's own).
 */
public interface LabeledItem {
    Object getResource();
}
