package unnamed;

/**
 * The application's selection state, asked for the entry a binding's configuration refers to.
 */
public interface StateProvider {
    /**
     * The entry for the configuration, or null where there is none.
     */
    SelectionEntry findEntry(BindingConfig config);

    /**
     * The view model: the list of items the bindings watch for changes.
     */
    IndexedCollection getViewModel();
}
