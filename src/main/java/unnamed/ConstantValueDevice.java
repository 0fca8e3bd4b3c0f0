/*
 * A device widget that shows a label reading "B" beside a value field bound to the
 * "component$constant_value" parameter. buildDevice lays the two out in one Row. create runs init,
 * then completeInitialization, and, with assertions enabled, checks that the result is
 * initialized.
 */
package unnamed;

public class ConstantValueDevice extends DeviceWidget implements DeviceView {
    protected ValueField valueSource;
    protected Label labelSource;

    protected ConstantValueDevice() {
    }

    public static ConstantValueDevice create() {
        ConstantValueDevice device = new ConstantValueDevice();
        device.init();
        device.completeInitialization();
        if (!assertionsDisabled && !Checks.check(device.isInitialized())) {
            throw new AssertionError();
        } else {
            return device;
        }
    }

    protected final void init() {
        // The base widget setup must run before this class's own setup.
        super.initWidget();
        this.setupWidget();
    }

    @Override
    public Target buildDevice() {
        this.valueSource = ValueField.create();
        this.valueSource.setElementId(new ElementId(55L));
        // Binds the field's parameter by name, so the field shows and edits that component value.
        this.bindParameter(this.valueSource.getParameter(), "component$constant_value");
        this.labelSource = Label.create("B");
        // The cast requires the host's default resource reference to be a TrackItemRef.
        this.labelSource.setItemRef((TrackItemRef) this.getHost().getResources().getDefaultRef());
        this.labelSource.setWeight(0.5F);
        Row row = Row.create();
        // Added first, so the label sits before the value field in the row.
        row.add(this.labelSource);
        row.add(this.valueSource);
        return row;
    }

    static final boolean assertionsDisabled =
            !ConstantValueDevice.class.desiredAssertionStatus();
}
