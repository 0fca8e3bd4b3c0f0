package com.drarovan.extension.controller.api;

public interface AbsoluteHardwareValueMatcher {
}
