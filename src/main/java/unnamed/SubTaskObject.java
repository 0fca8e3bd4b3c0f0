package unnamed;

/**
 * The settings object of a rendering sub-task (AudioRenderingSubTaskSettings).
 */
public abstract class SubTaskObject extends com.drarovan.ramona.core.ModelObject {
}
