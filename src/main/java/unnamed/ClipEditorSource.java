package unnamed;

/**
 * A clip property a clip editor's controls are built from (the clip's loop, start, end or
 * length): its on/off flag, its position and its parameter, each as a value that can be followed.
 */
public interface ClipEditorSource {
    /** The property's on/off state (the loop's is what the loop controls are enabled with). */
    KeyHandle getFlag();

    /** The property's position in the clip (the start's is the end control's lower limit). */
    KeyHandle getPositionValue();

    /** The property's parameter; the length control is enabled while it holds one. */
    KeyHandle getParam();
}
