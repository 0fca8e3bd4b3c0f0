package unnamed;

import com.drarovan.base.io.BinaryReader;

import java.io.IOException;

/**
 * An option the application tells a test connection of when it connects: its name and whether it
 * is on.
 */
public class PluginInfo
{
    private final String name;
    private final boolean value;

    public PluginInfo( String name, boolean value ) {
        this.name= name;
        this.value= value;
    }

    /**
     * Reads the name and the value, in the order the application writes its options.
     */
    public static PluginInfo read( BinaryReader input ) throws IOException {
        String name= input.readText();
        boolean value= input.readBool();
        return new PluginInfo(name, value);
    }

    public String getName() {
        return name;
    }

    public boolean getValue() {
        return value;
    }
}
