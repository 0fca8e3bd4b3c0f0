package unnamed;

public interface ArrangementLane {
    Object getEditObject();

    AutomationLaneBase getPointList();

    /** The automation slots (clips) the arrangement's automation holds. */
    java.util.List<AutomationSlot> getSlots();

    /** The lane whose points an edit of the arrangement's automation changes: its point list. */
    default AutomationLaneBase getEditableLane() {
        return getPointList();
    }
}
