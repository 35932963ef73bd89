/*
 * Checks spans, contexts, ids, span contexts, log records and the lock through shared fixtures.
 * The logger's processor appends each record to records, so a test reads back exactly what it
 * logged.
 */
package io.embrace.opentelemetry.kotlin

import io.embrace.opentelemetry.kotlin.factory.*
import io.embrace.opentelemetry.kotlin.logging.LoggerProviderImpl
import io.embrace.opentelemetry.kotlin.logging.model.ReadWriteLogRecord
import io.embrace.opentelemetry.kotlin.logging.model.SeverityNumber
import io.embrace.opentelemetry.kotlin.tracing.TracerProviderImpl
import io.embrace.opentelemetry.kotlin.tracing.model.SpanKind
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class LibraryTest {

    private val tracer = TracerProviderImpl().getTracer("lib", "1.0", "url") { setStringAttribute("a", "b") }
    private val contexts = ContextFactoryImpl()
    private val ids = TracingIdFactoryImpl()
    /**
     * JUnit 4 makes a new instance per test method, so this list starts empty in each test and
     * records.single() holds.
     */
    private val records = mutableListOf<ReadWriteLogRecord>()
    private val logger = LoggerProviderImpl(mapOf("service" to "app"), "url") { records.add(it) }.getLogger("log", "2.0")

    @Test
    fun createsSpan() {
        val span = tracer.createSpan("root", spanKind = SpanKind.SERVER, startTimestamp = 5) {
            addEvent("e", 6) { setLongAttribute("n", 1) }
        }
        span.setBooleanAttribute("ok", true)
        span.end(9)
        // Ignored, because the end time is already set; it stays 9.
        span.end(10)
        assertEquals(listOf("root", SpanKind.SERVER, 5L, 9L, mapOf("ok" to true)), span.run { listOf(name, spanKind, startTimestamp, endTimestamp, attributes()) })
        // A span created without a parent context starts its own sampled trace, and its parent is
        // the invalid context.
        assertEquals(listOf(true, true, false), span.run { listOf(spanContext.isValid, spanContext.traceFlags.isSampled, parent.isValid) })
        assertEquals(listOf("lib", "1.0", "url", mapOf("a" to "b")), span.instrumentationScopeInfo.run { listOf(name, version, schemaUrl, attributes) })
        // Expects 1L because the setter stores a Long, and an Int 1 would not equal it.
        assertEquals(listOf("e", 6L, mapOf("n" to 1L)), span.events.single().run { listOf(name, timestamp, attributes()) })
    }

    @Test
    fun childSpanContinuesParentTraceAndContextWithoutSpanGivesRoot() {
        val parent = tracer.createSpan("parent")
        val child = tracer.createSpan("child", contexts.storeSpan(contexts.root(), parent))
        // The child keeps the parent's own SpanContext object.
        assertSame(parent.spanContext, child.parent)
        assertEquals(parent.spanContext.traceId, child.spanContext.traceId)
        assertNotEquals(parent.spanContext.spanId, child.spanContext.spanId)
        // A root context holds no span, so this span starts a new trace.
        val root = tracer.createSpan("root", contexts.root())
        assertEquals(false, root.parent.isValid)
        assertNotEquals(parent.spanContext.traceId, root.spanContext.traceId)
    }

    @Test
    fun setReturnsNewContext() {
        val root = contexts.root()
        val key = root.createKey<String>("user")
        val withUser = root.set(key, "ada")
        assertEquals("ada", withUser[key])
        assertNull(root[key])
        // A second key with the same name is a different key, so the lookup misses.
        assertNull(withUser[root.createKey<String>("user")])
        assertNull(withUser.set(key, null)[key])
    }

    @Test
    fun generatesIds() {
        // Each id must be entirely lowercase hex, 16 digits for a span id and 32 for a trace id.
        assertEquals(listOf(16, 32), listOf(ids.generateSpanId(), ids.generateTraceId()).map { Regex("[0-9a-f]+").matchEntire(it)!!.value.length })
        assertNotEquals(ids.generateTraceId(), ids.generateTraceId())
        // 48 zeros are the 32-digit invalid trace id followed by the 16-digit invalid span id.
        assertEquals("0".repeat(48), ids.getInvalidTraceId() + ids.getInvalidSpanId())
    }

    @Test
    fun createsSpanContexts() {
        val factory = SpanContextFactoryImpl()
        // The two-letter ids count as valid, because only the presence of a non-'0' character is
        // checked.
        val created = factory.create("ab", "cd", TraceFlagsImpl(true), TraceStateImpl(mapOf("k" to "v")))
        assertEquals(listOf("ab", "cd", true, true, mapOf("k" to "v")), created.run { listOf(traceId, spanId, isValid, traceFlags.isSampled, traceState.asMap()) })
        assertEquals(listOf("0".repeat(32), "0".repeat(16), false, false, emptyMap<String, String>()), factory.invalid.run { listOf(traceId, spanId, isValid, traceFlags.isSampled, traceState.asMap()) })
    }

    @Test
    fun logsRecordWithSpanContext() {
        val span = tracer.createSpan("s")
        // Arguments are positional: body, timestamp, observed timestamp, context, severity number,
        // severity text.
        logger.log("hi", 1, 2, contexts.storeSpan(contexts.root(), span), SeverityNumber.WARN, "warn") { setDoubleAttribute("d", 0.5) }
        with(records.single()) {
            assertEquals(listOf("hi", 1L, 2L, SeverityNumber.WARN, "warn", mapOf("d" to 0.5)), listOf(body, timestamp, observedTimestamp, severityNumber, severityText, attributes))
            assertEquals(listOf(mapOf("service" to "app"), "url", "log", "2.0"), listOf(resource.attributes, resource.schemaUrl, instrumentationScopeInfo.name, instrumentationScopeInfo.version))
            assertEquals(span.spanContext, spanContext)
        }
    }

    @Test
    fun logsEmptyRecordWithInvalidSpanContext() {
        logger.log()
        with(records.single()) {
            // With no arguments, every field is null, attributes are empty and the span context is
            // invalid.
            assertEquals(listOf(null, null, null, null, null, emptyMap<String, Any>(), false), listOf(body, timestamp, observedTimestamp, severityNumber, severityText, attributes, spanContext.isValid))
        }
    }

    /**
     * The timeout fails the test if taking the write lock while the read lock is held blocks.
     */
    @Test(timeout = 5_000)
    fun readLockHolderTakesWriteLock() {
        val lock = ReentrantReadWriteLock()
        assertEquals(1, lock.read { lock.write { 1 } })
    }
}
