/*
 * Gives a log record writable timestamps, severity and body on top of its read-only view, plus
 * attribute mutation.
 */
package io.embrace.opentelemetry.kotlin.logging.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.attributes.MutableAttributeContainer

/**
 * A [ReadableLogRecord] that allows mutating the fields associated with it.
 */
@ExperimentalApi
public interface ReadWriteLogRecord : ReadableLogRecord, MutableAttributeContainer {

    /**
     * Each override turns a val into a var but keeps the nullable type, so null can still mean
     * unset.
     */
    override var timestamp: Long?

    override var observedTimestamp: Long?

    override var severityNumber: SeverityNumber?

    override var severityText: String?

    override var body: String?
}
