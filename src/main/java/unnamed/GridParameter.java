package unnamed;

/**
 * A grid-valued member.
 */
public interface GridParameter extends ValueMember, ObservableMember {
}
