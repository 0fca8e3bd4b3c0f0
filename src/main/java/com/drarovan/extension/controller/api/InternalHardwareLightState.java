package com.drarovan.extension.controller.api;

/**
 * The state a light is in as the program keeps it; a visual state says how it looks.
 */
public abstract class InternalHardwareLightState {
   public abstract HardwareLightVisualState getVisualState();
}
