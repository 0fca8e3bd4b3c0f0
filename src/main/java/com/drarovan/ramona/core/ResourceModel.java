package com.drarovan.ramona.core;

/**
 * The resource model type its users pass around; none of its members is called yet.
 */
public interface ResourceModel {
}
