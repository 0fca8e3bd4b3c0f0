/*
 * Parameters are created lazily and cached in static fields, and each getter returns the cached
 * object once it exists. The accessors come in families. write assigns fields directly, set goes
 * through the view's setters, init goes through its init methods, read uses its getters, and
 * setSource and initSource pass a ParameterValue to per-flag source methods. Each family works on
 * a typed IntegerValueAtom, and the Res, ModelObject, DeviceNode and Target overloads only cast
 * and forward. Ids a family does not handle go to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Singleton descriptor for the integer value atom widget. It declares value, modulated value and
 * has-modulations parameters, and routes typed reads and writes by parameter id onto an
 * IntegerValueAtom.
 */
public class IntegerValueAtomWidget extends ValueAtomDevice {
  /**
   * True when assertions are off for this class. The short-circuit then skips every AssertUtil
   * guard below without evaluating it.
   */
  static final boolean assertionsDisabled = !IntegerValueAtomWidget.class.desiredAssertionStatus();

  /**
   * The single public descriptor, which every parameter below names as its owner.
   */
  public static final IntegerValueAtomWidget INSTANCE = new IntegerValueAtomWidget();

  /**
   * Each getter builds its field on first use. These null initializers run after INSTANCE is
   * constructed, because static fields initialize in textual order, so a parameter created during
   * that construction would be cleared again.
   */
  private static ObjectParameter controlAtom = null;
  private static IntParameter valueParameter = null;
  private static IntParameter modulatedValueParameter = null;
  private static BooleanParameter2 hasModulationsParameter = null;

  /**
   * Private, so INSTANCE is the only instance of this exact class. Subclasses use the protected
   * constructor with their own name and id.
   */
  private IntegerValueAtomWidget() {
    super("integer_value_atom_widget", 2579);
  }

  /**
   * Lets a subclass reuse the parameters and dispatch under another name and id. The static
   * parameters still name INSTANCE as their owner.
   */
  protected IntegerValueAtomWidget(String name, int id) {
    super(name, id);
  }

  @Override
  public void initialize() {
    // Initializes against the ValueAtomDevice singleton through the one-argument initialize.
    this.initialize(ValueAtomDevice.INSTANCE);
  }

  @Override
  protected void addParameters(List parameters) {
    // The superclass's parameters come first, followed by value, modulated value and
    // has-modulations. Calling the getters here also creates those parameters if needed.
    super.addParameters(parameters);
    this.addParameter(this.getValueParameter(), parameters);
    this.addParameter(this.getModulatedValueParameter(), parameters);
    this.addParameter(this.getHasModulationsParameter(), parameters);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getViewClass() {
    return AbstractDrawableView.class;
  }

  @Override
  public String getTypeName() {
    return "atom";
  }

  @Override
  public ObjectParameter getControlAtom() {
    // Created on the first call and returned unchanged afterwards.
    if (controlAtom == null) {
      controlAtom = new ResourceParameter("control_atom", 8881, INSTANCE,
              "float_core.integer_value_atom", "control_atom", true, 387);
    }

    if (!assertionsDisabled && !AssertUtil.check(controlAtom != null)) {
      throw new AssertionError();
    } else {
      return controlAtom;
    }
  }

  public IntParameter getValueParameter() {
    if (valueParameter == null) {
      // The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, the whole int range. Its id, 8759,
      // is the one the int and value dispatchers match.
      valueParameter = new IntParameter("value", 8759, INSTANCE, null,
              394, -2147483648, 2147483647);
    }

    if (!assertionsDisabled && !AssertUtil.check(valueParameter != null)) {
      throw new AssertionError();
    } else {
      return valueParameter;
    }
  }

  public IntParameter getModulatedValueParameter() {
    if (modulatedValueParameter == null) {
      // Id 8760 is the modulated-value case in the dispatchers below.
      modulatedValueParameter = new IntParameter("modulated_value", 8760, INSTANCE,
              null, 394, -2147483648, 2147483647);
    }

    if (!assertionsDisabled && !AssertUtil.check(modulatedValueParameter != null)) {
      throw new AssertionError();
    } else {
      return modulatedValueParameter;
    }
  }

  public BooleanParameter2 getHasModulationsParameter() {
    if (hasModulationsParameter == null) {
      // Id 8761 is the has-modulations case in the boolean and source dispatchers.
      hasModulationsParameter = new BooleanParameter2("has_modulations", 8761,
              INSTANCE, false, 394);
    }

    if (!assertionsDisabled && !AssertUtil.check(hasModulationsParameter != null)) {
      throw new AssertionError();
    } else {
      return hasModulationsParameter;
    }
  }

  // Each accessor dispatches on the parameter id; other ids go to the superclass.
  protected void writeInt(IntegerValueAtom view, int id, int value) {
    // With assertions on, a null view or an id of 0 fails here. With assertions off, a null view
    // reaches the switch unchecked.
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Assigns the view's fields directly instead of calling setValue or setModulatedValue;
      // setInt is the path through the setters. For example, writeInt(view, 8759, 5) leaves
      // view.value at 5.
      switch (id) {
        case 8759:
          view.value = value;
          break;
        case 8760:
          view.modulatedValue = value;
          break;
        default:
          // The cast selects the superclass's ModelObject overload, and the super call binds to it
          // directly rather than dispatching to the overrides here.
          super.writeInt((ModelObject) view, id, value);
      }

    }
  }

