/*
 * Hands out Logger instances identified by name.
 */
package io.embrace.opentelemetry.kotlin.logging

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.ThreadSafe
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer

@ThreadSafe
@ExperimentalApi
public interface LoggerProvider {

    /**
     * Only name is required; version and schemaUrl default to null, and attributes are set through
     * a lambda that defaults to empty.
     */
    @ThreadSafe
    public fun getLogger(
        name: String,
        version: String? = null,
        schemaUrl: String? = null,
        attributes: (MutableAttributeContainer.() -> Unit) = {},
    ): Logger
}
