package com.drarovan.ramona.core;

/**
 * A view that shows a document's nodes: the id under which a node keeps its state for that view.
 */
public interface ViewContext
{
   Object getViewId();
}
