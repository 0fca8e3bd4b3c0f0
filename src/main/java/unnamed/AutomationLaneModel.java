package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import java.util.List;

public interface AutomationLaneModel {
    Object getTimeMode();

    AutomationTargetModel getTarget();

    boolean getSegmentCount();

    void setPreviewSegment(CurveSegment curveSegment);

    boolean getParameter();

    Object getDefaultItem();

    AutomationView getView();

    Object getTrack();

    List<AutomationRegion> getPoints();
}
