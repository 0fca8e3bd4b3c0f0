package unnamed;

/**
 * Whether an object is the one selected: true while the selection's selected item is the object.
 * It changes whenever the selected item does.
 */
public class SelectionAttribute extends ObserverAttribute {
    private final KeyHandle selectedItem;
    private final Object object;

    public SelectionAttribute(final KeyHandle selectedItem, final Object object) {
        this.selectedItem = selectedItem;
        this.object = object;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(selectedItem.getValue() == object);
    }

    @Override
    public void addListener(final ParameterValue listener) {
        selectedItem.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        selectedItem.removeListener(listener);
    }
}
