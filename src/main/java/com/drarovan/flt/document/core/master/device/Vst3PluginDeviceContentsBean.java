package com.drarovan.flt.document.core.master.device;

public class Vst3PluginDeviceContentsBean {
}
