package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;

/**
 * The paste of a modulation routing group onto a value atom: running it applies each routing of
 * the group to the atom.
 */
public class ValueAtomPasteOperation extends PasteOperation {
    private final ModulationRoutingGroup routings;
    private final ModulationClipboardItem item;
    private final ValueAtomInsertionPoint insertionPoint;
    private final int modifiers;
    private final ModulatableValueAtom targetAtom;

    public ValueAtomPasteOperation(final ModulationRoutingGroup routings, final ModulationClipboardItem item,
            final ValueAtomInsertionPoint insertionPoint, final int modifiers, final ModulatableValueAtom targetAtom) {
        super(item, targetAtom, false, insertionPoint);
        this.routings = routings;
        this.item = item;
        this.insertionPoint = insertionPoint;
        this.modifiers = modifiers;
        this.targetAtom = targetAtom;
    }

    /** Applies the group's routings to the target atom. */
    public void apply() {
        routings.applyTo(targetAtom);
    }

    public ModulationClipboardItem getItem() {
        return item;
    }

    public ValueAtomInsertionPoint getInsertionPoint() {
        return insertionPoint;
    }

    public int getModifiers() {
        return modifiers;
    }

    public ModulatableValueAtom getTargetAtom() {
        return targetAtom;
    }
}
