package com.drarovan.flt.device;

/**
 * A tag of a device that gives the id of its label, as a device entry hands its tags to a
 * consumer.
 */
public class LabelTag {

  public LabelTag(final int labelId) {
    this.labelId = labelId;
  }

  public int getLabelId() {
    return labelId;
  }

  private final int labelId;
}
