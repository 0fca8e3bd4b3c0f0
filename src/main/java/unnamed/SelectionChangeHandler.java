/*
 * Stores the clip selection editor passed in, in a protected field open to subclasses.
 */
package unnamed;

public class SelectionChangeHandler {
    protected AbstractClipSelectionEditor abstractClipSelectionEditor;

    public SelectionChangeHandler(AbstractClipSelectionEditor abstractClipSelectionEditor)
    {
        this.abstractClipSelectionEditor = abstractClipSelectionEditor;
    }
}
