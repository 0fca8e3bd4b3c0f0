package unnamed;

/**
 * The object an engine device note source type creates, as engine object and as model object: the
 * engine node that routes the notes of a device's note source.
 */
public class NoteRouter extends AbstractBase implements EngineNode {

	public NoteRouter() {
	}
}
