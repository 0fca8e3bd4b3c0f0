package unnamed;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

/**
 * Puts a module of another type in the place of a grid module, carrying the old module's
 * connections over to the ports of the new one by name.
 */
public class ModuleReplacer {

    /**
     * Replaces module (a child of its grid) by replacement (detached) in one undo step: the
     * replacement takes the module's position and connections, the module is removed, and the
     * callback is told when the grid holds the replacement.
     */
    public void replace(final GridModule module, final GridModule replacement, final Envelope callback) {
        final ModuleGridDevice grid = (ModuleGridDevice) module.getParent();
        grid.beginUndo("Replace Module");

        replacement.setX(module.getX());
        replacement.setY(module.getY());
        grid.addChild(replacement);
        grid.rewireConnections(module, replacement, true);
        grid.removeChild(module, true);
        grid.onModuleResized(replacement);

        grid.flush();
        callback.onSuccess();
    }

    /**
     * The name under which a port of a module of type fromType is found on a module of type
     * toType: ports carry their names over between module types.
     */
    public static String mapPortName(final int fromType, final int toType, final String name) {
        return name;
    }
}
