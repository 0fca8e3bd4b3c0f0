/*
 * Defines the abstract selection for note lanes, whose selection kind is a child of the lane base
 * kind.
 */
package unnamed;

public abstract class NoteLaneSelection extends AbstractSelectionKind
{

    @Override
    public SelectionKind getSelectionKind()
    {
        return noteLaneSelection;
    }


    protected NoteLaneSelection(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    public static final SelectionKind noteLaneSelection =
        new SelectionKind("note_lane_selection", LaneKinds.BASE_KIND);
}
