package org.norlevo.uprotocol.client.android.app.ui.viewmodel.content

/**
 * The header of a group of items (list_section_title).
 */
class TitleSectionContent(val title: String)
