package unnamed;

import com.drarovan.flt.document.core.master.device.ModulatorChain;

/**
 * The project's selection of a place in a modulator chain, where a value is inserted as a new
 * modulator.
 */
public interface ModulatorSelection {

    /** The selected chain, or null when none is selected. */
    ModulatorChain getSelectedChain();

    /** The selected position inside the chain. */
    int getSelectionIndex();

    void setSelection(SelectionTarget target);
}