  @Override
  protected void writeInt(ModelObject object, int id, int value) {
    // The widened overloads downcast, so an object that is not an IntegerValueAtom throws
    // ClassCastException.
    this.writeInt((IntegerValueAtom) object, id, value);
  }

  @Override
  protected void writeInt(Res res, int id, int value) {
    this.writeInt((IntegerValueAtom) res, id, value);
  }

  public int readInt(IntegerValueAtom view, int id) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Id 14 is readable here through getProperty14, but writeInt and setInt send it to the
      // superclass. For example, readInt(view, 8760) returns getModulatedValue().
      switch (id) {
        case 14:
          return view.getProperty14();
        case 8760:
          return view.getModulatedValue();
        case 8759:
          return view.getValue();
        default:
          return super.readInt((ModelObject) view, id);
      }
    }
  }

  @Override
  public int readInt(ModelObject object, int id) {
    return this.readInt((IntegerValueAtom) object, id);
  }

  @Override
  public int readInt(Res res, int id) {
    return this.readInt((IntegerValueAtom) res, id);
  }

  public void setInt(IntegerValueAtom view, int id, int value) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Goes through the view's setters, unlike the direct field writes in writeInt.
      switch (id) {
        case 8759:
          view.setValue(value);
          break;
        case 8760:
          view.setModulatedValue(value);
          break;
        default:
          super.setInt((Res) view, id, value);
      }

    }
  }

  @Override
  public void setInt(Res res, int id, int value) {
    this.setInt((IntegerValueAtom) res, id, value);
  }

  public void initInt(IntegerValueAtom view, int id, int value) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Uses the view's init methods for the two int parameters.
      switch (id) {
        case 8759:
          view.initValue(value);
          break;
        case 8760:
          view.initModulatedValue(value);
          break;
        default:
          super.initInt((Res) view, id, value);
      }

    }
  }

  @Override
  public void initInt(Res res, int id, int value) {
    this.initInt((IntegerValueAtom) res, id, value);
  }

  public void writeValue(IntegerValueAtom view, int id, ParameterValue parameterValue) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Takes a ParameterValue instead of an int and passes it to the view's write methods;
      // setValue below passes it to the view's set methods instead.
      switch (id) {
        case 8759:
          view.writeValueParameter(parameterValue);
          break;
        case 8760:
          view.writeModulatedValueParameter(parameterValue);
          break;
        default:
          super.writeValue((Res) view, id, parameterValue);
      }

    }
  }

  @Override
  public void writeValue(Res res, int id, ParameterValue parameterValue) {
    this.writeValue((IntegerValueAtom) res, id, parameterValue);
  }

  public void setValue(IntegerValueAtom view, int id, ParameterValue parameterValue) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // This is the descriptor's ParameterValue dispatcher, not the view's own setValue(int),
      // which setInt calls.
      switch (id) {
        case 8759:
          view.setValueParameter(parameterValue);
          break;
        case 8760:
          view.setModulatedValueParameter(parameterValue);
          break;
        default:
          super.setValue((Res) view, id, parameterValue);
      }

    }
  }

  @Override
  public void setValue(Res res, int id, ParameterValue parameterValue) {
    this.setValue((IntegerValueAtom) res, id, parameterValue);
  }

  /**
   * Covers has-modulations plus the mapping (9223) and displaying (9674) modulation flags.
   */
  protected void writeBoolean(IntegerValueAtom view, int id, boolean value) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Assigns the three flags as plain fields, with no setter involved.
      switch (id) {
        case 8761:
          view.hasModulations = value;
          break;
        case 9223:
          view.mappingModulation = value;
          break;
        case 9674:
          view.displayingModulation = value;
          break;
        default:
          // assignBoolean is the superclass's name for this family. The assignBoolean overrides in
          // this class route back to writeBoolean, but a super call does not reach them.
          super.assignBoolean(view, id, value);
      }

    }
  }

  @Override
  protected void writeBoolean(Res res, int id, boolean value) {
    this.writeBoolean((IntegerValueAtom) res, id, value);
  }

  public boolean readBoolean(IntegerValueAtom view, int id) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Reads six ids: the three numbered flags through their getters, has-modulations, and the
      // two modulation flags. setBoolean handles 7600 and 7602 but passes 7601 to the superclass.
      switch (id) {
        case 7600:
          return view.isFlag7600();
        case 7601:
          return view.isFlag7601();
        case 7602:
          return view.isFlag7602();
        case 8761:
          return view.getHasModulations();
        case 9223:
          return view.isMappingModulation();
        case 9674:
          return view.isDisplayingModulation();
        default:
          return super.getBooleanValue(view, id);
      }
    }
  }

  @Override
  public boolean readBoolean(Res res, int id) {
    return this.readBoolean((IntegerValueAtom) res, id);
  }

  public void setBoolean(IntegerValueAtom view, int id, boolean value) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      switch (id) {
        case 7600:
          view.setFlag7600(value);
          break;
        case 7602:
          view.setFlag7602(value);
          break;
        case 8761:
          view.setHasModulations(value);
          break;
        case 9223:
          view.setMappingModulation(value);
          break;
        case 9674:
          view.setDisplayingModulation(value);
          break;
        default:
          super.setBooleanValue(view, id, value);
      }

    }
  }

  @Override
  public void setBoolean(Res res, int id, boolean value) {
    this.setBoolean((IntegerValueAtom) res, id, value);
  }

  public void initBoolean(IntegerValueAtom view, int id, boolean value) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Handles only has-modulations and the two modulation flags, so the numbered flags go to the
      // superclass's setBooleanValueInternal. Mapping and displaying use the view's Internal
      // setters.
      switch (id) {
        case 8761:
          view.initHasModulations(value);
          break;
        case 9223:
          view.setMappingModulationInternal(value);
          break;
        case 9674:
          view.setDisplayingModulationInternal(value);
          break;
        default:
          super.setBooleanValueInternal(view, id, value);
      }

    }
  }

  @Override
  public void initBoolean(Res res, int id, boolean value) {
    this.initBoolean((IntegerValueAtom) res, id, value);
  }

  public void setSource(IntegerValueAtom view, int id, ParameterValue parameterValue) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // For the numbered flags and the two modulation flags, the ParameterValue is added to that
      // flag's sources. For has-modulations, it goes to setHasModulationsSource.
      switch (id) {
        case 7600:
          view.addFlag7600Source(parameterValue);
          break;
        case 7601:
          view.addFlag7601Source(parameterValue);
          break;
        case 7602:
          view.addFlag7602Source(parameterValue);
          break;
        case 8761:
          view.setHasModulationsSource(parameterValue);
          break;
        case 9223:
          view.addMappingModulationSource(parameterValue);
          break;
        case 9674:
          view.addDisplayingModulationSource(parameterValue);
          break;
        default:
          super.setSource(view, id, parameterValue);
      }

    }
  }

  /**
   * The Target, DeviceNode and Res overloads each cast and share one IntegerValueAtom
   * implementation.
   */
  @Override
  public void setSource(Target target, int id, ParameterValue parameterValue) {
    this.setSource((IntegerValueAtom) target, id, parameterValue);
  }

  public void initSource(IntegerValueAtom view, int id, ParameterValue parameterValue) {
    if (!assertionsDisabled && !AssertUtil.check(view != null)) {
      throw new AssertionError();
    } else if (!assertionsDisabled && !AssertUtil.check(id != 0)) {
      throw new AssertionError();
    } else {
      // Counterpart of setSource that removes the ParameterValue from each flag's sources.
      // Has-modulations uses initHasModulationsSource instead.
      switch (id) {
        case 7600:
          view.removeFlag7600Source(parameterValue);
          break;
        case 7601:
          view.removeFlag7601Source(parameterValue);
          break;
        case 7602:
          view.removeFlag7602Source(parameterValue);
          break;
        case 8761:
          view.initHasModulationsSource(parameterValue);
          break;
        case 9223:
          view.removeMappingModulationSource(parameterValue);
          break;
        case 9674:
          view.removeDisplayingModulationSource(parameterValue);
          break;
        default:
          super.initSource(view, id, parameterValue);
      }

    }
  }

  @Override
  public void initSource(Target target, int id, ParameterValue parameterValue) {
    this.initSource((IntegerValueAtom) target, id, parameterValue);
  }

  /**
   * addBooleanSource routes to setSource and removeBooleanSource routes to initSource, passing the
   * ModulationSource as the ParameterValue.
   */
  @Override
  public void addBooleanSource(DeviceNode deviceNode, int id, ModulationSource source) {
    this.setSource((IntegerValueAtom) deviceNode, id, source);
  }

  @Override
  public void removeBooleanSource(DeviceNode deviceNode, int id, ModulationSource source) {
    this.initSource((IntegerValueAtom) deviceNode, id, source);
  }

  /**
   * For both DeviceNode and Target, the superclass's boolean names map here as follows:
   * assignBoolean to writeBoolean, getBooleanValue to readBoolean, setBooleanValue to setBoolean,
   * and setBooleanValueInternal to initBoolean.
   */
  @Override
  protected void assignBoolean(DeviceNode deviceNode, int id, boolean value) {
    this.writeBoolean((IntegerValueAtom) deviceNode, id, value);
  }

  @Override
  public boolean getBooleanValue(DeviceNode deviceNode, int id) {
    return this.readBoolean((IntegerValueAtom) deviceNode, id);
  }

  @Override
  public void setBooleanValue(DeviceNode deviceNode, int id, boolean value) {
    this.setBoolean((IntegerValueAtom) deviceNode, id, value);
  }

  @Override
  public void setBooleanValueInternal(DeviceNode deviceNode, int id, boolean value) {
    this.initBoolean((IntegerValueAtom) deviceNode, id, value);
  }

  @Override
  public void addBooleanSource(Res res, int id, ModulationSource source) {
    this.setSource((IntegerValueAtom) res, id, source);
  }

  @Override
  public void removeBooleanSource(Res res, int id, ModulationSource source) {
    this.initSource((IntegerValueAtom) res, id, source);
  }

  @Override
  public void setBooleanValue(Target target, int id, boolean value) {
    this.setBoolean((IntegerValueAtom) target, id, value);
  }

  @Override
  public void setBooleanValueInternal(Target target, int id, boolean value) {
    this.initBoolean((IntegerValueAtom) target, id, value);
  }

  @Override
  protected void assignBoolean(Target target, int id, boolean value) {
    this.writeBoolean((IntegerValueAtom) target, id, value);
  }

  @Override
  public boolean getBooleanValue(Target target, int id) {
    return this.readBoolean((IntegerValueAtom) target, id);
  }
}
