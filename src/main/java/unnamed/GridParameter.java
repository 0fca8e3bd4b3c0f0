/*
 * Abstract member base whose constructor passes name, flags, declaring type and id to
 * ObservableMember unchanged.
 */
package unnamed;

/**
 * A grid-valued member.
 */
public abstract class GridParameter extends ObservableMember {
    protected GridParameter(final String name, final int flags, final ItemFactory declaringType, final int id) {
        super(name, flags, declaringType, id);
    }
}
