package unnamed;

/**
 * An inspector that a timeline widget fills with its sections while its children are painted into
 * it: a paint context that also takes, in order, labels, widgets and separators.
 */
public interface InspectorPanel extends PaintContext {
    /** Adds a line between the sections before and after. */
    void addSeparator();

    /** Adds a label with the text. */
    void addLabel(String text);

    /** Adds the choice box as the next control. */
    void addWidget(ChoiceBox widget);
}
