package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An automation timeline of a track: the automation of one atom, which the track finds by the atom
 * or by the reference to it.
 */
public class AutomationTimelineNode extends ModelObject implements AutomationTimelineElement {
    private ModulatableValueAtom atom;
    private ClipSlot2 atomReference;

    public ModulatableValueAtom getAtom() {
        return atom;
    }

    public void setAtom(final ModulatableValueAtom atom) {
        this.atom = atom;
    }

    public ClipSlot2 getAtomReference() {
        return atomReference;
    }

    public void setAtomReference(final ClipSlot2 atomReference) {
        this.atomReference = atomReference;
    }
}
