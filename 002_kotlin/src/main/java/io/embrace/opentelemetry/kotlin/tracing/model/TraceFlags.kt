package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface TraceFlags {
    public val isSampled: Boolean
}
