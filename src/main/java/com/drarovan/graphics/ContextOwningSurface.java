/*
 * Surface whose drawing context is fetched from a ContextSource on request. When created with
 * closeOnDispose set, finish releases that source before the parent's finish runs; otherwise the
 * source is left open and stays with the caller.
 */
package com.drarovan.graphics;

import java.util.function.Consumer;

public class ContextOwningSurface extends LazyContextHolder
{
    @SuppressWarnings ("PackageAccessibility")
    public ContextOwningSurface (ContextSource contextSource, Consumer callback)
    {
        // Defaults to leaving the source open, so the caller keeps ownership of it.
        this (contextSource, callback, false);
    }
    
    @SuppressWarnings ("PackageAccessibility")
    public ContextOwningSurface (ContextSource contextSource, Consumer callback,
            boolean closeOnDispose)
    {
        super (callback);
        this.contextSource = contextSource;
        this.closeOnDispose = closeOnDispose;
    }
    
    @Override
    public void finish ()
    {
        if (this.closeOnDispose)
        {
            if (this.contextSource != null)
            {
                this.contextSource.release ();
                // Clearing the field makes a second finish skip the release, so createContext must
                // not be called after such a finish.
                this.contextSource = null;
            }
        }
        super.finish ();
    }
    
    @Override
    @SuppressWarnings ("PackageAccessibility")
    protected GraphicsContext createContext ()
    {
        return this.contextSource.getContext ();
    }
    
    @SuppressWarnings ("PackageAccessibility")
    private ContextSource contextSource;
    
    private final boolean closeOnDispose;
}
