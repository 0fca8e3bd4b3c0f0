/*
 * Restarts the panel's animation: runs the superclass prepare step, invalidates layout, sets
 * animating, and installs an 80% duration scaler.
 */
package unnamed;

public abstract class AbstractFadePanel extends AnimatedPanel implements BrowserPanel {
    protected AbstractFadePanel() {}

    protected final void resetAndAnimate() {
        super.prepare();
        invalidateLayout();
        setAnimating(true);
        setDurationScaler(new EightyPercentScaler(this));
    }
}
