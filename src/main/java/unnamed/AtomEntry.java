package unnamed;

/**
 * An element of a stored atom list that wraps one atom preset.
 */
public class AtomEntry implements AtomElement {
    private final AtomPreset atom;

    public AtomEntry(final AtomPreset atom) {
        this.atom = atom;
    }

    public AtomPreset getAtom() {
        return atom;
    }
}
