package com.drarovan.flt.app.testing.tests.dnd;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ContentFormat;

/**
 * The actions expected for the drops of a project file, kept in a text file beside it: a line
 * per data source, insertion point and modifier mask, "source TAB insertion point TAB mask TAB
 * action". It is read when made and written again after each change, its lines in the order of
 * the sources and insertion points it was made with.
 */
class ExpectedInsertActionsFile {

    ExpectedInsertActionsFile(final ContentFormat file, final List dataSources, final List insertionPoints) throws IOException {
        this.file = file;
        this.dataSources = new ArrayList<>(dataSources);
        this.insertionPoints = new ArrayList<>(insertionPoints);
        if (file.isFile()) {
            for (final String line : Files.readAllLines(file.toFile().toPath(), StandardCharsets.UTF_8)) {
                final String[] parts = line.split("\t");
                if (parts.length == 4) {
                    this.actions.put(key(parts[0], parts[1], Integer.parseInt(parts[2])), ExpectedAction.parse(parts[3]));
                }
            }
        }
    }

    /**
     * The expected action, or null when there is none yet.
     */
    synchronized ExpectedAction find(final DataSourceCreator source, final InsertionPointCreator insertionPoint, final int modifiers) {
        return this.actions.get(key(source.getName(), insertionPoint.getName(), modifiers));
    }

    synchronized void record(final DataSourceCreator source, final InsertionPointCreator insertionPoint, final int modifiers, final ExpectedAction action) {
        this.actions.put(key(source.getName(), insertionPoint.getName(), modifiers), action);
        write();
    }

    synchronized void remove(final DataSourceCreator source, final InsertionPointCreator insertionPoint, final int modifiers) {
        if (this.actions.remove(key(source.getName(), insertionPoint.getName(), modifiers)) != null) {
            write();
        }
    }

    private void write() {
        final List<String> sourceNames = new ArrayList<>();
        for (final Object source : this.dataSources) {
            sourceNames.add(((DataSourceCreator) source).getName());
        }
        final List<String> insertionPointNames = new ArrayList<>();
        for (final Object insertionPoint : this.insertionPoints) {
            insertionPointNames.add(((InsertionPointCreator) insertionPoint).getName());
        }
        final List<String[]> entries = new ArrayList<>();
        for (final String key : this.actions.keySet()) {
            entries.add(key.split("\t"));
        }
        entries.sort(Comparator.<String[]>comparingInt(e -> indexOf(sourceNames, e[0]))
                .thenComparing(e -> e[0])
                .thenComparingInt(e -> indexOf(insertionPointNames, e[1]))
                .thenComparing(e -> e[1])
                .thenComparingInt(e -> Integer.parseInt(e[2])));
        final List<String> lines = new ArrayList<>();
        for (final String[] entry : entries) {
            lines.add(String.join("\t", entry) + "\t" + this.actions.get(key(entry[0], entry[1], Integer.parseInt(entry[2]))).name());
        }
        try {
            Files.write(this.file.toFile().toPath(), lines, StandardCharsets.UTF_8);
        } catch (final IOException e) {
            throw new UncheckedIOException("Could not write " + this.file, e);
        }
    }

    /**
     * The place of the name in the order the file was made with; names it doesn't know go last.
     */
    private static int indexOf(final List<String> names, final String name) {
        final int index = names.indexOf(name);
        return index >= 0 ? index : names.size();
    }

    private static String key(final String source, final String insertionPoint, final int modifiers) {
        return source + "\t" + insertionPoint + "\t" + modifiers;
    }

    private final ContentFormat file;
    private final List<Object> dataSources;
    private final List<Object> insertionPoints;
    private final Map<String, ExpectedAction> actions = new HashMap<>();
}
