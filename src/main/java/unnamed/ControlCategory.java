package unnamed;

/**
 * The kinds of action matcher (ActionMatcher) a hardware control's settings hold: INSTANCE for the
 * touch matchers of every control (HardwareControlSettings), SETTINGS for the press and release
 * matchers of a button (HardwareButtonSettings).
 */
public class ControlCategory extends ItemDescriptor {
    public static final ControlCategory INSTANCE = new ControlCategory("control_action_matcher", 24309);
    public static final ControlCategory SETTINGS = new ControlCategory("control_action_matcher_settings", 24310);

    private ControlCategory(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getInstanceClass() {
        return ActionMatcher.class;
    }
}
