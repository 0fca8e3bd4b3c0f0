package com.drarovan.extension.api.project.parameter;

/**
 * A list of automation points (time in beats, value) built by an extension and then applied to a
 * parameter. Created by the Factory for boolean, integer, double or time signature values.
 */
public interface AutomationEvents
{
    void addPoint(double time, boolean value);

    void addPoint(double time, int value);

    void addPoint(double time, double value);
}
