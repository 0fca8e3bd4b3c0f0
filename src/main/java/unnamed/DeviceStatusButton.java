/*
 * A borderless button that shows a device's status icon and binds to a device context.
 * createDefault builds a bare button, while create also takes an enabled flag, a sleeping flag and
 * a state listener and applies a nested icon choice. While the enabled flag is false, or the drag
 * point is already handled, mouse input gets an ActivationToggleHandler instead of the default
 * renderer. The listener is started when the button is shown and stopped when it is hidden.
 */
package unnamed;

public class DeviceStatusButton extends ButtonBase implements DeviceStatusSource {
    BooleanValue enabledValue;

    /**
     * No flag and no listener, so createRenderer skips the enabled check, onShow and onHide start
     * and stop nothing, and no icon is applied.
     */
    public static DeviceStatusButton createDefault() {
        DeviceStatusButton button = new DeviceStatusButton();
        button.initialize(null, null);
        button.finish();
        assert Checks.check(button.isValid());
        return button;
    }

    public static DeviceStatusButton create(
            DeviceContext deviceContext, BooleanValue enabledFlag, BooleanValue sleepingValue, StateListener listener
    ) {
        DeviceStatusButton button = new DeviceStatusButton();
        button.initialize(enabledFlag, listener);
        button.finish();
        // The icon target gets three nested IconState levels keyed, outside in, on enabledFlag,
        // the context's active value and sleepingValue.
        applyIcon(
                button.getLayout().getIconTarget(),
                new IconState(
                        enabledFlag,
                        new IconResource("device_off.svg"),
                        new IconState(
                                deviceContext.getActiveValue(),
                                "device_on.svg",
                                new IconState(
                                        sleepingValue,
                                        "device_sleeping.svg",
                                        "device_on.svg"
                                )
                        )
                )
        );
        button.bindContext(deviceContext);
        assert Checks.check(button.isValid());
        return button;
    }

    public static IconState createIconState(DeviceContext deviceContext, BooleanValue enabledFlag, BooleanValue sleepingValue) {
        // Same three-level nesting as create but with other file names; it is returned without
        // being applied to any button.
        return new IconState(enabledFlag,
                new IconResource("device_deactivated.svg"),
                new IconState(
                        deviceContext.getActiveValue(),
                        "device_processing.svg",
                        new IconState(sleepingValue, "device_sleeping.svg", "device_processing.svg")));
    }

    protected DeviceStatusButton() {
    }


    protected final void initialize(BooleanValue enabledFlag, StateListener listener) {
        // Stored before initBase and refreshLayout run, so any refresh they trigger already sees
        // the flag and listener.
        enabledValue = enabledFlag;
        stateListener = listener;

        super.initBase();
        setKey(DeviceParameterKeys.ID_21);
        setValueKey(DeviceParameterKeys.ID_21);
        getLayout().setPositionExtractor(PositionExtractor.getInstance());
        getLayout().setStyleName("Borderless Hover");
        refreshLayout();
    }

    private StateListener stateListener;

    @Override
    public void onRefresh(ItemRef item) {
        applyIcon(getLayout().getIconSource(), enabledValue);
        super.onRefresh(item);
    }

    @Override
    protected ActionBase2 createRenderer(MouseButton button, double
            x, double y, DragPoint dragPoint, int modMask) {
        // A null enabledValue counts as enabled; example: a value of false, or a handled drag
        // point, yields an ActivationToggleHandler instead of the superclass renderer.
        if ((enabledValue != null && !(boolean) enabledValue.getValue()) || dragPoint.isHandled()) {
            return new ActivationToggleHandler(this);
        }
        return super.createRenderer(button, x, y, dragPoint, modMask);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The listener is null for buttons from createDefault, hence this check and the one in
        // onHide.
        if (stateListener != null) {
            stateListener.start();
        }
    }

    @Override
    protected void onHide() {
        super.onHide();
        if (stateListener != null) {
            stateListener.stop();
        }
    }

}
