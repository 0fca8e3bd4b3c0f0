package com.drarovan.flt.widget.core.timeline;

import java.util.EnumSet;
import unnamed.BaseItem;
import unnamed.Target;

/**
 * The base of AudioEditorModeWidget (its only subclass): a widget that shows one content widget,
 * and the hooks that AudioEditorModeWidget gives, declared here.
 */
public abstract class ModelBoundWidget extends BaseItem {
	public abstract EnumSet<com.drarovan.base.geom.Edge> getAllowedEdges(final Target child);
}
