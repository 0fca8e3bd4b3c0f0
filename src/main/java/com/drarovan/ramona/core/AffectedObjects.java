package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The objects an edit touches. Collectors add them; any of them can mark the set invalid, after
 * which the edit must not go ahead.
 */
public class AffectedObjects {
   private final List objects = new ArrayList();
   private boolean invalid;

   public void add(final Object object) {
      this.objects.add(object);
   }

   public List getObjects() {
      return Collections.unmodifiableList(this.objects);
   }

   public void markInvalid() {
      this.invalid = true;
   }

   public boolean isValid() {
      return !this.invalid;
   }
}
