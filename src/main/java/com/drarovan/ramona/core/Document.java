package com.drarovan.ramona.core;

import unnamed.Project2;

/**
 * The document that model objects belong to, as its nodes use it: work that must wait until the
 * event being handled is over, and the view that shows a node.
 */
public interface Document
{
   /** Runs the task once the event being handled is over. */
   void runAtEndOfCurrentEvent(Runnable task);

   /** Runs the task once the event being handled is over, after the tasks runAtEndOfCurrentEvent was given. */
   void runAtTheVeryEndOfCurrentEvent(Runnable task);

   /** The view of this document that shows the node, or null while none shows it. */
   ViewContext findViewContext(DocumentNode node);

   /**
    * The view that shows the node: asked of the document of the project the node lies in; null
    * when the node lies in no project, the project has no document, or no view shows the node.
    */
   static ViewContext getViewContext(final DocumentNode node)
   {
      if (!(node instanceof ModelObject))
      {
         return null;
      }
      final Object project = ((ModelObject) node).getAdapter(Project2.class);
      final Document document = project == null ? null : ((Project2) project).getDocument();
      return document == null ? null : document.findViewContext(node);
   }
}
