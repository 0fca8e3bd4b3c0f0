package unnamed;

public interface ToggleableNode extends BaseNode
{
    /**
     * Reports whether this node is currently enabled.
     */
    public boolean isEnabled();
}
