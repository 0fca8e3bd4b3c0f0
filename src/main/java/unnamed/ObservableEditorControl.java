/*
 * An empty interface that the editor contract's getObservableEditorControl returns.
 */
package unnamed;

public interface ObservableEditorControl {
}
