package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of a track's source selector ("source_selector", the class id 576 that
 * SourceSelectorFileFormat maps older files onto): the objects {@link TrackSourceSelector#create}
 * makes, which the extension API wraps as ApiSourceSelector. It declares no members of its own.
 */
public final class SourceSelectorType extends ObjectType2 {
    public static final SourceSelectorType INSTANCE = new SourceSelectorType();

    private SourceSelectorType() {
        super("source_selector", 576);
    }

    @Override
    public Class getJavaClass() {
        return TrackSourceSelector.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }

    @Override
    protected ModelObject allocateInstance() {
        return TrackSourceSelector.create();
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
