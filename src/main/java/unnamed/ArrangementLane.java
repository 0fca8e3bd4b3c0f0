package unnamed;

public interface ArrangementLane {
    Object getEditObject();

    AutomationLaneBase getPointList();

    /** The lane whose points an edit of the arrangement's automation changes: its point list. */
    default AutomationLaneBase getEditableLane() {
        return getPointList();
    }
}
