/*
 * A single, always-enabled, non-transient play target in the "targets" category, whose state,
 * default value and new values are all TargetItem objects.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class TransportPlayTarget
extends TransportToggleActionTarget {
    /**
     * Built once when the class loads; the private constructor stops any other instance being
     * made.
     */
    public static final TransportPlayTarget INSTANCE17 = new TransportPlayTarget();

    /** The same instance under the name AbstractSessionObject reads (it hides the parent's INSTANCE). */
    public static final TransportPlayTarget INSTANCE = INSTANCE17;

    private TransportPlayTarget() {
        super("transport_play_target", 4169);
    }

    @Override
    public void initDefaults() {
        // The qualified name reaches the parent's INSTANCE, which this class's own INSTANCE field
        // hides, so the parent's object is added as the child.
        this.addChildren(TransportToggleActionTarget.INSTANCE);
    }

    @Override
    protected void addChildren(List locationToParent) {
        super.addChildren(locationToParent);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return TargetItem.class;
    }

    protected TargetItem createTarget() {
        return new TargetItem();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public TargetItem getDefaultTarget() {
        return TargetItem.getDefault();
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public String getCategory() {
        return "targets";
    }

    @Override
    public ModelObject getDefaultValue() {
        // Goes through getDefaultTarget, so an override of that method changes this value as well.
        return this.getDefaultTarget();
    }

    @Override
    protected ModelObject createTargetValue() {
        // Each call makes a new TargetItem through createTarget.
        return this.createTarget();
    }
}
