package com.quavaren.hubbard.media

import android.app.Application
import android.app.Service
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.messaging.HubbardMessagingService_GeneratedInjector
import com.quavaren.hubbard.messaging.HubbardMessagingService_MembersInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application as Hilt makes it for the services: its component builds a service's component,
 * whose inject methods set the fields as the Dagger component's ServiceCImpl does, from the
 * singletons of [app] (set by the test).
 */
class ServicesApplication : Application(), GeneratedComponentManager<Any> {
    lateinit var app: TestApp
    val mainActivityRunning = AppModule.provideMainActivityRunning()

    private val component = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = ServiceC()
        }
    }

    override fun generatedComponent(): Any = component

    private inner class ServiceC : GeneratedComponent, ServiceComponent, HubbardMediaBrowserService_GeneratedInjector,
        HubbardMediaCompanionService_GeneratedInjector, HubbardMessagingService_GeneratedInjector {

        private fun playerManager() = PlayerManager(
            app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
            app.listeningStateRepository, app.analyticsManager, app.applicationScope
        )

        override fun injectHubbardMediaBrowserService(service: HubbardMediaBrowserService) {
            HubbardMediaBrowserService_MembersInjector.injectPodcastRepository(service, app.podcastRepository)
            HubbardMediaBrowserService_MembersInjector.injectPlayerManager(service, playerManager())
            HubbardMediaBrowserService_MembersInjector.injectAnalyticsManager(service, app.analyticsManager)
            HubbardMediaBrowserService_MembersInjector.injectDownloadsPodcast(service, AppModule.provideDownloadsPodcast(app.context))
        }

        override fun injectHubbardMediaCompanionService(service: HubbardMediaCompanionService) {
            HubbardMediaCompanionService_MembersInjector.injectPlayerManager(service, playerManager())
            HubbardMediaCompanionService_MembersInjector.injectNotificationRepository(service, app.notificationRepository)
            HubbardMediaCompanionService_MembersInjector.injectNowPlayingRepository(service, app.nowPlayingRepository)
            HubbardMediaCompanionService_MembersInjector.injectListeningStateRepository(service, app.listeningStateRepository)
            HubbardMediaCompanionService_MembersInjector.injectUserRepository(service, app.userRepository)
            HubbardMediaCompanionService_MembersInjector.injectAnalyticsManager(service, app.analyticsManager)
            HubbardMediaCompanionService_MembersInjector.injectMainActivityRunning(service, mainActivityRunning)
        }

        override fun injectHubbardMessagingService(service: HubbardMessagingService) {
            HubbardMessagingService_MembersInjector.injectUserRepository(service, app.userRepository)
            HubbardMessagingService_MembersInjector.injectApplicationScope(service, app.applicationScope)
        }
    }
}
