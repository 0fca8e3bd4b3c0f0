package unnamed;

public abstract class SlotOrSceneOwnerState extends WidgetSpec implements CellWidget, Described, Tagged, ComponentSpec {
    protected SlotOrSceneOwnerState(final String id, final int valueClass) {
        super(id, valueClass);
    }
}
