package com.drarovan.flt.document.core.master.device;

public class DeviceParameter extends com.drarovan.ramona.core.ModelObject {
}
