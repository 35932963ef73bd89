/*
 * Hands out Tracer instances by name, taking the same parameters as LoggerProvider: optional
 * version and schema URL, plus attributes set through a lambda.
 */
package io.embrace.opentelemetry.kotlin.tracing

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.ThreadSafe
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer

@ThreadSafe
@ExperimentalApi
public interface TracerProvider {

    @ThreadSafe
    public fun getTracer(
        name: String,
        version: String? = null,
        schemaUrl: String? = null,
        attributes: (MutableAttributeContainer.() -> Unit) = {},
    ): Tracer
}
