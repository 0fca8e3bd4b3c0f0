package com.drarovan.flt.app.testing.tests;

/**
 * When a save is triggered: never, on open, on write or on close.
 */
enum SaveTrigger {
   NONE,
   ON_OPEN,
   ON_WRITE,
   ON_CLOSE
}
