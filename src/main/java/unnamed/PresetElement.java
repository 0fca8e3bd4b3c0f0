/*
 * Interface that extends ElementBase and declares no members of its own.
 */
package unnamed;

public interface PresetElement extends ElementBase
{

}
