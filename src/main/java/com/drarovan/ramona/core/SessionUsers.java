package com.drarovan.ramona.core;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The user a document session works for. A document shared with others gets its user when the
 * session joins; a document without one is worked on by the local user, id "0".
 */
public final class SessionUsers {
   /** The id of the user working on this machine. */
   public static final String LOCAL_USER = "0";

   private static final Map<ModelObject, SessionUsers> byRoot = new WeakHashMap<>();

   private final String userId;

   private SessionUsers(final String userId) {
      this.userId = userId;
   }

   /** Records the user the document with the given root is worked on for. */
   public static synchronized void register(final ModelObject root, final String userId) {
      byRoot.put(root, new SessionUsers(userId));
   }

   /** The session user of the node's document. */
   public static synchronized SessionUsers forNode(final DocumentNode node) {
      final SessionUsers users = byRoot.get(node.getObject().getRoot());
      return users != null ? users : new SessionUsers(LOCAL_USER);
   }

   public String getUserId() {
      return this.userId;
   }
}
