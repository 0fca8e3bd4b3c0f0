package unnamed;

/**
 * Descriptor of the absolute hardware controls: AbstractControl2 hands DEFAULT back as its type,
 * surface, layer and variant. ControlKind is the enum of physical control kinds, so this meaning
 * takes its own name. It has no id of its own, so it registers with id 0.
 */
public class AbsoluteControlKind extends ControlSurface {
    public static final AbsoluteControlKind DEFAULT = new AbsoluteControlKind();

    private AbsoluteControlKind() {
        super("absolute_control", 0);
    }
}
