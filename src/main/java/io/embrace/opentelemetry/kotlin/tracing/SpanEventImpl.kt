/*
 * Holds one span event's name and timestamp, and forwards all attribute calls to the supplied
 * container.
 */
package io.embrace.opentelemetry.kotlin.tracing

import io.embrace.opentelemetry.kotlin.attributes.AttributeContainer
import io.embrace.opentelemetry.kotlin.tracing.model.SpanEvent

/**
 * Kotlin delegation keeps the given container itself, so attribute changes made here show in it.
 */
class SpanEventImpl(
    override val name: String,
    override val timestamp: Long,
    private val attributes: AttributeContainer,
) : SpanEvent, AttributeContainer by attributes
