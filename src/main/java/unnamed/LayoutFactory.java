package unnamed;

/**
 * Builds the root layout of a document's workflow mode from its layout model.
 */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    /** A row holding the model's panels, in their order. */
    public static Target create(final LayoutModel model) {
        final Box row = Box.create();
        for (final Target panel : model.getPanels()) {
            row.add(panel);
        }
        return row;
    }
}
