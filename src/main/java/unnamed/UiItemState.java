/*
 * Holds one grid-placed element's id and cell as plain int fields, and tells listeners keyed by
 * the property name when a setter changes one. For each of gridX, gridY, gridWidth and gridHeight,
 * the set and apply methods act the same way: they compare first, then store and notify only on a
 * real change. The matching ...Object methods add a ParameterValue under that property's key
 * (set...Object) or remove it (apply...Object). The key strings must match the ones the setters
 * notify with.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;

/**
 * The state of one user-interface element placed on a grid, as UiItemPreset routes its properties
 * by id: its id and its cell (x, y, width and height in grid units). Listeners bound to a value
 * hear of each change of it.
 */
public class UiItemState extends ModelObject implements UiElementState {
    /**
     * Keyed by the property name strings used below; a listener hears only the key it was
     * registered under.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    int gridX;
    int gridY;
    int gridWidth;
    int gridHeight;
    /**
     * Package-private and with no setter in this class, so changing it notifies no listener.
     */
    int id;

    public int getId() {
        return id;
    }

    public int getGridX() {
        return gridX;
    }

    public int getGridY() {
        return gridY;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public void setGridX(final int value) {
        // The comparison keeps a repeated value silent: gridX at 3 set to 3 fires nothing, while
        // set to 4 it fires "gridX" with 4.
        if (gridX != value) {
            gridX = value;
            listeners.changed("gridX", value);
        }
    }

    public void setGridY(final int value) {
        if (gridY != value) {
            gridY = value;
            listeners.changed("gridY", value);
        }
    }

    public void setGridWidth(final int value) {
        if (gridWidth != value) {
            gridWidth = value;
            listeners.changed("gridWidth", value);
        }
    }

    public void setGridHeight(final int value) {
        if (gridHeight != value) {
            gridHeight = value;
            listeners.changed("gridHeight", value);
        }
    }

    /**
     * Same effect as setGridX: it stores and notifies only on a change.
     */
    public void applyGridX(final int value) {
        if (gridX != value) {
            gridX = value;
            listeners.changed("gridX", value);
        }
    }

    public void applyGridY(final int value) {
        if (gridY != value) {
            gridY = value;
            listeners.changed("gridY", value);
        }
    }

    public void applyGridWidth(final int value) {
        if (gridWidth != value) {
            gridWidth = value;
            listeners.changed("gridWidth", value);
        }
    }

    public void applyGridHeight(final int value) {
        if (gridHeight != value) {
            gridHeight = value;
            listeners.changed("gridHeight", value);
        }
    }

    /**
     * Registers under "gridX", the key that setGridX and applyGridX notify with.
     */
    public void setGridXObject(final ParameterValue listener) {
        listeners.listen("gridX", listener);
    }

    public void setGridYObject(final ParameterValue listener) {
        listeners.listen("gridY", listener);
    }

    public void setGridWidthObject(final ParameterValue listener) {
        listeners.listen("gridWidth", listener);
    }

    public void setGridHeightObject(final ParameterValue listener) {
        listeners.listen("gridHeight", listener);
    }

    /**
     * Removes a listener added by setGridXObject; the key must match for it to be found.
     */
    public void applyGridXObject(final ParameterValue listener) {
        listeners.unlisten("gridX", listener);
    }

    public void applyGridYObject(final ParameterValue listener) {
        listeners.unlisten("gridY", listener);
    }

    public void applyGridWidthObject(final ParameterValue listener) {
        listeners.unlisten("gridWidth", listener);
    }

    public void applyGridHeightObject(final ParameterValue listener) {
        listeners.unlisten("gridHeight", listener);
    }
}
