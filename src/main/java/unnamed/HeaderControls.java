package unnamed;

import com.drarovan.base.geom.Orientation;
import java.util.ArrayList;
import java.util.List;

/**
 * The controls row of a header: its child widgets laid out along the orientation, the layout
 * items it refers to, and the parameter key it is bound under.
 */
public class HeaderControls extends Target {
    private Orientation orientation;
    private final List<LayoutItem> itemRefs = new ArrayList<>();
    private DeviceParameterKeys parameterKey;

    protected HeaderControls() {
    }

    public static HeaderControls create(final Orientation orientation) {
        final HeaderControls controls = new HeaderControls();
        controls.initWidget();
        controls.orientation = orientation;
        return controls;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void addItemRef(final LayoutItem item) {
        itemRefs.add(item);
    }

    public List<LayoutItem> getItemRefs() {
        return itemRefs;
    }

    public void setPosition(final PositionExtractor position) {
        setPositionExtractor(position);
    }

    public DeviceParameterKeys getParameterKey() {
        return parameterKey;
    }

    public void setParameterKey(final DeviceParameterKeys key) {
        this.parameterKey = key;
    }

    public void addChild(final Target child) {
        addChildWidget(child);
    }
}
