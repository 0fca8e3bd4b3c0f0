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

    /** The colour the palette shows as chosen. */
    private Color2 color;
    private boolean open;
    private float scale = 1.0f;

    /** The last step of the palette's create method: the model object's end of construction. */
    protected void finish() {
        finishInit();
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
        invalidate();
    }

    /** Chooses the colour: it becomes the palette's colour, and the colour's listeners are told. */
    public void applyColor(final Color2 color) {
        setColor(color);
        changed("color");
    }

    /** Whether the palette is shown open (as a menu that is unfolded). */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(final boolean open) {
        this.open = open;
        invalidate();
    }

    public float getScale() {
        return scale;
    }

    /** Sizes the palette's swatches by the factor (1 for their natural size). */
    public void setScale(final float scale) {
        this.scale = scale;
        invalidateLayout();
    }

}
