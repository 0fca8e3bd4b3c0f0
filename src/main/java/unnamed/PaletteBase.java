package unnamed;

import com.drarovan.ramona.core.ObjectValueParameter;

public abstract class PaletteBase {
    public abstract void finish();

    public abstract boolean getState();

    public abstract Object getRootObject();

    public abstract void setScale(float value);

    public abstract void addModifier(PositionExtractor positionExtractor);

    public abstract void setOpen(boolean flag);

    protected abstract String getTypeName();

    public abstract void setSelectedPalette(String name);

    public abstract void bindRoot(Object value, ObjectValueParameter objectValueParameter);
}
