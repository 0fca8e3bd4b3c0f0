/*
 * Singleton setting whose choices are every NoteColorMode constant; performing it casts the
 * action's selected value to NoteColorMode and lets that mode apply itself to the action.
 */
package unnamed;

public class NoteColorModeSetting extends BaseSetting {

    public static final NoteColorModeSetting INSTANCE = new NoteColorModeSetting();

    private NoteColorModeSetting() {
        super("note_color_mode", 3371);
    }

    public NoteColorMode[] getModes() {
        return NoteColorMode.values();
    }

    @Override
    protected void perform(ActionBinding action) {
        ((NoteColorMode) action.getSelectedValue()).apply(action);
    }

    @Override
    public com.drarovan.ramona.core.EnumValue[] getElements() {
        return getModes();
    }
}
