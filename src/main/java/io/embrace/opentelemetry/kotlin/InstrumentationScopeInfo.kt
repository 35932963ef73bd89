/*
 * Describes the named, optionally versioned scope that produced a span or log record.
 */
package io.embrace.opentelemetry.kotlin

@ExperimentalApi
public interface InstrumentationScopeInfo {
    public val name: String
    public val version: String?
    public val schemaUrl: String?
    public val attributes: Map<String, Any>
}
