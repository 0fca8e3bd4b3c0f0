package unnamed;

import com.drarovan.ramona.core.ObjectValueParameter;

public abstract class PaletteBase {

    protected abstract String getTypeName();

    public abstract void setSelectedPalette(String name);

}
