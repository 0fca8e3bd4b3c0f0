package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassIdentifier;
import com.drarovan.base.serial.FieldId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AtomElement;
import unnamed.AtomEntry;
import unnamed.AtomList;
import unnamed.AtomPreset;
import unnamed.IndexedCollection;
import unnamed.Link;
import unnamed.NoteList;

/**
 * A converter step that upgrades each object of its classes by the references the document holds
 * to it and from it: it reads the object's lists and referenced presets and may find every place
 * that refers to a preset.
 */
public abstract class ReferenceUpgrader extends TimestampConversion {

    /** Finds the places of a document that refer to a preset. */
    protected final LinkResolver linkResolver = new LinkResolver();

    protected ReferenceUpgrader(final long version, final ClassIdentifier[] classes) {
        super(version, classes);
    }

    @Override
    protected void convertObject(final AtomPreset document, final AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        upgradeReferences(document, object);
    }

    /**
     * The change to one object of this step's classes, the second argument; the first is the
     * document it belongs to.
     */
    protected abstract void upgradeReferences(AtomPreset document, AtomPreset object)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * The list stored under the key, of the given type, or null when there is none and it isn't
     * required.
     */
    protected Object getListProperty(final AtomPreset preset, final FieldId key, final Class<?> type,
                                     final boolean required)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return findElement(preset, key, type, required);
    }

    /**
     * The presets of the list stored under the key, in a list of their own, so the caller may
     * change the stored list while it walks them; empty when there is no list.
     */
    protected List getListElements(final AtomPreset preset, final FieldId key) {
        return new ArrayList<>(elementsOf(preset.getValue(key)));
    }

    /**
     * The preset stored under the key, or null when there is none and it isn't required.
     */
    protected AtomPreset getObjectProperty(final AtomPreset preset, final FieldId key, final boolean required)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return (AtomPreset)findElement(preset, key, AtomPreset.class, required);
    }

    static List<AtomPreset> elementsOf(final Object list) {
        final List<AtomPreset> presets = new ArrayList<>();
        if (list instanceof AtomList) {
            final AtomList atomList = (AtomList)list;
            for (int i = 0; i < atomList.size(); i++) {
                final AtomElement element = atomList.get(i);
                if (element instanceof AtomEntry) {
                    presets.add(((AtomEntry)element).getAtom());
                }
            }
        } else if (list instanceof NoteList) {
            final IndexedCollection source = ((NoteList)list).getSource();
            for (int i = 0; i < source.size(); i++) {
                final Object element = source.get(i);
                if (element instanceof AtomPreset) {
                    presets.add((AtomPreset)element);
                }
            }
        }
        return presets;
    }

    /**
     * Walks a document for the fields that hold a preset, directly or as an entry of a list.
     */
    public static class LinkResolver {

        /**
         * Each place under the root (the root included) that refers to the target.
         */
        public List<Link> findLinks(final AtomPreset root, final AtomPreset target) {
            final List<Link> links = new ArrayList<>();
            collect(root, target, links, Collections.newSetFromMap(new IdentityHashMap<>()));
            return links;
        }

        private void collect(final AtomPreset preset, final AtomPreset target, final List<Link> links,
                             final Set<AtomPreset> visited) {
            if (preset == null || !visited.add(preset)) {
                return;
            }
            for (final Map.Entry<FieldId, AtomPreset> child : preset.getChildren().entrySet()) {
                if (child.getValue() == target) {
                    links.add(new Link(preset, child.getKey()));
                }
                collect(child.getValue(), target, links, visited);
            }
            for (final Map.Entry<FieldId, Object> value : preset.getValues().entrySet()) {
                for (final AtomPreset element : elementsOf(value.getValue())) {
                    if (element == target) {
                        links.add(new Link(preset, value.getKey()));
                    }
                    collect(element, target, links, visited);
                }
            }
        }
    }
}
