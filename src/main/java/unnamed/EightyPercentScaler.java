/*
 * Duration scaler that AbstractFadePanel.resetAndAnimate installs on itself.
 */
package unnamed;

// Shortens both durations to 80% of the given value.
class EightyPercentScaler implements DurationScaler {
    final AbstractFadePanel panel;

    EightyPercentScaler(AbstractFadePanel panel) {
        this.panel = panel;
    }

    @Override
    public long scaleShowDuration(final long atHz) {
        // Multiplies before dividing, so truncation happens once: 1000 gives 800, and 999 gives
        // 79920 / 100 = 799.
        return atHz * 80 / 100;
    }

    @Override
    public long scaleHideDuration(final long atHz) {
        return atHz * 80 / 100;
    }
}
