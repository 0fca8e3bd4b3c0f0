/*
 * Builds the label's text once, at construction, from the prefix, the inner label's text and the
 * suffix, and keeps the inner label for getLabel.
 */
package unnamed;

/**
 * A label between a prefix and a unit suffix, for example "Osc 1 " + "Pitch" + " (st)".
 */
public class UnitLabel extends LabelText {

    private final LabelText label;

    public UnitLabel(String prefix, LabelText label, String suffix) {
        super(join(prefix, label.getText(), suffix));
        this.label = label;
    }

    public LabelText getLabel() {
        return label;
    }

    private static String join(String prefix, String text, String suffix) {
        final StringBuilder result = new StringBuilder();
        // A null or empty prefix or suffix is left out together with its spacing, so ("", Pitch,
        // null) gives just "Pitch".
        if (prefix != null && !prefix.isEmpty()) {
            result.append(prefix).append(' ');
        }
        result.append(text);
        if (suffix != null && !suffix.isEmpty()) {
            result.append(" (").append(suffix).append(')');
        }
        return result.toString();
    }
}
