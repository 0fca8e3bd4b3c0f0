package com.drarovan.ramona.core;

/**
 * Makes a track that was built outside the document ready to join it.
 */
public final class TrackInitializer {
   private TrackInitializer() {
   }

   /** Gives the track and everything it holds their ids. */
   public static void initialize(final Object track) {
      ModelUtil.register((ModelObject) track);
   }
}
