package com.drarovan.flt.widget.core.timeline;

import unnamed.Tagged2;

/**
 * The one descriptor that every {@link AbstractTimelineWidget3} hands out for its kind-level accessors
 * (descriptor, widget spec, factory, ...); its data are the widget's resource copies.
 */
public class DefaultSettings extends TimelineDetailControlWidget implements Tagged2 {

  public static final DefaultSettings INSTANCE = new DefaultSettings();

  private DefaultSettings() {
    super("default_settings", 25100);
  }

  @Override
  public Class getDataClass() {
    return TimelineResource.class;
  }

}
