/*
 * Creates spans. A tracer looks up the parent span under SPAN_KEY in the given context and derives
 * the new span context. It then returns a SpanImpl after running the caller's block on it. A span
 * keeps attributes in a delegated container and events in a list, and only its end time is guarded
 * by the lock.
 */
package io.embrace.opentelemetry.kotlin.tracing

import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfo
import io.embrace.opentelemetry.kotlin.InstrumentationScopeInfoImpl
import io.embrace.opentelemetry.kotlin.ReentrantReadWriteLock
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainerImpl
import io.embrace.opentelemetry.kotlin.context.Context
import io.embrace.opentelemetry.kotlin.factory.*
import io.embrace.opentelemetry.kotlin.threadSafeList
import io.embrace.opentelemetry.kotlin.tracing.model.*
import java.time.Instant

class TracerProviderImpl : TracerProvider {

    private val ids = TracingIdFactoryImpl()
    private val spanContexts = SpanContextFactoryImpl()

    override fun getTracer(
        name: String,
        version: String?,
        schemaUrl: String?,
        attributes: MutableAttributeContainer.() -> Unit,
    ): Tracer = TracerImpl(InstrumentationScopeInfoImpl(name, version, schemaUrl, attributes))

    private inner class TracerImpl(private val scope: InstrumentationScopeInfo) : Tracer {

        override fun createSpan(
            name: String,
            parentContext: Context?,
            spanKind: SpanKind,
            startTimestamp: Long?,
            action: SpanRelationships.() -> Unit,
        ): Span {
            val parent = parentContext?.get(SPAN_KEY)?.spanContext ?: spanContexts.invalid
            val spanContext = when {
                // With a valid parent, the child stays on the parent's trace with a fresh span id
                // and the parent's flags and state. Otherwise a new sampled trace starts with
                // empty state.
                parent.isValid -> spanContexts.create(parent.traceId, ids.generateSpanId(), parent.traceFlags, parent.traceState)
                else -> spanContexts.create(ids.generateTraceId(), ids.generateSpanId(), TraceFlagsImpl(true), TraceStateImpl())
            }
            // Start time defaults to now in nanoseconds. The root case still records the invalid
            // context as its parent.
            return SpanImpl(name, spanKind, parent, spanContext, scope, startTimestamp ?: nowNanos()).apply(action)
        }
    }
}

internal class SpanImpl(
    override val name: String,
    override val spanKind: SpanKind,
    override val parent: SpanContext,
    override val spanContext: SpanContext,
    override val instrumentationScopeInfo: InstrumentationScopeInfo,
    override val startTimestamp: Long,
) : Span, MutableAttributeContainer by MutableAttributeContainerImpl() {

    private val lock = ReentrantReadWriteLock()
    private var end: Long? = null

    override val endTimestamp: Long?
        get() = lock.read { end }

    override val events: MutableList<SpanEvent> = threadSafeList()

    override fun addEvent(name: String, timestamp: Long?, attributes: MutableAttributeContainer.() -> Unit) {
        // The event timestamp defaults to now, and its attributes are fixed by running the lambda
        // on a new container.
        events.add(SpanEventImpl(name, timestamp ?: nowNanos(), MutableAttributeContainerImpl().apply(attributes)))
    }

    /**
     * Only the first call sets the end time: end(9) followed by end(10) leaves 9.
     */
    override fun end(timestamp: Long?) = lock.write {
        if (end == null) {
            end = timestamp ?: nowNanos()
        }
    }
}

/**
 * Epoch nanoseconds: epochSecond 2 with nano 500 gives 2_000_000_500.
 */
private fun nowNanos(): Long = Instant.now().let { it.epochSecond * 1_000_000_000 + it.nano }
