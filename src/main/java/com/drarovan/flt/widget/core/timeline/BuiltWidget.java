package com.drarovan.flt.widget.core.timeline;

/**
 * The copy an {@link IrBuilder} duplicates itself into (toRamonaCopy): a widget of its own kind,
 * so it stands for the widget, item, target and link the copy getters hand out.
 */
public abstract class BuiltWidget extends IrBuilder implements com.drarovan.ramona.core.RamonaObject {
}
