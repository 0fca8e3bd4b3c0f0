package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A path to a list of items: the object that holds it and the property, followed by further
 * steps. Paths are values: two paths with the same steps are equal.
 */
public final class ItemPath {
   /** The path with no step. */
   public static final ItemPath EMPTY = new ItemPath(Collections.emptyList());

   private final List<Object> steps;

   private ItemPath(final List<Object> steps) {
      this.steps = steps;
   }

   public ItemPath(final Object owner, final Object property) {
      this(List.of(owner, property));
   }

   /** This path followed by one more step. */
   public ItemPath append(final Object step) {
      final List<Object> longer = new ArrayList<>(this.steps);
      longer.add(step);
      return new ItemPath(Collections.unmodifiableList(longer));
   }

   public List<Object> getSteps() {
      return this.steps;
   }

   @Override
   public boolean equals(final Object o) {
      return o instanceof ItemPath && ((ItemPath) o).steps.equals(this.steps);
   }

   @Override
   public int hashCode() {
      return this.steps.hashCode();
   }

   @Override
   public String toString() {
      return this.steps.toString();
   }
}
