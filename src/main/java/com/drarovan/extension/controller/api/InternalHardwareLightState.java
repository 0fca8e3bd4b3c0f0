package com.drarovan.extension.controller.api;

public abstract class InternalHardwareLightState {
}
