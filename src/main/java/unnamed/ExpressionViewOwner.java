package unnamed;

/**
 * The view that shows the note expressions of an {@link ExpressionViewSource} (a note editor): the
 * choosers built for it keep the width it hints.
 */
public interface ExpressionViewOwner {
    /** The width the choosers of the view keep at least. */
    SizeHint getSizeHint();
}
