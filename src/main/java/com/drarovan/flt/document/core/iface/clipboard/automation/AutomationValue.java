package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * The automation value an event stands for, as events hand it out through their adapters.
 */
public interface AutomationValue {
    double getValue();
}
