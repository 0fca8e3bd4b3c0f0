/*
 * Collects the events of one automation envelope from the Live set XML. Enum, float and bool
 * events are stored in file order, each with its time and a boxed Integer, Double or Boolean
 * value. When the element closes, apply is scheduled at APPLY_ENVELOPES priority. apply then hands
 * the whole envelope to whichever listener the handler holds for the target id.
 */
package com.drarovan.extensions.importer.als.elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import org.xml.sax.Attributes;

import unnamed.AutomationEnvelopeListener;
import unnamed.TaskPriority;
import unnamed.LiveSetXmlHandler;

public class AutomationEnvelope extends XmlElement
{
    /**
     * One time and value pair, with a back reference to its envelope. The fields are
     * package-private, so parameter classes read them directly.
     */
    public static class Event
    {
        Event(AutomationEnvelope env, double time, Object value)
        {
            this.envelope = env;
            this.time = time;
            this.value = value;
        }

        final double time;
        final Object value;
        final AutomationEnvelope envelope;
    }

    public AutomationEnvelope(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("EnvelopeTarget/PointeeId"))
        {
            pointeeId = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Automation/Events/EnumEvent"))
        {
            events.add(new Event(this, readTime(attrs, "Time"), Integer.valueOf(readInt(attrs, "Value"))));
            // valueType records the type of the most recent event, so an envelope with mixed event
            // kinds reports only its last kind.
            valueType = Integer.class;
        }
        else if (name.equalsIgnoreCase("Automation/Events/FloatEvent"))
        {
            events.add(new Event(this, readTime(attrs, "Time"), Double.valueOf(readDouble(attrs, "Value"))));
            valueType = Double.class;
        }
        else if (name.equalsIgnoreCase("Automation/Events/BoolEvent"))
        {
            events.add(new Event(this, readTime(attrs, "Time"), Boolean.valueOf(readBoolean(attrs, "Value"))));
            valueType = Boolean.class;
        }
    }

    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        scheduleTask(this::apply, TaskPriority.APPLY_ENVELOPES);
    }

    /**
     * Visits every stored event in the order it was read.
     */
    public void forEachEvent(Consumer action, final Class type)
    {
        for (final Iterator i = events.iterator(); i.hasNext();)
        {
            final Event obj = (Event)i.next();
            action.accept(obj);
        }
    }

    public void apply()
    {
        // The pointee id read from EnvelopeTarget selects the listener. When no listener is stored
        // for it, the envelope is dropped without any message.
        final AutomationEnvelopeListener channel = getHandler().getChannelStore(pointeeId);
        if (channel != null)
        {
            channel.onEnvelope(this);
        }
    }

    Class valueType;

    protected int pointeeId;
    protected List events = new ArrayList();
}
