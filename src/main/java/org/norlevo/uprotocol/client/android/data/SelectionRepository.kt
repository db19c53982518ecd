package org.norlevo.uprotocol.client.android.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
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

    /** Takes [item] out when it is selected, else adds it: what a row's selection control does. */
    fun toggle(item: Any) = synchronized(selections) {
        if (!selections.remove(item)) selections.add(item)
        _selectionFlow.value = selections.toList()
    }

    /** Each of [items] with whether it is selected, anew whenever the items or the selection change. */
    fun <T : Any> markSelected(items: Flow<List<T>>): Flow<List<Pair<T, Boolean>>> =
        combine(items, selectionFlow) { list, selection ->
            val selected = selection.toSet()
            list.map { it to (it in selected) }
        }

    fun contains(item: Any): Boolean = synchronized(selections) { item in selections }

    fun getSelectionList(): List<Any> = synchronized(selections) { selections.toList() }
}
