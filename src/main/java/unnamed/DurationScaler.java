package unnamed;

/**
 * Scales the durations of a panel's show and hide animations.
 */
interface DurationScaler {
    long scaleShowDuration(long atHz);

    long scaleHideDuration(long atHz);
}
