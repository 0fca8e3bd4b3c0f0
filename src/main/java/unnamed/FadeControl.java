package unnamed;

/**
 * A fade control of a clip editor; its fade target is enabled with the loop. It is a widget: the
 * editor's loop section holds it beside the loop toggle.
 */
public abstract class FadeControl extends Target {

    /** What is enabled with the loop: the control's enabled state. */
    public KeyHandle getFadeTarget() {
        return enabledProperty();
    }

    /** Whether the control's content (its value) is enabled, apart from the control itself. */
    private boolean contentEnabled = true;

    /** The enabled state of the control's content: a length control's needs its parameter as well. */
    public KeyHandle getContent() {
        return new PropertyHandle("contentEnabled", () -> contentEnabled, value -> {
            contentEnabled = (Boolean) value;
            changed("contentEnabled");
        });
    }
}
