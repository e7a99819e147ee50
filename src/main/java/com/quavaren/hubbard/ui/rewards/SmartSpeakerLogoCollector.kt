/*
 * Opens the app config's deep link as an external destination when a config response succeeds. A
 * failed or null response, a missing link or an absent navigation view model leads to no
 * navigation.
 */
package com.quavaren.hubbard.ui.rewards

import android.net.Uri
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class SmartSpeakerLogoCollector(private val viewModel: RewardViewModel) : FlowCollector<NetworkResponse<AppConfig>?> {
    override suspend fun emit(value: NetworkResponse<AppConfig>?) {
        if (value is NetworkResponse.Success) {
            value.data?.alexaDeepLink?.let {
                viewModel.navigationViewModel?.navigateTo(
                    Destination.External(uri = Uri.parse(it))
                )
            }
        }
    }
}
