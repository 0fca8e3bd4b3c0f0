package unnamed;

/**
 * The decoration beside an editor's title that shows a track's indicator (TimelineWidgetBase): it
 * reads, observes and sets the indicator itself.
 */
public class IndicatorDecoration extends DelegatingObservable {

  public IndicatorDecoration(final IndicatorValue indicator) {
    super(indicator);
  }
}
