package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfo
import io.embrace.opentelemetry.kotlin.ThreadSafe
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer

@ThreadSafe
@ExperimentalApi
public interface Span : SpanRelationships, MutableAttributeContainer {
    public val name: String
    public val spanKind: SpanKind

    /**
     * The invalid SpanContext for a root span.
     */
    public val parent: SpanContext
    public val spanContext: SpanContext
    public val instrumentationScopeInfo: InstrumentationScopeInfo
    public val startTimestamp: Long
    public val endTimestamp: Long?
    public val events: List<SpanEvent>

    /**
     * Only the first call records an end time: timestamp, or now in epoch nanoseconds.
     */
    public fun end(timestamp: Long? = null)
}
