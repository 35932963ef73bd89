/*
 * Runs the block while holding the monitor of lock and returns its result.
 */
package io.embrace.opentelemetry.kotlin

inline fun <R> sync(lock: Any, block: () -> R): R = synchronized(lock, block)
