package com.drarovan.extension.controller.api;

public final class HardwareLightVisualState {
}
