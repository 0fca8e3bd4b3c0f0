/*
 * Walks the folder of files to drop and adds a data source creator to the test's shared list for
 * every regular file. Each creator gives each document a new clipboard item for that file.
 */
package com.drarovan.flt.app.testing.tests.dnd;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import unnamed.ContentFormat;
import unnamed.FileClipboardItem;
import unnamed.PluginSlot;
import unnamed.Project2;

/**
 * Adds each file below the folder of files to drop as a data source of the test: the file
 * dragged in from outside the document.
 */
class TestFileVisitor extends SimpleFileVisitor<Path> {

    TestFileVisitor(final AutoDragAndDropTests test, final ContentFormat filesDir) {
        this.test = test;
        this.filesDir = filesDir;
    }

    @Override
    public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
        if (attrs.isRegularFile()) {
            // The name is the path relative to the folder, with either separator turned into a
            // colon so it reads the same on each platform: a/b.txt gives File[a:b.txt].
            final String name = "File[" + this.filesDir.getPath().relativize(file).toString().replace('\\', ':').replace('/', ':') + "]";
            this.test.mAllDataSourceCreators.add(new DataSourceCreator() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public PluginSlot create(final Project2 document) {
                    return (PluginSlot) new FileClipboardItem(file.toFile());
                }
            });
        }
        // Continuing keeps the walk going through the rest of the tree.
        return FileVisitResult.CONTINUE;
    }

    private final AutoDragAndDropTests test;
    private final ContentFormat filesDir;
}
