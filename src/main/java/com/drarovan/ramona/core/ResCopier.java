package com.drarovan.ramona.core;

/**
 * Makes deep copies of model objects; see {@link ObjectCopier}.
 */
public class ResCopier extends ObjectCopier {
}
