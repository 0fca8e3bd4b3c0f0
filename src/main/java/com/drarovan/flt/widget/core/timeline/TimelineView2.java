/*
 * Builds a timeline view through a factory that binds a widget context and completes creation
 * before handing the view out.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Checks;
import unnamed.ComponentView;
import unnamed.WidgetContext;

public class TimelineView2 extends TimelineNodeBase implements ComponentView, unnamed.ItemAccess, com.drarovan.ramona.core.ObjectModel
{
    static final boolean assertionsDisabled = !TimelineView2.class.desiredAssertionStatus();

    public static TimelineView2 create(WidgetContext context)
    {
        // Order matters: initialize binds the context before init, completeCreation follows, and
        // with assertions enabled the creation state is checked last.
        TimelineView2 view = new TimelineView2();
        view.initialize(context);
        view.completeCreation();

        if ( !assertionsDisabled && !Checks.isValidState(view.getCreationState()) )
        {
            throw new AssertionError();
        }
        else
        {
            return view;
        }
    }

    protected TimelineView2()
    {
    }

    protected final void initialize(WidgetContext context)
    {
        super.bindContext(context);
        this.init();
    }
}
