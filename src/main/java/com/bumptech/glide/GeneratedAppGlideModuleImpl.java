/*
 * Connects Glide's generated entry point to the app's own AppGlideModule. Option setup, component
 * registration and the manifest-parsing flag are forwarded to one HubbardAppGlideModule created in
 * the constructor. The OkHttp integration library module is excluded, so its registrations are not
 * applied on top of the app module's. Request managers come from a factory that builds
 * GlideRequests instead of the plain RequestManager.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import com.quavaren.hubbard.di.HubbardAppGlideModule;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * One delegate per instance, created eagerly; applyOptions, registerComponents and
   * isManifestParsingEnabled all call through to it.
   */
  private final HubbardAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new HubbardAppGlideModule();
    // The guard means the discovery messages are written only when the "Glide" tag is loggable at
    // DEBUG, so normal runs skip both string writes.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.quavaren.hubbard.di.HubbardAppGlideModule");
      Log.d("Glide", "AppGlideModule excludes LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // Builds a new set on each call; it holds only the OkHttp library module, which Glide then
    // leaves out when it applies library modules.
    Set<Class<?>> excludedClasses = new HashSet<Class<?>>();
    excludedClasses.add(com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule.class);
    return excludedClasses;
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Returns a new factory on each call; each request manager it builds is a GlideRequests.
    return new GeneratedRequestManagerFactory();
  }
}
