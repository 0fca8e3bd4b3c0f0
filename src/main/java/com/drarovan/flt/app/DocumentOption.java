package com.drarovan.flt.app;

/**
 * How a document is opened: selected as the current one, with its audio engine started, and with
 * the dashboard shown.
 */
public enum DocumentOption
{
    SELECT,
    ACTIVATE_ENGINE,
    SHOW_DASHBOARD
}
