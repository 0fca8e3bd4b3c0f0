package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.stream.Stream;

import com.drarovan.base.geom.Rect;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractPreset;
import unnamed.DeviceBinding;
import unnamed.LoadOptions;
import unnamed.ModuleItem;
import unnamed.ModulePreset;
import unnamed.ReadContext;

/**
 * One module placed on a module grid: its cell position and size, its title and style, and the grid
 * device that owns it (its parent). Its inputs and outputs are the child objects that are ports.
 */
public class GridModule extends ModelObject implements ParameterHolder, ModuleItem, MappedDevice {

    private String title;
    private int x;
    private int y;
    private int width = 1;
    private int height = 1;
    private boolean enabled = true;
    private ModuleStyle style;

    /**
     * Creates a module of one cell with the given title.
     */
    public static GridModule create(String title) {
        GridModule module = new GridModule();
        module.title = title;
        return module;
    }

    protected GridModule() {
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public void setX(int value) {
        x = value;
    }

    @Override
    public void setY(int value) {
        y = value;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The cells the module covers, in grid cell units. */
    public Rect getBounds() {
        return new Rect(x, y, width, height);
    }

    public ModuleStyle getStyle() {
        return style;
    }

    /** The grid device that owns the module, or null. */
    public Object getOwnerDevice() {
        return getParent();
    }

    public void setOwnerDevice(Object device) {
        setParent((ModelObject) device, null);
    }

    @Override
    public Stream children() {
        return getChildren(null).stream();
    }

    /** The module's inputs, in the order of its children. */
    public Stream<ModuleInput> inputs() {
        return children().filter(ModuleInput.class::isInstance).map(ModuleInput.class::cast);
    }

    /**
     * Brings the links that feed this module up to date, as the grid does for all of its modules'
     * links.
     */
    public void update() {
        for (final Object child : getChildren(null)) {
            if (child instanceof ModuleLink) {
                ((ModuleLink) child).update();
            }
        }
    }

    /** The module's outputs, in the order of its children. */
    public Stream<ModuleOutput> outputs() {
        return children().filter(ModuleOutput.class::isInstance).map(ModuleOutput.class::cast);
    }

    /**
     * The preset the module is saved as, for the binding: its title, place, size, enabled state
     * and style.
     */
    public ModulePreset save(DeviceBinding binding) {
        return new GridModulePreset(binding, title, x, y, width, height, enabled, style);
    }

    /** A new module, belonging to no grid, made from the module preset read with the context. */
    public static GridModule read(ModulePreset preset, ReadContext ctx) throws InvalidDocumentException {
        GridModule module = new GridModule();
        module.apply(preset);
        return module;
    }

    /**
     * Takes the state the preset holds: title, place, size, enabled state and style.
     *
     * @throws InvalidDocumentException when the preset is not the preset of a module
     */
    public void load(AbstractPreset preset, LoadOptions options) throws SerializationException, IOException {
        apply(preset);
    }

    private void apply(Object preset) throws InvalidDocumentException {
        if (!(preset instanceof GridModulePreset)) {
            throw new InvalidDocumentException("Not the preset of a module: " + preset);
        }
        GridModulePreset state = (GridModulePreset) preset;
        title = state.getTitle();
        x = state.getX();
        y = state.getY();
        width = state.getWidth();
        height = state.getHeight();
        enabled = state.isEnabled();
        style = state.getStyle();
    }

    /**
     * A detached copy of this module at the same place; the copy belongs to no grid.
     */
    public GridModule duplicate() {
        GridModule copy = new GridModule();
        copy.title = title;
        copy.x = x;
        copy.y = y;
        copy.width = width;
        copy.height = height;
        copy.enabled = enabled;
        copy.style = style;
        return copy;
    }
}
