package unnamed;

/**
 * Context of an automation write; carries the edit state the written points are inserted with.
 */
public interface AutomationWriteContext {

    Object getEditState();
}
