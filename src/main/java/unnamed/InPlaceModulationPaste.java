package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.parameter.ValueAtomInsertionPoint;

/**
 * The paste of modulation mappings onto the value atom they were copied from: the mappings stay
 * on the atom they already target.
 */
public class InPlaceModulationPaste extends PasteOperation {
    private final ModulationClipboard clipboard;
    private final ValueAtomInsertionPoint insertionPoint;

    public InPlaceModulationPaste(final ModulationClipboard clipboard, final ValueAtomInsertionPoint insertionPoint) {
        super(clipboard, insertionPoint.getValueAtom(), false, insertionPoint);
        this.clipboard = clipboard;
        this.insertionPoint = insertionPoint;
    }

    public ModulationClipboard getClipboard() {
        return clipboard;
    }

    public ValueAtomInsertionPoint getInsertionPoint() {
        return insertionPoint;
    }
}
