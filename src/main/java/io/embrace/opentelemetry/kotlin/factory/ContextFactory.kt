/*
 * Produces Context values: a root starting point, and contexts derived from an existing one with a
 * Span stored in them.
 */
package io.embrace.opentelemetry.kotlin.factory

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.context.Context
import io.embrace.opentelemetry.kotlin.tracing.model.Span

@ExperimentalApi
public interface ContextFactory {

    public fun root(): Context

    public fun storeSpan(context: Context, span: Span): Context
}
