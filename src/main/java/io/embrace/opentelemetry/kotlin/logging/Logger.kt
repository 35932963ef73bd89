/*
 * Declares a logger that emits log records through one call whose fields are all optional.
 */
package io.embrace.opentelemetry.kotlin.logging

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.ThreadSafe
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer
import io.embrace.opentelemetry.kotlin.context.Context
import io.embrace.opentelemetry.kotlin.logging.model.SeverityNumber

/**
 * Every parameter has a default, so callers name only the fields they set; attributes are added by
 * a lambda run on a MutableAttributeContainer receiver rather than passed as a map.
 */
@ThreadSafe
@ExperimentalApi
public interface Logger {
    /**
     * Emits a log record.
     */
    public fun log(
        body: String? = null,
        timestamp: Long? = null,
        observedTimestamp: Long? = null,
        context: Context? = null,
        severityNumber: SeverityNumber? = null,
        severityText: String? = null,
        attributes: (MutableAttributeContainer.() -> Unit) = {},
    )
}
