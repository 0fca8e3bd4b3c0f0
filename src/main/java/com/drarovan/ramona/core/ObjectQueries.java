package com.drarovan.ramona.core;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Queries over object hierarchies.
 */
public interface ObjectQueries {

   /**
    * The root and the objects below it (children under the filter, all when it is null) that are of
    * the type, parents first.
    */
   static <T> List<T> findAll(final ModelObject root, final Class<T> type, final String filter) {
      return (List<T>) ModelObjects.stream(root, filter)
         .filter(type::isInstance)
         .map(type::cast)
         .collect(Collectors.toList());
   }
}
