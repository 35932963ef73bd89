/*
 * Runs a lambda under shared or exclusive access to a JVM read-write lock and returns its result,
 * releasing the lock even if the lambda throws.
 */
package io.embrace.opentelemetry.kotlin

class ReentrantReadWriteLock {

    private val lock = java.util.concurrent.locks.ReentrantReadWriteLock()

    fun <T> write(action: () -> T): T {
        with(lock) {
            val read = readLock()

            // Read locks held by this thread must be released before the write lock can be acquired
            val holdCount = when (writeHoldCount == 0) {
                // Read holds are dropped only when this thread lacks the write lock; e.g. inside
                // two nested read calls the count is 2.
                true -> readHoldCount
                else -> 0
            }

            repeat(holdCount) {
                read.unlock()
            }

            val write = writeLock()

            write.lock()

            return try {
                action()
            } finally {
                // Read holds are retaken while the write lock is still held, so the thread gets
                // its read access back with no other writer in between.
                repeat(holdCount) {
                    read.lock()
                }

                write.unlock()
            }
        }
    }

    fun <T> read(action: () -> T): T {
        val read = lock.readLock()

        read.lock()

        return try {
            action()
        } finally {
            read.unlock()
        }
    }
}
