package unnamed;

public interface ArrangementLane {
    Object getEditObject();

    AutomationLaneBase getPointList();
}
