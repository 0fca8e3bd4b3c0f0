package unnamed;

/**
 * Its only addition is a final refresh that calls rebuild.
 */
public abstract class ToolSettingsModel extends SelectorBase implements PositionalSelector
{
    protected ToolSettingsModel() {
    }

    protected final void refresh() {
        this.rebuild();
    }

    /** Builds the model's state again; refresh() calls it. */
    protected abstract void rebuild();
}
