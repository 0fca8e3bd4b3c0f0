package com.drarovan.extension.controller.api;

/**
 * An action a hardware control performs (pressed, released, touched); targets are bound to it.
 */
public interface HardwareAction {
}
