package unnamed;

/**
 * The timeline editor host type its users pass around; none of its members is called yet.
 */
public interface TimelineEditorHost {
}
