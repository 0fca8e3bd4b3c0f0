package com.drarovan.extension.controller.api;

/** The kind of physical control a parameter is shown on. */
public enum HardwareControlType {
   KNOB,
   SLIDER,
   ENCODER
}
