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

    /** The handle of the model's value, as its listeners are told it. */
    public abstract com.drarovan.ramona.core.PassThroughValue getValueHandle();

    /** The settings kind that describes this model. */
    public abstract SettingsKind getSettingsKind();

    /** A duplicate of this model. */
    public abstract ToolSettingsModel copySettingsModel();

    /** The kind this model is an instance of. */
    public abstract BaseKind getBaseKind();
}
