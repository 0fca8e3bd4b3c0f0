package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class MuteParameterKind extends ElementKind implements EntityKind, ParameterNodeKind, ToggleKind, SwitchKind, BooleanKind, BaseKind {
    public static final MuteParameterKind INSTANCE = new MuteParameterKind();

    private MuteParameterKind() {
        super("mute_parameter", 0);
    }
}
