package com.drarovan.ramona.core;

/**
 * When an edit joins the undo step of the edit before it: when both come from the same source
 * within the given time.
 */
public class MergePolicy {
   private final Object source;
   private final long windowMillis;

   public MergePolicy(final Object source, final long windowMillis) {
      this.source = source;
      this.windowMillis = windowMillis;
   }

   /** A policy for the source that never merges by time. */
   public static MergePolicy of(final Object source) {
      return new MergePolicy(source, 0);
   }

   public Object getSource() {
      return this.source;
   }

   public long getWindowMillis() {
      return this.windowMillis;
   }

   /** Whether an edit from the source, the given time after the last one, joins its step. */
   public boolean merges(final Object editSource, final long millisSinceLast) {
      return editSource == this.source && this.windowMillis > 0 && millisSinceLast <= this.windowMillis;
   }
}
