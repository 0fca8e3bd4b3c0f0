package com.drarovan.base.platform;

public class NativeRegion {
}
