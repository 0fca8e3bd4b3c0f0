/*
 * A paste job that inserts a named point through a path connector, at a position and index range
 * fixed at construction. It has two routes: execute with an Envelope passes the stored value
 * block, while the async run first evaluates the scaled expression against the timeline and
 * inserts the resulting number instead.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

class ClipInsertionJob extends PasteJob
{

    final ScaledValueExpression expression;
    final TimelineEditor timeline;
    final PathConnector connector;
    final String name;
    final double position;
    final int startIndex;
    final int endIndex;
    final ValueBlock block;
    final MediaFileInsertionHandler handler;

    protected void execute(final Envelope as)
    {
        connector.insertNamedPoint(name, position, startIndex, endIndex, block, as);
    }

    ClipInsertionJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ScaledValueExpression value, final TimelineEditor timeline, final PathConnector pathConnector, final String name, final double position, final int startIndex, final int endIndex, final ValueBlock block) {
        super(site, target, gestureId);
        this.handler = handler;
        this.expression = value;
        this.timeline = timeline;
        this.connector = pathConnector;
        this.name = name;
        this.position = position;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.block = block;
    }

    @Override
    public boolean isAsync()
    {
        return true;
    }

    @Override
    protected void run()
    {
        // The value is computed when run executes, not when the job is built, so it reflects the
        // timeline at that moment.
        final double value = expression.evaluate(timeline);
        connector.insertNamedPoint(name, position, startIndex, endIndex, value);
    }

    @Override
    protected void execute(final Callback callback)
    {
        execute((Envelope) callback);
    }
}
