package io.embrace.opentelemetry.kotlin.logging.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfo
import io.embrace.opentelemetry.kotlin.resource.Resource
import io.embrace.opentelemetry.kotlin.tracing.model.SpanContext

/**
 * Attributes are a read-only map here. ReadWriteLogRecord changes them through
 * MutableAttributeContainer rather than overriding this property.
 */
@ExperimentalApi
public interface ReadableLogRecord {

    /**
     * Gets the timestamp: time when the event occurred, or
     * `null` if not set.
     *
     * @return the time when the log event occurred
     */
    public val timestamp: Long?

    /**
     * Gets the observed timestamp: time when the event was observed,
     * or `null` if not set.
     *
     * @return the observed time when the log event was observed.
     */
    public val observedTimestamp: Long?

    /**
     * Gets the severity number, or `null` if unspecified
     */
    public val severityNumber: SeverityNumber?

    public val severityText: String?

    public val body: String?

    public val attributes: Map<String, Any?>

    /**
     * This property is non-null, unlike the fields above, so every record carries a SpanContext.
     */
    public val spanContext: SpanContext

    public val resource: Resource

    /**
     * ReadWriteLogRecord does not override resource or scope, so neither can be reassigned through
     * it.
     */
    public val instrumentationScopeInfo: InstrumentationScopeInfo
}
