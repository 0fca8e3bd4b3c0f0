package com.drarovan.base.platform;

/** Empty class. */
public class Placeholder {
    
}
