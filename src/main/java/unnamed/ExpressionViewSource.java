package unnamed;

/**
 * The source of an expression view group (NoteExpressionViewGroup): the note expression it shows
 * is a value the group reads and listens to.
 */
public interface ExpressionViewSource extends ViewSource {
    /** The name of the selected note expression ("amplitude", "panning", ...), as a value to listen to. */
    ObservableValue getSelectedExpression();

    /** The view that shows the expressions of this source (a note editor), whose size its choosers follow. */
    ExpressionViewOwner getOwner();
}
