/*
 * Registers the top-level automation timeline widget as a singleton type with a fixed profile id
 * and priority. It names AutomationTimelineData as its data class and core/timeline as its
 * category, and it applies DEFAULT_LAYOUT when asked to load its layout.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

public class AutomationTimelineWidgetType extends AbstractWidgetType implements TimelineItemDescriptor, TimelineElementDescriptor {
  

  public static final AutomationTimelineWidgetType INSTANCE = new AutomationTimelineWidgetType();

  private AutomationTimelineWidgetType() {
    super("top_level_automation_timeline_widget", 2845);
  }

  @Override
  public Class getDataClass() { return AutomationTimelineData.class; }

  @Override
  public String getCategoryPath() { return "core/timeline"; }

  
  /**
   * Subclasses register under their own id and priority. The private constructor is reached only
   * through INSTANCE.
   */
  protected AutomationTimelineWidgetType(String profileId, int sourcePriority) {
    super(profileId, sourcePriority);
  }

  @Override
  public void loadLayout() { applyLayout(DEFAULT_LAYOUT); }

  @Override
  protected void applyLayout(List providers) {
    super.applyLayout(providers);
  }

  @Override
  public void resetState() { super.resetState(); }

}
