/*
 * Declares a stateless enum with exactly two constants, LOCAL and REMOTE.
 */
package io.embrace.opentelemetry.kotlin.tracing.model

import io.embrace.opentelemetry.kotlin.ExperimentalApi
import io.embrace.opentelemetry.kotlin.ThreadSafe

@ThreadSafe
@ExperimentalApi
public enum class SpanContextOrigin {
    LOCAL,
    REMOTE
}
