/*
 * Marker annotations: ExperimentalApi requires callers to opt in, and ThreadSafe only marks.
 */
package io.embrace.opentelemetry.kotlin

@RequiresOptIn
public annotation class ExperimentalApi

public annotation class ThreadSafe
