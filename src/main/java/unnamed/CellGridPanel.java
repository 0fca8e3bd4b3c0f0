package unnamed;

import com.drarovan.flt.document.core.master.device.GridDevice;
import com.drarovan.graphics.GraphicsContext;

public abstract class CellGridPanel {
    // NP-TODO void completeSetup(): called on a subclass that does not have it

    // NP-TODO boolean isSetupComplete(): called on a subclass that does not have it

    // NP-TODO void setupGrid(): called on a subclass that does not have it

    protected abstract boolean isInteractive();

    // NP-TODO void onAttach(GridDevice item): subclasses call it through super

    // NP-TODO void onDetach(GridDevice gridDevice): subclasses call it through super

    protected abstract void paint(GraphicsContext context);

    // NP-TODO int getCellSize(): called on a subclass that does not have it

    // NP-TODO long snapSize(long value): called on a subclass that does not have it

    // NP-TODO double getHeight(): called on a subclass that does not have it

    // NP-TODO double getWidth(): called on a subclass that does not have it

    // NP-TODO double getRowCount(): called on a subclass that does not have it

    // NP-TODO Target getTargetFor(ModulationSource4 modulationSource4): called on a subclass that does not have it

    // NP-TODO Object getTheme(): called on a subclass that does not have it

    // NP-TODO ActionBase2 createEditAction(MouseButton mbLeft, double x, double y, DragPoint dragPoint, int clickCount): subclasses call it through super

    // NP-TODO ActionBase2 createMouseAction(MouseButton mbLeft, double x, double y, DragPoint dragPoint, int clickCount): subclasses call it through super

    // NP-TODO void repaint(): called on a subclass that does not have it
}
