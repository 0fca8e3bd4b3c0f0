/*
 * A browser root folder titled "Modules" over a file in a virtual file system. create builds it
 * and runs initialize, which sets up the folder and then scans it; completeInit runs last.
 * populate declares the modules content type. The browser is never a leaf, and its parent node is
 * the module tree for this browser.
 */
package unnamed;

import java.io.File;

public class ModulesBrowser
    extends LibraryFolder
    implements BrowserRoot
{
    public static ModulesBrowser create( File file, VirtualFileSystem fileSystem, LibraryResource library )
    {
        final ModulesBrowser instance = new ModulesBrowser();
        instance.initialize( file, fileSystem, library );
        instance.completeInit();
        assert AssertSupport.check( instance.isInitComplete() );
        return instance;
    }

    protected ModulesBrowser()
    {
    }

    protected final void initialize( File file, VirtualFileSystem fileSystem, LibraryResource library )
    {
        super.initFolder("Modules", file, fileSystem, true, false,  library );
        scan();
    }

    @Override
    protected void populate()
    {
        addContentType( ContentType.MODULES );
    }

    @Override
    public boolean isLeaf()
    {
        return false;
    }

    @Override
    public ItemKind getBrowserKind()
    {
        return ItemKind.CORE;
    }

    @Override
    public LibraryItem resolveItem( final LibraryResource path )
    {
        // The path must exist; the item comes straight from it.
        assert AssertSupport.check( path.exists() );
        return path.getItem();
    }

    public ModuleTree getModuleTree()
    {
        return ModuleTree.of( this );
    }

    @Override
    public String getIconPath()
    {
        return "browser/module.svg";
    }

    @Override
    public ClipItem getParentNode()
    {
        return getModuleTree();
    }
}
