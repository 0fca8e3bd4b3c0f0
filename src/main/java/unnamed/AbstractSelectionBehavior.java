package unnamed;

import com.drarovan.ramona.core.BindingRegistry;
import com.drarovan.ramona.core.LayerConfigurator;
import com.drarovan.ramona.core.LayerZone;
import com.drarovan.ramona.core.MenuBuilder;
import com.drarovan.ramona.core.ModelPolicy;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParameterRegistry;
import com.drarovan.ramona.core.StateWriter;
import com.drarovan.ramona.core.ToolBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the ways an editor's selection reacts to clicks and keys.
 */
public abstract class AbstractSelectionBehavior {
    private AutomationLaneBase lane;
    /*
     * The key bindings the behaviour gives in each of its layers, each a trigger id and the command
     * id it runs. The configure hooks hand them to the registry they are given: the primary layer's
     * through configurePrimary, configure or registerBindings, the fixed layer's through
     * configureFixed or registerSelectionBindings, the secondary layer's through configureSecondary
     * or registerEditBindings. Subclasses add their own after calling the hook on super.
     */
    private final List<int[]> primaryBindings = new ArrayList<>();
    private final List<int[]> fixedBindings = new ArrayList<>();
    private final List<int[]> secondaryBindings = new ArrayList<>();

    /** A registry the configure hooks fill: it takes a source, a trigger id and a command id. */
    private interface BindingSink {
        void add(LayerEvents source, int trigger, int command);
    }

    public abstract boolean matchesChange(ModelChange modelChange, ModelObject modelObject);

    public AutomationLaneBase getLane() {
        return lane;
    }

    public void setLane(final AutomationLaneBase lane) {
        this.lane = lane;
    }

    /**
     * An item is selected when the selection holds it; subclasses add implicit selection.
     */
    public SelectionState getSelectionState(final Collection selected, final ModelObject item) {
        return selected.contains(item) ? SelectionState.SELECTED : SelectionState.NOT_SELECTED;
    }

    public void addPrimaryBinding(final int trigger, final int command) {
        primaryBindings.add(new int[] {trigger, command});
    }

    public void addFixedBinding(final int trigger, final int command) {
        fixedBindings.add(new int[] {trigger, command});
    }

    public void addSecondaryBinding(final int trigger, final int command) {
        secondaryBindings.add(new int[] {trigger, command});
    }

    private static void bindAll(final List<int[]> bindings, final LayerEvents source, final BindingSink sink) {
        for (final int[] binding : bindings) {
            sink.add(source, binding[0], binding[1]);
        }
    }

    protected void configurePrimary(final LayerConfigurator configurator, final LayerEvents events) {
        bindAll(primaryBindings, events, configurator::addLayer);
    }

    protected void configurePrimary(final LayerZone zone, final LayerEvents events) {
        configurePrimary((LayerConfigurator) zone, events);
    }

    protected void configurePrimary(final ToolBindings bindings, final LayerEvents events) {
        registerBindings(bindings, events);
    }

    protected void configure(final ParameterRegistry registry, final LayerEvents events) {
        bindAll(primaryBindings, events, registry::addParameter);
    }

    protected void registerBindings(final BindingRegistry registry, final LayerEvents events) {
        bindAll(primaryBindings, events, registry::bind);
    }

    protected void configureFixed(final LayerConfigurator configurator, final LayerEvents events) {
        bindAll(fixedBindings, events, configurator::addLayer);
    }

    protected void configureFixed(final ParameterRegistry registry, final LayerEvents events) {
        bindAll(fixedBindings, events, registry::addParameter);
    }

    protected void registerSelectionBindings(final BindingRegistry registry, final LayerEvents events) {
        bindAll(fixedBindings, events, registry::bind);
    }

    protected void configureSecondary(final LayerConfigurator configurator, final LayerEvents events) {
        bindAll(secondaryBindings, events, configurator::addLayer);
    }

    protected void configureSecondary(final ParameterRegistry registry, final LayerEvents events) {
        bindAll(secondaryBindings, events, registry::addParameter);
    }

    protected void registerEditBindings(final BindingRegistry registry, final LayerEvents events) {
        bindAll(secondaryBindings, events, registry::bind);
    }

    /** Applies the primary layer's bindings to the policy (subclasses add theirs). */
    protected void applyPolicy(final ModelPolicy policy, final LayerEvents events) {
        bindAll(primaryBindings, events, policy::apply);
    }

    /** Adds the primary layer's bindings to the context menu, a group and command id each (subclasses add theirs). */
    protected void buildContextMenu(final MenuBuilder menu, final LayerEvents events) {
        bindAll(primaryBindings, events, menu::addItem);
    }

    /** Adds the fixed layer's bindings to the menu (subclasses add theirs). */
    protected void buildMenu(final MenuBuilder menu, final ProgramBootstrap bootstrap) {
        bindAll(fixedBindings, bootstrap, menu::addEntry);
    }

    /** Adds the secondary layer's bindings, the entries every behaviour's menu shares. */
    protected void addCommonMenuItems(final MenuBuilder menu, final ProgramBootstrap bootstrap) {
        bindAll(secondaryBindings, bootstrap, menu::addEntry);
    }

    /** Writes the primary layer's bindings, a trigger and command id each (subclasses add theirs). */
    protected void writeProperties(final StateWriter stateWriter, final LayerEvents out) {
        bindAll(primaryBindings, out, stateWriter::write);
    }

    /** Writes the fixed layer's bindings as entries of the state (subclasses add theirs). */
    protected void writeState(final StateWriter stateWriter, final ProgramBootstrap in) {
        bindAll(fixedBindings, in, stateWriter::writeEntry);
    }
}
