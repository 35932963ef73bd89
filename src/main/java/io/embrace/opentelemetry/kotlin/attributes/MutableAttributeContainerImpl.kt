/*
 * Keeps all attributes in one map keyed by name, so setting an existing key replaces its value,
 * whatever the value's type.
 */
package io.embrace.opentelemetry.kotlin.attributes

import io.embrace.opentelemetry.kotlin.threadSafeMap

internal class MutableAttributeContainerImpl : MutableAttributeContainer {

    private val attributes: MutableMap<String, Any> = threadSafeMap()

    /**
     * Returns a copy, so a map already handed out does not change when attributes are set later.
     */
    override fun attributes(): Map<String, Any> = attributes.toMap()

    override fun setStringAttribute(key: String, value: String) = attributes.set(key, value)

    override fun setBooleanAttribute(key: String, value: Boolean) = attributes.set(key, value)

    override fun setLongAttribute(key: String, value: Long) = attributes.set(key, value)

    override fun setDoubleAttribute(key: String, value: Double) = attributes.set(key, value)
}
