/*
 * Read and write sides of span, event and log attributes. Keys are strings and the setters allow
 * only string, boolean, long or double values, although readers see them as Any.
 */
package io.embrace.opentelemetry.kotlin.attributes

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface AttributeContainer {
    public fun attributes(): Map<String, Any>
}

@ExperimentalApi
public interface MutableAttributeContainer : AttributeContainer {
    public fun setStringAttribute(key: String, value: String)
    public fun setBooleanAttribute(key: String, value: Boolean)
    public fun setLongAttribute(key: String, value: Long)
    public fun setDoubleAttribute(key: String, value: Double)
}
