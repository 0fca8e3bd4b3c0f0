package com.drarovan.flt.widget.theme;

import unnamed.StyleLayer;

/**
 * The styles of the mixer's send knobs ({@link MixerSendKnobStyles} is one): the widget style they
 * are built on and the knob layers for the pre- and post-fader sends and feedback sends.
 */
public abstract class LayerStyleSet {
    private Object style;
    private StyleLayer sendPre;
    private StyleLayer sendPost;
    private StyleLayer feedbackSendPre;
    private StyleLayer feedbackSendPost;
    private boolean initialized;

    /** Keeps the widget style and the four knob layers. */
    protected final void initSendKnobs(final Object style, final StyleLayer sendPre, final StyleLayer sendPost,
            final StyleLayer feedbackSendPre, final StyleLayer feedbackSendPost) {
        this.style = style;
        this.sendPre = sendPre;
        this.sendPost = sendPost;
        this.feedbackSendPre = feedbackSendPre;
        this.feedbackSendPost = feedbackSendPost;
    }

    protected final void finishInit() {
        this.initialized = true;
    }

    /** Whether the set is complete, so that it can be told apart by its styles: finishInit has run. */
    public boolean getIdentifier() {
        return initialized;
    }

    public Object getStyle() {
        return style;
    }

    public StyleLayer getSendPre() {
        return sendPre;
    }

    public StyleLayer getSendPost() {
        return sendPost;
    }

    public StyleLayer getFeedbackSendPre() {
        return feedbackSendPre;
    }

    public StyleLayer getFeedbackSendPost() {
        return feedbackSendPost;
    }
}
