package unnamed;

/**
 * The source of an edit that an editor makes (ArrangerClipBehavior.applyEdit): the editor state,
 * its action context, the edit works in.
 */
public interface EditorSource {
    ActionContext getActionContext();
}
