/*
 * Ordinals follow declaration order: UNKNOWN is 0, TRACE 1, INFO 9, WARN 13, FATAL 21, with four
 * steps per level.
 */
package io.embrace.opentelemetry.kotlin.logging.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi

@ExperimentalApi
public enum class SeverityNumber {
    UNKNOWN,
    TRACE, TRACE2, TRACE3, TRACE4,
    DEBUG, DEBUG2, DEBUG3, DEBUG4,
    INFO, INFO2, INFO3, INFO4,
    WARN, WARN2, WARN3, WARN4,
    ERROR, ERROR2, ERROR3, ERROR4,
    FATAL, FATAL2, FATAL3, FATAL4,
}
