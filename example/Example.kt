/*
 * Exercises the library from start to finish. It builds a tracer and a logger whose processor
 * prints each record, then a server span with two events and a client child span linked to it
 * through a context. It logs twice, ends and prints both spans, stores a custom key in a context,
 * and builds a span context by hand from fresh ids.
 */
import io.embrace.opentelemetry.kotlin.factory.*
import io.embrace.opentelemetry.kotlin.logging.LoggerProviderImpl
import io.embrace.opentelemetry.kotlin.logging.model.SeverityNumber
import io.embrace.opentelemetry.kotlin.tracing.TracerProviderImpl
import io.embrace.opentelemetry.kotlin.tracing.model.SpanKind

fun main() {
    val tracer = TracerProviderImpl().getTracer("shop", "1.0")
    val logger = LoggerProviderImpl { println("log '${it.body}' ${it.severityNumber} ${it.attributes} span=${it.spanContext.spanId}") }
        .getLogger("shop")
    val contexts = ContextFactoryImpl()

    // The block runs on the new span before createSpan returns, so both events already exist, each
    // stamped with the current time.
    val root = tracer.createSpan("checkout", spanKind = SpanKind.SERVER) {
        addEvent("cart loaded") { setLongAttribute("items", 3) }
        addEvent("paid")
    }
    root.setDoubleAttribute("total", 42.5)
    val context = contexts.storeSpan(contexts.root(), root)
    val child = tracer.createSpan("charge card", context, SpanKind.CLIENT)
    logger.log("card charged", context = contexts.storeSpan(context, child), severityNumber = SeverityNumber.INFO)
    // No context is passed, so this record gets the invalid span context and prints its span id as
    // zeros.
    logger.log("done") { setBooleanAttribute("ok", true) }
    for (span in listOf(child, root)) with(span) {
        end()
        println("span '$name' $spanKind trace=${spanContext.traceId} span=${spanContext.spanId} parent=${parent.spanId}")
        println("  $startTimestamp..$endTimestamp ${attributes()}")
        events.forEach { println("  event '${it.name}' ${it.timestamp} ${it.attributes()}") }
    }

    val user = contexts.root().createKey<String>("user")
    // set returns a new context holding the value; context itself is left without the user key.
    println("user=${context.set(user, "ada")[user]}")

    val ids = TracingIdFactoryImpl()
    val made = SpanContextFactoryImpl().create(ids.generateTraceId(), ids.generateSpanId(), TraceFlagsImpl(true), TraceStateImpl())
    println("span context ${made.traceId}/${made.spanId} valid=${made.isValid}")
}
