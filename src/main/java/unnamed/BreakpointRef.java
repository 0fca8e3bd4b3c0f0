package unnamed;

/**
 * An item of an indexed value's items list: its index in the list and the label it is shown with.
 */
public interface BreakpointRef {
    int getIndex();

    String getLabel();
}
