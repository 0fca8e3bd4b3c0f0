package unnamed;

/**
 * An atom that can be duplicated as an atom.
 */
public interface CopyableAtom {

    CopyableAtom duplicateAtom();
}
