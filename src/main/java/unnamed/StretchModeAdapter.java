/*
 * Value accessor for an audio event's warp mode. It casts the object to AudioEvent, and when it
 * sets a mode it also tunes the event's curve source to match.
 */
package unnamed;

class StretchModeAdapter implements ValueAccessor {
    final WarpableClip clip;

    StretchModeAdapter(WarpableClip clip) {
        this.clip = clip;
    }

    public ParameterType getWarpMode(com.drarovan.ramona.core.DocumentObject object) {
        return ((AudioEvent) object).getWarpMode();
    }

    /**
     * The mode is stored first, then the curve source is adjusted. STRETCH and STRETCH_SUBBANDS
     * set a normal window. SLICE turns high quality off. CYCLIC sets a large window with high
     * quality off. ELASTIQUE_PRO turns high quality on. Other modes leave the curve source alone.
     */
    public void setWarpMode(com.drarovan.ramona.core.DocumentObject object, ParameterType newValue) {
        AudioEvent audioEvent = (AudioEvent) object;
        audioEvent.setWarpMode(newValue);
        CurveSource2 curveSource = audioEvent.getCurveSource();
        switch (newValue) {
            case STRETCH:
            case STRETCH_SUBBANDS:
                curveSource.setWindowSize(WindowSize.NORMAL);
                return;
            case SLICE:
                curveSource.setHighQuality(false);
                return;
            case CYCLIC:
                curveSource.setWindowSize(WindowSize.LARGE);
                curveSource.setHighQuality(false);
                return;
            case ELASTIQUE_PRO:
                curveSource.setHighQuality(true);
                return;
            default:
                return;
        }
    }

    @Override
    public void setValue(com.drarovan.ramona.core.ModelObject object, Object value) {
        setWarpMode(object, (ParameterType) value);
    }

    @Override
    public Object getValue(com.drarovan.ramona.core.ModelObject object) {
        return getWarpMode(object);
    }
}
