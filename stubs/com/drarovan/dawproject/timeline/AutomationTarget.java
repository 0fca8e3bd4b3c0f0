/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.ExpressionType;
import com.drarovan.dawproject.Parameter;

/**
 * What automation points change: a parameter, or an expression on a MIDI channel, key or controller.
 */
public class AutomationTarget
{
    public Parameter parameter;

    public ExpressionType expression;

    public Integer channel;

    public Integer key;

    public Integer controller;
}
