package com.drarovan.ramona.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The objects made outside a document read or a duplication session that are registered as live
 * model objects; an object that nothing else holds leaves the registry by itself.
 */
public final class ObjectRegistry {
   private static final Set<Object> registered = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

   private ObjectRegistry() {
   }

   public static void register(final Object object) {
      registered.add(object);
   }
}
