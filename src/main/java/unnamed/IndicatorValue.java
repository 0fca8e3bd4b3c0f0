package unnamed;

/**
 * The indicator of a track's settings that a detail editor shows beside its title
 * (TimelineWidgetBase): a value the title's decoration follows while it can be observed.
 */
public interface IndicatorValue extends KeyHandle {
}
