package unnamed;

import com.drarovan.flt.document.core.master.device.GridDevice;
import com.drarovan.graphics.GraphicsContext;

public abstract class CellGridPanel {

    protected abstract boolean isInteractive();

    protected abstract void paint(GraphicsContext context);

}
