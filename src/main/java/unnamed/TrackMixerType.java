package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of a track's channel strip ({@link ChannelStrip}), the mixer a channel track holds
 * under its "mixer" member: the strip's stored values are the level of its volume, its pan and
 * its solo state. Its objects are made by their track (Target2.initBase), over the track's fader
 * and panner. A strip the type makes (the copy of a strip, whose values the copied track takes
 * into the strip it made itself) has a fader and a panner of its own and no mute: a mute is the
 * track's own state.
 */
public final class TrackMixerType extends ObjectType2 {
    public static final TrackMixerType INSTANCE = new TrackMixerType();

    final DoubleSetting2 volume = new DoubleSetting2("volume", 97161, this, VolumeFader.DEFAULT_LEVEL, 0x100, null, null);
    final DoubleSetting2 pan = new DoubleSetting2("pan", 97162, this, PanAtom.CENTRE, 0x100, null, null);
    final BooleanParameter2 solo = new BooleanParameter2("solo", 97163, this, Boolean.FALSE, 0x100);
    /** The ids of the strip's volume and pan, which the track's automation lanes and data name their targets by. */
    final IntParameter volumeId = new IntParameter("volume_id", 98410, this, null, 0x100, 0, Integer.MAX_VALUE);
    final IntParameter panId = new IntParameter("pan_id", 98411, this, null, 0x100, 0, Integer.MAX_VALUE);

    private TrackMixerType() {
        super("track_mixer", 10);
        initialize();
    }

    @Override
    public Class getJavaClass() {
        return ChannelStrip.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
        addProperty(volume, members);
        addProperty(pan, members);
        addProperty(solo, members);
        addProperty(volumeId, members);
        addProperty(panId, members);
    }

    @Override
    protected ModelObject allocateInstance() {
        final Panner panner = Panner.create();
        return new ChannelStrip(VolumeFader.create(), PanAtom.create(panner), null, new ArrayList<>());
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
