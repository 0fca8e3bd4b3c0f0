/*
 * A singleton automation-timeline widget type for top-level tracks that keeps the parent type's
 * behaviour. It is not a root widget and is filed under "core/timeline". It names
 * ArrangerTimelineWidget both as its data class and as the model it creates.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

public class TopLevelTrackAutomationTimelineWidget extends AutomationTimelineWidgetType {

  public static final TopLevelTrackAutomationTimelineWidget INSTANCE =
      new TopLevelTrackAutomationTimelineWidget();

  private TopLevelTrackAutomationTimelineWidget() {
    super("top_level_track_automation_timeline_widget", 2965);
  }

  @Override
  public void loadLayout() {
    applyLayout(AutomationTimelineWidgetType.INSTANCE);
  }

  @Override
  protected void applyLayout(final List layoutProperties) {
    super.applyLayout(layoutProperties);
  }

  @Override
  public void resetState() {
    super.resetState();
  }

  @Override
  public Class getDataClass() {
    return ArrangerTimelineWidget.class;
  }

  /**
   * Returns a new instance of the same class that getDataClass names.
   */
  @Override
  protected ArrangerTimelineWidget createModel() {
    return new ArrangerTimelineWidget();
  }

  @Override
  public boolean isRootWidget() {
    return false;
  }

  @Override
  public String getCategoryPath() {
    return "core/timeline";
  }

}
