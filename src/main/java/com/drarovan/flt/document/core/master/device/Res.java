package com.drarovan.flt.document.core.master.device;

/** The resource a device's parameter record belongs to, as its record's resource context hands it on. */
public interface Res extends ResContext {
}
