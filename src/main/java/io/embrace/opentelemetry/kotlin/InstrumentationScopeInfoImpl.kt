/*
 * Fixes scope attributes once, at construction. The lambda runs on a throwaway container, and only
 * the snapshot taken from it is kept, so the scope's map cannot change afterwards.
 */
package io.embrace.opentelemetry.kotlin

import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainerImpl

internal class InstrumentationScopeInfoImpl(
    override val name: String,
    override val version: String?,
    override val schemaUrl: String?,
    attributes: MutableAttributeContainer.() -> Unit,
) : InstrumentationScopeInfo {
    override val attributes: Map<String, Any> = MutableAttributeContainerImpl().apply(attributes).attributes()
}
