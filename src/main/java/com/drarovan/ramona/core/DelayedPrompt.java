package com.drarovan.ramona.core;

/**
 * A prompt that an action shows only once it has run for the given delay (in milliseconds): the
 * content the prompt tells of and the delay.
 */
public final class DelayedPrompt {
   private final Object content;
   private final int delay;

   public DelayedPrompt(final Object content, final int delay) {
      this.content = content;
      this.delay = delay;
   }

   public Object getContent() {
      return content;
   }

   public int getDelay() {
      return delay;
   }
}
