package unnamed;

/**
 * A note parameter edited by a drag, with the value it had before the drag and the editor that
 * sets it back.
 */
public interface AutomationParameter {
    Editor getEditor();

    double getOriginalValue();

    /**
     * Sets the parameter's value back.
     */
    interface Editor {
        void restore(double value);
    }
}
