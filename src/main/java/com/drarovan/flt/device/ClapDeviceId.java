package com.drarovan.flt.device;

public class ClapDeviceId {
}
