package unnamed;

import com.drarovan.extension.controller.api.InsertionPoint;

public abstract class ClipLauncherViewBase {

    protected abstract void bind(ClipLauncherSlots slotsWidget);

    protected abstract void unbind(ClipLauncherSlots slotsWidget);

    public abstract boolean canAccept(PluginSlot plugin);

    public abstract InsertionPoint findInsertionPoint(PluginSlot plugin, DropLocation location);
}
