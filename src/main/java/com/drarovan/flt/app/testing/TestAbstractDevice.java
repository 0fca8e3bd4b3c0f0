/*
 * Test wrapper over a device model that finds, lists and counts the device's components.
 * Subclasses supply the direct children through getChildComponents. The private helpers scan that
 * list for instances of a class and are reached only through query, getWrapper or wrapResult.
 * collectComponents and lookupComponentByPath assert they run in the model context. Found children
 * are wrapped as TestComponent objects. The counts walk all descendants with ModelQueries, and
 * setEnabled changes the device through perform.
 */
package com.drarovan.flt.app.testing;

import com.drarovan.base.serial.PresetIdentifier;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import unnamed.ModulationSource;
import com.drarovan.ramona.core.ModelQueries;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DebugUtil;
import unnamed.Bounded;
import unnamed.MappableParameter;
import unnamed.ComponentUtil;
import unnamed.MappableElement;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public abstract class TestAbstractDevice extends TestModelObject implements TestSelectable {

    protected TestAbstractDevice(final DrarovanStudioTest test, final AbstractDevice device) {
        super(test, device);
    }


    /**
     * Wraps the first direct child, in list order, whose class is type or a subtype of it; the
     * helper returns null when none matches.
     */
    public TestComponent findComponent(final Class type) {
        return (TestComponent) this.getWrapper(() -> this.findFirstComponentOfType(type), TestComponent.class);
    }


    /**
     * Linear scan of getChildComponents; because it uses isAssignableFrom, passing Bounded.class
     * matches every child.
     */
    private Bounded findFirstComponentOfType(final Class type) {
        final List<Bounded> components = this.getChildComponents();

        for (final Bounded component : components) {
            if (type.isAssignableFrom(component.getClass())) {
                return component;
            }
        }
        return null;
    }


    /**
     * Collects the matching children inside query and wraps each one outside it, keeping child
     * order; the list is empty when nothing matches.
     */
    public List getComponents(final Class type) {
        final List<Bounded> all = (List<Bounded>) this.query(() -> this.collectComponents(type));
        final List<TestComponent> result = new ArrayList<>(all.size());
        for (final Bounded model : all) {
            result.add(this.cast(this.wrap(model), TestComponent.class));
        }
        return result;

    }


    /**
     * Returns a new list of the direct children assignable to type, in the order
     * getChildComponents gives them.
     */
    private List collectComponents(final Class type) {
        assert DebugUtil.check(this.isInModelContext());

        final List<Bounded> result = new ArrayList<>();
        final List<Bounded> components =
                this.getChildComponents();
        for (final Bounded component : this.getChildComponents()) {
            if (type.isAssignableFrom(component.getClass())) {
                result.add(component);
            }
        }
        return result;
    }

    /**
     * Lists each child that has a preset identifier as "name [id]", so a child named Filter with
     * id 3 gives "Filter [3]"; children without an identifier are left out.
     */
    public List getComponentNames() {
        return (List)query(() -> {
            final List<Bounded> all = collectComponents(Bounded.class);
            final List<String> result = new ArrayList<>(all.size());
            for (final Bounded model : all) {
                if (ComponentUtil.hasPresetIdentifier(model)) {
                    final PresetIdentifier presetIdentifier = model.getDefinition().getPresetIdentifier();
                    result.add(presetIdentifier.getName() + " [" + presetIdentifier.getId() + "]");
                }
            }
            return result;
        });
    }

    /**
     * Resolves the preset identifier path, such as "CONTENTS/FREQ", through the device's named
     * items, then casts the wrapped result to wrapperType.
     */
    public TestComponent findComponentByPath(final String presetIdentifier, final Class wrapperType) {
        return (TestComponent) this.cast(this.wrapResult(() -> this.lookupComponentByPath(presetIdentifier)), wrapperType);
    }

    /**
     * The atom at the component path, as "CONTENTS/FREQ", in the wrapper given; as
     * findComponentByPath.
     */
    public <T> T getAtom(final String path, final Class<T> wrapperType) {
        return wrapperType.cast(findComponentByPath(path, wrapperType));
    }


    /**
     * A malformed path is reported with its exception and yields null. A well-formed path that
     * matches nothing calls reportError before the null item reaches the cast.
     */
    private Bounded lookupComponentByPath(final String presetId) {
        assert DebugUtil.check(this.isInModelContext());

        final Bounded component;
        try {
            final NamedItem namedItem = ((AbstractDevice) this.model).findByPresetIdentifierPath(presetId);
            if (namedItem == null) {
                this.reportError("Component with preset identifier path " + presetId + " not found");
            }
            component = this.cast(namedItem, Bounded.class);
        } catch (final InvalidPresetIdentifierException e) {
            this.reportException("Could not find component in device with preset identifier path " + presetId, e);
            return null;
        }
        return component;

    }


    /**
     * Counts ModulationSource descendants at any depth, keeping only those whose isActive is true.
     */
    public long countFilteredComponents() {
        return this.query(() ->
                ModelQueries.descendantsOfType((ModelObject) model, ModulationSource.class, null)
                        .filter(ModulationSource::isActive).count());
    }

    /**
     * Counts every ModulationMappingDevice among the descendants ModelQueries returns, with no
     * filter.
     */
    public long countComponents() {
        return this.query(() ->
                ModelQueries.descendantsOfType((ModelObject) model, ModulationMappingDevice.class, null).count());
    }
    /**
     * Counts mappable parameters among the descendants that have a mapping; a parameter whose
     * getMapping returns null is not counted.
     */
    public long countMappedComponents() {

        return (long) this.query(() ->
                ModelQueries.descendantsOfType((ModelObject) this.model, MappableParameter.class, null)
                        .map(MappableElement::getMapping).filter(Objects::nonNull).count());
    }

    /**
     * Direct child components searched by the finders above; TestAuxiliaryDevice, for example,
     * returns the auxiliary device's component list.
     */
    protected abstract List<Bounded> getChildComponents();


    /**
     * Goes through perform rather than query because it changes the model.
     */
    public void setEnabled(final boolean enabled) {
        this.perform(() -> {
            final AbstractDevice device = (AbstractDevice) this.model;
            device.setEnabled(enabled);
        });
    }


    /**
     * Set once at class load: true when assertions are off for this class.
     */
    static final boolean $assertionsDisabled$ =
            !TestAbstractDevice.class.desiredAssertionStatus();

}
