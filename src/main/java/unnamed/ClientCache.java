package unnamed;

import com.drarovan.base.io.BinaryReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The report outputs the application told a test connection of: each output's description under
 * its id. Results name their outputs by id, and the cache gives what each one is.
 */
public class ClientCache
{
    private final Map outputs= new HashMap();

    /**
     * Reads the count of outputs, then of each its id, whether it is a file, the file's path or
     * its text, and its description, as the application's reporter writes them (TestReporter.write).
     */
    public ClientCache( BinaryReader input ) throws IOException {
        int count= input.readInt32();
        for (int i= 0; i < count; i++) {
            String id= input.readText();
            input.readBool();
            input.readText();
            String description= input.readText();
            outputs.put(id, description);
        }
    }

    /**
     * The description of the output with the id, or the id itself for an output the cache doesn't
     * hold.
     */
    public String describe( String id ) {
        String description= (String)outputs.get(id);
        return description != null ? description : id;
    }
}
