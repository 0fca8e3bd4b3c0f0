/*
 * A singleton widget type for the timeline detail control. It uses the shared property list
 * unchanged, names DetailControlModel as its data class, is a root widget and is filed under
 * "core/timeline".
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.AbstractSpec;
import unnamed.Described2;

public class TimelineDetailControlWidget extends Described2 {

  public static final TimelineDetailControlWidget INSTANCE = new TimelineDetailControlWidget();

  private TimelineDetailControlWidget() {
    super("timeline_detail_control_widget", 2948);
  }

  /**
   * Lets subclasses register under their own name and id while reusing this type's behaviour.
   */
  protected TimelineDetailControlWidget(final String name, final int id) {
    super(name, id);
  }

  @Override
  public void loadLayout() {
    // Uses the shared property list and adds no properties of its own.
    applyLayout(AbstractSpec.PROPERTIES);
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
    return DetailControlModel.class;
  }

  @Override
  public boolean isRootWidget() {
    return true;
  }

  @Override
  public String getCategoryPath() {
    return "core/timeline";
  }

}
