package io.embrace.opentelemetry.kotlin.context

import io.embrace.opentelemetry.kotlin.ExperimentalApi

/**
 * Keys are compared by identity, so two keys with the same name are different keys.
 */
@ExperimentalApi
public interface ContextKey<T : Any> {
    public val name: String
}
