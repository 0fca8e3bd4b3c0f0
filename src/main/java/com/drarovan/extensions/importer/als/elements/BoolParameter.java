/*
 * Binds a boolean device parameter to its Live set XML data and can flip every value. While
 * parsing, arranger bool events and the Manual value are collected into the parameter's own
 * automation list. Envelopes delivered later are converted into new boolean automation and set
 * either on the parameter or on a clip.
 */
package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.BooleanParameter;

import java.io.IOException;
import java.util.function.Consumer;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

public class BoolParameter extends Parameter
{
    public BoolParameter(LiveSetXmlHandler ash, String id, BooleanParameter parameter, boolean inv)
    {
        super(ash, id, parameter);
        automationEvents = getFactory().createBooleanAutomationEvents();
        // When inverted is true, every value that is read or applied is negated; for example, a
        // stored true becomes false.
        this.inverted = inv;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("ArrangerAutomation/Events/BoolEvent"))
        {
            boolean val = readBoolean(attrs, "Value");
            if (inverted)
            {
                val = !val;
            }
            automationEvents.addPoint(readTime(attrs, "Time"), val);
        }
        else if (name.equalsIgnoreCase("Manual"))
        {
            boolean val = readBoolean(attrs, "Value");
            if (inverted)
            {
                val = !val;
            }
            // The manual value becomes a single point at time 0.
            automationEvents.addPoint(0, val);
        }
    }

    @Override
    public void applyAutomation(AutomationEnvelope env)
    {
        // Nothing happens without a bound parameter. Event values are cast to Boolean, so the
        // envelope must hold bool events.
        if (hasParameter())
        {
            final AutomationEvents events = getFactory().createBooleanAutomationEvents();
            env.forEachEvent((Consumer<AutomationEnvelope.Event>)event -> events.addPoint(event.time, inverted
                ? !(Boolean)event.value
                : (Boolean)event.value), Boolean.class);
            getParameter().setAutomation(events);
        }
    }

    @Override
    public void applyClipAutomation(final com.drarovan.extension.api.project.timeline.Clip clip,
        final AutomationEnvelope envelope)
    {
        if (hasParameter())
        {
            final AutomationEvents events = getFactory().createBooleanAutomationEvents();
            envelope.forEachEvent((Consumer<AutomationEnvelope.Event>)event -> events.addPoint(event.time, inverted
                ? !(Boolean)event.value
                : (Boolean)event.value), Boolean.class);
            // Uses the same conversion as applyAutomation, but stores the events as absolute
            // automation for the given clip.
            getParameter()
                .setClipAutomationAbsolute(clip, events);
        }
    }

    private boolean inverted;
}
