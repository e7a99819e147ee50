package com.quavaren.hubbard.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = HubbardMediaBrowserService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface HubbardMediaBrowserService_GeneratedInjector {
  void injectHubbardMediaBrowserService(HubbardMediaBrowserService hubbardMediaBrowserService);
}
