package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class MuteParameterKind extends ElementKind implements EntityKind, ParameterNodeKind, ToggleKind, SwitchKind, BooleanKind, BaseKind {
    public static final MuteParameterKind INSTANCE = new MuteParameterKind();

    private MuteParameterKind() {
        super("mute_parameter", 0);
    }
}
