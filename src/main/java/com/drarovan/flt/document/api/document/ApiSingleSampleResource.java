/*
 * Exposes a sample resource node through the extension API's SingleSampleResource interface. Each
 * getter casts the wrapped target to SampleResource and returns its value directly, while each
 * setter hands its change to the inherited modify as a lambda rather than writing the node itself.
 * Loop mode is the one setting that gets translated, from the API's LoopMode to the node's
 * LoopModeSetting.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.component.SingleSampleResource;
import com.drarovan.extension.api.project.file.SampleReference;

import unnamed.LoopMode;
import unnamed.LoopModeSetting;
import unnamed.SampleResource;

public class ApiSingleSampleResource extends ApiComponent implements SingleSampleResource {
    
    public ApiSingleSampleResource(SampleResource node) {
        super(node);
    }
    
    @Override
    public SampleReference getSamplerReference() {
        // The node's source sample supplies its reference, which is returned wrapped as an
        // ApiSampleReference rather than as the raw document object.
        return wrap(((SampleResource) getTarget()).getSourceSample().getReference(), ApiSampleReference.class);
    }
    
    @Override
    public int getRootKey() {
        return ((SampleResource) getTarget()).getRootKey();
    }
    
    @Override
    public void setRootKey(int rootKey) {
        // Writes go through modify while reads such as getRootKey touch the node directly; a new
        // setter added here follows the same split.
        modify(() -> ((SampleResource) getTarget()).setRootKey(rootKey));
    }
    
    @Override
    public void setKeyTrack(double keyTrack) {
        modify(() -> ((SampleResource) getTarget()).setKeyTrack(keyTrack));
    }
    
    @Override
    public double getKeyTrack() {
        return ((SampleResource) getTarget()).getKeyTrack();
    }
    
    @Override
    public void setGain(double gain) {
        modify(() -> ((SampleResource) getTarget()).setGain(gain));
    }
    
    @Override
    public double getGain() {
        return ((SampleResource) getTarget()).getGain();
    }
    
    @Override
    public void setDetune(double detune) {
        modify(() -> ((SampleResource) getTarget()).setDetune(detune));
    }
    
    @Override
    public double getDetune() {
        return ((SampleResource) getTarget()).getDetune();
    }
    
    @Override
    public void setSampleStart(double sampleStart) {
        modify(() -> ((SampleResource) getTarget()).setSampleStart(sampleStart));
    }
    
    @Override
    public double getSampleStart() {
        return ((SampleResource) getTarget()).getSampleStart();
    }
    
    @Override
    public void setSampleEnd(double sampleEnd) {
        modify(() -> ((SampleResource) getTarget()).setSampleEnd(sampleEnd));
    }
    
    @Override
    public double getSampleEnd() {
        return ((SampleResource) getTarget()).getSampleEnd();
    }
    
    @Override
    public void setLoopMode(LoopMode loopMode) {
        // The switch runs inside the modify lambda, so a null loopMode throws a
        // NullPointerException there, and a constant other than OFF, LOOP or PING_PONG matches no
        // case and leaves the node's setting as it was.
        modify(() -> {
            switch (loopMode) {
                case OFF:
                    ((SampleResource) getTarget()).setLoopMode(LoopModeSetting.OFF);
                    break;
                case LOOP:
                    ((SampleResource) getTarget()).setLoopMode(LoopModeSetting.LOOP);
                    break;
                case PING_PONG:
                    ((SampleResource) getTarget()).setLoopMode(LoopModeSetting.PING_PONG);
                    break;
            }
        });
    }
    
    @Override
    public void setLoopStart(double loopStart) {
        // Loop start, end and crossfade are passed through as given; no range or ordering check
        // happens in this class.
        modify(() -> ((SampleResource) getTarget()).setLoopStart(loopStart));
    }
    
    @Override
    public double getLoopStart() {
        return ((SampleResource) getTarget()).getLoopStart();
    }
    
    @Override
    public void setLoopEnd(double loopEnd) {
        modify(() -> ((SampleResource) getTarget()).setLoopEnd(loopEnd));
    }
    
    @Override
    public double getLoopEnd() {
        return ((SampleResource) getTarget()).getLoopEnd();
    }
    
    @Override
    public void setLoopCrossfade(double loopCrossfade) {
        modify(() -> ((SampleResource) getTarget()).setLoopCrossfade(loopCrossfade));
    }
    
    @Override
    public double getLoopCrossfade() {
        return ((SampleResource) getTarget()).getLoopCrossfade();
    }
}
