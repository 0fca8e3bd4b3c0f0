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
