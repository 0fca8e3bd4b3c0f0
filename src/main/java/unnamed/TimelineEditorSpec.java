package unnamed;

/**
 * The timeline editor spec type its users pass around; none of its members is called yet.
 */
public interface TimelineEditorSpec {
}
