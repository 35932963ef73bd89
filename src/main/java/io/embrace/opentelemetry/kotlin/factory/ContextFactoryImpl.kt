/*
 * Contexts are immutable maps from key objects to values. storeSpan files a span under SPAN_KEY,
 * the one key that both the tracer and the logger read back.
 */
package io.embrace.opentelemetry.kotlin.factory

import io.embrace.opentelemetry.kotlin.context.Context
import io.embrace.opentelemetry.kotlin.context.ContextKey
import io.embrace.opentelemetry.kotlin.tracing.model.Span

internal val SPAN_KEY: ContextKey<Span> = ContextKeyImpl("span")

class ContextFactoryImpl : ContextFactory {

    override fun root(): Context = ContextImpl()

    override fun storeSpan(context: Context, span: Span): Context = context.set(SPAN_KEY, span)
}

internal class ContextImpl(private val values: Map<ContextKey<*>, Any> = emptyMap()) : Context {

    override fun <T : Any> createKey(name: String): ContextKey<T> = ContextKeyImpl(name)

    /**
     * A null value removes the key instead of storing null.
     */
    override fun <T : Any> set(key: ContextKey<T>, value: T?): Context =
        ContextImpl(if (value == null) values - key else values + (key to value))

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: ContextKey<T>): T? = values[key] as T?
}

/**
 * Equality is not overridden, so keys match by identity: a second key named "user" misses the
 * first key's value.
 */
internal class ContextKeyImpl<T : Any>(override val name: String) : ContextKey<T>
