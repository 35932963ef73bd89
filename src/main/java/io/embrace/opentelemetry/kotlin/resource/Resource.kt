/*
 * Attributes and optional schema URL that a provider shares across its records.
 */
package io.embrace.opentelemetry.kotlin.resource

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface Resource {
    public val attributes: Map<String, Any>
    public val schemaUrl: String?
}
