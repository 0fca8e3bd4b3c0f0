package unnamed;

/**
 * The type of a note editor layer selection's editor_selection member: the comping track the
 * editor shows. Name and id 24421 are its own; no other class uses the id.
 */
public class EditorSelectionType extends ItemDescriptor {
	public static final EditorSelectionType INSTANCE = new EditorSelectionType();

	private EditorSelectionType() {
		super("editor_selection_type", 24421);
	}

	@Override
	public Class getObjectClass() {
		return AbstractCompingTrack.class;
	}
}
