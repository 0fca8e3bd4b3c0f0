package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;

/**
 * The block size a device's prefs have chosen, as the index of a block size number field: the
 * value is the position of the chosen size in the prefs' size list, and setting an index chooses
 * the size at that position.
 */
public class BlockSizeItemLink implements KeyHandle {
    private final BlockSizeNumberField owner;
    private final AudioOutputPrefs prefs;
    private final String labelKey;

    public BlockSizeItemLink(final BlockSizeNumberField owner, final AudioOutputPrefs prefs, final String labelKey) {
        this.owner = owner;
        this.prefs = prefs;
        this.labelKey = labelKey;
    }

    /** The field the index is shown in. */
    public BlockSizeNumberField getOwner() {
        return owner;
    }

    /** The label key of the preference the field edits. */
    public String getLabelKey() {
        return labelKey;
    }

    private IndexedCollection getSizeModel() {
        return prefs.getResource().getSizeModel(prefs);
    }

    @Override
    public void addListener(final ParameterValue listener) {
        prefs.addListener(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        prefs.removeListener(listener);
    }

    /** The index of the chosen size in the size list; the first entry when the list lacks it. */
    @Override
    public Object getValue() {
        return Double.valueOf(Math.max(0, getSizeModel().indexOf(Integer.valueOf(prefs.getBufferSize()))));
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    /** Chooses the size at the index (clamped to the list); an empty list leaves the size as it is. */
    @Override
    public void setValue(final Object value) {
        final IndexedCollection sizeModel = getSizeModel();
        if (sizeModel.size() == 0) {
            return;
        }
        final int index = MathUtil2.clamp(((Number) value).intValue(), 0, sizeModel.size() - 1);
        prefs.setBlockSize(((Integer) sizeModel.get(index)).intValue());
    }
}
