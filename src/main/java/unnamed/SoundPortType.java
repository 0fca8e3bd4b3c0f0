/*
 * Singleton type descriptor for SoundPort elements, using the base settings as defaults, the
 * suffix "port", and a value-type property definition built once on first request.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;

import java.util.List;

public class SoundPortType extends DocumentElementType
{

  public static final SoundPortType INSTANCE = new SoundPortType();

  // Created lazily on first request
  private static PropertyDefinition valueTypeSetting = null;


  private SoundPortType()
  {
    super("sound_port", 80);
  }

  @Override
  public void registerDefaults()
  {
    registerItems(BASE_SETTINGS);
  }

  @Override
  protected void registerItems(final List settings)
  {
    super.registerItems(settings);
  }

  @Override
  public void resetDefaults()
  {
    super.resetDefaults();
  }

  @Override
  public Class getElementClass()
  {
    return SoundPort.class;
  }

  protected SoundPort createElement()
  {
    return new SoundPort();
  }

  @Override
  public boolean isFolder()
  {
    return false;
  }

  @Override
  public String getSuffix()
  {
    return "port";
  }

  @Override
  public PropertyDefinition getValueType()
  {
    // Built on the first call and kept in the static field, so every later call returns the same
    // definition.
    if (valueTypeSetting == null)
    {
      valueTypeSetting = new PropertyDefinition("value_type", 426, INSTANCE, PropertyAccess.DEFAULT, ReferenceStrength.SHARED, "value_type", true, 897);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(valueTypeSetting != null);

    return valueTypeSetting;
  }

  @Override
  protected DocumentNode createDocumentElement()
  {
        // Both element factory hooks end in createElement, so each yields a new SoundPort.
        return createElement();
    }
}
