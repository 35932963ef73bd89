/*
 * Public tracing model. A Span carries its identity, parent, scope, timing, attributes and events.
 * An event is a named, timestamped, read-only attribute holder. SpanKind labels a span's role.
 */
package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfo
import io.embrace.opentelemetry.kotlin.ThreadSafe
import io.embrace.opentelemetry.kotlin.attributes.AttributeContainer
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer

@ThreadSafe
@ExperimentalApi
public interface Span : SpanRelationships, MutableAttributeContainer {
    public val name: String
    public val spanKind: SpanKind
    public val parent: SpanContext
    public val spanContext: SpanContext
    public val instrumentationScopeInfo: InstrumentationScopeInfo
    public val startTimestamp: Long
    public val endTimestamp: Long?
    public val events: List<SpanEvent>
    /**
     * Passing null makes the implementation use the current time.
     */
    public fun end(timestamp: Long? = null)
}

@ExperimentalApi
public interface SpanRelationships {
    public fun addEvent(
        name: String,
        timestamp: Long? = null,
        attributes: MutableAttributeContainer.() -> Unit = {},
    )
}

@ExperimentalApi
public interface SpanEvent : AttributeContainer {
    public val name: String
    public val timestamp: Long
}

@ExperimentalApi
public enum class SpanKind {
    INTERNAL,
    SERVER,
    CLIENT,
    PRODUCER,
    CONSUMER,
}
