/*
 * Implements Resource by storing the given attribute map and a schema URL that may be null.
 */
package io.embrace.opentelemetry.kotlin.resource

internal class ResourceImpl(
    override val attributes: Map<String, Any>,
    override val schemaUrl: String?
) : Resource
