/*
 * Singleton type descriptor named core_modules_library_location with id 1911, declared as a
 * subtype of LibraryLocationType. It adds no members and is not exported. Each object it creates
 * is a new ModulesBrowser, built by createObject through createLocationObject.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class CoreModulesLibraryLocation extends LibraryLocationType {
    public static final CoreModulesLibraryLocation INSTANCE;

    static {
        // Built once when the class loads; the private constructor prevents other instances.
        INSTANCE = new CoreModulesLibraryLocation();
    }

    private CoreModulesLibraryLocation() {
        super("core_modules_library_location", 1911);
    }

    @Override
    public void initialize() {
        this.setSuperType(LibraryLocationType.INSTANCE);
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
    }

    @Override
    public void register() {
        super.register();
    }

    @Override
    public Class getObjectClass() {
        return ModulesBrowser.class;
    }

    protected ModulesBrowser createLocationObject() {
        return new ModulesBrowser();
    }

    @Override
    public boolean isExported() {
        return false;
    }

    @Override
    protected ModelObject createObject() {
        return this.createLocationObject();
    }
}
