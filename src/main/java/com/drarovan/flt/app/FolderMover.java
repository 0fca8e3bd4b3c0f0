/*
 * Moves a directory tree under a target parent when given to Files.walkFileTree: each directory is
 * recreated at its mapped place before its entries are visited, each file is moved there,
 * replacing any file already there, and each source directory is deleted once it has been emptied.
 */
package com.drarovan.flt.app;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

import unnamed.ContentFormat;

/**
 * Walks a folder and moves what it holds, file by file, into a folder of the same name inside the
 * target; each emptied folder is removed after its contents.
 */
public class FolderMover extends SimpleFileVisitor<Path>
{
    private final Path target;
    private final Path source;

    public FolderMover(final ContentFormat targetParent, final ContentFormat sourceDir)
    {
        this.source = sourceDir.getPath();
        this.target = targetParent.getPath().resolve(sourceDir.getName());
    }

    private Path targetOf(final Path path)
    {
        // Maps source/a/b to target/a/b; the source itself maps to target, since its relative path
        // is empty.
        return this.target.resolve(this.source.relativize(path).toString());
    }

    @Override
    public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException
    {
        Files.createDirectories(targetOf(dir));
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException
    {
        Files.move(file, targetOf(file), StandardCopyOption.REPLACE_EXISTING);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(final Path dir, final IOException exc) throws IOException
    {
        if (exc != null)
        {
            // A failure while visiting the entries aborts the walk and keeps this directory.
            throw exc;
        }
        Files.delete(dir);
        return FileVisitResult.CONTINUE;
    }
}
