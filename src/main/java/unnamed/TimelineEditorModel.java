package unnamed;

/**
 * The timeline editor model type its users pass around; none of its members is called yet.
 */
public interface TimelineEditorModel {
}
