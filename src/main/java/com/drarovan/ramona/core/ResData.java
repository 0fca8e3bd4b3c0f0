package com.drarovan.ramona.core;

/**
 * The data a folder result creates as its resource.
 */
public interface ResData extends Res {
}
