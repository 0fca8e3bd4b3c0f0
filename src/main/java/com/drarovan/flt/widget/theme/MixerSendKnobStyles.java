/*
 * Creates mixer send knob layers and builds a layer style set from them. addSendKnobs registers
 * four layers under fixed names, and init later looks up those same four names, so the strings in
 * the two methods must stay identical. create runs init before finishInit.
 */
package com.drarovan.flt.widget.theme;

import unnamed.LayerStyleSource;
import unnamed.Checks;
import unnamed.ClipItemRef;
import unnamed.StyleLayer;
import unnamed.LayerModel;

public class MixerSendKnobStyles extends LayerStyleSet implements LayerStyleSource {
    public static MixerSendKnobStyles create(ThemeContext parent) {
        MixerSendKnobStyles result = new MixerSendKnobStyles();
        result.init(parent);
        result.finishInit();
        assert Checks.isValid(result.getIdentifier());
        return result;
    }

    protected MixerSendKnobStyles() {
    }

    protected final void init(ThemeContext parent) {
        LayerModel layers = parent.getLayers();
        // Layers are passed in the order send pre, send post, feedback pre, feedback post, on top
        // of the "View" widget style.
        initSendKnobs(parent.getWidgetStyles().lookupStyle("View"),
                layers.findLayer("Mixer send (pre) knob"),
                layers.findLayer("Mixer send (post) knob"),
                layers.findLayer("Mixer feedback send (pre) knob"),
                layers.findLayer("Mixer feedback send (post) knob"));
    }

    static void addSendKnobs(ThemeContext parent, LayerModel registry) {
        // Each of the two colours is used twice: once by a plain send knob and once by the
        // matching feedback knob.
        ClipItemRef styleSendPre = parent.getColorTable().lookupColor("Send (pre) value color");
        ClipItemRef styleSendPost = parent.getColorTable().lookupColor("Send (post) value color");
        StyleLayer defaultLayer = registry.findLayer("default");
        StyleLayer lighterLayer = registry.findLayer("Lighter");

        // Plain send knobs derive from the "default" layer; each child is named and coloured
        // before it is added to the registry.
        StyleLayer mixerSendPre = defaultLayer.createChild();
        mixerSendPre.setName("Mixer send (pre) knob");
        mixerSendPre.setColor(styleSendPre);
        registry.addLayer(mixerSendPre);

        StyleLayer mixerSendPost = defaultLayer.createChild();
        mixerSendPost.setName("Mixer send (post) knob");
        mixerSendPost.setColor(styleSendPost);
        registry.addLayer(mixerSendPost);

        // Feedback send knobs are derived from the lighter layer
        StyleLayer mixerFeedbackSendPre = lighterLayer.createChild();
        mixerFeedbackSendPre.setName("Mixer feedback send (pre) knob");
        mixerFeedbackSendPre.setColor(styleSendPre);
        registry.addLayer(mixerFeedbackSendPre);

        StyleLayer mixerFeedbackSendPost = lighterLayer.createChild();
        mixerFeedbackSendPost.setName("Mixer feedback send (post) knob");
        mixerFeedbackSendPost.setColor(styleSendPost);
        registry.addLayer(mixerFeedbackSendPost);
    }

}
