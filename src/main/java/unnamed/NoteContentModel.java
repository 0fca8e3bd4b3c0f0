package unnamed;

/**
 * The note content model type its users pass around; none of its members is called yet.
 */
public interface NoteContentModel {
}
