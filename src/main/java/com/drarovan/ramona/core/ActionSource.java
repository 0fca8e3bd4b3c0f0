package com.drarovan.ramona.core;

import java.util.function.BiConsumer;

/**
 * A source of one kind of action of its owner: firing it hands the handler and this source to
 * the dispatch given at creation, which calls the handler's method for the kind.
 */
public class ActionSource {
   private final Object owner;
   private final BiConsumer<Object, Object> dispatch;

   public ActionSource(final Object owner, final BiConsumer<Object, Object> dispatch) {
      this.owner = owner;
      this.dispatch = dispatch;
   }

   public Object getOwner() {
      return this.owner;
   }

   public void fire(final Object handler) {
      this.dispatch.accept(handler, this);
   }
}
