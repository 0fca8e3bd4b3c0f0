package unnamed;

/**
 * Where a preset is read from: it hands out the preset it holds of the type asked for.
 */
public interface PresetSource extends SourceBase
{
  /** The preset of the given type that the source holds, or null when it holds none of that type. */
  Object get(Class type);
}
