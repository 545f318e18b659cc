/*
 * Publishes each item to the state flow in turn, one per second, and loops forever.
 */
package app.polling

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class ItemCyclerEmitter<T : Any>(
    private val items: List<T>,
    private val output: MutableStateFlow<T>,
) {
    suspend fun run() {
        while (true) {
            for (item in items) {
                delay(1000)
                output.value = item
            }
        }
    }
}
