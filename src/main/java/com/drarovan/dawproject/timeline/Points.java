package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Automation points for one target.
 */
public class Points extends Timeline
{
    public AutomationTarget target = new AutomationTarget();

    public List<Point> points = new ArrayList<>();

    public Unit unit;
}
