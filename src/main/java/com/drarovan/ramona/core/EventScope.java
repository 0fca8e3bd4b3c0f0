package com.drarovan.ramona.core;

import java.util.ArrayDeque;
import java.util.Deque;

import unnamed.EventThreadDispatcher;

/**
 * The event being processed on this thread: a dispatcher enters it before it runs an event and
 * exits it afterwards. Scopes nest; the innermost one is current.
 */
public final class EventScope {
   private static final ThreadLocal<Deque<EventScope>> scopes = ThreadLocal.withInitial(ArrayDeque::new);

   private final EventThreadDispatcher dispatcher;

   private EventScope(final EventThreadDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   public static void enter(final EventThreadDispatcher dispatcher) {
      scopes.get().push(new EventScope(dispatcher));
   }

   /** Leaves the scope the dispatcher entered last. */
   public static void exit(final EventThreadDispatcher dispatcher) {
      final EventScope top = scopes.get().pop();
      assert top.dispatcher == dispatcher : "EventScope.exit by another dispatcher than the one that entered";
   }

   /** The innermost scope of this thread, or null outside any event. */
   public static EventScope current() {
      return scopes.get().peek();
   }

   /** The dispatcher of the event being processed on this thread, or null outside any event. */
   public static EventThreadDispatcher getDispatcher() {
      final EventScope scope = current();
      return scope == null ? null : scope.dispatcher;
   }

   /** The innermost scope of this thread entered by the given dispatcher, or null. */
   public static EventScope find(final Object dispatcher) {
      for (final EventScope scope : scopes.get()) {
         if (scope.dispatcher == dispatcher) {
            return scope;
         }
      }
      return null;
   }

   public EventThreadDispatcher getEventDispatcher() {
      return this.dispatcher;
   }

   /** Hands the runnable to this scope's dispatcher to run once the current event is done. */
   public void runAtEndOfCurrentEvent(final Runnable runnable) {
      this.dispatcher.runAtEndOfCurrentEvent(runnable);
   }
}
