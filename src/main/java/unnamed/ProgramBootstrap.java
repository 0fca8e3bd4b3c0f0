/*
 * A singleton created eagerly when the class is initialized; its private constructor initializes
 * NitroLibrary with this object and then installs the enum registry, the assertions, the module
 * registry and the extension registry, in that order.
 */
package unnamed;

import com.drarovan.nitro.NitroLibrary;

public class ProgramBootstrap extends LayerEvents
{
    private static final ProgramBootstrap instance;
    
    static {
        // Runs once when the class is initialized, so getInstance never constructs a second
        // instance.
        instance = new ProgramBootstrap();
    }
    
    public static ProgramBootstrap getInstance() {
        return ProgramBootstrap.instance;
    }
    
    private ProgramBootstrap() {
        NitroLibrary.initialize("5.0.7 - 73b5dccb0141bdd50977ef6b973410ba8381f27f", this);
        FloatCoreEnumRegistry.install(this);
        Assertions7.install(this);
        ModuleRegistry.install(this);
        ExtensionRegistry.install(this);
        assert AssertUtil.check(this.getName());
    }
}
