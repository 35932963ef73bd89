package io.embrace.opentelemetry.kotlin.attributes

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public interface AttributeContainer {

    /**
     * A function rather than a property, so implementations may keep a property of this name.
     */
    public fun attributes(): Map<String, Any>
}
