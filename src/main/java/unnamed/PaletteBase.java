package unnamed;

import com.drarovan.ramona.core.ObjectValueParameter;

public abstract class PaletteBase extends Target {

    protected abstract String getTypeName();

    /** The name of the palette chosen last; null before one is. */
    private String currentName;

    /** Makes the named palette the chosen one, and draws the view again. */
    public void setSelectedPalette(String name) {
        this.currentName = name;
        invalidate();
    }

    public String getCurrentName() {
        return currentName;
    }

}
