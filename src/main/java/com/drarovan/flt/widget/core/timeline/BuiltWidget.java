package com.drarovan.flt.widget.core.timeline;

/**
 * The built widget type its users pass around; none of its members is called yet.
 */
public interface BuiltWidget extends unnamed.ItemAccess, com.drarovan.ramona.core.RamonaObject {
}
