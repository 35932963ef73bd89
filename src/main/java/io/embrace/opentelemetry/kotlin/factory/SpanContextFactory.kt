/*
 * Builds SpanContext values, either from trace and span ids plus trace flags and state, or as an
 * invalid value.
 */
package io.embrace.opentelemetry.kotlin.factory

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.tracing.model.SpanContext
import io.embrace.opentelemetry.kotlin.tracing.model.TraceFlags
import io.embrace.opentelemetry.kotlin.tracing.model.TraceState

@ExperimentalApi
public interface SpanContextFactory {

    public val invalid: SpanContext

    /**
     * Trace and span ids are passed as strings, the same form TracingIdFactory returns.
     */
    public fun create(
        traceId: String,
        spanId: String,
        traceFlags: TraceFlags,
        traceState: TraceState,
    ): SpanContext
}
