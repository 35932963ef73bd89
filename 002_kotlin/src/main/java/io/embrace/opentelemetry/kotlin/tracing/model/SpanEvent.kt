package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.attributes.AttributeContainer

@ExperimentalApi
public interface SpanEvent : AttributeContainer {
    public val name: String
    public val timestamp: Long
}
