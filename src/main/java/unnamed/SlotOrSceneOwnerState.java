package unnamed;

public abstract class SlotOrSceneOwnerState extends WidgetSpec {
    protected SlotOrSceneOwnerState(final String id, final int valueClass) {
        super(id, valueClass);
    }
}
