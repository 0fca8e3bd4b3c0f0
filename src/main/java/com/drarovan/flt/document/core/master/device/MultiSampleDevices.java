/*
 * Creates and fills sampler devices, and checks whether a device is one. createSampleDevice is the
 * common starting point: it builds the registered sampler device and presets its voices. The range
 * and clip variants then load a slice of a curve through fillSampleDevice, while
 * createSampleDeviceFrom loads a SampleSource through assignMultiSample, copies a Model's playback
 * settings and recurses for a release model. Inner devices of the chain are found by the names
 * SAMPLE, RELEASE_CHAIN, FREEZE_PLAYHEAD and PLAY_MODE, or by resource type in findSampleTrack.
 * isSampleDevice backs the preconditions, which, like every AssertUtil check here, run only when
 * assertions are enabled.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.Uuids;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.io.IOException;
import java.util.List;

import unnamed.AssertUtil;
import unnamed.Bounded;
import unnamed.Model;
import unnamed.IntSelection;
import unnamed.PlainSource;
import unnamed.Resource;
import unnamed.SampleLoaderDevice;
import unnamed.SampleSource;
import unnamed.ToggleParam;
import unnamed.ValueCurve;
import unnamed.VoiceAllocation;

public final class MultiSampleDevices
{
    
    /**
     * Builds a sampler device from the registry's sampler id and presets alternating voice
     * allocation with 12 voices. Serialization, I/O and device-lookup exceptions are rethrown as
     * IllegalStateException, so callers need no checked handling.
     */
    public static final SampleDevice createSampleDevice()
    {
        try
        {
            SampleDevice sampleDevice = SampleDevice.create(CoreDeviceRegistry.samplerDevice);
            // A freshly created device is expected at index 0. This assert runs only when
            // assertions are enabled with -ea.
            assert AssertUtil.verify(sampleDevice.getIndex() == 0);
            sampleDevice.getVoiceSettings().setVoiceAllocation(VoiceAllocation.ALTERNATING_VOICES);
            sampleDevice.getVoiceSettings().setVoiceCount(12);
            // The result must pass isSampleDevice, which also requires a track and the sampler
            // host id.
            assert AssertUtil.isTrue(MultiSampleDevices.isSampleDevice(sampleDevice));
            return sampleDevice;
        }
        catch(SerializationException | IOException | DeviceNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * The preconditions are a non-null curve, non-negative times and a non-empty range, so start
     * 2.0 with stop 2.0 is rejected. They are checked only under -ea.
     */
    public static final SampleDevice createSampleDeviceInRange(ValueCurve curve, double startTime, double stopTime, boolean freezePlayhead)
    {
        assert AssertUtil.isTrue(curve != null);
        assert AssertUtil.isTrue(startTime >= 0);
        assert AssertUtil.isTrue(stopTime >= 0);
        assert AssertUtil.isTrue(startTime != stopTime);
        SampleDevice sampleDevice = createSampleDevice();
        // The frozen flag comes from the curve itself. It is separate from the caller's
        // freezePlayhead, which is passed on to the loader.
        fillSampleDevice(sampleDevice, curve, startTime, stopTime, freezePlayhead, curve.isFrozen());
        return sampleDevice;
    }
    
    public static final SampleDevice createSampleDeviceForClip(ValueCurve curve, boolean freezePlayhead)
    {
        // Covers the whole clip from 0 to its length. A zero-length curve gives 0 == 0 and fails
        // the range assert.
        return createSampleDeviceInRange(curve, 0, curve.getLength(), freezePlayhead);
    }
    
    public static SampleDevice createSampleDeviceFrom(SampleSource ss)
    {
        SampleDevice sampleDevice = createSampleDevice();
        // The source is loaded through a pending action first. The settings below are copied only
        // when the source is a Model.
        assignMultiSample(sampleDevice, ss);
        if(ss instanceof Model)
        {
            Model sample = (Model)ss;
            sampleDevice.setVolume(sample.getVolume());
            sampleDevice.setPan(sample.getPan());
            sampleDevice.setTuning(sample.getTuning());
            sampleDevice.setVoices(sample.getVoices());
            sampleDevice.setStartOffset(sample.getStartOffset());
            sampleDevice.setPlayMode(sample.getPlayMode());
            // A release model becomes a full device of its own by recursion, so a chain of release
            // models builds a chain of nested devices.
            Model releaseSample = sample.getReleaseModel();
            if(releaseSample != null)
            {
                // The release sample gets its own device inside the release chain
                SampleDevice releaseDevice = createSampleDeviceFrom(releaseSample);
                NestedChainDevice releaseChain = (NestedChainDevice) sampleDevice.getDeviceChain().getDevice("RELEASE_CHAIN");
                // If the chain holds no RELEASE_CHAIN device, the release device built above is
                // left unattached.
                if(releaseChain != null)
                {
                    releaseChain.getNestedChain().getChain().add(releaseDevice);
                }
            }
        } else
        if(ss instanceof PlainSource)
        {
        }
        return sampleDevice;
    }
    
    /**
     * Loads a source into the device's SAMPLE loader inside a pending action named Assign Multi
     * Sample. Nothing is loaded or committed when assign returns false.
     */
    public static void assignMultiSample(SampleDevice sampleDevice, SampleSource sampleSource)
    {
        assert AssertUtil.isTrue(isSampleDevice(sampleDevice));
        PendingAction action = new AssignMultiSampleAction(sampleDevice, sampleSource);
        if(action.assign(sampleDevice, "Assign Multi Sample"))
        {
            SampleLoaderDevice sampleTrack = findSampleTrack(sampleDevice.getDeviceChain());
            assert AssertUtil.isTrue(sampleTrack != null);
            if(sampleTrack != null)
            {
                sampleTrack.loadSource(sampleSource);
            }
            // The commit comes after the load, so both changes land in one action. With assertions
            // off and no loader found, the action is still committed without a load.
            action.commit();
        }
    }
    
    /**
     * Returns the first SampleLoaderDevice, in chain order, whose resource type is SAMPLE. Returns
     * null when no device matches or the chain is empty.
     */
    public static SampleLoaderDevice findSampleTrack(DeviceChain deviceChain)
    {
        List<? extends Bounded> devices = deviceChain.getDevices();
        for(Bounded bounded : devices)
        {
            if(bounded instanceof SampleLoaderDevice)
            {
                SampleLoaderDevice candidate = (SampleLoaderDevice)bounded;
                if(candidate.getResourceType().equals("SAMPLE"))
                {
                    return candidate;
                }
            }
        }

        return null;
    }

    static void validateMove(MoveValidator moveValidator, SampleDevice sampleDevice, SampleSource sampleSource)
    {
    }

    public static boolean isSampleDevice(Device2 device2)
    {
        // instanceof is false for null, so a null device yields false without being dereferenced.
        // A device with no track is also rejected.
        if(!(device2 instanceof SampleDevice) || device2.getTrack() == null)
            return false;
        SampleDevice sampleDevice = (SampleDevice)device2;
        // A device is accepted only if its chain's host id equals the registry's sampler device
        // id.
        return sampleDevice.getDeviceChain().getHost().getId().equals(CoreDeviceRegistry.samplerDevice);
    }

    /**
     * Loads the curve's time range into the chain's SAMPLE loader. The lookup result is cast, so a
     * differently typed device under that name throws ClassCastException.
     */
    public static final void fillSampleDevice(Device2 sampleDevice, ValueCurve curve, double startTime, double stopTime, boolean freezePlayhead, boolean isFrozen)
    {
        assert AssertUtil.isTrue(isSampleDevice(sampleDevice));
        DeviceChain deviceChain = ((SampleDevice)sampleDevice).getDeviceChain();
        SampleLoaderDevice sampleDeviceRange = (SampleLoaderDevice)deviceChain.getDevice("SAMPLE");
        sampleDeviceRange.loadSampleInRange(curve, startTime, stopTime, freezePlayhead);
        if(isFrozen)
        {
            // For frozen curves, the FREEZE_PLAYHEAD toggle is switched on and PLAY_MODE is set to
            // selection value 2.
            ToggleParam freezeParam = (ToggleParam) deviceChain.getDevice("FREEZE_PLAYHEAD");
            IntSelection playModeSelection = (IntSelection)deviceChain.getDevice("PLAY_MODE");
            freezeParam.setEnabled(true);
            playModeSelection.setValue(2);
        }
        // The device UUID is derived from the curve id, so filling from the same curve gives the
        // same UUID.
        sampleDevice.setUuid(Uuids.of(curve.getId()));
    }
}
