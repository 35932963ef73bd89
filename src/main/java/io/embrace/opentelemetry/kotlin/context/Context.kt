package io.embrace.opentelemetry.kotlin.context

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.ThreadSafe

/**
 * Defines a context that is propagated through transaction boundaries.
 *
 * Context keys can be created and associated with the context
 * ([createKey]). Setting a value returns a new [Context] rather than
 * altering the existing one.
 */
@ThreadSafe
@ExperimentalApi
public interface Context {
    /**
     * Creates a new key with a given name.
     *
     * @param name the name of the key for debugging purposes.
     *
     * @return The newly created context key.
     */
    @ThreadSafe
    public fun <T : Any> createKey(name: String): ContextKey<T>

    /**
     * Associates the given value with the given key. Returns the new [Context]
     * that contains the key/value relation.
     *
     * @param key	Key for which the value shall be stored.
     * @param value	Value that shall be stored for the given key.
     * @return A new context value that contains the given key/value.
     */
    @ThreadSafe
    public fun <T : Any> set(key: ContextKey<T>, value: T?): Context

    /**
     * Returns the value associated with the given key.
     *
     * @param key Key for which the value shall be returned.
     * @return The value for the given key, or null.
     */
    @ThreadSafe
    public operator fun <T : Any> get(key: ContextKey<T>): T?
}

@ExperimentalApi
public interface ContextKey<T : Any> {
    public val name: String
}
