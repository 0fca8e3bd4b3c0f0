package com.drarovan.extension.controller.api;

/**
 * Something a relative hardware control (an endless encoder) can be bound to.
 */
public interface RelativeHardwarControlBindable extends HardwareBindable {
   RelativeHardwareControlBinding addBindingWithSensitivity(RelativeHardwareControl control, double sensitivity);
}
