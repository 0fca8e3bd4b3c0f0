package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.Factory;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;
import unnamed.TaskPriority;

/**
 * An element of a Live set being read. Once pushed on the handler, it gets the start and end of
 * every nested tag, with the path of the tag relative to itself (for example "Fades/FadeInLength"),
 * until its own closing tag, which must be getTagName().
 */
public class XmlElement
{
    public XmlElement(LiveSetXmlHandler ash)
    {
        this.handler = ash;
    }

    /**
     * The tag this element was pushed for; by default the name of its class.
     */
    public String getTagName()
    {
        return getClass().getSimpleName();
    }

    public void onStartElement(String name, Attributes attrs) throws IOException
    {
    }

    public void onCharacters(char[] ch, int start, int length) throws IOException
    {
    }

    public void onEndElement(String name)
    {
    }

    /**
     * Called by the handler when the element's closing tag is read.
     */
    public void finish() throws IOException
    {
        onClose();
    }

    /**
     * Called once all nested content is read; subclasses apply what they collected here.
     */
    public void onClose() throws IOException
    {
    }

    public LiveSetXmlHandler getHandler()
    {
        return handler;
    }

    public Factory getFactory()
    {
        return handler.getFactory();
    }

    protected void scheduleTask(Runnable task, TaskPriority priority)
    {
        handler.scheduleTask(task, priority);
    }

    protected static int readInt(Attributes attrs, String name)
    {
        return Integer.parseInt(attrs.getValue(name));
    }

    protected static double readDouble(Attributes attrs, String name)
    {
        return Double.parseDouble(attrs.getValue(name));
    }

    protected static boolean readBoolean(Attributes attrs, String name)
    {
        return Boolean.parseBoolean(attrs.getValue(name));
    }

    /**
     * Reads a time. Live sets store times in beats, the unit the project API takes, so the value is
     * used as it is.
     */
    protected static double readTime(Attributes attrs, String name)
    {
        return readDouble(attrs, name);
    }

    private final LiveSetXmlHandler handler;
}
