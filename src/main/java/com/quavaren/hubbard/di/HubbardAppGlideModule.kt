/*
 * Makes Glide fetch network images through the app's service OkHttp client. Glide creates this
 * module itself, so it gets the client from Hilt through an entry point instead of constructor
 * injection. It also excludes the OkHttp integration library's own module, so only this loader
 * registration applies.
 */
package com.quavaren.hubbard.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import javax.inject.Named
import okhttp3.OkHttpClient

@GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class HubbardAppGlideModule: AppGlideModule() {
    /**
     * Manifest-declared Glide modules are not scanned; only annotation-based setup is used.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            AppGlideModuleEntryPoint::class.java
        )

        // replace drops the existing GlideUrl loaders, so image requests go through the service
        // client's cache, cookies and interceptors.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(entryPoint.okHttpClient()))
    }

    /**
     * Lets this module, which Hilt does not construct, pull the named service client from the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppGlideModuleEntryPoint {
        @Named("serviceOkHttpClient")
        fun okHttpClient(): OkHttpClient
    }
}
