/*
 * Returns a ConcurrentHashMap, which allows concurrent access but rejects null keys and values.
 */
package io.embrace.opentelemetry.kotlin

import java.util.concurrent.ConcurrentHashMap

fun <K, V> threadSafeMap(): MutableMap<K, V> = ConcurrentHashMap()
