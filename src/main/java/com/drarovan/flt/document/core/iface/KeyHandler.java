package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Atom;

import unnamed.TrackTarget;

/**
 * Takes the keys a window hands on: a press aimed at a hovered object and its track, or a press or
 * release for a document as a whole, which answers whether it used the key.
 */
public interface KeyHandler {
  void handleKey(int keyCode, char character, int modifiers, Atom recipient, TrackTarget track);

  boolean handleKeyPressed(int keyCode, char character, int modifiers);

  boolean handleKeyReleased(int keyCode);
}
