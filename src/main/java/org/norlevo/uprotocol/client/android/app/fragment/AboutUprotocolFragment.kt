package org.norlevo.uprotocol.client.android.app.fragment

import androidx.fragment.app.Fragment

import org.norlevo.uprotocol.client.android.R

/**
 * What the protocol behind the app is; static text only.
 */
class AboutUprotocolFragment : Fragment(R.layout.layout_about_uprotocol)
