package unnamed;

import com.drarovan.flt.document.core.master.device.GridDevice;
import com.drarovan.graphics.GraphicsContext;

public abstract class CellGridPanel {
    public abstract void completeSetup();

    public abstract boolean isSetupComplete();

    public abstract void setupGrid();

    protected abstract boolean isInteractive();

    protected abstract void onAttach(GridDevice item);

    protected abstract void onDetach(GridDevice gridDevice);

    protected abstract void paint(GraphicsContext context);

    public abstract int getCellSize();

    public abstract long snapSize(long value);

    public abstract double getHeight();

    public abstract double getWidth();

    public abstract double getRowCount();

    public abstract Target getTargetFor(ModulationSource4 modulationSource4);

    public abstract Object getTheme();

    protected abstract ActionBase2 createEditAction(MouseButton mbLeft, double x, double y, DragPoint dragPoint, int clickCount);

    protected abstract ActionBase2 createMouseAction(MouseButton mbLeft, double x, double y, DragPoint dragPoint, int clickCount);

    public abstract void repaint();
}
