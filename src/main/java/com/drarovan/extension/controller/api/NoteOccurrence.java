package com.drarovan.extension.controller.api;

/** The condition on which a note step plays. */
public enum NoteOccurrence {
   ALWAYS,
   FIRST,
   NOT_FIRST,
   PREV,
   NOT_PREV,
   PREV_KEY,
   NOT_PREV_KEY,
   PREV_CHANNEL,
   NOT_PREV_CHANNEL,
   FILL,
   NOT_FILL
}
