package unnamed;

public interface WidgetContext {
    boolean contains(LaneEntry laneEntry);

    /** The kind of widget selection the context's sheet shows. */
    WidgetSelectionKind getSelectionKind();

    /** Whether the context shows the automation target. */
    boolean acceptsTarget(AutomationTarget target);
}
