/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads and writes project archives: a zip holding project.xml, metadata.xml and the files the
 * project embeds (audio, plugin states) under their archive paths.
 * <p>
 * Each model object becomes an element named after its class. Text, numbers, booleans and enums are
 * attributes; contained objects are child elements wrapped in an element named after the field.
 * Fields that point at an object stored elsewhere in the file (destination, track, parameter,
 * reference) are written as that object's id and resolved again on load.
 */
public class DawProject
{
    public static final String PROJECT_FILE = "project.xml";

    public static final String METADATA_FILE = "metadata.xml";

    /**
     * Writes the archive.
     *
     * @param embeddedFiles each file to store in the archive with its path there
     */
    public static void save(final Project project, final MetaData metadata, final Map embeddedFiles, final File file)
    {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            zip.putNextEntry(new ZipEntry(PROJECT_FILE));
            writeXml(project, zip);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry(METADATA_FILE));
            writeXml(metadata, zip);
            zip.closeEntry();
            for (final Object entry : embeddedFiles.entrySet())
            {
                final File source = (File)((Map.Entry)entry).getKey();
                zip.putNextEntry(new ZipEntry((String)((Map.Entry)entry).getValue()));
                try (InputStream in = new FileInputStream(source))
                {
                    in.transferTo(zip);
                }
                zip.closeEntry();
            }
        }
        catch (final IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static Project loadProject(final File file) throws IOException
    {
        return (Project)loadEntry(file, PROJECT_FILE);
    }

    public static MetaData loadMetadata(final File file) throws IOException
    {
        return (MetaData)loadEntry(file, METADATA_FILE);
    }

    /**
     * Checks that ids are unique and that every field pointing at another element points at one that
     * is part of the project. Throws IllegalStateException naming the first fault.
     */
    public static void validate(final Project project)
    {
        final Map<String, Object> byId = new HashMap<>();
        final List<Object> targets = new ArrayList<>();
        collect(project, byId, targets, new HashSet<>());
        for (final Object target : targets)
        {
            final String id = ((Referenceable)target).id;
            if (byId.get(id) != target)
                throw new IllegalStateException("Reference to " + target.getClass().getSimpleName() + " " + id
                    + " which is not part of the project");
        }
    }

    private static void collect(final Object object, final Map<String, Object> byId, final List<Object> targets,
        final Set<Object> seen)
    {
        if (!seen.add(object))
            return;
        if (object instanceof Referenceable)
        {
            final Object previous = byId.put(((Referenceable)object).id, object);
            if (previous != null && previous != object)
                throw new IllegalStateException("Duplicate id " + ((Referenceable)object).id);
        }
        for (final Field field : fields(object.getClass()))
        {
            final Object value = get(field, object);
            if (value == null || isAttribute(field.getType()))
                continue;
            if (REFERENCES.contains(field.getName()))
                targets.add(value);
            else if (value instanceof Collection)
                for (final Object item : (Collection)value)
                    collect(item, byId, targets, seen);
            else
                collect(value, byId, targets, seen);
        }
    }

    private static Object loadEntry(final File file, final String entryName) throws IOException
    {
        try (ZipFile zip = new ZipFile(file))
        {
            final ZipEntry entry = zip.getEntry(entryName);
            if (entry == null)
                throw new IOException(file + " has no " + entryName);
            try (InputStream in = zip.getInputStream(entry))
            {
                final Document document = newBuilder().parse(in);
                final Map<String, Object> byId = new HashMap<>();
                final List<Runnable> links = new ArrayList<>();
                final Object result = read(document.getDocumentElement(), byId, links);
                for (final Runnable link : links)
                    link.run();
                return result;
            }
            catch (final SAXException | ParserConfigurationException | ReflectiveOperationException e)
            {
                throw new IOException("Can't read " + entryName + " of " + file, e);
            }
        }
    }

    private static void writeXml(final Object root, final OutputStream out) throws IOException
    {
        try
        {
            final Document document = newBuilder().newDocument();
            document.appendChild(write(document, root));
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(document), new StreamResult(out));
        }
        catch (final ParserConfigurationException | TransformerException e)
        {
            throw new IOException(e);
        }
    }

    private static Element write(final Document document, final Object object)
    {
        final Element element = document.createElement(object.getClass().getSimpleName());
        for (final Field field : fields(object.getClass()))
        {
            final Object value = get(field, object);
            if (value == null)
                continue;
            if (REFERENCES.contains(field.getName()))
            {
                element.setAttribute(field.getName(), ((Referenceable)value).id);
            }
            else if (isAttribute(field.getType()))
            {
                element.setAttribute(field.getName(), toText(value));
            }
            else if (value instanceof Collection)
            {
                if (((Collection)value).isEmpty())
                    continue;
                final Element wrapper = document.createElement(field.getName());
                for (final Object item : (Collection)value)
                    wrapper.appendChild(write(document, item));
                element.appendChild(wrapper);
            }
            else if (field.getType() == String[].class)
            {
                final Element wrapper = document.createElement(field.getName());
                for (final String text : (String[])value)
                {
                    final Element item = document.createElement("String");
                    item.setAttribute("value", text);
                    wrapper.appendChild(item);
                }
                element.appendChild(wrapper);
            }
            else
            {
                final Element wrapper = document.createElement(field.getName());
                wrapper.appendChild(write(document, value));
                element.appendChild(wrapper);
            }
        }
        return element;
    }

    private static Object read(final Element element, final Map<String, Object> byId, final List<Runnable> links)
        throws ReflectiveOperationException
    {
        final Object object = classFor(element.getTagName()).getConstructor().newInstance();
        for (final Field field : fields(object.getClass()))
        {
            final String name = field.getName();
            if (REFERENCES.contains(name))
            {
                if (element.hasAttribute(name))
                {
                    final String id = element.getAttribute(name);
                    links.add(() -> set(field, object, byId.get(id)));
                }
            }
            else if (isAttribute(field.getType()))
            {
                if (element.hasAttribute(name))
                    field.set(object, fromText(field.getType(), element.getAttribute(name)));
            }
            else
            {
                final Element wrapper = child(element, name);
                if (wrapper == null)
                    continue;
                final List<Element> items = children(wrapper);
                if (Collection.class.isAssignableFrom(field.getType()))
                {
                    final List<Object> list = new ArrayList<>();
                    for (final Element item : items)
                        list.add(read(item, byId, links));
                    field.set(object, list);
                }
                else if (field.getType() == String[].class)
                {
                    final String[] texts = new String[items.size()];
                    for (int i = 0; i < texts.length; i++)
                        texts[i] = items.get(i).getAttribute("value");
                    field.set(object, texts);
                }
                else if (!items.isEmpty())
                {
                    field.set(object, read(items.get(0), byId, links));
                }
            }
        }
        if (object instanceof Referenceable && ((Referenceable)object).id != null)
            byId.put(((Referenceable)object).id, object);
        return object;
    }

    private static boolean isAttribute(final Class<?> type)
    {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
            || type == Boolean.class || type.isEnum() || type.isArray() && type.getComponentType().isEnum();
    }

    private static String toText(final Object value)
    {
        if (value.getClass().isArray())
        {
            final StringBuilder text = new StringBuilder();
            for (int i = 0; i < Array.getLength(value); i++)
                text.append(i > 0 ? "," : "").append(((Enum)Array.get(value, i)).name());
            return text.toString();
        }
        return value instanceof Enum ? ((Enum)value).name() : String.valueOf(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromText(final Class<?> type, final String text)
    {
        if (type == String.class)
            return text;
        if (type == int.class || type == Integer.class)
            return Integer.valueOf(text);
        if (type == double.class || type == Double.class)
            return Double.valueOf(text);
        if (type == boolean.class || type == Boolean.class)
            return Boolean.valueOf(text);
        if (type.isEnum())
            return Enum.valueOf((Class)type, text);
        final String[] names = text.isEmpty() ? new String[0] : text.split(",");
        final Object values = Array.newInstance(type.getComponentType(), names.length);
        for (int i = 0; i < names.length; i++)
            Array.set(values, i, Enum.valueOf((Class)type.getComponentType(), names[i]));
        return values;
    }

    /** The public, non-static fields of the class and its superclasses, superclass fields first. */
    private static List<Field> fields(final Class<?> type)
    {
        final List<Field> result = new ArrayList<>();
        if (type.getSuperclass() != null && type.getSuperclass() != Object.class)
            result.addAll(fields(type.getSuperclass()));
        for (final Field field : type.getDeclaredFields())
        {
            final int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers))
                result.add(field);
        }
        return result;
    }

    private static Class<?> classFor(final String name) throws ClassNotFoundException
    {
        for (final String pkg : PACKAGES)
        {
            try
            {
                return Class.forName(pkg + "." + name);
            }
            catch (final ClassNotFoundException e)
            {
                // try the next package
            }
        }
        throw new ClassNotFoundException("Unknown element " + name);
    }

    private static Element child(final Element parent, final String name)
    {
        for (final Element child : children(parent))
            if (child.getTagName().equals(name))
                return child;
        return null;
    }

    private static List<Element> children(final Element parent)
    {
        final List<Element> result = new ArrayList<>();
        final NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
                result.add((Element)nodes.item(i));
        return result;
    }

    private static Object get(final Field field, final Object object)
    {
        try
        {
            return field.get(object);
        }
        catch (final IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static void set(final Field field, final Object object, final Object value)
    {
        try
        {
            field.set(object, value);
        }
        catch (final IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static DocumentBuilder newBuilder() throws ParserConfigurationException
    {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder();
    }

    /** Fields that hold a pointer to an element stored elsewhere in the file, by that element's id. */
    private static final Set<String> REFERENCES = Set.of("destination", "track", "parameter", "reference");

    private static final String[] PACKAGES = {"com.drarovan.dawproject", "com.drarovan.dawproject.timeline",
        "com.drarovan.dawproject.device"};
}
