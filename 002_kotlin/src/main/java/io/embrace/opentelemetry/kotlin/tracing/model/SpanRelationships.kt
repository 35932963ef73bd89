package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer

/**
 * The receiver of Tracer.createSpan's action.
 */
@ExperimentalApi
public interface SpanRelationships {

    /**
     * timestamp defaults to now, in epoch nanoseconds.
     */
    public fun addEvent(
        name: String,
        timestamp: Long? = null,
        attributes: MutableAttributeContainer.() -> Unit = {},
    )
}
