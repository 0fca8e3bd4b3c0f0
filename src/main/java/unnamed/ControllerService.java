package unnamed;

import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.ControllerExtensionDefinition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The controllers the program knows: one definition for each controller extension the extension
 * registry holds and for each controller script the script scanner loaded, kept up to date as they
 * add, remove and reload them.
 */
public class ControllerService implements ExtensionListener, ResultListener2
{
    private final ExtensionRegistry registry;
    private final PlatformType platformType;
    private final List<ControllerDefinition> definitions = new ArrayList<>();
    private final Map<Object, ControllerScript> scriptsByController = new HashMap<>();

    public ControllerService(final ExtensionRegistry registry, final ControllerScriptScanner scripts,
                             final PlatformType platformType)
    {
        this.registry = registry;
        this.platformType = platformType;
        registry.addListener(this);
        scripts.addListener(this);
    }

    /**
     * Scans the registry's locations again, waiting for the scan to end.
     */
    public void rescan()
    {
        this.registry.scan();
    }

    /**
     * The definitions in the order the registry added them, as a new list.
     */
    public List<ControllerDefinition> getDefinitions()
    {
        synchronized (this.definitions)
        {
            return new ArrayList<>(this.definitions);
        }
    }

    @Override
    public void extensionAdded(final ExtensionFile file, final ExtensionDefinition extension)
    {
        if (extension instanceof ControllerExtensionDefinition)
        {
            final ExtensionControllerDefinition definition = new ExtensionControllerDefinition(
                (ControllerExtensionDefinition) extension, file == null ? null : file.getLocation(), this.platformType);
            synchronized (this.definitions)
            {
                this.definitions.add(definition);
            }
        }
    }

    @Override
    public void extensionRemoved(final ExtensionFile file, final ExtensionDefinition extension)
    {
        synchronized (this.definitions)
        {
            this.definitions.remove(find(extension));
        }
    }

    @Override
    public void extensionReplaced(final ExtensionFile oldFile, final ExtensionDefinition oldExtension,
                                  final ExtensionFile newFile, final ExtensionDefinition newExtension)
    {
        extensionRemoved(oldFile, oldExtension);
        extensionAdded(newFile, newExtension);
    }

    /**
     * The extension stays registered as it was; its definition keeps the error.
     */
    @Override
    public void extensionFailed(final ExtensionFile file, final ExtensionDefinition extension, final Exception error)
    {
        synchronized (this.definitions)
        {
            final ControllerDefinition definition = find(extension);
            if (definition != null)
            {
                definition.setLoadError(error);
            }
        }
    }

    private ControllerDefinition find(final ExtensionDefinition extension)
    {
        for (final ControllerDefinition definition : this.definitions)
        {
            if (definition instanceof ExtensionControllerDefinition
                && ((ExtensionControllerDefinition) definition).getExtension() == extension)
            {
                return definition;
            }
        }
        return null;
    }

    /**
     * The script that declares the controller of the definition; null for a controller no script
     * declares.
     */
    public ControllerScript getScript(final ControllerDefinition definition)
    {
        synchronized (this.definitions)
        {
            return this.scriptsByController.get(definition);
        }
    }

    @Override
    public void onSuccess(final ControllerScript script)
    {
        synchronized (this.definitions)
        {
            this.definitions.add((ControllerDefinition) script.getController());
            this.scriptsByController.put(script.getController(), script);
        }
    }

    @Override
    public void onFailure(final ControllerScript script)
    {
        synchronized (this.definitions)
        {
            this.definitions.remove(script.getController());
            this.scriptsByController.remove(script.getController());
        }
    }

    @Override
    public void onTransition(final ControllerScript oldScript, final ControllerScript newScript)
    {
        onFailure(oldScript);
        onSuccess(newScript);
    }

    /**
     * Reloading the script failed; its definition stays listed and keeps the error.
     */
    @Override
    public void onError(final ControllerScript script, final IOException error)
    {
        ((ControllerDefinition) script.getController()).setLoadError(error);
    }
}
