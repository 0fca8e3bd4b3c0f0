package com.drarovan.ramona.core;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view a document is shown in. A document gets one when a window opens it; documents that
 * are only loaded, for example to copy from, have none.
 */
public final class ProjectView {
   private static final Map<ModelObject, ProjectView> byRoot = new WeakHashMap<>();

   private final Object view;

   private ProjectView(final Object view) {
      this.view = view;
   }

   public static synchronized void register(final ModelObject root, final Object view) {
      byRoot.put(root, new ProjectView(view));
   }

   public static synchronized void unregister(final ModelObject root) {
      byRoot.remove(root);
   }

   /** The view of the node's document, or null when it is not shown. */
   public static synchronized ProjectView of(final DocumentNode node) {
      return byRoot.get(node.getObject().getRoot());
   }

   public Object getView() {
      return this.view;
   }
}
