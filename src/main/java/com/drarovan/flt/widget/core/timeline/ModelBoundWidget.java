package com.drarovan.flt.widget.core.timeline;

import java.util.EnumSet;
import unnamed.Target;

/**
 * The base of AudioEditorModeWidget (its only subclass): the hooks that AudioEditorModeWidget gives, declared here.
 */
public abstract class ModelBoundWidget {
	public abstract EnumSet<com.drarovan.base.geom.Edge> getAllowedEdges(final Target child);
}
