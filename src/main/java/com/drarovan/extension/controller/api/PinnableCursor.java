package com.drarovan.extension.controller.api;

/**
 * A cursor that can be pinned, so it stays on its item when the selection moves.
 */
public interface PinnableCursor {
   SettableBooleanValue isPinned();
}
