/*
 * Kinds of result a drop can have, including refusal to drop.
 */
package com.drarovan.windowing_system;

public enum DropAction {
    NOT_ALLOWED,
    DEFAULT,
    COPY,
    MOVE,
    LINK

}
