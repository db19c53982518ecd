package org.norlevo.uprotocol.client.android.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the user picked to share, across the browsers (apps, files, media), in picking order.
 * Browsers on different threads may change it at once, hence the lock.
 */
@Singleton
class SelectionRepository @Inject constructor() {
    private val selections = LinkedHashSet<Any>()

    private val _selectionFlow = MutableStateFlow<List<Any>>(emptyList())

    val selectionFlow: StateFlow<List<Any>> = _selectionFlow.asStateFlow()

    fun addAll(list: Collection<Any>) = synchronized(selections) {
        selections.addAll(list)
        _selectionFlow.value = selections.toList()
    }

    fun removeAll(list: Collection<Any>) = synchronized(selections) {
        selections.removeAll(list.toSet())
        _selectionFlow.value = selections.toList()
    }

    fun contains(item: Any): Boolean = synchronized(selections) { item in selections }

    fun getSelectionList(): List<Any> = synchronized(selections) { selections.toList() }
}
