package com.drarovan.flt.device;

public class Vst3DeviceId {
}
