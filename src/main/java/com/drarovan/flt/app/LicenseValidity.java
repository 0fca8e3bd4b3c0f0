package com.drarovan.flt.app;

/**
 * Whether the licence held through the partner service is valid, as the license manager reports
 * it; the activation check lets startup go on without an own activation only when it is VALID.
 */
public enum LicenseValidity
{
    VALID,
    INVALID,
    MISSING
}
