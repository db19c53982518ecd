package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

/**
 * The header of the items of one day (list_section_date).
 */
class DateSectionContent(val date: Long) {
    val dateText: String = readableDay(date)
}
