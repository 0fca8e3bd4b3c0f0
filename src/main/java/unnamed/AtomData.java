package unnamed;

/**
 * The data of an atom whose kind is an {@link AbstractAtom}: the kind reads and writes its
 * attributes by id.
 */
public abstract class AtomData extends AudioNode {
    protected AtomData() {
    }
}
