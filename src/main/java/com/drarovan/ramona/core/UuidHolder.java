package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * An object known by a UUID that stays the same in every copy of its document.
 */
public interface UuidHolder {
   UUID getUuid();
}
