/*
 * Declares a tracer whose single method creates spans.
 */
package io.embrace.opentelemetry.kotlin.tracing

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.ThreadSafe
import io.embrace.opentelemetry.kotlin.context.Context
import io.embrace.opentelemetry.kotlin.tracing.model.Span
import io.embrace.opentelemetry.kotlin.tracing.model.SpanKind
import io.embrace.opentelemetry.kotlin.tracing.model.SpanRelationships

@ThreadSafe
@ExperimentalApi
public interface Tracer {

    /**
     * parentContext and startTimestamp default to null and spanKind to INTERNAL; action runs on a
     * SpanRelationships receiver, so relationships are declared in the same call that creates the
     * span.
     */
    @ThreadSafe
    public fun createSpan(
        name: String,
        parentContext: Context? = null,
        spanKind: SpanKind = SpanKind.INTERNAL,
        startTimestamp: Long? = null,
        action: (SpanRelationships.() -> Unit) = {},
    ): Span
}
