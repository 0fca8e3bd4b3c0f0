package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;

/**
 * What holds the interaction selected on a widget: the pointer action it runs now.
 */
public interface SelectionOwner {
   ActionBase2 getSelection();
}
