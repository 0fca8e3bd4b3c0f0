package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.parameter.AutomationEvents;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.AutomationEnvelopeListener;
import unnamed.LiveSetXmlHandler;

/**
 * A parameter of the set (its tag is the id, for example "Speaker") read into a project parameter:
 * its value and arranger automation, and the envelopes that refer to its automation target id.
 */
public abstract class Parameter extends XmlElement implements AutomationEnvelopeListener
{
    public Parameter(LiveSetXmlHandler ash, String id,
        com.drarovan.extension.api.project.parameter.Parameter parameter)
    {
        super(ash);
        this.id = id;
        this.parameter = parameter;
    }

    @Override
    public String getTagName()
    {
        return id;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("AutomationTarget"))
        {
            getHandler().registerChannelStore(readInt(attrs, "Id"), this);
        }
    }

    /**
     * The manual value and arranger automation collected by the subclass are written to the
     * parameter.
     */
    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        if (hasParameter() && automationEvents != null)
        {
            getParameter().setAutomation(automationEvents);
        }
    }

    @Override
    public void onEnvelope(AutomationEnvelope envelope)
    {
        applyAutomation(envelope);
    }

    @Override
    public void onClipEnvelope(com.drarovan.extension.api.project.timeline.Clip clip, AutomationEnvelope envelope)
    {
        applyClipAutomation(clip, envelope);
    }

    public abstract void applyAutomation(AutomationEnvelope env);

    public abstract void applyClipAutomation(com.drarovan.extension.api.project.timeline.Clip clip,
        AutomationEnvelope envelope);

    public boolean hasParameter()
    {
        return parameter != null;
    }

    public com.drarovan.extension.api.project.parameter.Parameter getParameter()
    {
        return parameter;
    }

    protected AutomationEvents automationEvents;

    private final String id;
    private final com.drarovan.extension.api.project.parameter.Parameter parameter;
}
