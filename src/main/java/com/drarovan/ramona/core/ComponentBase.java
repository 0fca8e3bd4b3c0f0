package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ComponentContext;

/**
 * Base of the components of a surface: each works in a context and may be known by other names
 * too, its aliases.
 */
public abstract class ComponentBase {
   /** The aliases every component has. */
   public static final String[] ALIASES = {};

   private final Object context;
   private final List<String> aliases = new ArrayList<>();
   private final Map<Object, String> partNames = new HashMap<>();
   private boolean ready;

   /** A component that works in no context. */
   protected ComponentBase() {
      this(null);
   }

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

   /** Sets the base up afresh: no aliases and not ready. */
   protected void initComponentBase() {
      this.aliases.clear();
      this.ready = false;
   }

   /** Forgets the names given to the component's parts, before the parts are made again. */
   protected void initComponents() {
      this.partNames.clear();
   }

   /** Marks the component configured: from now on it is ready. */
   public void configure() {
      this.ready = true;
   }

   public boolean isReady() {
      return this.ready;
   }

   /** The context the component works in, as a device component's context. */
   public ComponentContext getComponentContext() {
      return (ComponentContext)this.context;
   }

   /** Names one of the component's parts. */
   protected void setName(final Object part, final String name) {
      this.partNames.put(part, name);
   }
}
