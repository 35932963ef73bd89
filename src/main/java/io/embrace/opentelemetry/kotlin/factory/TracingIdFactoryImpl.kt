/*
 * Generates random hex ids. A span id is one random Long written as 16 hex digits, and a trace id
 * is two such Longs joined into 32 digits.
 */
package io.embrace.opentelemetry.kotlin.factory

import kotlin.random.Random

class TracingIdFactoryImpl : TracingIdFactory {

    override fun generateSpanId(): String = randomHex(1)

    override fun generateTraceId(): String = randomHex(2)

    override fun getInvalidTraceId(): String = "0".repeat(32)

    override fun getInvalidSpanId(): String = "0".repeat(16)

    // Draws again in the unlikely case of all zeros, the invalid id.
    private fun randomHex(longs: Int): String =
        (1..longs).joinToString("") { "%016x".format(Random.nextLong()) }.takeIf { it.isValidId() } ?: randomHex(longs)
}

internal fun String.isValidId(): Boolean = any { it != '0' }
