/*
 * Turns a hardware light state into a colour held in an observable property, on the event dispatch
 * thread. The colour is only computed while the light is retained at least once. While retained, a
 * blinking state also keeps this object registered as a Display2 paint callback, so each paint
 * recomputes the blink phase. setState, retain and release keep that registration equal to
 * "retained and blinking".
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareLightVisualState;

import java.util.Objects;

public class BlinkingLight implements PaintCallback {
    private HardwareLightVisualState state;

    /**
     * The callback is removed under the old state before the swap and added under the new one, so
     * a change from blinking to steady, or back, never leaves a stale or missing registration.
     * While not retained, only the state is stored.
     */
    public void setState(HardwareLightVisualState state) {
        assert Checks.check(Display2.getInstance().isEventDispatchThread());
        if (Objects.equals(state, this.state)) {
            return;
        }
        if (this.activeCount > 0 && isBlinking()) {
            Display2.getInstance().removePaintCallback(this);
        }
        this.state = state;
        if (this.activeCount > 0) {
            if (isBlinking()) {
                Display2.getInstance().addPaintCallback(this);
            }
            updateColor();
        }
    }

    /**
     * A null state shows as transparent.
     */
    private void updateColor() {
        assert Checks.check(Display2.getInstance().isEventDispatchThread());
        assert Checks.check(this.activeCount > 0);
        if (this.state == null) {
            setColor(Color2.TRANSPARENT);
            return;
        }
        if (isBlinking()) {
            setColor(ColorConverter.fromColor(this.blinkOn ? this.state.getBlinkOffColor() : this.state.getColor()));
        } else {
            setColor(ColorConverter.fromColor(this.state.getColor()));
        }
    }

    public ObservableColor getColorProperty() {
        return this.colorProperty;
    }

    protected void setColor(Color2 color) {
        this.colorProperty.setValue(color);
    }

    /**
     * Only the step from zero to one retention registers the callback, sets the colour and calls
     * onActivate. Later calls only count.
     */
    public void retain() {
        assert Checks.check(this.activeCount >= 0);
        assert Checks.check(Display2.getInstance().isEventDispatchThread());
        this.activeCount++;
        if (this.activeCount == 1) {
            if (isBlinking()) {
                Display2.getInstance().addPaintCallback(this);
            }
            updateColor();
            onActivate();
        }
    }

    /**
     * Only the step from one to zero removes the callback and calls onDeactivate. The last colour
     * stays in the property.
     */
    public void release() {
        assert Checks.check(this.activeCount > 0);
        assert Checks.check(Display2.getInstance().isEventDispatchThread());
        this.activeCount--;
        if (this.activeCount == 0) {
            if (isBlinking()) {
                Display2.getInstance().removePaintCallback(this);
            }
            onDeactivate();
        }
    }

    private boolean isBlinking() {
        return this.state != null && this.state.isBlinking();
    }

    protected void onActivate() {
    }

    protected void onDeactivate() {
    }

    @Override
    public void aboutToPaint(long paintTimestampMillis, double elapsedSeconds) {
        assert Checks.check(isBlinking());
        double onBlinkTime = this.state.getOnBlinkTime();
        // Example: on time 0.5 s and off time 0.25 s give a 750 ms period. At 1600 ms the
        // remainder is 100, so 0.1 s is not past 0.5 and blinkOn is false, which shows getColor.
        // At 1350 ms the remainder is 600, 0.6 s > 0.5, so blinkOn is true and shows the blink-off
        // colour. The on and off times together must round to at least 1 ms, or the % throws
        // ArithmeticException.
        this.blinkOn = ((double) (paintTimestampMillis % Math.round((onBlinkTime + this.state.getOffBlinkTime()) * 1000.0d))) / 1000.0d > onBlinkTime;
        updateColor();
    }

    /**
     * Starts transparent, which matches the colour updateColor gives a null state.
     */
    private final SettableColor colorProperty = new CountingListenerList(this, Color2.TRANSPARENT);
    /**
     * Equals the number of retain calls minus the number of release calls.
     */
    private int activeCount = 0;
    private boolean blinkOn;
}
