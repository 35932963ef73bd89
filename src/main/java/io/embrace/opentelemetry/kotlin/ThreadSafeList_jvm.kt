/*
 * Returns a copy-on-write list, where each mutation copies the backing array and reads never
 * block.
 */
package io.embrace.opentelemetry.kotlin

import java.util.concurrent.CopyOnWriteArrayList

fun <T> threadSafeList(): MutableList<T> = CopyOnWriteArrayList()
