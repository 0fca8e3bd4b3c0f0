package com.drarovan.flt.device;

public interface DeviceBuffer {
}
