package com.drarovan.flt.device;

/**
 * A tag of a device that gives its name, as a device entry hands its tags to a consumer.
 */
public class NameTag {

  public NameTag(final String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  private final String name;
}
