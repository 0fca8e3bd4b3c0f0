package unnamed;

/**
 * A tool of the automation editor, as the tool setting of an edit tool mode names it: a named
 * binding the tool chooser offers.
 */
public abstract class AutomationTool extends NamedBinding {
}
