package unnamed;

/**
 * The note region type its users pass around; none of its members is called yet.
 */
public interface NoteRegion {
}
