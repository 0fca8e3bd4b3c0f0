package unnamed;

import com.drarovan.flt.document.core.master.device.GridDevice;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

public interface Hoverable {
    Object getHoverTarget();

    void dispose();

    void completeSetup();

    boolean isSetupComplete();

    void setupGrid();

    void collectActions(List actions);

    int getCellSize();

    long snapSize(long value);

    double getRowCount();

    Object getTheme();

    boolean isHovered();

    void setHovered(boolean selected);

    Object getHoverObject();

    void repaintRegion(long value, long value2, long value3, Object value4);

}
