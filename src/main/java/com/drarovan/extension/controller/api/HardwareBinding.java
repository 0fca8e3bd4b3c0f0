package com.drarovan.extension.controller.api;

/**
 * The link between a hardware control and what it drives; removing it ends the link.
 */
public interface HardwareBinding {
}
