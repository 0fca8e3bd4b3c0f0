package com.drarovan.flt.document.core.iface;

/**
 * What automation is written for: the interface form that automation curves are retargeted to and
 * that an automation slot is cast to (unnamed.AutomationTarget extends it).
 */
public interface AutomationTarget {
}
