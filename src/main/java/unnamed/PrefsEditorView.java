package unnamed;

/**
 * The view a preferences editor is shown in: the text styles its labels take and the accessible
 * descriptions of its controls.
 */
public interface PrefsEditorView {
    TextStyleSet getTextStyles();

    DescriptionTable getDescriptions();
}
