package unnamed;

import com.drarovan.ramona.core.ObjectValueParameter;

public abstract class PaletteBase {
    // NP-TODO void finish(): called on a subclass that does not have it

    // NP-TODO boolean getState(): called on a subclass that does not have it

    // NP-TODO Object getRootObject(): called on a subclass that does not have it

    // NP-TODO void setScale(float value): called on a subclass that does not have it

    // NP-TODO void addModifier(PositionExtractor positionExtractor): called on a subclass that does not have it

    // NP-TODO void setOpen(boolean flag): called on a subclass that does not have it

    protected abstract String getTypeName();

    public abstract void setSelectedPalette(String name);

    // NP-TODO void bindRoot(Object value, ObjectValueParameter objectValueParameter): called on a subclass that does not have it
}
