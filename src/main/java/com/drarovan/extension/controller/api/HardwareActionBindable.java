package com.drarovan.extension.controller.api;

/**
 * Something a hardware action (a button press) can be bound to: invoking it does its work.
 */
public interface HardwareActionBindable extends HardwareBindable {
   /** Does the action's work, as a bound hardware action or a script call does. */
   void invoke();
}
