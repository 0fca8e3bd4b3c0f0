package com.drarovan.base.platform;

/**
 * Indication that the object can be set to owned by a thread.
 * Thus later certain thread assertions can be performed.
 */
public interface ThreadOwned {
    void setOwnerThread(Thread thread);
}
