package unnamed;

/**
 * A tool of the automation editor, as the tool setting of an edit tool mode names it: one of the
 * named constants the tool setting offers.
 */
public interface AutomationTool extends com.drarovan.ramona.core.NamedBinding {
}
