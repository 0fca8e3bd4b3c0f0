package unnamed;

/**
 * The note editor's session: the composite view whose clip content and clip slot its tracks
 * panel shows and edits.
 */
public abstract class SessionContext extends AbstractCompositeView {
    protected SessionContext(final TrackRef trackRef, final EditorContext context) {
        super(trackRef, context);
    }
}
