/*
 * Mirrors a fixed set of control-surface settings, grouped into named categories, into the
 * document state of the connected editor. connectToTarget first drops document categories not
 * named in mCategories. Then, category by category, it creates one document setting per declared
 * Setting, chosen by the setting's concrete type, and hands that document object to the Setting
 * through connectToSetting. Last, it drops document settings that were not created in this pass.
 * disconnectFromTarget walks the same settings with the same type tests and passes each one's
 * current document setting back to disconnectFromSetting.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DocumentState;
import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.control_surface.values.BooleanSetting;
import com.drarovan.flt.control_surface.values.ColorSetting;
import com.drarovan.flt.control_surface.values.EnumSetting;
import com.drarovan.flt.control_surface.values.NumberSetting;
import com.drarovan.flt.control_surface.values.SignalSetting;
import com.drarovan.flt.control_surface.values.StringSetting;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.List;

import unnamed.DocumentBooleanSetting;
import unnamed.DocumentColorSetting;
import unnamed.DocumentNumberSetting;
import unnamed.DocumentSetting;
import unnamed.DocumentSignalSetting;
import unnamed.DocumentStringSetting;
import unnamed.EventListener;
import unnamed.ItemCollection;
import unnamed.WrfMarker;

public class DocumentStateProxy extends SettingsProxy implements DocumentState
{
    public DocumentStateProxy(final ControlSurfaceObject parent)
    {
        super(parent, "DocumentState", null);
    }

    @Override
    protected void connectToTarget(final TimelineEditor project)
    {
        // With no control-surface state there is nothing to populate; when assertions are disabled
        // the method just returns and no setting is connected.
        final ItemCollection<? extends EventListener> controlState = getControlSurfaceState();
        assert check(controlState != null);
        if (controlState == null)
        {
            return;
        }

        // Remove all areas that are not in mCategories
        for (int c = 0; c < controlState.getCategoryCount();)
        {
            // The index c advances only when the category is kept; otherwise addObserver(category)
            // is called and the same index is read again, so the loop ends only if that call takes
            // the category out and lowers getCategoryCount. Example: categories [A, X, B] with
            // mCategories {A, B} keep A (c becomes 1), hand X to addObserver, then find B at index
            // 1 and keep it.
            final EventListener category = controlState.getCategory(c);
            if (mCategories.contains(category.getName()))
            {
                ++c;
            }
            else
            {
                controlState.addObserver(category);
            }
        }

        // Runs in mCategories order; mSettings must hold a list for every name in mCategories,
        // because settings.size() is read without a null check.
        for (final String cat : mCategories)
        {
            final EventListener category = controlState.getCategoryByName(cat);
            final List<Setting> settings = mSettings.get(cat);
            // Holds every document setting created for this category, so the cleanup loop below
            // can tell them apart from leftovers.
            final List<DocumentSetting> connectedProxies = new ArrayList<>(settings.size());
            for (final Setting setting : settings)
            {
                final String label = setting.getLabel();
                // Each branch creates the matching document setting from the label,
                // getSettingIndex and the definition's default value and enabled/visible flags,
                // records it, then connects the definition to it. The instanceof order matches
                // disconnectFromTarget, so each setting is released through the same type it was
                // connected with.
                if (setting instanceof SignalSetting)
                {
                    final SignalSetting s = (SignalSetting) setting;
                    final DocumentSignalSetting proxy = category.addSignalSetting(label, getSettingIndex(setting),
                        s.getAction(), s.isEnabledByDefault(), s.isVisibleByDefault());
                    connectedProxies.add(proxy);
                    s.connectToSetting(proxy);
                }
                else if (setting instanceof NumberSetting)
                {
                    final NumberSetting numberDef = (NumberSetting) setting;
                    final DocumentNumberSetting proxy = category.addNumberSetting(label,
                        getSettingIndex(setting), numberDef.getMinValue(), numberDef.getMaxValue(),
                        numberDef.getStepResolution(), numberDef.getUnit(), numberDef.getDefaultValue(),
                        numberDef.isEnabledByDefault(), numberDef.isVisibleByDefault());
                    connectedProxies.add(proxy);
                    numberDef.connectToSetting(proxy);
                }
                else if (setting instanceof EnumSetting)
                {
                    final EnumSetting items = (EnumSetting) setting;
                    final WrfMarker proxy = category.addEnumSetting(label,
                        getSettingIndex(items), items.getOptions(), items.getDefaultValue(),
                        items.isEnabledByDefault(), items.isVisibleByDefault());
                    connectedProxies.add(proxy);
                    items.connectToSetting(proxy);
                }
                else if (setting instanceof StringSetting)
                {
                    final StringSetting stringDef = (StringSetting) setting;
                    // The string default is wrapped, so its content is read with get() at the
                    // moment of connecting.
                    final DocumentStringSetting proxy = category.addStringSetting(label,
                        getSettingIndex(setting), stringDef.getDefaultValue().get(), stringDef.isEnabledByDefault(),
                        stringDef.isVisibleByDefault());
                    connectedProxies.add(proxy);
                    stringDef.connectToSetting(proxy);
                }
                else if (setting instanceof ColorSetting)
                {
                    final ColorSetting setting2 = (ColorSetting) setting;
                    final DocumentColorSetting proxy = category.addColorSetting(label,
                        getSettingIndex(setting2), setting2.getDefaultColor(),
                        setting2.isEnabledByDefault(), setting2.isVisibleByDefault());
                    connectedProxies.add(proxy);
                    setting2.connectToSetting(proxy);
                }
                else if (setting instanceof BooleanSetting)
                {
                    final BooleanSetting setting2 = (BooleanSetting) setting;
                    final DocumentBooleanSetting proxy = category.addBooleanSetting(label, getSettingIndex(setting2),
                        setting2.getDefaultValue(), setting2.isEnabledByDefault(), setting2.isVisibleByDefault());
                    connectedProxies.add(proxy);
                    setting2.connectToSetting(proxy);
                }
                else
                {
                    // A setting of any other type gets no document setting; because it never
                    // enters connectedProxies, nothing for it survives the cleanup below.
                    assert checkWithMessage(false, "Unsupported setting type");
                }
            }

            // Remove any settings completely that are not in "settings"
            for (int c = 0; c < category.getSettingCount();)
            {
                // Same pattern as the category loop: c advances only for settings created above,
                // and for any other item onEvent(item) has to remove it from the category, or the
                // loop does not end.
                final DocumentSetting item = category.getSetting(c);
                if (connectedProxies.contains(item))
                {
                    ++c;
                }
                else
                {
                    category.onEvent(item);
                }
            }
        }
    }

    @Override
    protected void disconnectFromTarget(final TimelineEditor project)
    {
        for (final List<Setting> settings : mSettings.values())
        {
            for (final Setting s : settings)
            {
                if (s instanceof SignalSetting)
                {
                    final SignalSetting o = (SignalSetting) s;
                    // Each Setting reports the document setting it is connected to through
                    // getSetting; the cast must match the type used when it was connected.
                    o.disconnectFromSetting((DocumentSignalSetting) o.getSetting());
                }
                else if (s instanceof NumberSetting)
                {
                    final NumberSetting o = (NumberSetting) s;
                    o.disconnectFromSetting((DocumentNumberSetting) o.getSetting());
                }
                else if (s instanceof EnumSetting)
                {
                    final EnumSetting o = (EnumSetting) s;
                    o.disconnectFromSetting((WrfMarker) o.getSetting());
                }
                else if (s instanceof StringSetting)
                {
                    final StringSetting o = (StringSetting) s;
                    o.disconnectFromSetting((DocumentStringSetting) o.getSetting());
                }
                else if (s instanceof ColorSetting)
                {
                    final ColorSetting o = (ColorSetting) s;
                    o.disconnectFromSetting((DocumentColorSetting) o.getSetting());
                }
                else if (s instanceof BooleanSetting)
                {
                    final BooleanSetting o = (BooleanSetting) s;
                    o.disconnectFromSetting((DocumentBooleanSetting) o.getSetting());
                }
                else
                {
                    assert checkWithMessage(false, "Unsupported setting type");
                }
            }
        }
    }

    public void crashApplicationDueToBadEvent()
    {
        // Callable only from the control-surface thread; the exception is thrown later, inside the
        // task run on the document thread, not in the caller.
        assert check(isControlSurfaceThread());
        exec(this::doCrashApplicationDueToBadEvent);
    }

    private void doCrashApplicationDueToBadEvent()
    {
        // Runs on the document thread and throws IllegalStateException on every call.
        assert check(isDocumentThread());
        throw new IllegalStateException("Simulated bad event crash posted to event thread");
    }

}
