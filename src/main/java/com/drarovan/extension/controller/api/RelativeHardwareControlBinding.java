package com.drarovan.extension.controller.api;

public interface RelativeHardwareControlBinding {
}
