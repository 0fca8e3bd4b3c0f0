package com.drarovan.flt.device;

public class Vst2DeviceId {
}
