package unnamed;

/**
 * The view role of an automation track's arrangement widget; the widget makes its timeline view
 * through ArrangementWidget.createTimelineView.
 */
public interface AutomationTrackArrangementView {
}
