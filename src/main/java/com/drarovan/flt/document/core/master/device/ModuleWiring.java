package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.Port;

/**
 * The wiring between the modules of a grid: an input of one module takes its signal from an
 * output of another. A module's default input and output are its first ones.
 */
public final class ModuleWiring {

    /**
     * Told of a connection about to be made, before it replaces what the input had; the module
     * grid uses it to carry the links it keeps over to the new module.
     */
    public interface Rewiring {
        void rewire(GridModule source, ModuleOutput output, GridModule target, ModuleInput input);
    }

    private ModuleWiring() {
    }

    /** The grid that all the given modules belong to, or null when they belong to none or to several. */
    public static ModuleGridDevice originGrid(List items) {
        Object owner = ModuleSets.owner(items);
        return owner instanceof ModuleGridDevice ? (ModuleGridDevice) owner : null;
    }

    /** The module's first input, or null for a module without inputs. */
    public static ModuleInput defaultInput(GridModule module) {
        return module.inputs().findFirst().orElse(null);
    }

    /** The module's first output, or null for a module without outputs. */
    public static Port defaultOutput(GridModule module) {
        return (Port) module.outputs().findFirst().orElse(null);
    }

    /**
     * Makes the input (a module input or port endpoint) take its signal from the output; a null
     * output disconnects it. Nothing happens without an input.
     */
    public static void link(Port output, Object input) {
        if (input != null) {
            ((ModuleLink) input).connect(output);
        }
    }

    /** Feeds the default input of the target from the default output of the source. */
    public static void connect(GridModule source, GridModule target) {
        link(defaultOutput(source), defaultInput(target));
    }

    /**
     * Feeds the target's default input from the source's output of the given name; the rewiring,
     * when given, is told first.
     */
    public static void connectOutput(GridModule source, String outputName, GridModule target, Rewiring rewiring) {
        ModuleOutput output = source.outputs().filter(o -> o.getName().equals(outputName)).findFirst().orElse(null);
        ModuleInput input = defaultInput(target);
        if (rewiring != null) {
            rewiring.rewire(source, output, target, input);
        }
        link((Port) output, input);
    }

    /**
     * Feeds the target's input of the given name from the source's default output; the rewiring,
     * when given, is told first.
     */
    public static void connectInput(GridModule source, GridModule target, String inputName, Rewiring rewiring) {
        Port output = defaultOutput(source);
        ModuleInput input = target.inputs().filter(i -> i.getName().equals(inputName)).findFirst().orElse(null);
        if (rewiring != null) {
            rewiring.rewire(source, (ModuleOutput) output, target, input);
        }
        link(output, input);
    }

    /** The names of the module's inputs in order; with connectedOnly, of those that have a source. */
    public static List inputNames(GridModule module, boolean connectedOnly) {
        return module.inputs().filter(i -> !connectedOnly || i.getSource() != null).map(ModuleInput::getName)
                .collect(Collectors.toList());
    }

    /** Whether an input of the target takes its signal from an output of the source. */
    public static boolean isConnected(GridModule source, GridModule target) {
        return target.inputs().anyMatch(i -> i.getSource() != null && i.getSource().isInside(source));
    }
}
