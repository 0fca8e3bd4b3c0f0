package unnamed;

/**
 * The popup in which a new collection of the library is named (a browser's add-collection button
 * opens it by its row of collections).
 */
public final class NewCollectionPopup {
    private NewCollectionPopup() {
    }

    /**
     * Shows, by the owner, a field for the new collection's name and an add button: the button adds
     * a collection of the typed name after the library's other named collections and closes the
     * popup.
     */
    public static void show(final Target owner, final LibraryResource library) {
        final TextField nameField = TextField.create();
        final IconButton addButton = IconButton.create();
        addButton.setIcon("add.svg");
        final LayoutBox popup = LayoutBox.rowOf(4);
        popup.add(nameField);
        popup.add(addButton);
        addButton.setAction(() -> {
            final ItemRef2 collection = new ItemRef2();
            collection.setName(nameField.editor().getContent());
            library.addNamedCollection(collection, library.getNamedCollections().size());
            popup.setShown(false);
        });
        Popups.show(owner, popup);
    }
}
