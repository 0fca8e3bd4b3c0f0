package com.drarovan.ramona.core;

/**
 * A model object as an element of a descriptor's page (LicenseSettingsPage makes its items as
 * elements); none of its members is called yet.
 */
public interface Element extends Res {
}
