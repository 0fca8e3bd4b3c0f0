package unnamed;

/**
 * What a renderer is built with to know which items it shows: as an {@link ItemFilter} it tells the
 * items that count as hit.
 */
public interface WidgetContext extends ItemFilter {
    boolean contains(LaneEntry laneEntry);

    /** The kind of widget selection the context's sheet shows. */
    WidgetSelectionKind getSelectionKind();

    /** Whether the context shows the automation target. */
    boolean acceptsTarget(AutomationTarget target);

    /** The item the context's sheet has selected last, the one a renderer draws as active. */
    ValueModel getSelectedRef();

    /** The scope the widgets built in this context are registered in. */
    Object getScope();
}
