/*
 * Builds one log record per log call and hands it straight to the provider's processor callback.
 * One resource is made per provider and shared by every record. Each getLogger call makes a new
 * logger with its own scope. A record's span context comes from the span stored in the passed
 * context.
 */
package io.embrace.opentelemetry.kotlin.logging

import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfo
import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfoImpl
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainerImpl
import io.embrace.opentelemetry.kotlin.context.Context
import io.embrace.opentelemetry.kotlin.factory.SPAN_KEY
import io.embrace.opentelemetry.kotlin.factory.SpanContextFactoryImpl
import io.embrace.opentelemetry.kotlin.logging.model.ReadWriteLogRecord
import io.embrace.opentelemetry.kotlin.logging.model.SeverityNumber
import io.embrace.opentelemetry.kotlin.resource.ResourceImpl
import io.embrace.opentelemetry.kotlin.tracing.model.SpanContext

class LoggerProviderImpl(
    resourceAttributes: Map<String, Any> = emptyMap(),
    resourceSchemaUrl: String? = null,
    private val processor: (ReadWriteLogRecord) -> Unit,
) : LoggerProvider {

    private val resource = ResourceImpl(resourceAttributes, resourceSchemaUrl)
    private val spanContexts = SpanContextFactoryImpl()

    override fun getLogger(
        name: String,
        version: String?,
        schemaUrl: String?,
        attributes: MutableAttributeContainer.() -> Unit,
    ): Logger = LoggerImpl(InstrumentationScopeInfoImpl(name, version, schemaUrl, attributes))

    /**
     * Inner, so it reaches the provider's resource and spanContexts.
     */
    private inner class LoggerImpl(private val scope: InstrumentationScopeInfo) : Logger {

        override fun log(
            body: String?,
            timestamp: Long?,
            observedTimestamp: Long?,
            context: Context?,
            severityNumber: SeverityNumber?,
            severityText: String?,
            attributes: MutableAttributeContainer.() -> Unit,
        ) {
            // Both a missing context and a context without a span fall back to the invalid span
            // context, which has sampling off.
            val spanContext = context?.get(SPAN_KEY)?.spanContext ?: spanContexts.invalid
            // Timestamps pass through as given; null stays null and is not replaced by the current
            // time.
            val record = ReadWriteLogRecordImpl(timestamp, observedTimestamp, severityNumber, severityText, body, spanContext)
            // The attribute lambda runs on the record before the processor sees it. The processor
            // receives the record itself, whose fields are vars it may change.
            processor(record.apply(attributes))
        }

        // Inner to the logger, so it reads that logger's scope. Attribute setters are delegated to
        // the container.
        inner class ReadWriteLogRecordImpl(
            override var timestamp: Long?,
            override var observedTimestamp: Long?,
            override var severityNumber: SeverityNumber?,
            override var severityText: String?,
            override var body: String?,
            override val spanContext: SpanContext,
            private val container: MutableAttributeContainer = MutableAttributeContainerImpl(),
        ) : ReadWriteLogRecord, MutableAttributeContainer by container {
            override val resource = this@LoggerProviderImpl.resource
            override val instrumentationScopeInfo = scope
            /**
             * Re-read on each access, returning a fresh snapshot of the container each time.
             */
            override val attributes: Map<String, Any?>
                get() = container.attributes()
        }
    }
}
