package unnamed;

/** The state of an editor's tool. */
public interface ToolState {
    /** Whether the tool is active. */
    boolean isActive();

    /** Adds a handler told when the tool state changes. */
    void addHandler(ToolRebindHandler handler);
}
