package com.drarovan.flt.document.core.iface.clipboard.automation;

public class AutomationSegment {
}
