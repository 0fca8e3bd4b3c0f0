package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import java.util.List;

public interface AutomationLaneModel {
    Object getTimeMode();

    AutomationTargetModel getTarget();

    int getSegmentCount();

    void setPreviewSegment(CurveSegment curveSegment);

    AutomatableParameter getParameter();

    Object getDefaultItem();

    AutomationView getView();

    Object getTrack();

    List<AutomationRegion> getPoints();
}
