package io.embrace.opentelemetry.kotlin

/**
 * Marks API that may still change; callers opt in to use it.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalApi
