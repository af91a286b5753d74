// Stand-in for the class Glide's annotation processor (not run here) generates from the app's @GlideModule.
package com.bumptech.glide;

import ir.bridatix.hesabehamrah.component.ComponentRequestManager;
import ir.bridatix.hesabehamrah.component.GlideAppModule;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideAppModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        // Never calls the module's applyOptions, unlike generated code.
        appGlideModule = new GlideAppModule();
    }

    /** The generated factory builds the app's typed request manager (GlideHelper casts to it). */
    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ComponentRequestManager::new;
    }
}
