/*
 * Loads modules from the standard-library file system into one shared Scope2. For each path it
 * looks first for a .nitro source file and then for a .nitrobin binary. Each file is loaded only
 * once per path and kept in load order, and at load time it is accepted into the scope, resolved
 * and finished. resolveAll, finishAll and compileAll later run their step over every loaded file
 * in that same order. If neither form exists, an IOException results. Read and deserialization
 * failures are logged and then wrapped in CompilerErrorException.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.SerializationException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ContentFormat;
import unnamed.Debug;
import unnamed.VirtualFileSystem;

public final class NitroImporter
{
    NitroImporter (final Scope2 scope)
    {
        this.scope = scope;
    }


    /**
     * path carries no extension, and the code appends ".nitro" and then ".nitrobin". A path that
     * is already recorded returns at once, so repeated imports of one module load it only once.
     */
    public void importModule (final String path) throws CompilerErrorException, CompilerException, IOException
    {
        if (importedNames.contains (path))
        {
            // There is no need to import the same file multiple times.
            return;
        }

        // Both forms are looked up only in the standard library, never relative to the importing
        // file.
        final VirtualFileSystem stdLib = NitroLibrary.getStandardLibrary ();

        final ContentFormat file = new ContentFormat (stdLib, path + ".nitro");
        if (file.exists ())
        {
            try
            {
                final byte [] cacheDescriptor = file.readBytes ();
                final String fileData;
                // Debug builds name the source by its full name and other builds by its short
                // name.
                if (scope.getSettings ().isDebug ())
                {
                    fileData = file.getFullName ();
                }
                else
                {
                    fileData = file.getName ();
                }
                final NitroFile nitroFile = NitroFile.fromSource (NitroFile.LIBRARY, cacheDescriptor, fileData);
                nitroFile.setFromLibrary (true);
                // The path is recorded only after reading and parsing succeed, so a failed read
                // leaves it unrecorded and it can be tried again. A CompilerException from the
                // steps below is not caught here, so it propagates with the path already recorded.
                importedNames.add (path);
                files.add (nitroFile);

                // accept, resolve and finish run in this order on the newly loaded file before the
                // method returns.
                nitroFile.accept (scope);
                nitroFile.resolve ();
                nitroFile.finish ();

                return;
            }
            catch (final IOException e)
            {
                Debug.log.error ("Error while importing " + file + ": " + e);
                throw new CompilerErrorException (e);
            }
        }

        // Reached only when no .nitro file exists; the binary form is deserialized instead of
        // parsed.
        final ContentFormat binFile = new ContentFormat (stdLib, path + ".nitrobin");
        if (binFile.exists ())
        {
            try
            {
                final byte [] cacheDescriptor = binFile.readBytes ();
                final String fileData;
                if (scope.getSettings ().isDebug ())
                {
                    fileData = file.getFullName ();
                }
                else
                {
                    fileData = file.getName ();
                }
                final NitroFile nitroFile = NitroFile.fromBinary (NitroFile.LIBRARY, cacheDescriptor);
                nitroFile.setFromLibrary (true);
                importedNames.add (path);
                files.add (nitroFile);

                nitroFile.accept (scope);
                nitroFile.resolve ();
                nitroFile.finish ();

                return;
            }
            catch (final IOException | SerializationException | InvocationTargetException | NoSuchMethodException
                    | IllegalAccessException | InstantiationException e)
            {
                Debug.log.error ("Error while importing " + file + ": " + e);
                throw new CompilerErrorException (e);
            }
        }
        // Reached only when neither form exists; the message names the .nitro path.
        throw new IOException ("Could not import " + file + ": file not found");
    }


    /**
     * Resolves every loaded file again, in load order.
     */
    void resolveAll () throws CompilerErrorException, CompilerException
    {
        for (final NitroFile file : files)
        {
            file.resolve ();
        }
    }


    /**
     * finish returns a NitroFile that replaces the entry at the same index. compileAll therefore
     * compiles the finished objects, so finishAll must run before it.
     */
    void finishAll () throws CompilerErrorException, CompilerException
    {
        for (int i = 0; i < files.size (); ++ i)
        {
            files.set (i, files.get (i).finish ());
        }
    }


    /**
     * Compiles each file into the one module writer, in load order.
     */
    void compileAll (final LlvmModuleWriter context)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        for (final NitroFile file : files)
        {
            file.compile (context);
        }
    }


    /**
     * Holds the extension-less paths that were passed to importModule.
     */
    private final Set<String> importedNames = new HashSet<> ();
    private final List<NitroFile> files = new ArrayList<> ();
    private final Scope2 scope;
}
