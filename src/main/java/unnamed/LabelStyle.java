package unnamed;

/**
 * The look of a label: one of the styles a module view keeps for the labels of targets and
 * sources, which a slider shows its label in.
 */
public interface LabelStyle extends StyleEntry {
    /** The one style every label has that is given no other. */
    LabelStyle DEFAULT = new LabelStyle() {
    };

    static LabelStyle getDefault() {
        return DEFAULT;
    }
}
