/*
 * Builds span contexts from given ids, flags and state. It also keeps one invalid context, made
 * from TracingIdFactoryImpl's invalid ids with sampling off and empty state, which tracer and
 * logger use when no parent span is found.
 */
package io.embrace.opentelemetry.kotlin.factory

import io.embrace.opentelemetry.kotlin.tracing.model.SpanContext
import io.embrace.opentelemetry.kotlin.tracing.model.TraceFlags
import io.embrace.opentelemetry.kotlin.tracing.model.TraceState

class SpanContextFactoryImpl : SpanContextFactory {

    override val invalid: SpanContext = TracingIdFactoryImpl().let {
        create(it.getInvalidTraceId(), it.getInvalidSpanId(), TraceFlagsImpl(false), TraceStateImpl())
    }

    override fun create(traceId: String, spanId: String, traceFlags: TraceFlags, traceState: TraceState): SpanContext =
        SpanContextImpl(traceId, spanId, traceFlags, traceState)
}

internal class SpanContextImpl(
    override val traceId: String,
    override val spanId: String,
    override val traceFlags: TraceFlags,
    override val traceState: TraceState,
) : SpanContext {
    /**
     * Computed once, at construction. It is true only when both ids contain a character other than
     * '0', so "ab" and "cd" pass and the invalid ids fail.
     */
    override val isValid: Boolean = traceId.isValidId() && spanId.isValidId()
}

class TraceFlagsImpl(override val isSampled: Boolean) : TraceFlags

class TraceStateImpl(private val entries: Map<String, String> = emptyMap()) : TraceState {
    override fun asMap(): Map<String, String> = entries
}
