/*
 * Lets an object be told to unload through a single no-argument method with no result.
 */
package unnamed;

public interface Unloadable
{

    public void unload();

}
