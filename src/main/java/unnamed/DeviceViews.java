package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The view of the device a box shows (ProcessorBox createView): the box it is made for and the
 * binding to the device it shows.
 */
public class DeviceViews extends ModelObject implements DeviceView {
    private DeviceBox box;
    private DeviceBinding binding;

    public static DeviceViews create(final DeviceBox box, final DeviceBinding binding) {
        final DeviceViews view = new DeviceViews();
        view.box = box;
        view.binding = binding;
        return view;
    }

    protected DeviceViews() {
    }

    public DeviceBox getBox() {
        return box;
    }

    public DeviceBinding getBinding() {
        return binding;
    }
}
