package io.embrace.opentelemetry.kotlin.factory

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface TracingIdFactory {

    /**
     * Generates a new id for a span
     *
     * @return a new SpanId.
     */
    public fun generateSpanId(): String

    /**
     * Generates a new id for a trace
     *
     * @return a new TraceId.
     */
    public fun generateTraceId(): String

    /**
     * Returns the placeholder trace id that represents "no valid trace".
     */
    public fun getInvalidTraceId(): String

    /**
     * Span counterpart of getInvalidTraceId.
     */
    public fun getInvalidSpanId(): String
}
