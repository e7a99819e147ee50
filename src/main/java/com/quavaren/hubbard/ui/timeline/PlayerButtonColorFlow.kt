package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Derives the global player-button colour from the settings response [Flow]; emits null unless
 * the response succeeded and carries a colour that can be parsed.
 */
class PlayerButtonColorFlow(private val source: Flow<Any?>) : Flow<Int?> {
    /**
     * Each collection subscribes to source anew and emits one colour, possibly null, per upstream
     * value.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(PlayerButtonColorCollector(collector, this))
    }
}
