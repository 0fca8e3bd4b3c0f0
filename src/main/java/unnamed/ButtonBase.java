package unnamed;

/**
 * Base of the buttons that show the state of a device: an icon button whose icon follows an
 * {@link IconState}, bound to the device's context, that runs its action when clicked and is told
 * when it is shown or hidden.
 */
public abstract class ButtonBase extends IconButton {
    private final ButtonLayout layout = new ButtonLayout();
    private ParamKey valueKey;
    private IconState iconState;
    private DeviceContext context;

    protected ButtonBase() {
    }

    /**
     * The parts of the button its look is set on: where it sits, its style and its icon.
     */
    public class ButtonLayout {
        public void setPositionExtractor(final PositionExtractor positionExtractor) {
            ButtonBase.this.setPositionExtractor(positionExtractor);
        }

        public void setStyleName(final String styleName) {
            ButtonBase.this.setStyleName(styleName);
        }

        /** The icon, as a property: set with the icon state the button shows. */
        public KeyHandle getIconTarget() {
            return new PropertyHandle("icon", () -> iconState, value -> showIcon((IconState) value));
        }

        /** The icon state the button shows; null until one is applied. */
        public IconState getIconSource() {
            return iconState;
        }
    }

    public ButtonLayout getLayout() {
        return layout;
    }

    /** Shows the icon state through the icon target of a button's layout. */
    protected static void applyIcon(final KeyHandle iconTarget, final IconState state) {
        iconTarget.setValue(state);
    }

    /**
     * Shows again the icon of the state for the values it follows now; nothing while the button has
     * no state or no value to show it for.
     */
    protected void applyIcon(final IconState source, final BooleanValue value) {
        if (source != null && value != null) {
            showIcon(source);
        }
    }

    private void showIcon(final IconState state) {
        iconState = state;
        setIcon(state.getIconName());
    }

    /** The key of the value the button shows. */
    public void setValueKey(final ParamKey key) {
        this.valueKey = key;
        invalidate();
    }

    public ParamKey getValueKey() {
        return valueKey;
    }

    public void bindContext(final DeviceContext context) {
        this.context = context;
        invalidate();
    }

    public DeviceContext getDeviceContext() {
        return context;
    }

    /** The last step of a create method: the button is complete. */
    public void finish() {
        completeInit();
    }

    public boolean isValid() {
        return isInitComplete();
    }

    /** The button is laid out again, as its look changed. */
    protected void refreshLayout() {
        invalidateLayout();
    }

    /** Told when the item the button shows changed: the button is drawn again. */
    public void onRefresh(final ItemRef item) {
        invalidate();
    }

    /** The interaction a press of the button starts: a click, run when the press ends. */
    protected ActionBase2 createRenderer(final MouseButton button, final double x, final double y, final DragPoint dragPoint, final int modMask) {
        return new ClickAction();
    }

    @Override
    public void applyShown(final boolean shown) {
        final boolean wasShown = isShown();
        super.applyShown(shown);
        if (shown && !wasShown) {
            onShow();
        } else if (!shown && wasShown) {
            onHide();
        }
    }

    /** Told when the button comes into view: it is laid out for what it shows now. */
    protected void onShow() {
        refreshLayout();
    }

    /** Told when the button leaves the view: the room it took is laid out again. */
    protected void onHide() {
        invalidateLayout();
    }

    private class ClickAction extends ActionBase2 {
        @Override
        protected void onFinish() {
            click();
        }
    }
}
