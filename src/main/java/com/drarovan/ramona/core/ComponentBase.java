package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the components of a surface: each works in a context and may be known by other names
 * too, its aliases.
 */
public abstract class ComponentBase {
   /** The aliases every component has. */
   public static final String[] ALIASES = {};

   private final Object context;
   private final List<String> aliases = new ArrayList<>();

   protected ComponentBase(final Object context) {
      this.context = context;
   }

   public Object getContext() {
      return this.context;
   }

   /** Adds the names to this component's aliases. */
   protected void collectAliases(final String[] names) {
      Collections.addAll(this.aliases, names);
   }

   public List<String> getAliases() {
      return Collections.unmodifiableList(this.aliases);
   }
}
