package unnamed;

/**
 * A label that tells the user about a choice beside it (what the demo offers, beside its button).
 */
public class InfoLabel extends TextLabel {

    protected InfoLabel() {
    }

    public static InfoLabel create(final String text) {
        final InfoLabel label = new InfoLabel();
        label.setText(text);
        return label;
    }
}
