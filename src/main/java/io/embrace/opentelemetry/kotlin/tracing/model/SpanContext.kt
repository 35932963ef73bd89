/*
 * Identifies a span within a trace, with a sampling flag and a trace state exposed as a string
 * map. The implementation computes isValid from the two ids.
 */
package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface SpanContext {
    public val traceId: String
    public val spanId: String
    public val traceFlags: TraceFlags
    public val traceState: TraceState
    public val isValid: Boolean
}

@ExperimentalApi
public interface TraceFlags {
    public val isSampled: Boolean
}

@ExperimentalApi
public interface TraceState {
    public fun asMap(): Map<String, String>
}
