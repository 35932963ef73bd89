package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface TraceState {
    public fun asMap(): Map<String, String>
}
